/*
 * Thin reflection helpers: forName and getMethod return null when the class or public method is
 * not found, or when getMethod gets a null class or empty name. invokeStatic turns a null method
 * or any failed invocation into UnsupportedOperationException, so a null from getMethod passed
 * straight to invokeStatic throws.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil2<T> {
    public static Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Object invokeStatic(Method method, Object... args) {
        if (method != null) {
            try {
                // The null receiver means only static methods can be called this way.
                return method.invoke(null, args);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                throw new UnsupportedOperationException();
            }
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // Class.getMethod finds public methods only, inherited ones included.
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

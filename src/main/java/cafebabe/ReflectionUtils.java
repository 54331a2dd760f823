/*
 * Wraps Java reflection lookups so that failures become null results or a single
 * UnsupportedOperationException instead of checked exceptions. getClass and getMethod feed
 * invokeStatic. A null from either lookup only surfaces when invokeStatic is called, and callers
 * such as DeviceProperties catch it there.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射帮助方法
 */
public class ReflectionUtils<T> {

    private static final String TAG = ReflectionUtils.class.getSimpleName();

    private ReflectionUtils() {
    }

    public static Class<?> getClass(String className) {
        try {
            // Class.forName also initializes the class. Only ClassNotFoundException is mapped to
            // null.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Logger.printError(false, TAG, "className not found");
            return null;
        }
    }

    public static Object invokeStatic(Method method, Object... objects) {
        // A null method, as left by a failed getMethod lookup, is reported the same way as a
        // failed call, so callers need only one catch.
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            // The receiver is null, so only static methods can be called this way.
            return method.invoke(null, objects);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            Logger.error(TAG, "invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * 获取公共方法
     *
     * @param clazz clazz
     * @param methodName methodName
     * @param parameterTypes parameterTypes
     * @return Method
     */
    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        try {
            // Class.getMethod finds public methods only, including inherited ones, so a non-public
            // method gives null.
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, "NoSuchMethodException");
            return null;
        }
    }

    public static <T> T getFieldValue(Class<?> cla, String fieldName, Object object) {
        // A non-null object is required even for static fields, which is why DisplayUtils2 creates
        // an instance first.
        if (cla == null || object == null) {
            return null;
        }
        try {
            Field field = cla.getField(fieldName);
            return (T) field.get(object);
        } catch (NoSuchFieldException e) {
            Logger.printError(false, TAG, "NoSuchFieldException");
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "IllegalArgumentException");
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "IllegalAccessException");
        } catch (ClassCastException e) {
            Logger.printError(false, TAG, "getFieldValue");
        }
        return null;
    }

    public static Object newInstance(Class<?> clazz)
        throws InstantiationException, IllegalAccessException {
        if (clazz == null) {
            return null;
        }
        // Needs an accessible no-argument constructor, and its exceptions propagate to the caller.
        // A null class gives null.
        return clazz.newInstance();
    }
}

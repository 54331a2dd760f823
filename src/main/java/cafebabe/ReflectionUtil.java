/*
 * Wraps Java reflection so callers can look up a class and a public method by name and call that
 * method without a receiver. Failures become null or UnsupportedOperationException. A missing
 * class gives a null Method from getMethod, and invoking that null Method throws.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具类
 *
 * @param <T> 泛型
 */
public class ReflectionUtil<T> {
    private static final String TAG;

    static {
        TAG = ReflectionUtil.class.getSimpleName();
    }

    private ReflectionUtil() {
    }

    /**
     * 得到Class类别
     *
     * @param className 类名
     * @return className对应的Class对象，或者为null
     */
    public static Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Logger4.error(TAG, new Object[] {"className not found"});
            return null;
        }
    }

    /**
     * 调用methodInput方法
     *
     * @param methodInput 方法
     * @param args 参数
     * @return 结果
     */
    public static Object invoke(Method methodInput, Object... args) {
        if (methodInput == null) {
            throw new UnsupportedOperationException();
        }

        try {
            // The null receiver means only static methods can be called this way.
            return methodInput.invoke(null, args);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            Logger4.error(TAG, new Object[] {"invoke exception"});
            throw new UnsupportedOperationException();
        }
    }

    /**
     * 通过类名、方法名以及参数列表获取Method方法。
     *
     * @param classInput 类对象
     * @param methodName 方法名
     * @param args 参数列表
     * @return Method
     */
    public static Method getMethod(Class<?> classInput, String methodName, Class<?>... args) {
        if (classInput == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // Class.getMethod finds only public methods, inherited ones included, whose parameter
            // types match args exactly.
            return classInput.getMethod(methodName, args);
        } catch (NoSuchMethodException e) {
            Logger4.error(TAG, new Object[] {"NoSuchMethodException"});
        }
        return null;
    }
}

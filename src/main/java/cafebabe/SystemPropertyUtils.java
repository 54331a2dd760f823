/*
 * Reads an Android system property by reflectively calling
 * android.os.SystemProperties.get(String), but only for callers that pass ProductMaps.TAG as their
 * identifier. Rejected callers get "". A missing class or method, an invocation failure or a
 * non-String result gives null.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 系统属性获取类
 *
 */
public class SystemPropertyUtils {
    private static final String TAG = SystemPropertyUtils.class.getSimpleName();

    private SystemPropertyUtils() {
    }

    /**
     * 获取系统属性值
     *
     * @param callClass 调用类
     * @param key key
     * @return 系统属性值
     */
    public static String systemPropertiesGet(String callClass, String key) {
        // The caller check is a plain string comparison against ProductMaps.TAG.
        if (!TextUtils.equals(callClass, ProductMaps.TAG)) {
            Logger.printLog(true, TAG, "blacklist call this method");
            return "";
        }
        Class<?> classType = null;
        Method method = null;
        try {
            classType = Class.forName("android.os.SystemProperties");
            method = classType.getDeclaredMethod("get", String.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Logger.printError(false, TAG, "systemPropertiesGet classType Exception");
        }
        if (method != null) {
            try {
                // get is static, so the object passed as the first argument to invoke serves as no
                // receiver and is ignored.
                Object getResult = method.invoke(classType, key);
                if (getResult instanceof String) {
                    return (String) getResult;
                }
            } catch (IllegalAccessException | IllegalArgumentException |
                InvocationTargetException exception) {
                Logger.printError(false, TAG, "getMethod Exception");
            }
        }
        return null;
    }
}

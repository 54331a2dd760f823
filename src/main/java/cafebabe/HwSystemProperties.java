/*
 * Reads android.os.SystemProperties values via reflection, looking each Method up lazily on first
 * use and caching it in a volatile field. ensureGetMethod and ensureGetIntMethod use
 * double-checked locking on the shared LOCK, so concurrent first calls resolve each method once
 * and later calls skip synchronization. Each reflective failure is logged and mapped to a default:
 * the caller's default for get and 0 for getInt, which isLegacyEmui then reads as false.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 获取系统的一些属性
 */
public class HwSystemProperties {
    private static final Object LOCK = new Object();

    private static final String TAG = HwSystemProperties.class.getSimpleName();

    private static volatile Method setMethod = null;

    private static volatile Method getMethod = null;

    private static volatile Method getIntMethod = null;

    private HwSystemProperties() {}

    /**
     * 获取系统属性
     *
     * @param key 属性名
     * @param defaultValue 默认值
     * @return 属性值
     */
    public static String get(String key, String defaultValue) {
        try {
            ensureGetMethod();
            // The static method is invoked with a null receiver. A non-String result also falls
            // back to defaultValue.
            Object ret = getMethod.invoke(null, key, defaultValue);
            if (ret instanceof String) {
                return (String) ret;
            } else {
                return defaultValue;
            }
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "get ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "get NoSuchMethodException");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "get SecurityException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "get IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "get IllegalArgumentException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "get InvocationTargetException");
        }
        return defaultValue;
    }

    private static void ensureGetMethod() throws ClassNotFoundException, NoSuchMethodException {
        // The unsynchronized check avoids taking LOCK once the method is cached. The second check
        // inside the block stops two threads that both saw null from resolving the method twice.
        if (getMethod != null) {
            return;
        }
        synchronized (LOCK) {
            if (getMethod == null) {
                getMethod = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", new Class[]{String.class, String.class});
            }
        }
    }

    private static int getInt(String key) {
        int result = 0;
        try {
            ensureGetIntMethod();
            // 0 is boxed and passed as the getInt default, so an unset key and a failed call both
            // give 0.
            Object resultObj = getIntMethod.invoke(null, new Object[]{key, 0});
            if (resultObj instanceof Integer) {
                result = ((Integer) resultObj).intValue();
            }
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "getInt ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "getInt NoSuchMethodException");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "getInt SecurityException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "getInt IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "getInt IllegalArgumentException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "getInt InvocationTargetException");
        }
        return result;
    }

    private static void ensureGetIntMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (getIntMethod != null) {
            return;
        }
        synchronized (LOCK) {
            if (getIntMethod == null) {
                // getDeclaredMethod needs the exact signature (String, int); a lookup with
                // Integer.class would not match.
                getIntMethod = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("getInt", new Class[]{String.class, int.class});
            }
        }
    }

    /**
     * EMUI API 级别是否在 1 到 11 之间
     *
     * @return boolean
     */
    public static boolean isLegacyEmui() {
        // The range is 1 to 11 inclusive. Level 11 gives true and 12 gives false. A missing
        // property or failed lookup gives 0, which also gives false.
        int apiLevel = getInt("ro.build.hw_emui_api_level");
        return (apiLevel > 0 && apiLevel < 12);
    }
}

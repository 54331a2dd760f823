/*
 * Drives a vendor vibrator class, loaded by name, through reflection. Each call creates a new
 * instance with its no-argument constructor and asks whether it supports one fixed haptic effect
 * id. enableHwVibrator applies that effect only when the answer is true, while
 * isHwVibratorSupported just reports the answer. Reflection failures are logged and swallowed, so
 * on devices without the class enable does nothing and the check returns false.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;

public class VibratorUtils {
    private static final String TAG = VibratorUtils.class.getSimpleName();

    private VibratorUtils() {
    }

    public static void enableHwVibrator() {
        try {
            Class<?> clazz = Class.forName("com.huawei.android.os.VibratorEx");
            Object instance = clazz.getConstructor(new Class[0]).newInstance(new Object[0]);
            Object bool = clazz.getMethod("isSupportHwVibrator", new Class[]{String.class}).invoke(instance, new Object[]{"haptic.virtual_navigation_single.long_press"});
            boolean isSupport = false;
            // A result that is not a Boolean, including null, counts as unsupported.
            if (bool instanceof Boolean) {
                isSupport = ((Boolean) bool).booleanValue();
            }
            Object[] logArgs = new Object[2];
            logArgs[0] = "isSupportHwVibrator is ";
            logArgs[1] = Boolean.valueOf(isSupport);
            Logger.debug(true, TAG, logArgs);
            if (isSupport) {
                // setHwVibrator receives the same effect id that was just tested, so the effect is
                // applied only where it was reported as supported.
                clazz.getMethod("setHwVibrator", new Class[]{String.class}).invoke(instance, new Object[]{"haptic.virtual_navigation_single.long_press"});
            }
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "not found the class");
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "InstantiationException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "InvocationTargetException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "IllegalAccessException");
        }
    }

    public static boolean isHwVibratorSupported() {
        boolean isSupport = false;
        try {
            Class<?> clazz = Class.forName("com.huawei.android.os.VibratorEx");
            Object instance = clazz.getConstructor(new Class[0]).newInstance(new Object[0]);
            Object supportResult = clazz.getMethod("isSupportHwVibrator", new Class[]{String.class}).invoke(instance, new Object[]{"haptic.virtual_navigation_single.long_press"});
            if (supportResult instanceof Boolean) {
                isSupport = ((Boolean) supportResult).booleanValue();
            }
            Object[] logArgs = new Object[2];
            logArgs[0] = "isSupportHwVibrator is ";
            logArgs[1] = Boolean.valueOf(isSupport);
            Logger.debug(true, TAG, logArgs);
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "not found the class");
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "InstantiationException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "InvocationTargetException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "IllegalAccessException");
        }
        // false unless the reflective call returned Boolean true.
        return isSupport;
    }
}

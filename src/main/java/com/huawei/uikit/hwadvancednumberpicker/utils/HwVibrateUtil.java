/*
 * Triggers a scroll haptic effect through an optional platform vibrator class that is reached only
 * by reflection. The class is looked up once when this class loads; if it is absent, every call
 * returns false. vibrator() first checks support for the haptic key, then invokes setHwVibrator on
 * a shared, lazily created instance. It reports true only when that invoke returns without an
 * exception. Reflection failures are swallowed and become false.
 */
package com.huawei.uikit.hwadvancednumberpicker.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * HwVibrateUtil(震动封装)
 */
public class HwVibrateUtil {
    private static final String TAG = "HwVibrateUtil";

    private static final String VIBRATOR_CLASS_NAME = "com.huawei.android.os.VibratorEx";

    private static final String SCROLL_HAPTIC_KEY = "haptic.control.time_scroll";

    private static Class<?> vibratorClass;

    static {
        try {
            // Stays null when the class is not on the device, which makes every method below
            // return false or null.
            vibratorClass = Class.forName(VIBRATOR_CLASS_NAME);
        } catch (ClassNotFoundException cnfe) {

        }
    }

    /**
     * Volatile so that the double-checked creation in getVibratorInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile Object vibratorInstance;

    /**
     * 震动实现
     *
     * @return 如果震动成功返回 true, 不成功返回 false
     */
    public boolean vibrator() {
        return applyHapticControl(SCROLL_HAPTIC_KEY);
    }

    private static boolean applyHapticControl(String hapticName) {
        if (vibratorClass == null) {
            return false;
        }

        boolean result = false;
        Method setHwVibrator;
        if (isHapticSupported(hapticName)) {
            try {
                setHwVibrator = vibratorClass.getMethod("setHwVibrator", String.class);
                setHwVibrator.invoke(getVibratorInstance(), hapticName);
                result = true;
            } catch (NoSuchMethodException | IllegalAccessException
                    | InvocationTargetException ex) {

            }
        }
        return result;
    }

    private static boolean isHapticSupported(String hapticName) {
        if (vibratorClass == null) {
            return false;
        }

        if (getVibratorInstance() == null) {
            return false;
        }

        Method isSupportHwVibrator;
        boolean supported = false;
        try {
            isSupportHwVibrator = vibratorClass.getMethod("isSupportHwVibrator", String.class);
            // The reflected result is unboxed; supported stays false if the lookup or the invoke
            // throws.
            supported = (Boolean) isSupportHwVibrator.invoke(getVibratorInstance(), hapticName);
        } catch (NoSuchMethodException | IllegalAccessException
                | InvocationTargetException ex) {

        }
        return supported;
    }

    private static Object getVibratorInstance() {
        if (vibratorClass == null) {
            return null;
        }
        if (vibratorInstance == null) {
            synchronized (HwVibrateUtil.class) {
                if (vibratorInstance == null) {
                    try {
                        // On failure the field stays null, so later calls retry creation and
                        // isHapticSupported returns false in the meantime.
                        vibratorInstance = vibratorClass.newInstance();
                    } catch (IllegalAccessException | InstantiationException ex) {

                    }
                }
            }
        }
        return vibratorInstance;
    }
}

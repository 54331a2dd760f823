/*
 * Reads device and system facts: brand, model, OS release, screen size from display metrics, the
 * font scale setting, and an EMUI version read from a system property through reflection. The
 * getters that take a Context return sentinels on a null context instead of throwing. The property
 * lookup is gated on the caller tag, and getEmuiVersion passes TAG to get through.
 */
package com.huawei.smarthome.ble.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cafebabe.Logger;

import java.lang.reflect.InvocationTargetException;

public class SystemUtil {
    private static final String CLASS_SYSTEM_PROPERTIES = "android.os.SystemProperties";
    /**
     * Sentinel returned when there is no context or no "font_scale" setting, so callers must check
     * for it before using the value as a scale.
     */
    private static final float DEFAULT_FONT_SIZE = -66.6f;
    private static final int DISPLAY_METRICS_ERROR_CODE = -1;
    private static final String EMUI_VERSION = "ro.build.version.emui";
    private static final String METHOD_GET = "get";
    private static final String NULL_CHARACTER = "";
    private static final String SEPARATOR_BOTTOM_SLASH = "_";
    private static final String TAG = SystemUtil.class.getSimpleName();

    private SystemUtil() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Width comes first, so a 1080 by 2340 portrait screen gives "1080x2340". A null context gives
     * "" rather than "-1x-1".
     */
    public static String getMobilePixel(Context context) {
        if (context == null) {
            return "";
        }
        return new StringBuilder().append(getWidth(context)).append("x").append(getHeight(context)).toString();
    }

    public static int getHeight(Context context) {
        if (context == null) {
            return -1;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidth(Context context) {
        if (context == null) {
            return -1;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getFontSizeSetting(Context context) {
        if (context == null) {
            return DEFAULT_FONT_SIZE;
        }
        try {
            // Settings.System.getFloat throws SettingNotFoundException when the key is absent, and
            // that case maps to the sentinel.
            return Settings.System.getFloat(context.getContentResolver(), "font_scale");
        } catch (Settings.SettingNotFoundException e) {
            Logger.printError(true, TAG, "SettingNotFoundException");
            return DEFAULT_FONT_SIZE;
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String getEmuiVersion() {
        return systemPropertiesGet(TAG, EMUI_VERSION);
    }

    /**
     * Runs only when caller equals TAG ("SystemUtil"); any other caller is logged and gets "". It
     * then calls the static SystemProperties.get(String) through reflection, where the receiver
     * passed to invoke is ignored. A non-String result gives "", but a reflection failure is
     * logged and returns null, so callers can see either.
     */
    public static String systemPropertiesGet(String caller, String key) {
        if (!TextUtils.equals(caller, TAG)) {
            Logger.printLog(true, TAG, "blacklist call this method");
            return "";
        }
        String value = null;
        try {
            Class<?> cl = Class.forName(CLASS_SYSTEM_PROPERTIES);
            Object ret = cl.getDeclaredMethod(METHOD_GET, String.class).invoke(cl, key);
            if (!(ret instanceof String)) {
                return "";
            }
            value = (String) ret;
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "IllegalArgumentException");
        } catch (InvocationTargetException e) {
            Logger.printError(false, TAG, "InvocationTargetException");
        } catch (ClassNotFoundException e) {
            Logger.printError(false, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, "NoSuchMethodException");
        }
        return value;
    }

    /**
     * Keeps the part after the first underscore, so "EmotionUI_10.0" yields "10.0" and "a_b_c"
     * yields "b". Returns null when the property is empty, has no underscore, or splits into one
     * piece; for "abc_", split drops the trailing empty string and leaves one element.
     */
    public static String getEmui() {
        String[] result;
        String emuiVersion = getEmuiVersion();
        if (TextUtils.isEmpty(emuiVersion) || !emuiVersion.contains(SEPARATOR_BOTTOM_SLASH) || (result = emuiVersion.split(SEPARATOR_BOTTOM_SLASH)) == null || result.length <= 1) {
            return null;
        }
        return result[1];
    }

    public static String getPlatform() {
        return "Android";
    }
}

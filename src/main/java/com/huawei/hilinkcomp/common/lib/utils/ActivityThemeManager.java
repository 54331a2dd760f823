/*
 * Makes an activity's status bar transparent or colored and picks dark or light status bar text,
 * using one of three techniques chosen by the detected device system. getSystem reads the system
 * build.prop once and caches a system tag in mCurrentSystem. MIUI markers select the MIUI
 * reflection path and an OPPO manufacturer selects the Oppo flag path. Anything else, including a
 * failed read, uses the standard Android flag path. setTranslucentWindows is the entry point and
 * calls getSystem itself when no tag is cached; the single instance comes from getInstance,
 * created under LOCK.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * ActivityThemeManager class
 */
public class ActivityThemeManager {
    /**
     * Oppo System
     */
    public static final String SYSTEM_OPPO = "sys_oppo";
    /**
     * Miui System
     */
    public static final String SYSTEM_MIUI = "sys_miui";

    /**
     * Others System
     */
    public static final String SYSTEM_NOT_MIUI = "sys_not_miui";

    /**
     * Unknown System Type
     */
    public static final String SYSTEM_NOT_SURE = "sys_not_sure";

    private static final String BUILD_PROPERTIES = "build.prop";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String SET_EXTRA_FLAGS_METHOD = "setExtraFlags";
    /**
     * Alpha 0 makes the status bar color used below fully transparent whatever the red, green and
     * blue values are.
     */
    private static final int ALPHA_VALUE = 0;
    private static final int COLOR_VALUE_RED = 252;
    private static final int COLOR_VALUE_GREEN = 252;
    private static final int COLOR_VALUE_BLUE = 252;

    private static final String TAG = "ActivityThemeManager";
    private static final Object LOCK = new Object();
    private static ActivityThemeManager sActivityThemeManager;
    private static final String OPPO = "OPPO";

    /**
     * Cached system tag; once getSystem sets it to any non-empty value it is never recomputed,
     * even after a read failure.
     */
    private String mCurrentSystem;

    private static final String MIUI_WINDOW_MANAGER = "android.view.MiuiWindowManager$LayoutParams";
    private static final String EXTRA_FLAG_STATUS_BAR_DARK_MODE = "EXTRA_FLAG_STATUS_BAR_DARK_MODE";

    private ActivityThemeManager() {
    }

    public static ActivityThemeManager getInstance() {
        synchronized (LOCK) {
            if (sActivityThemeManager == null) {
                sActivityThemeManager = new ActivityThemeManager();
            }
            return sActivityThemeManager;
        }
    }

    /**
     * 设置透明状态栏，沉浸式状态栏主题颜色设置
     *
     * @param activity         activity
     * @param isBlackTextColor isBlackTextColor
     */
    public void setTranslucentWindows(Activity activity, boolean isBlackTextColor) {
        if (activity == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("setTranslucentWindows() activity is null"));
            return;
        }

        Window activityWindow = activity.getWindow();
        if (activityWindow == null) {
            return;
        }

        // Status bar coloring and these window flags need Lollipop, so older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        if ((mCurrentSystem == null) || TextUtils.isEmpty(mCurrentSystem)) {
            getSystem();
        }

        if ((mCurrentSystem != null) && SYSTEM_MIUI.equals(mCurrentSystem)) {
            setTranslucentBySystemMiui(activity, isBlackTextColor, activityWindow);
        } else if ((mCurrentSystem != null) && SYSTEM_OPPO.equals(mCurrentSystem)) {
            setOppoStatusTextColor(isBlackTextColor, activity);
        } else {
            // On the default path the translucent status flag is cleared so that setStatusBarColor
            // governs the bar, and the layout flags let content draw behind the status bar.
            activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int uIVisibility;
            if (isBlackTextColor) {
                // The light status bar flag asks for dark icons and text; the bar color is fully
                // transparent in both branches.
                uIVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                activityWindow.setStatusBarColor(Color.argb(ALPHA_VALUE, COLOR_VALUE_RED, COLOR_VALUE_GREEN,
                    COLOR_VALUE_BLUE));
            } else {
                uIVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                activityWindow.setStatusBarColor(0);
            }
            activityWindow.getDecorView().setSystemUiVisibility(uIVisibility);
            // Without this flag the window does not draw the system bar background, and the color
            // set above has no visible effect.
            activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void setTranslucentBySystemMiui(Activity activity, boolean isBlackTextColor, Window activityWindow) {
        Class clazz = activityWindow.getClass();
        try {
            // Looks up the MIUI-specific dark-mode flag by reflection; a device without this class
            // lands in the first catch.
            Class<?> layoutParamsExtendsClass = Class.forName(MIUI_WINDOW_MANAGER);
            Field field = layoutParamsExtendsClass.getField(EXTRA_FLAG_STATUS_BAR_DARK_MODE);
            // The field is static, so the object passed to getInt does not affect the value.
            int darkModeFlag = field.getInt(layoutParamsExtendsClass);
            if (clazz != null) {
                Method extraFlagField = clazz.getMethod(SET_EXTRA_FLAGS_METHOD, int.class, int.class);
                if (null != extraFlagField) {
                    // setExtraFlags takes a value and a mask; with darkModeFlag as the mask only
                    // that bit changes, set for black text and cleared otherwise.
                    extraFlagField.invoke(activityWindow, isBlackTextColor ? darkModeFlag : 0, darkModeFlag);
                }
            }
            // Reached only when all the reflection above succeeded; any exception skips it.
            setSystemUiVisibilityMethod(activity, isBlackTextColor);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalArgumentException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("setTranslucentWindows():", e.toString()));
        } catch (ReflectiveOperationException illegalAccess) {
            FileLogger.writeLog(Log.WARN, TAG,
                FileLogger.joinArgs("setTranslucentWindows() ReflectiveOperationException"));
        } catch (SecurityException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("setTranslucentWindows() SecurityException"));
        }
    }

    private void setSystemUiVisibilityMethod(Activity activity, boolean isBlackTextColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBlackTextColor) {
                // This replaces the whole visibility value, so flags set earlier on the decor view
                // are dropped, leaving only the light status bar bit or nothing.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    /**
     * Tune Oppo Status Bar Text Color
     *
     * @param isBlackTextColor isBlackTextColor
     * @param activity         activity
     */
    private void setOppoStatusTextColor(boolean isBlackTextColor, Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("setOppoStatusTextColor() window == null"));
            return;
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starts from the current flags and toggles one bit, so visibility flags set elsewhere
        // survive.
        int uIVisibility = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBlackTextColor) {
                uIVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                // Dark text goes on a white bar, while the light-text case makes the bar
                // transparent.
                window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.white));
            } else {
                uIVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.setStatusBarColor(0);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isBlackTextColor) {
                uIVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.white));
            } else {
                uIVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                window.setStatusBarColor(0);
            }
        }
        window.getDecorView().setSystemUiVisibility(uIVisibility);
    }

    /**
     * get system
     */
    public void getSystem() {
        //查看build.prop文件中是否包含ro.miui.ui.version.code、ro.miui.ui.version.name、ro.miui.internal.storage
        if ((mCurrentSystem != null) && (!TextUtils.isEmpty(mCurrentSystem))) {
            return;
        }

        Properties properties = new Properties();
        FileInputStream fileInputStream = null;
        try {
            // Reads build.prop under the system root directory; any one of the three MIUI keys
            // marks the device as MIUI, even if the manufacturer is OPPO.
            File file = new File(Environment.getRootDirectory(), BUILD_PROPERTIES);
            fileInputStream = new FileInputStream(file);
            properties.load(fileInputStream);
            if (properties.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || properties.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || properties.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                mCurrentSystem = SYSTEM_MIUI;
            } else {
                // The comparison ignores case, so a manufacturer string of oppo or Oppo also
                // matches.
                if (Build.MANUFACTURER.equalsIgnoreCase(OPPO)) {
                    mCurrentSystem = SYSTEM_OPPO;
                } else {
                    mCurrentSystem = SYSTEM_NOT_MIUI;
                }
            }
        } catch (IOException e) {
            // For an unreadable file, this tag makes setTranslucentWindows use the default path,
            // and because the tag is non-empty the read is never retried.
            mCurrentSystem = SYSTEM_NOT_SURE;
            FileLogger.logWarn(TAG, "getSystem() IOException");
        } finally {
            // Runs after both success and failure; the stream is still null when opening the file
            // threw.
            closeResource(fileInputStream);
        }
    }

    private void closeResource(FileInputStream fileInputStream) {
        if (fileInputStream != null) {
            try {
                // 释放资源
                fileInputStream.close();
            } catch (IOException e) {
                // A failure to close is only logged; the detected system tag is kept.
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs("closeRes() fileInputStream.close() is IOException"));
            }
        }
    }
}

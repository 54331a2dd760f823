/*
 * Adjusts an activity window's status bar and navigation bar to the device's ROM. A lazily created
 * singleton keeps the detected ROM in mCurrentSystem. setTranslucentWindows gets the window
 * through getSafeWindow, which reads build.prop once via getSystem. It then sends the work to the
 * MIUI reflection path, the OPPO flag path, or a default path built on getHuaweiStatusFlags. The
 * static helpers need no instance and can be called alone; the Huawei ones reach vendor classes
 * through reflection and only log when those classes or methods are absent.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarHelper
{
    private static final String TAG = StatusBarHelper.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Volatile is required for the double-checked locking in getInstance, so a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    private static volatile StatusBarHelper sInstance;
    /**
     * ROM tag: null until getSystem runs, then one of sys_miui, sys_oppo, sys_not_miui or
     * sys_not_sure; once it is non-empty it is never read again, so a failed read is not retried.
     */
    private String mCurrentSystem;

    public static StatusBarHelper getInstance()
    {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StatusBarHelper();
                }
            }
        }
        return sInstance;
    }

    private StatusBarHelper() {
    }

    public static void setNoStatusBarFullMode(Activity activity)
    {
        // Static and stateless, so it runs without getInstance; a window-less activity returns
        // quietly, while a null activity throws before this check.
        if (activity.getWindow() == null) {
            return;
        }
        Window sWindow = activity.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            sWindow.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later both translucent flags are cleared, including the navigation
            // flag added just above, so the bars become transparent through the explicit colors
            // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS instead of through translucency.
            sWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            sWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            sWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            sWindow.setNavigationBarColor(Color.TRANSPARENT);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no per-bar colors, so only the translucent navigation flag is available
            // there; older releases only log.
            sWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        else {
            Logger.printError(true, TAG, "setNoStatusBarFullMode error");
        }
    }

    /**
     * set the status bar dark (or not)
     *
     * @param darkMode true set dark, otherwise set light
     * @param activity activity
     */
    public final void setTranslucentWindows(Activity activity, boolean darkMode)
    {
        // getSafeWindow also triggers ROM detection, so mCurrentSystem is set before the
        // comparisons below; null covers a null activity, a missing window or an API level below
        // Lollipop.
        Window wd = getSafeWindow(activity);
        if (wd == null) {
            return;
        }
        // Any tag other than sys_miui or sys_oppo, including sys_not_sure, takes the default
        // branch.
        if (TextUtils.equals(mCurrentSystem, "sys_miui")) {
            setMiuiStatusBarDarkMode(darkMode, wd);
        }
        else if (TextUtils.equals(mCurrentSystem, "sys_oppo")) {
            setOppoStatusTextColor(darkMode, activity);
        }
        else {
            // get the status and navigation ready for huawei
            int currentSystemUi = getHuaweiStatusFlags(wd, darkMode);

            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark status bar icons, so darkMode true
            // means dark content over the bar. The value starts from getHuaweiStatusFlags, not
            // from the decor view's current flags, so visibility bits set earlier are replaced
            // rather than merged.
            if (darkMode) {
                // set light color
                currentSystemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                wd.setStatusBarColor(Color.parseColor("#00fcfcfc"));
            }
            else {
                // set the default color
                currentSystemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                wd.setStatusBarColor(Color.TRANSPARENT);

            }
            wd.getDecorView().setSystemUiVisibility(currentSystemUi);
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not paint the bar
            // background, and the color set above would not show.
            wd.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Sets or clears MIUI's dark-mode extra flag through reflection, because MiuiWindowManager and
     * setExtraFlags exist only on that ROM. Each reflective failure is logged and swallowed.
     */
    private static void setMiuiStatusBarDarkMode(boolean darkMode, Window window)
    {
        if (window == null) {
            return;
        }
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so getInt ignores the object passed to it.
            darkModeFlag = field.getInt(layoutParams);

            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; with the mask set to the flag, passing the
            // flag turns that bit on and passing 0 turns only that bit off.
            extraFlagField.invoke(window, darkMode ? darkModeFlag : 0, darkModeFlag);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (darkMode) {
                    // On Marshmallow and later the standard flag is also written, and it replaces
                    // the whole visibility value instead of merging into it.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "setTranslucentWindows ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "setTranslucentWindows NoSuchMethodException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "setTranslucentWindows IllegalArgumentException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "setTranslucentWindows IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "setTranslucentWindows InvocationTargetException");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "setTranslucentWindows SecurityException");
        } catch (NoSuchFieldException e) {
            Logger.printError(true, TAG, "setTranslucentWindows NoSuchFieldException");
        }
    }

    /**
     * Returns the activity's window only when it can be styled, and runs ROM detection lazily as a
     * side effect; callers treat null as "do nothing".
     */
    @Nullable
    private Window getSafeWindow(Activity activity)
    {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        // Detection happens here and not in the constructor, so build.prop is read only when a
        // window is first styled.
        if (TextUtils.isEmpty(mCurrentSystem)) {
            // get system ROM
            getSystem();
        }
        return window;
    }

    /**
     * Builds the flags for the default path: the three layout flags always, plus
     * SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR only when the device reports Huawei, hw tint is on or
     * the API is above P, and darkMode is true. Example: Huawei, API 29, darkMode true gives the
     * layout flags plus the light navigation flag, and the translucent navigation flag is cleared;
     * non-Huawei returns the layout flags alone.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static int getHuaweiStatusFlags(Window window, boolean darkMode)
    {
        boolean visibility = false;
        boolean navigationBarVisble = DeviceProperties.isHwTintEnabled()
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
        boolean huawei = NavigationBarObserver.getInstance().isHuawei();
        int plus = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (huawei && navigationBarVisble) {
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        else {
            visibility = true;
        }

        // visibility is true exactly when the Huawei condition failed, so those devices never get
        // the light navigation flag.
        if(visibility){
            return plus;
        }
        if (darkMode) {
            return View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                | plus;
        }
        return plus;
    }  

    /**
     * Toggles the navigation bar icon brightness under the same Huawei condition as
     * getHuaweiStatusFlags and does nothing otherwise. Unlike the status path, it merges into the
     * decor view's current flags, so other visibility bits survive; the activity is not
     * null-checked here.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static void setHuaweiNavigationBarLight(Activity activity, boolean darkMode)
    {
        Window wd = activity.getWindow();
        boolean visibility = false;
        boolean navigationBarVisble = DeviceProperties.isHwTintEnabled()
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
        boolean huawei = NavigationBarObserver.getInstance().isHuawei();
        if (huawei && navigationBarVisble) {
            wd.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        else {
            visibility = true;
        }

        if (!visibility) {
            //set Navi bar icon color
            int currentSystemUi = wd.getDecorView().getSystemUiVisibility();

            if (darkMode) {
                // Navi bar icon
                currentSystemUi |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                wd.setNavigationBarColor(Color.parseColor("#00fcfcfc"));
            }
            else {
                // Navi bar icon
                currentSystemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                wd.setNavigationBarColor(Color.TRANSPARENT);
            }
            wd.getDecorView().setSystemUiVisibility(currentSystemUi);
            wd.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Sets the status bar icon color on OPPO by merging into the current flags; in dark mode the
     * bar is painted opaque white from the platform color resource, while the other paths keep it
     * transparent.
     */
    private static void setOppoStatusTextColor(boolean darkMode, Activity context)
    {
        Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int oppoFlags = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkMode) {
                oppoFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                int color = ContextCompat.getColor(context, android.R.color.white);
                window.setStatusBarColor(color);
            }
            else {
                oppoFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (darkMode) {
                oppoFlags |= 0x00000010;
                int color = ContextCompat.getColor(context, android.R.color.white);
                window.setStatusBarColor(color);
            }
            else {
                oppoFlags &= ~0x00000010;
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        window.getDecorView().setSystemUiVisibility(oppoFlags);
    }

    /**
     * Classifies the ROM from the system partition's build.prop. Any of the three MIUI keys gives
     * sys_miui; otherwise an OPPO manufacturer, case-insensitive, gives sys_oppo, and anything
     * else gives sys_not_miui. An IOException stores sys_not_sure, which setTranslucentWindows
     * handles like any other ROM that is neither MIUI nor OPPO.
     */
    private void getSystem()
    {
        // Repeats the caller's check, so a direct call cannot overwrite a stored result.
        if (!TextUtils.isEmpty(mCurrentSystem)) {
            return;
        }
        FileInputStream is = null;
        try {
            Properties props = new Properties();
            is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            props.load(is);

            // getProperty with a null default returns null for a missing key, so presence alone
            // decides, whatever the value is.
            boolean miuiVersionName = props.getProperty("ro.miui.ui.version.name", null) != null;
            // if the code or name is not null , this is miui
            if (props.getProperty("ro.miui.ui.version.code", null) != null
                    || miuiVersionName) {
                mCurrentSystem = "sys_miui";
                return;
            }
            boolean miuiInternalStorage = props.getProperty("ro.miui.internal.storage", null) != null;
            if (miuiInternalStorage) {
                mCurrentSystem = "sys_miui";
                return;
            }
            // judge oppo or not
            if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                mCurrentSystem = "sys_oppo";
                return;
            }
            mCurrentSystem = "sys_not_miui";
        } catch (IOException e) {
            mCurrentSystem = "sys_not_sure";
            Logger.printError(true, TAG, "getSystem IOException");
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                Logger.printError(true, TAG, "getSystem close error");
            }
        }
    }

    /**
     * addExtraFlags
     *
     * @param window
     *            window
     */
    public static void addHuaweiExtraFlags(Window window)
    {
        if (window == null) {
            return;
        }

        // Two independent reflective steps: first wrap the window's LayoutParams in LayoutParamsEx
        // and call addHwFlags, then call Window.addExtraFlags if the platform has it. A failure in
        // the first block is logged and does not stop the second.
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor<?> layoutParamsExCt = layoutParamsExCls.getConstructor(new Class[] { WindowManager.LayoutParams.class });
            Object layoutParamsExObj = layoutParamsExCt.newInstance(new Object[] { attrs });
            Method method = layoutParamsExCls.getMethod("addHwFlags", new Class[] { int.class });
            method.invoke(layoutParamsExObj, new Object[] { 65536 });
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "NoSuchMethodException");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "SecurityException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "InvocationTargetException");
        }

        // Failures here are logged with false as Logger's first argument, unlike every other
        // failure in this class.
        try {
            Method method = Window.class.getMethod("addExtraFlags", new Class[] { int.class });
            int flag = 1792;
            method.invoke(window, new Object[] { flag });
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, "addExtraFlags not found: NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "addExtraFlags not found: IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.printError(false, TAG, "addExtraFlags not found: InvocationTargetException");
        }
    }

    /**
     * Wraps the window's LayoutParams in WindowManagerEx$LayoutParamsEx and calls
     * setDisplaySideMode with 1 through reflection, so the code compiles and runs on any device;
     * where the class is absent, only a log entry results.
     */
    public static void initDisplayMode(Window window)
    {
        if (window == null) {
            return;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Class<?> exLayoutParamsCls = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Constructor<?> constrcutor = exLayoutParamsCls.getConstructor(new Class[] { WindowManager.LayoutParams.class });
            Object exLayoutParams = constrcutor.newInstance(new Object[] { lp });
            Method shortEdgesMethod = exLayoutParamsCls.getMethod("setDisplaySideMode", new Class[] { int.class });
            shortEdgesMethod.invoke(exLayoutParams, new Object[] { 1 });
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "initDisplayMode invalide class");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "initDisplayMode invalide method");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "initDisplayMode SecurityException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "initDisplayMode invalide argument");
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "initDisplayMode InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "initDisplayMode InvocationTargetException");
        }
    }

}

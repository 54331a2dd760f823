/*
 * Converts dp and sp to pixels, sizes and positions dialog windows, and classifies the device as
 * pad, fold or wide screen. The inputs are display metrics, the screen-size class, a system
 * property and reflective calls into optional system classes. isPad joins isMateX with
 * isPadScreen, whose answer is cached in two static fields after its first full evaluation;
 * isScreenSpread, isPadLandscapeMode and isPadDeviceHalfShowMode build on it. setDialogAttributes
 * and setPickerDialogAttributes use these to choose a centered half-width or a bottom full-width
 * layout. isPadDeviceHalfShowMode recognizes the 9:16 width that setDialogShowPosition writes.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 分辨率转换工具
 *
 */
public class DensityUtils {
    private static final String TAG = "DensityUtils";

    private static final float HALF_VALUE = 0.5F;

    private static final int DIALOG_PADDING_BOTTOM = 8;

    private static final float STANDARD_PAD_SIZE = 8.45f;

    private static final int HALF_NUM = 2;

    private static final String CLASS_NAME = "com.huawei.android.magicwin.HwMagicWindowManager";

    private static final String METHOD_NAME = "getHwMagicWinEnabledApps";

    private static final int DIALOG_MIN_WIDTH_PAD = 352;

    private static final String MAGIC_CLASS_NAME_EX = "com.huawei.android.magicwin.HwMagicWindowManagerEx";

    private static final String MAGIC_METHOD_NAME_EX = "getHwMagicWinEnabled";

    /**
     * 标准的宽、高
     */
    public static final int STANDARD_WIDTH = 9;

    public static final int STANDARD_HEIGHT = 16;


    /**
     * 宽屏比率
     */
    private static final double SCREEN_WIDTH_HALF = 0.5d;

    public static final int DELTA = 1;

    /**
     * Meaningful only once isJudgePad is true; no method here resets either field, so the first
     * computed pad answer holds for the life of the process.
     */
    private static boolean isPadMode = false;

    private static boolean isJudgePad = false;

    private DensityUtils() {
    }

    /**
     * 将输入的dip值 转换成 px
     *
     * @param context  上下文
     * @param dipValue dp 值
     * @return 转换后的px值
     */
    public static int dipToPx(Context context, float dipValue) {
        if (context == null) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"dipToPx() context is null!"}));
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 5dp at density 1.5 is
        // 7.5, plus 0.5 gives 8 px, while 8dp at density 2.75 gives 22.
        return (int) (dipValue * density + HALF_VALUE);
    }

    /**
     * 将输入的sp值 转换成 px
     *
     * @param context 上下文
     * @param spValue sp 值
     * @return 转换后的px值
     */
    public static int spToPx(Context context, float spValue) {
        if (context == null) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"spToPx() context is null!"}));
            return 0;
        }
        // scaledDensity includes the user's font-size setting, so the same value can give more
        // pixels than dipToPx would.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + HALF_VALUE);
    }

    /**
     * 是否是屏幕扩展，Pad 模式不算扩展
     *
     * @param context 上下文
     * @return true / false
     */
    public static boolean isScreenSpread(Context context) {
        if (context == null) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"isScreenSpread() context is null!"}));
            return false;
        }

        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Only the exact LARGE size class counts, so XLARGE gives false; a pad window already
        // narrowed to the 9:16 width is also excluded.
        boolean res = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                && !isPadDeviceHalfShowMode(context);
        return res;
    }

    private static boolean isPadDeviceHalfShowMode(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity actv = (Activity) context;
        Window window = actv.getWindow();
        if (window == null) {
            return false;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return false;
        }
        // Multiplying before the integer division keeps precision: a height of 1600 px gives 1600
        // * 9 / 16 + 1 = 901, the same formula setDialogShowPosition writes on pads, so an exact
        // match identifies a window sized that way.
        int comWidth = getDisplayMetrics(window).heightPixels * STANDARD_WIDTH / STANDARD_HEIGHT + DELTA;
        return isPad(context) && layoutParams.width == comWidth ? true : false;
    }

    /**
     * 获取屏幕分辨率
     *
     * @param window window 窗口
     * @return 屏幕分辨率
     */
    public static DisplayMetrics getDisplayMetrics(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Each null step returns a fresh, never-filled DisplayMetrics, so callers get zero sizes
        // instead of an exception.
        if (window == null) {
            FileLogger.e(TAG, "getDisplayMetrics() window is null!");
            return displayMetrics;
        }
        WindowManager wManager = window.getWindowManager();
        if (wManager == null) {
            FileLogger.e(TAG, "getDisplayMetrics() windowManager is null!");
            return displayMetrics;
        }
        Display display = wManager.getDefaultDisplay();
        if (display == null) {
            FileLogger.e(TAG, "getDisplayMetrics() display is null!");
            return displayMetrics;
        }
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 设置对话框布局参数
     *
     * @param window  window
     * @param context 上下文context
     */
    public static void setDialogAttributes(Window window, Context context) {
        if (window == null || context == null) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"setDialogAttributes() parameter is null!"}));
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"setDialogAttributes() layoutParams is null!"}));
            return;
        }
        DisplayMetrics displayMetrics = getDisplayMetrics(window);
        // Wide-screen phones and pads in landscape get a centered dialog at half the window width,
        // e.g. 800 px for 1600 px.
        if (isScreenSpread(context) || isPadLandscapeMode(context)) {
            layoutParams.width = (int) (displayMetrics.widthPixels * SCREEN_WIDTH_HALF);
            layoutParams.gravity = Gravity.CENTER;
        } else {
            // Otherwise the dialog spans the width less 8dp and sits at the bottom, with y lifting
            // it 8dp off the bottom edge; at density 3 and 1080 px wide that is width 1056 and y
            // 24.
            layoutParams.width = displayMetrics.widthPixels - dipToPx(context, DIALOG_PADDING_BOTTOM);
            layoutParams.gravity = Gravity.BOTTOM;
            int padding = dipToPx(context, DIALOG_PADDING_BOTTOM);
            layoutParams.y = padding;
        }
        // 宽屏手机和平板landscape模式设置dialog时，居中显示
        window.setAttributes(layoutParams);
    }

    /**
     * 设置日期或者时间选择对话框布局
     *
     * @param window  window
     * @param context 上下文 context
     */
    public static void setPickerDialogAttributes(Window window, Context context) {
        if (window == null || context == null) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"setPickerDialogAttributes() parameter is null!"}));
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            FileLogger.log(6, TAG,
                    FileLogger.format(new Object[]{"setPickerDialogAttributes() layoutParams is null!"}));
            return;
        }
        DisplayMetrics displayMetrics = getDisplayMetrics(window);
        if (isScreenSpread(context) || isPadLandscapeMode(context)) {
            int width = (int) (displayMetrics.widthPixels * SCREEN_WIDTH_HALF);
            // The half width is raised to at least 352dp, converted with the application context
            // rather than the one passed in; at density 2, a 1200 px window gives 600, below 704,
            // so 704 is used, while 1600 px keeps 800.
            if (width < dipToPx(App.getApplication(), DIALOG_MIN_WIDTH_PAD)) {
                width = dipToPx(App.getApplication(), DIALOG_MIN_WIDTH_PAD);
            }
            layoutParams.width = width;
            layoutParams.gravity = Gravity.CENTER;
        } else {
            // Phones get a full-width bottom picker with no side margin or y offset, unlike
            // setDialogAttributes.
            layoutParams.width = displayMetrics.widthPixels;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(layoutParams);
    }

    /**
     * 是否为pad模式<br>
     *
     * @param context Activity context
     * @return boolean true: pad模式; false:手机模式
     */
    public static boolean isPad(Context context) {
        // A fold device is never treated as a pad here, whatever its screen measures.
        return !isMateX() && isPadScreen(context);
    }

    /**
     * 是否是pad横屏模式
     *
     * @param context 上下文
     * @return true / false
     */
    public static boolean isPadLandscapeMode(Context context) {
        if (context == null || context.getResources() == null) {
            return false;
        }

        Configuration config = context.getResources().getConfiguration();
        if (config == null) {
            return false;
        }
        int orientation = config.orientation;
        // The pad answer may come from the cache, but orientation is read fresh on every call.
        if (isPad(context) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是折叠屏设备
     *
     * @return true / false
     */
    public static boolean isMateX() {
        // Any returned value other than "unknown" counts as a fold display.
        String fold = RefSystemProperties.get("ro.config.hw_fold_disp", "unknown");
        return !TextUtils.equals(fold, "unknown");
    }

    /**
     * 判断是否是Pad
     *
     * @param context 上下文
     * @return true/false
     */
    public static boolean isPadScreen(Context context) {
        // Once cached, the answer is returned without looking at the context, so even a null
        // context gets the stored value.
        if (isJudgePad) {
            return isPadMode;
        }

        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null
                || context.getResources().getConfiguration() == null) {
            // Early false returns leave isJudgePad unset, so the next call evaluates again.
            return false;
        }
        WindowManager wm = null;
        Object wmService = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wmService instanceof WindowManager) {
            wm = (WindowManager) wmService;
        }
        if (wm == null || wm.getDefaultDisplay() == null) {
            return false;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full physical pixel size, and dividing by the smaller of xdpi and
        // ydpi turns it into inches; 1600 x 2560 at 320 dpi gives 5 x 8 inches, a diagonal of
        // about 9.43, which reaches 8.45.
        display.getRealSize(point);
        double x;
        double y;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float dpi = Math.min(dm.xdpi, dm.ydpi);
        x = floatDiv((float) point.x, dpi);
        y = floatDiv((float) point.y, dpi);
        // Pad标准 尺寸 8.45 英寸
        boolean isLargeScreen = Math.sqrt(Math.pow(x, HALF_NUM) + Math.pow(y, HALF_NUM))
                >= STANDARD_PAD_SIZE;
        // Unlike isScreenSpread, LARGE and any larger size class pass; below LARGE a screen is
        // never a pad, whatever its diagonal.
        boolean isSW = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        // The flag is set before either outcome is stored, so both false and true results are
        // cached.
        isJudgePad = true;
        if (!isSW) {
            isPadMode = false;
            return isPadMode;
        }
        isPadMode = isLargeScreen;
        return isPadMode;
    }

    /**
     * 除法
     *
     * @param a 被除数
     * @param b 除数
     * @return 计算结果
     */
    public static float floatDiv(float a, float b) {
        // Float division does not throw on a zero divisor; it yields infinity or NaN.
        return a / b;
    }

    /**
     * 设置dialog 显示的位置
     *
     * @param window window 窗口
     * @param context 上下文
     */
    public static void setDialogShowPosition(Window window, Context context) {
        if (context == null || window == null) {
            return;
        }
        if (isPad(context)) {
            // The width is written into the attributes object in place, using the height * 9 / 16
            // + 1 formula that isPadDeviceHalfShowMode tests for; only the gravity goes through a
            // Window setter.
            window.getAttributes().width = getDisplayMetrics(window).heightPixels
                    * STANDARD_WIDTH / STANDARD_HEIGHT + DELTA;
            window.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 判断MagicWindow是否使能
     *
     * @param context Activity context
     * @return true or false
     */
    public static boolean isMagicWindowEnable(Context context) {
        if (context == null) {
            return false;
        }
        // The per-package extension query decides first; only when it reports false or fails does
        // the method fall back to the map of enabled apps.
        boolean isEnable = getHwMagicWindowEnable(context);
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"getMagicWindowEnable isEnable = ", isEnable}));
        if (isEnable) {
            return true;
        }

        try {
            Class<?> magicWindensions = Class.forName(CLASS_NAME);
            Method getHwMagicWinEnabledApps = magicWindensions.getMethod(METHOD_NAME);
            // Invoking with a null receiver calls the method as static; the result counts only if
            // it is a Map whose entry for this package name is a Boolean, otherwise false is
            // returned.
            Object obj = getHwMagicWinEnabledApps.invoke(null);
            if (obj instanceof Map) {
                Map<String, Boolean> magicWindowMap = (Map<String, Boolean>) obj;
                if (magicWindowMap.containsKey(context.getPackageName())) {
                    Object object = magicWindowMap.get(context.getPackageName());
                    if (object instanceof Boolean) {
                        return (Boolean) object;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // Every reflection failure is logged and ends in false, so without these classes magic
            // window is treated as off.
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"isMagicWindowEnable invalide class"}));
        } catch (NoSuchMethodException e) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"isMagicWindowEnable invalide method"}));
        } catch (SecurityException e) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"isMagicWindowEnable SecurityException"}));
        } catch (IllegalArgumentException e) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"isMagicWindowEnable invalide argument"}));
        } catch (IllegalAccessException e) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"isMagicWindowEnable IllegalAccessException"}));
        } catch (InvocationTargetException e) {
            FileLogger.log(5, TAG,
                    FileLogger.format(new Object[]{"isMagicWindowEnable InvocationTargetException"}));
        }
        return false;
    }

    /**
     * 获取Extension是否支持魔术窗口
     *
     * @param context context
     * @return true or false
     */
    private static boolean getHwMagicWindowEnable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Class<?> magicWindensions = Class.forName(MAGIC_CLASS_NAME_EX);
            Method getHwMagicWinEnabled = magicWindensions.getMethod(MAGIC_METHOD_NAME_EX, String.class);
            // The package name is passed to the static method; a non-Boolean result or any
            // reflection failure gives false.
            Object obj = getHwMagicWinEnabled.invoke(null, context.getPackageName());
            if (obj instanceof Boolean) {
                boolean isEnable = (Boolean) obj;
                FileLogger.i(TAG, " getHwMagicWindowEnable isEnable = ", isEnable);
                return isEnable;
            }
        } catch (ClassNotFoundException e) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getHwMagicWindowEnable invalid class"}));
        } catch (NoSuchMethodException e) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getHwMagicWindowEnable invalid method"}));
        } catch (SecurityException e) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getHwMagicWindowEnable SecurityException"}));
        } catch (IllegalArgumentException e) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getHwMagicWindowEnable invalid argument"}));
        } catch (IllegalAccessException e) {
            FileLogger.log(6, TAG,
                    FileLogger.format(new Object[]{"getHwMagicWindowEnable IllegalAccessException"}));
        } catch (InvocationTargetException e) {
            FileLogger.log(6, TAG,
                    FileLogger.format(new Object[]{"getHwMagicWindowEnable InvocationTargetException"}));
        }
        return false;
    }
}

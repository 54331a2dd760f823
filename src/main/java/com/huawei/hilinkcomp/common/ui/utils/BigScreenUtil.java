package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;

/**
 * Big screen adaptation tool
 */
public class BigScreenUtil {
    private static final int POW_VALUE = 2;
    private static final int PHONE_DENTISTY_UNIT = 160;
    private static final int DEFAULT_DP_VALUE = 0;
    private static final int PAD_SIZE = 6;
    public static final double SCREEN_WIDTH_HALF = 0.5;
    private BigScreenUtil() {
    }

    /**
     * Judge whether the screen is spread
     *
     * @param context context
     * @return true , the screen is spread
     */
    public static boolean isScreenSpreaded(Context context) {
        return DensityUtils.isScreenSpread(context);
    }

    /**
     * Adjust the dialog box width based on the interface display
     *
     * @param builder dialog to adjust
     * @param context Application context
     */
    public static void adjustBigScreenDialog(Dialog builder, Context context) {
        if (builder != null && context != null) {
            // Only the window's gravity and layout params change. Call this before show so the
            // sizing applies when the dialog first appears.
            setParameter(context, builder.getWindow());
        }
    }

    /**
     * set display parameter in phone and pad
     *
     * @param context Application context
     * @param window The current window
     */
    private static void setParameter(Context context, Window window) {
        // Spread screens and landscape pads centre the dialog. Other screens anchor it at the
        // bottom, like a sheet.
        if (isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            //setGravity in Gravity.CENTER
            window.setGravity(Gravity.CENTER);
        } else {
            //setGravity in Gravity.BOTTOM
            window.setGravity(Gravity.BOTTOM);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        double x = Math.pow(displayMetrics.widthPixels, POW_VALUE);
        double y = Math.pow(displayMetrics.heightPixels, POW_VALUE);

        // The diagonal in inches is the pixel diagonal divided by the approximate dpi (160 ×
        // density). For example, 1080×2340 at density 3 gives √6642000 ≈ 2577 px, and 2577 / 480 ≈
        // 5.4 inches, which counts as a phone.
        double screenInches = Math.sqrt(x + y) / (PHONE_DENTISTY_UNIT * displayMetrics.density);

        // With a 0 dp margin, the phone width is the full display width.
        int phoneWidth = displayMetrics.widthPixels - DimenUtils.dipToPx(context,
                DEFAULT_DP_VALUE);
        // Half the display width, e.g. 1600 px gives 800 px.
        int padWidth = (int) (displayMetrics.widthPixels * SCREEN_WIDTH_HALF);
        if (screenInches > PAD_SIZE) {
            phoneWidth = padWidth;
        }
        // The same condition that centred the dialog also narrows it to half width.
        if (isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            phoneWidth = padWidth;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = phoneWidth;
        // The height follows the dialog content; only the width is fixed.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Get the screen width.
     *
     * @param context Application context
     * @return current screen width
     */
    public static int getScreenWidth(Context context) {
        // A null context yields 0 rather than an exception.
        if (context == null) {
            return 0;
        }
        // Get Inside Interface Content Display Size
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point1 = new Point();
        windowManager.getDefaultDisplay().getSize(point1);
        return point1.x;
    }

    /**
     * Refresh the CustomDialog layout for the current configuration
     * @param dialog CustomDialog
     */
    public static void updateDialog(CustomDialog dialog) {
        if (dialog != null) {
            dialog.onConfigurationChanged(dialog.getContext());
        }
    }
}

/*
 * Configures an activity's theme and, on a tablet in landscape, turns its window into a
 * full-height panel pinned to the top-end edge. setWindowInfo always calls setBackground first, so
 * the theme is set even when the panel layout is skipped. setBackground picks a translucent theme
 * for activities whose simple class name is in DIALOG_LIST and the application's theme for every
 * other activity.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.util.Arrays;

/**
 * 屏幕工具类。
 */
public class HalfScreenUtils {
    /**
     * Used as the dim amount, so the background is not visibly darkened even though
     * FLAG_DIM_BEHIND is set.
     */
    private static final int DEFAULT_VALUE = 0;

    private static final String HUNT_DIALOG_ACTIVITY = "HuntDialogActivity";

    private static final String MY_REWARD_DIALOG_ACTIVITY = "MyRewardDialogActivity";

    private static final String WX_MIDDLE_HANDLER_ACTIVITY = "WxMiddleHandlerActivity";

    private static final String MY_REWARD_SHARE_ACTIVITY= "MyRewardShareActivity";

    /**
     * Matched against Activity.getClass().getSimpleName(), so a subclass or a renamed class with a
     * different simple name does not get the translucent theme.
     */
    private static final String[] DIALOG_LIST = {HUNT_DIALOG_ACTIVITY, MY_REWARD_DIALOG_ACTIVITY,
            WX_MIDDLE_HANDLER_ACTIVITY, MY_REWARD_SHARE_ACTIVITY};

    /**
     * Sets the theme and, in pad landscape mode, shows the activity as a half-screen panel on the right.
     */
    public void setWindowInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        setBackground(activity);
        // On phones or in portrait, setup stops after the theme, and the window keeps its default
        // size and gravity.
        if (!DensityUtils.isPadLandscapeMode(activity)) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // END rather than RIGHT, so the panel sits on the trailing edge and flips to the left in
        // right-to-left layouts.
        window.setGravity(Gravity.END | Gravity.TOP);
        WindowManager.LayoutParams layoutAttr = window.getAttributes();
        if (layoutAttr == null) {
            return;
        }
        layoutAttr.height = DensityUtils.getDisplayMetrics(window).heightPixels;
        // Gives the panel a 9:16 width-to-height ratio. For example, with a height of 1600 px,
        // 1600*9/16 is 900 and the +1 makes it 901; integer division truncates, so for heights not
        // divisible by 16 the +1 rounds the width up.
        layoutAttr.width = (layoutAttr.height * 9) / 16 + 1;
        window.setAttributes(layoutAttr);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(DEFAULT_VALUE);
        // Together with the dim flag this makes the panel dismiss when the user taps outside it.
        activity.setFinishOnTouchOutside(true);
    }

    /**
     * Set background
     */
    public void setBackground(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Arrays.asList(DIALOG_LIST).contains(activity.getClass().getSimpleName())) {
            activity.setTheme(R.style.pad_theme_Translucent_phone);
        } else {
            // Non-dialog activities are reset to the application theme from ApplicationInfo rather
            // than their own activity theme.
            int theme = activity.getApplicationInfo().theme;
            activity.setTheme(theme);
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
        }
    }
}

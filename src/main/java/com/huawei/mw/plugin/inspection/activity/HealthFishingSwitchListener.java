package com.huawei.mw.plugin.inspection.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

import java.util.Arrays;

/**
 * Listener for the fishing switch, index 3 of websiteEnable.
 */
final class HealthFishingSwitchListener
        implements SlipButtonView.OnChangedListener {
    final  HealthSettingActivity activity;

    HealthFishingSwitchListener(HealthSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(boolean enable) {
        // The length check keeps a missing or short array from throwing.
        if (activity.websiteEnable != null && 3 < activity.websiteEnable.length) {
            activity.websiteEnable[3] = (enable ? 1 : 0);
            // The save menu shows only while the values differ from those passed in; switching
            // back hides it again.
            boolean openOrCloseEnable = Arrays.equals(activity.originalWebsiteEnable, activity.websiteEnable);
            if (openOrCloseEnable) {
                activity.customTitle.setMenuBtnVisible(false);
            } else {
                activity.customTitle.setMenuBtnVisible(true);
            }
        }
    }
}

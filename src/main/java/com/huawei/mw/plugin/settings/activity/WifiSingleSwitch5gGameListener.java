package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Listener for the second 5GHz band switch.
 */
final class WifiSingleSwitch5gGameListener implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity activity;

    WifiSingleSwitch5gGameListener(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(boolean checkState) {
        // The field is set before setBandEnabled runs, so anything reached from there sees the new
        // state.
        this.activity.enable5gGameCurrent = checkState;
        this.activity.setBandEnabled(checkState, "5GHz_2");
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        WifiSingleSettingActivity.clear5gGameErrTips(this.activity);
    }
}

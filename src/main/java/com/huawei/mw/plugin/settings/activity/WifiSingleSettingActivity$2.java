package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Listener for the second 5GHz band switch.
 */
final class WifiSingleSettingActivity$2 implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$2(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void onChanged(boolean checkState) {
        // The field is set before setBandEnabled runs, so anything reached from there sees the new
        // state.
        this.this$0.enable5gGameCurrent = checkState;
        this.this$0.setBandEnabled(checkState, "5GHz_2");
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        WifiSingleSettingActivity.clear5gGameErrTips(this.this$0);
    }
}

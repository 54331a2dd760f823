package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class MbbAdvanceWifi5gSwitchListener implements SlipButtonView.OnChangedListener {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceWifi5gSwitchListener(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        // This is the same call as the "Radio.1" listener. Only the radio id string differs, so
        // both switches share one path.
        this.activity.applyWifiBand(z, "Radio.2");
    }
}

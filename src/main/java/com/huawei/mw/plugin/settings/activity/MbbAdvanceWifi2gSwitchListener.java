package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class MbbAdvanceWifi2gSwitchListener implements SlipButtonView.OnChangedListener {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceWifi2gSwitchListener(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        // This is the same call as the "Radio.2" listener. Only the radio id string differs, so
        // both switches share one path.
        this.activity.applyWifiBand(z, "Radio.1");
    }
}

package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class MbbAdvanceMobileDataSwitchListener implements SlipButtonView.OnChangedListener {
    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceMobileDataSwitchListener(AdvanceSettingForMbb activity) {
        this.activity = activity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        // The new state is passed straight through, with no confirmation step in either direction.
        this.activity.onMobileDataSwitchChanged(z);
    }
}

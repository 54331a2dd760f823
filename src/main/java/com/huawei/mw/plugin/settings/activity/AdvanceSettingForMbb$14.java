package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class AdvanceSettingForMbb$14 implements SlipButtonView.OnChangedListener {
    final /* synthetic */ AdvanceSettingForMbb activity;

    AdvanceSettingForMbb$14(AdvanceSettingForMbb obj) {
        this.activity = obj;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        // The new state is passed straight through, with no confirmation step in either direction.
        this.activity.onMobileDataSwitchChanged(z);
    }
}

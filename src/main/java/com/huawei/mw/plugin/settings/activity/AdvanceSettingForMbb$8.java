package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class AdvanceSettingForMbb$8 implements SlipButtonView.OnChangedListener {
    final AdvanceSettingForMbb activity;

    AdvanceSettingForMbb$8(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // Passes the new switch state straight through.
        AdvanceSettingForMbb.setSkytoneEnabled(this.activity, isChecked);
    }
}

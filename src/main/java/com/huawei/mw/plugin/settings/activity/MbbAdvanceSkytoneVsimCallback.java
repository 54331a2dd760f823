package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvanceSkytoneVsimCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceSkytoneVsimCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a vsim status of 1 counts as checked. On failure skytoneChecked keeps its previous
        // value.
        if ((baseEntityModel instanceof SkytoneOperateSwitchVsimEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.skytoneSwitchModel = (SkytoneOperateSwitchVsimEntityModel) baseEntityModel;
            this.activity.skytoneChecked = this.activity.skytoneSwitchModel.getVsimStatus() == 1;
        }
        // The switch is always reset to skytoneChecked, so a failed request shows the last known
        // state.
        this.activity.skytoneSwitch.setChecked(this.activity.skytoneChecked);
    }
}

package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceMobileDataSetCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    final /* synthetic */ boolean isCheckState;

    MbbAdvanceMobileDataSetCallback(AdvanceSettingForMbb advancedSettingActivity, boolean isCheckState) {
        this.activity = advancedSettingActivity;
        this.isCheckState = isCheckState;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The timer call and the reset of the mobile data row run before the result is checked, so
        // they happen on success and on failure.
        AdvanceSettingForMbb.cancelTimer(this.activity.dataFlowTimer);
        this.activity.dataFlowTimer = null;
        this.activity.setItemEnabled(false, true, this.activity.mobileDataLayout, this.activity.mobileDataSwitch, this.activity.mobileDataText);
        // On a null response or a nonzero errorCode, the failure text follows the requested state:
        // on gives data_on_fail, off gives data_off_fail.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.restoreSwitchState(this.activity.mobileDataSwitch, this.isCheckState, this.isCheckState ? R.string.IDS_plugin_settings_data_on_fail : R.string.IDS_plugin_settings_data_off_fail);
        } else {
            this.activity.handleTrafficNotification(this.isCheckState);
        }
    }
}

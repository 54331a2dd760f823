package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvanceDataFlowStatusCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceDataFlowStatusCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof DialupMobileDataSwitchEntityModel) {
            DialupMobileDataSwitchEntityModel dataFlowModel = (DialupMobileDataSwitchEntityModel) baseEntityModel;
            FileLogger.writeLog(4, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"getDataFlowStatus()-->Data Flow dataSwitch:", Integer.valueOf(dataFlowModel.getDataSwitch())}));
            // Only turns the switch on; a failure or any other value leaves it as it was.
            if (dataFlowModel.errorCode == 0 && dataFlowModel.getDataSwitch() == 1) {
                this.activity.mobileDataSwitch.setChecked(true);
            }
        }
        // Both calls pass true; only the third argument follows isDeviceReady().
        if (AdvanceSettingForMbb.isDeviceReady()) {
            this.activity.setItemEnabled(true, true, this.activity.mobileDataLayout, this.activity.mobileDataSwitch, this.activity.mobileDataText);
        } else {
            this.activity.setItemEnabled(true, false, this.activity.mobileDataLayout, this.activity.mobileDataSwitch, this.activity.mobileDataText);
        }
    }
}

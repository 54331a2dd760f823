package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvancePinStatusRoamingCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvancePinStatusRoamingCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Stores the PIN status, caches it under "pin-status", then redraws the layout; failures
        // change nothing.
        if ((baseEntityModel instanceof PinStatusEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.pinStatusModel = (PinStatusEntityModel) baseEntityModel;
            EntityCache.put("pin-status", this.activity.pinStatusModel);
            this.activity.refreshDataRoamingByPinStatus();
        }
    }
}

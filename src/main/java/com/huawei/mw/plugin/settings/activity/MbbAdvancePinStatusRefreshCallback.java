package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvancePinStatusRefreshCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvancePinStatusRefreshCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Refreshes only on success; pinStatusModel is set from what the cache returns, and only
        // if it is a PinStatusEntityModel.
        if ((baseEntityModel instanceof PinStatusEntityModel) && baseEntityModel.errorCode == 0) {
            EntityCache.put("pin-status", (PinStatusEntityModel) baseEntityModel);
            BaseEntityModel entity = EntityCache.get("pin-status");
            if (entity instanceof PinStatusEntityModel) {
                this.activity.pinStatusModel = (PinStatusEntityModel) entity;
            }
            this.activity.requestPinStatus();
        }
    }
}

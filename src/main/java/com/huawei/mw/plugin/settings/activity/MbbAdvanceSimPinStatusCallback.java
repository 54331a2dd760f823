package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 获取SIM卡PIN模式回调
 *
 */
final class MbbAdvanceSimPinStatusCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceSimPinStatusCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful PinStatusEntityModel replaces the stored model and the "pin-status"
        // cache entry. On failure the previous model stays.
        if ((baseEntityModel instanceof PinStatusEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.pinStatusModel = (PinStatusEntityModel) baseEntityModel;
            EntityCache.put("pin-status", this.activity.pinStatusModel);
        }
        // This runs whether or not the request succeeded.
        this.activity.requestSimLockStatus();
    }
}

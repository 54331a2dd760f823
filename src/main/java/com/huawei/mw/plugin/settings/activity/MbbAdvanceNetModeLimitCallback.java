package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeLimitIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Stores the net mode limit flag; a failed or mistyped response keeps the previous value.
 */
final class MbbAdvanceNetModeLimitCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceNetModeLimitCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof NetModeLimitIoEntityMode) && baseEntityModel.errorCode == 0) {
            this.activity.communicationModeLimit = ((NetModeLimitIoEntityMode) baseEntityModel).getLimitEnable();
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Keeps the global config only on success; otherwise the previous model, possibly null, stays.
 */
final class MbbAdvanceGlobalConfigCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceGlobalConfigCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof GlobalConfigEntityModel) && baseEntityModel.errorCode == 0) {
            activity.mGlobalConfigModel = (GlobalConfigEntityModel) baseEntityModel;
        }
    }
}

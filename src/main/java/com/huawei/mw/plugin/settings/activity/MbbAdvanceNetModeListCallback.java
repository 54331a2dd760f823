package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvanceNetModeListCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceNetModeListCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Caches the list on success only; onNetModeListLoaded runs on every response.
        if ((baseEntityModel instanceof NetModeListEntityModel) && baseEntityModel.errorCode == 0) {
            EntityCache.put("net-mode-list", (NetModeListEntityModel) baseEntityModel);
        }
        this.activity.requestCurrentNetMode();
    }
}

package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvanceNetModeCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceNetModeCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful response is cached; the layout refresh runs either way, using whatever
        // the cache holds.
        if ((baseEntityModel instanceof NetModeIoEntityModel) && baseEntityModel.errorCode == 0) {
            EntityCache.put("net-mode", (NetModeIoEntityModel) baseEntityModel);
        }
        this.activity.refreshNetworkOperatorsLayout();
    }
}

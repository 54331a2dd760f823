package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiSettingActivity$34$3 implements ResponseCallback4 {
    final WifiSettingActivity$34 parent;

    WifiSettingActivity$34$3(WifiSettingActivity$34 wifiSettingActivity$34) {
        this.parent = wifiSettingActivity$34;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The load timer is cancelled around the dialog dismissal; then the result is handled
        // whatever it is.
        this.parent.outer.cancelLoadDataTimer();
        this.parent.outer.dismissLoadingDialog();
        this.parent.outer.cancelLoadDataTimer();
        this.parent.outer.handleSingleSsidSaveResult(baseEntityModel);
    }
}

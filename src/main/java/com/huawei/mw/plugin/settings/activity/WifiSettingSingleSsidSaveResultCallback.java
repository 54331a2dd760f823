package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiSettingSingleSsidSaveResultCallback implements ResponseCallback4 {
    final WifiSettingBasicSettingsReloadCallback parent;

    WifiSettingSingleSsidSaveResultCallback(WifiSettingBasicSettingsReloadCallback parent) {
        this.parent = parent;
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

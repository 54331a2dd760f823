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
        // Flag set, dialog dismissed, flag reset, in that order; then the result is handled
        // whatever it is.
        WifiSettingActivity.setLoadingFlag(this.parent.outer);
        this.parent.outer.dismissLoadingDialog();
        WifiSettingActivity.resetLoadingFlag(this.parent.outer);
        this.parent.outer.handleSingleSsidSaveResult(baseEntityModel);
    }
}

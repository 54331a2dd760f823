package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiSettingModuleSwitchCallback implements ResponseCallback4 {
    final WifiSettingActivity outer;

    WifiSettingModuleSwitchCallback(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On failure nothing happens: no cache entry and no initAfterModuleSwitch.
        if ((baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.outer.mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            // Cached under "module-switch" before initAfterModuleSwitch runs.
            EntityCache.put("module-switch", this.outer.mModuleSwitchResult);
            this.outer.initAfterModuleSwitch();
        }
    }
}

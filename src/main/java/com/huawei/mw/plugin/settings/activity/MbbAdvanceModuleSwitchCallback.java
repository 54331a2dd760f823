package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 获取全局模块开关回调
 *
 */
final class MbbAdvanceModuleSwitchCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceModuleSwitchCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful GlobalModuleSwitchIoEntityModel is logged, cached under
        // "module-switch" and stored. A failed response leaves moduleSwitchModel as it was.
        if ((baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) && baseEntityModel.errorCode == 0) {
            FileLogger.writeLog(4, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"getGlobalModuleSwitch success..."}));
            EntityCache.put("module-switch", baseEntityModel);
            this.activity.moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        // This step also runs on failure, with the stored model unchanged.
        this.activity.requestPinStatus();
    }
}

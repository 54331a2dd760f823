/*
 * Handles the reply to a module-switch query during a history check. A reply that is not a
 * GlobalModuleSwitchIoEntityModel, or that has a nonzero error code, is reported with the history
 * model unchanged. A good reply is cached, sets the model's config value, and is then reported
 * through the same callback.
 */
package cafebabe;

import cafebabe.HistoryMbbDetector.ResultCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

final class ModuleSwitchCallback2 implements ResponseCallback4 {
    final ResultCallback callback;
    final DeviceBasicInfoEntityModel deviceModel;
    final HistoryMbbInfoModel historyModel;

    ModuleSwitchCallback2(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel, HistoryMbbInfoModel historyMbbInfoModel, ResultCallback resultCallback) {
        this.deviceModel = deviceBasicInfoEntityModel;
        this.historyModel = historyMbbInfoModel;
        this.callback = resultCallback;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On either failure the config value is left as it was, so the caller gets the model's
        // existing check result.
        if (!(baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        // Every successful reply is cached under "module-switch" before the config value is
        // decided.
        EntityCache.putEntity("module-switch", globalModuleSwitchIoEntityModel);
        DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = this.deviceModel;
        HistoryMbbInfoModel historyMbbInfoModel = this.historyModel;
        ResultCallback resultCallback = this.callback;
        Object valueOf = Integer.valueOf(globalModuleSwitchIoEntityModel.getAtpEnabled());
        // The config value is 0 only when ATP is not 1 and the guide or restore-default status is
        // 1. For example, ATP 0, guide 0 and restore 0 gives 1.
        if (globalModuleSwitchIoEntityModel.getAtpEnabled() == 1) {
            historyMbbInfoModel.setConfigValue(1);
        } else if (deviceBasicInfoEntityModel.getAutoUpdateGuideStatus() == 1 || deviceBasicInfoEntityModel.getAutoUpdateRestoreDefaultStatus() == 1) {
            historyMbbInfoModel.setConfigValue(0);
        } else {
            historyMbbInfoModel.setConfigValue(1);
        }
        resultCallback.onResult(historyMbbInfoModel.getCheckResult(), historyMbbInfoModel);
    }
}

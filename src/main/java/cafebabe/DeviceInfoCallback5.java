package cafebabe;

import cafebabe.HistoryMbbDetector.ResultCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

final class DeviceInfoCallback5 implements ResponseCallback4 {
    final ResultCallback callback;
    final DeviceBasicInfoEntityModel deviceModel;
    final HistoryMbbInfoModel historyModel;

    DeviceInfoCallback5(HistoryMbbInfoModel historyMbbInfoModel, ResultCallback resultCallback, DeviceBasicInfoEntityModel deviceBasicInfoEntityModel) {
        this.historyModel = historyMbbInfoModel;
        this.callback = resultCallback;
        this.deviceModel = deviceBasicInfoEntityModel;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            if (this.deviceModel.getRestoreDefaultStatus() == 1) {
                this.historyModel.setConfigValue(0);
                this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
                return;
            }
            RestfulService.getRequest(new GlobalModuleSwitchBuilder(), new ModuleSwitchCallback2(this.deviceModel, this.historyModel, this.callback));
            return;
        }
        this.historyModel.setCheckResult(-1);
        this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
    }
}

/*
 * Handles the basic device info reply: it settles the device name, caches that name and its old
 * type name, then picks the next step. If the name matches a model in the provider's device list
 * JSON, full device info is requested through DeviceInfoCallback5. If the device reports
 * restore-default status 1, config value 0 is reported at once. Otherwise the global module switch
 * is requested through ModuleSwitchCallback2.
 */
package cafebabe;

import android.text.TextUtils;

import cafebabe.HistoryMbbDetector.ResultCallback;

import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

import java.util.List;

final class DeviceBasicInfoCallback implements ResponseCallback4 {
    final ResultCallback callback;
    final HistoryMbbInfoModel historyModel;

    DeviceBasicInfoCallback(HistoryMbbInfoModel historyMbbInfoModel, ResultCallback resultCallback) {
        this.historyModel = historyMbbInfoModel;
        this.callback = resultCallback;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A reply of the wrong model type or with a nonzero error code ends the chain with
        // whatever check result was already set, such as the 0 set by the API version step.
        if (!(baseEntityModel instanceof DeviceBasicInfoEntityModel) || baseEntityModel.errorCode != 0) {
            this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
            return;
        }
        DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = (DeviceBasicInfoEntityModel) baseEntityModel;
        HistoryMbbInfoModel historyMbbInfoModel = this.historyModel;
        // An empty name is replaced by a generic one: classify "mobile-wifi" gives "LTE E5", and
        // any other classify, null included, gives "LTE CPE".
        if (TextUtils.isEmpty(deviceBasicInfoEntityModel.getDeviceName())) {
            if ("mobile-wifi".equals(deviceBasicInfoEntityModel.getClassify())) {
                historyMbbInfoModel.setDeviceName("LTE E5");
            } else {
                historyMbbInfoModel.setDeviceName("LTE CPE");
            }
        } else {
            historyMbbInfoModel.setDeviceName(deviceBasicInfoEntityModel.getDeviceName());
        }
        EntityCache.put("device-mbb-basic", this.historyModel.getDeviceName());
        String oldDeviceTypeName = Utils.getOldDeviceTypeName(this.historyModel.getDeviceName());
        CommonLibUtils.formatStringByStar(oldDeviceTypeName);
        // Both cache keys are written before the branch, so they are set whichever path follows.
        EntityCache.put("mbb_old_device_type_name", oldDeviceTypeName);
        String deviceName = this.historyModel.getDeviceName();
        boolean z = false;
        String str = "";
        if (DeviceInfoHolder.deviceInfoProvider != null) {
            str = DeviceInfoHolder.deviceInfoProvider.getDeviceListJson();
        }
        List<DeviceListTable> parseArray = JsonUtil4.parseArray(str, DeviceListTable.class);
        if (parseArray != null) {
            for (DeviceListTable deviceListTable : parseArray) {
                // Null entries are skipped, and the first model equal to the device name ends the
                // search. TextUtils.equals also treats two nulls as equal.
                if (deviceListTable != null && TextUtils.equals(deviceListTable.getDeviceModel(), deviceName)) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            RestfulService.getRequest(new DeviceInfoBuilder(), new DeviceInfoCallback5(this.historyModel, this.callback, deviceBasicInfoEntityModel));
        } else if (deviceBasicInfoEntityModel.getRestoreDefaultStatus() == 1) {
            this.historyModel.setConfigValue(0);
            this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
        } else {
            RestfulService.getRequest(new GlobalModuleSwitchBuilder(), new ModuleSwitchCallback2(deviceBasicInfoEntityModel, this.historyModel, this.callback));
        }
    }
}

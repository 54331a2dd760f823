/*
 * Handles the reply to the basic-info request that is sent once a router has been classed as MBB.
 * On a successful reply it caches the reply and its device name in the shared data store. It may
 * move the shared register state to 4 and save router info, and in global regions it stores the
 * encrypted serial number. It then reports RouterRegisterChecker's gateway id and register state
 * to the caller's ResultCallback.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBasicInfoResponseEntityModel;

/**
 * 获取mbb基础信息回调
 */
final class MbbBasicInfoCallback implements ResponseListener {
    /**
     * Device-info reply from the earlier detection step; it supplies the smart-device info and
     * serial number saved here.
     */
    final DeviceInfoResponseEntityModel deviceInfoModel;
    final ResultCallback callback;

    MbbBasicInfoCallback(DeviceInfoResponseEntityModel model, ResultCallback callback) {
        deviceInfoModel = model;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        Logger.printLog(true, RouterRegisterChecker.TAG, " get mbb device info result");
        // A null or wrongly typed response reports the current state, as a non-zero errorCode does.
        if (!(response instanceof DeviceBasicInfoResponseEntityModel)) {
            Logger.error(true, RouterRegisterChecker.TAG, "response is null or Type conversion exception");
            if (callback != null) {
                callback.onResult(0, RouterRegisterChecker.mGatewayId, RouterRegisterChecker.mIsRegister);
            }
            return;
        }
        DeviceBasicInfoResponseEntityModel webServerDeviceLog = (DeviceBasicInfoResponseEntityModel) response;
        // If the model or the callback is null, only a log line is written and no result is
        // reported.
        if (webServerDeviceLog != null && deviceInfoModel != null && callback != null) {
            if (webServerDeviceLog.errorCode == 0) {
                RouterRegisterChecker.writeInfoLog(RouterRegisterChecker.TAG, "set mbb basic info success");
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putObject("mbb_device_basic_info", webServerDeviceLog);
                }
                String deviceModel = webServerDeviceLog.getDevicename();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("device-mbb-basic", deviceModel);
                }
            }
            // This check runs whatever errorCode was, so a failed basic-info reply can still set
            // state 4. saveRouterInfo may then overwrite it with 3 when the device id is
            // non-empty.
            if (webServerDeviceLog.getRestore_default_status() == 0) {
                RouterRegisterChecker.mIsRegister = 4;
                if (deviceInfoModel.getSmartDeviceInfo() != null) {
                    RouterRegisterChecker.saveRouterInfo(deviceInfoModel);
                }
            }
            // The model's serial number is encrypted before it is stored; outside global regions
            // nothing is written here.
            if (CustCommUtil.isGlobalRegion()) {
                DataBaseApi.setInternalStorage("key_connect_router_serial_number",
                    AesCryptUtils.aesEncrypt(deviceInfoModel.getSerialNumber()));
            }
            RouterRegisterChecker.writeInfoLog(RouterRegisterChecker.TAG, "mIsRegister: ",
                RouterRegisterChecker.mIsRegister);
            // Code 0 is reported; the detection outcome travels in the register state, e.g. 1, 3
            // or 4 depending on the steps above.
            callback.onResult(0, RouterRegisterChecker.mGatewayId, RouterRegisterChecker.mIsRegister);
        } else {
            Logger.printLog(true, RouterRegisterChecker.TAG, "setDeviceInfoData input params is null!");
        }
    }
}

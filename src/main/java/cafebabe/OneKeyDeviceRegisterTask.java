/*
 * Registers one BLE device with a home through a synchronous POST and reports the outcome to a
 * ResultCallback. createTask checks the inputs and turns the JSON into a BleDeviceRegisterEntity,
 * building one from raw device fields when needed. It then picks the endpoint and sends the
 * request, and onPostExecute passes the code, message and data of the resulting ApiResult to the
 * callback. Every failure before the request comes back as code -1 with a text message and is not
 * thrown.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public class OneKeyDeviceRegisterTask extends BackgroundTask {
    private static final String TAG = OneKeyDeviceRegisterTask.class.getSimpleName();
    private String bleJson;
    private ResultCallback<Object> callback;
    private String homeId;
    private String registerMode;

    @Override // cafebabe.BackgroundTask
    public final ApiResult<Object> createTask() {
        BleDeviceRegisterEntity bleDeviceRegisterEntity;
        String str;
        // The callback is checked here although only onPostExecute uses it, so a task without one
        // returns -1 and sends nothing.
        if (TextUtils.isEmpty(this.homeId) || this.callback == null || this.bleJson == null) {
            Logger.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        // bleJson is first read as a ready register entity. If it has no device info, it is read
        // again as DeviceInfo6 and the entity is built here.
        BleDeviceRegisterEntity bleDeviceRegisterEntity2 = JsonUtil.parseObject(this.bleJson, BleDeviceRegisterEntity.class);
        if (bleDeviceRegisterEntity2 == null || bleDeviceRegisterEntity2.getDeviceInfo() == null) {
            DeviceInfo6 bleDeviceInfo = JsonUtil.parseObject(this.bleJson, DeviceInfo6.class);
            if (bleDeviceInfo == null) {
                return new ApiResult<>(-1, "parseResult is null");
            }
            // The entity is built only when the MAC passes
            // BluetoothDeviceMatcher.isInvalidMacAddress and MainHelpManager knows the product id.
            // If either check fails, the entity stays null and the task returns "bleBean is
            // abnormal".
            String str2 = bleDeviceInfo.mMac;
            BluetoothDeviceMatcher.getInstance();
            if (BluetoothDeviceMatcher.isInvalidMacAddress(str2)) {
                Logger.warn(true, TAG, "plaintextMac is empty");
                bleDeviceRegisterEntity = null;
            } else {
                MainHelpEntity device = MainHelpManager.getInstance().getDevice(bleDeviceInfo.mProductId);
                if (device == null) {
                    Logger.warn(true, TAG, "deviceListTable is null");
                    bleDeviceRegisterEntity = null;
                } else {
                    BleDeviceRegisterEntity.DeviceInfo deviceInfo = new BleDeviceRegisterEntity.DeviceInfo();
                    deviceInfo.mSn = bleDeviceInfo.mSn;
                    // A model given in the BLE JSON wins, and the catalog entry's model is the
                    // fallback when the JSON gives an empty one.
                    if (TextUtils.isEmpty(bleDeviceInfo.mDeviceModel)) {
                        deviceInfo.mModel = device.getDeviceModel();
                    } else {
                        deviceInfo.mModel = bleDeviceInfo.mDeviceModel;
                    }
                    // Type and manufacturer always come from the catalog entry. The HiLink
                    // version, the empty software version and protocol type 4 are fixed values.
                    deviceInfo.mDeviceType = device.getDeviceTypeId();
                    deviceInfo.mManufacturer = device.getManufacturerId();
                    deviceInfo.mProductId = bleDeviceInfo.mProductId;
                    deviceInfo.mHiLinkVersion = "1.0";
                    deviceInfo.mHardwareVersion = bleDeviceInfo.mHardwareVersion;
                    deviceInfo.mMac = str2;
                    deviceInfo.mFirmwareVersion = bleDeviceInfo.mFirmwareVersion;
                    deviceInfo.mSoftwareVersion = "";
                    deviceInfo.mProtocolType = 4;
                    bleDeviceRegisterEntity = new BleDeviceRegisterEntity();
                    bleDeviceRegisterEntity.setDeviceInfo(deviceInfo);
                    bleDeviceRegisterEntity.setDeviceName(bleDeviceInfo.mDeviceName);
                }
            }
            if (bleDeviceRegisterEntity == null) {
                return new ApiResult<>(-1, "bleBean is abnormal");
            }
            bleDeviceRegisterEntity2 = bleDeviceRegisterEntity;
        }
        Logger.info(true, TAG, "OneKeyDeviceRegisterTask type ", this.registerMode);
        String str3 = this.homeId;
        // An empty registerMode selects the home-manager v1 path with homeId inside the path. Any
        // other value selects smart-life v2 with homeId as a query parameter. Both are prefixed by
        // AppConfig.getAppKey().
        if (TextUtils.isEmpty(this.registerMode)) {
            str = AppConfig.getAppKey() + "/home-manager/v1/homes/" + str3 + "/devices/device-register";
        } else {
            str = AppConfig.getAppKey() + "/smart-life/v2/devices/device-register?homeId=" + str3;
        }
        Method method = Method.POST;
        // The home id also builds the request headers, and 20000 is passed as the timeout
        // argument.
        ApiResult sendSyncRequestWithHeaders = HttpRequestUtil.sendSyncRequestWithHeaders(method, str, bleDeviceRegisterEntity2, RequestHeaders.buildHeaders(str3), 20000);
        // Only code 0 carries the response data forward; any other code keeps the server's code
        // and message but no data.
        if (sendSyncRequestWithHeaders.code == 0) {
            return new ApiResult<>(0, " OneKeyRegisterDeviceTask success", sendSyncRequestWithHeaders.data);
        }
        return new ApiResult<>(sendSyncRequestWithHeaders.code, sendSyncRequestWithHeaders.message);
    }

    /**
     * The arguments are, in order: BLE JSON, home id, register mode, callback.
     */
    public OneKeyDeviceRegisterTask(String str, String str2, String str3, ResultCallback<Object> resultCallback) {
        this.bleJson = str;
        this.callback = resultCallback;
        this.homeId = str2;
        this.registerMode = str3;
    }

    @Override // cafebabe.BackgroundTask
    protected void onPostExecute(Object obj) {
        // A null result or null callback means nothing is reported.
        ApiResult apiResult = (ApiResult) obj;
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}

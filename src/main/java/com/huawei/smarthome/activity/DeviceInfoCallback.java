/*
 * Handles the result of a device request. On success it reads the stored record for one device,
 * and if that record is a sub-device it posts a device-change event so listeners can refresh. In
 * every other case it only logs.
 */
package com.huawei.smarthome.activity;

import androidx.annotation.Nullable;

import cafebabe.DeviceHelper;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ResultCallback20;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

/**
 * get device info callback
 *
 */
final class DeviceInfoCallback implements ResultCallback20 {
    private final MainActivity mainActivity;
    /**
     * Identifies the device whose stored record is checked once the request succeeds.
     */
    private final String deviceId;

    DeviceInfoCallback(MainActivity mainActivity, String deviceId) {
        this.mainActivity = mainActivity;
        this.deviceId = deviceId;
    }

    @Override
    public final void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        Logger.printLog(true, MainActivity.TAG, "getHomeHilinkDevices errCode = ", errorCode);
        // Any nonzero code ends the callback after the log, so no lookup or event happens.
        if (errorCode != 0) {
            return;
        }
        // The record is looked up by the stored last_id value, the current home id and the id
        // given at construction.
        DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage
            ("last_id"), DataBaseApi.getCurrentHomeId(), deviceId);
        if (deviceInfo != null && DeviceHelper.isSubDevice(deviceInfo.getDeviceType(),
            deviceInfo.getProductId())) {
            Object[] params = {"device is FullScene Weight Scale, update UI"};
            Logger.writeToFile(MainActivity.TAG, Logger.joinParams(params, "|"));
            Logger.printLogcat(MainActivity.TAG, params);
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        } else {
            Object[] params = {"null device info or not a FullScene Weight Scale"};
            Logger.writeToFile(MainActivity.TAG, Logger.joinParams(params, "|"));
            Logger.printLogcat(MainActivity.TAG, params);
        }
    }
}

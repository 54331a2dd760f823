/*
 * Settings screen for an accessory device, refining the inherited device settings page. On create
 * it copies a firmware version and model passed in the launch intent into the device's info. It
 * then hides rows that do not apply: the name and shortcut rows depend on whether the device id
 * contains a colon, and the info row depends on the id's connection state. The name row's value
 * prefers a new name from the intent over the entity's stored name.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.BluetoothDeviceManager;
import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * AccessoryDeviceSettingActivity
 *
 */
public class AccessoryDeviceSettingActivity extends DeviceSettingActivity {
    private static final String TAG = AccessoryDeviceSettingActivity.class.getSimpleName();

    /**
     * 设备设置界面中的"设备名称item"对应的值（即设备名称）
     *
     * @return 新设备名称或当前设备名称，无法获取时返回空字符串
     */
    @Override
    protected final String getDeviceNameValue() {
        // Returned as is when there is no intent, or when the extra is empty and mDeviceEntity is
        // null; otherwise it is whatever the extra or getDeviceName gives.
        String deviceName = "";
        Intent intent = getIntent();
        if (intent == null) {
            return deviceName;
        }
        String deviceNewName = intent.getStringExtra("device_new_name");
        // A non-empty device_new_name extra takes priority, and only a null or empty extra falls
        // back to the entity's own name.
        if (!TextUtils.isEmpty(deviceNewName)) {
            deviceName = deviceNewName;
        } else if (mDeviceEntity != null) {
            deviceName = mDeviceEntity.getDeviceName();
        }
        return deviceName;
    }

    /**
     * 获取"设备信息界面"的完整类名
     *
     * @return DeviceInfoActivity的类名
     */
    @Override
    public final String getInfoActivityClassName() {
        return DeviceInfoActivity.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && mDeviceEntity != null
            && !TextUtils.isEmpty(mDeviceEntity.getDeviceId())) {
            DeviceInfoEntity deviceInfo = mDeviceEntity.getDeviceInfo();
            if (deviceInfo != null) {
                // The extras are written into the existing DeviceInfoEntity object, so anything
                // else holding that object sees the new firmware version and model; empty or
                // missing extras leave the old values in place.
                SafeIntent safeIntent = new SafeIntent(intent);
                String newFirmwareVersion = safeIntent.getStringExtra("FirmwareVersion");
                String newDeviceModel = safeIntent.getStringExtra("deviceModel");
                Object[] logArgs = {"newDeviceModel=", newDeviceModel, ",newFirmwareVersion=", newFirmwareVersion};
                Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.logArgs(TAG, logArgs);
                if (!TextUtils.isEmpty(newFirmwareVersion)) {
                    deviceInfo.setFirmwareVersion(newFirmwareVersion);
                }
                if (!TextUtils.isEmpty(newDeviceModel)) {
                    deviceInfo.setModel(newDeviceModel);
                }
            }
        }
        if (mDeviceEntity == null) {
            Logger.printLog(true, TAG, "mDeviceEntity == null");
            return;
        }
        // Reaching here needs both a non-null entity and a non-empty id; either failure logs and
        // returns, leaving the rows as the parent set them.
        String mac = mDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "mDeviceEntity.getDeviceId() isEmpty");
            return;
        }
        if (deleteDeviceItem != null) {
            deleteDeviceItem.setVisibility(View.GONE);
        }
        if (locationItem != null) {
            locationItem.setVisibility(View.GONE);
        }
        if (deviceItemTitleLayout != null) {
            deviceItemTitleLayout.setVisibility(View.GONE);
        }
        if (legalItem != null) {
            legalItem.setVisibility(View.GONE);
        }
        // A colon in the id selects the read-only name row and hides the shortcut. For example, an
        // id like AA:BB shows the name row disabled and without an arrow, while an id with no
        // colon keeps the shortcut visible and leaves the name row untouched.
        boolean isContainColon = mac.contains(":");
        if (deviceNameItem != null && isContainColon) {
            deviceNameItem.setVisibility(View.VISIBLE);
            deviceNameItem.setArrowImageViewVisibility(View.GONE);
            deviceNameItem.setEnabled(false);
        }
        if (shortcutItem != null) {
            shortcutItem.setVisibility(isContainColon ? View.GONE : View.VISIBLE);
        }
        if (deviceInfoItem != null) {
            // The info row is offered only while BluetoothDeviceManager reports this id as
            // connected, and this is checked once, at creation.
            deviceInfoItem.setVisibility(
                BluetoothDeviceManager.isConnected(mDeviceEntity.getDeviceId())
                ? View.VISIBLE : View.GONE);
        }
        if (CustCommUtil.isGlobalRegion()) {
            if (applicationTitleLayout != null) {
                applicationTitleLayout.setVisibility(View.GONE);
            }
            if (logoutItem != null){
                logoutItem.setVisibility(View.GONE);
            }
        }
    }
}

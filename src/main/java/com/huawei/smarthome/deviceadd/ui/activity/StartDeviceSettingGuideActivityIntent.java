/*
 * Intent that opens the device setting guide screen: the Context constructor picks the target
 * activity class, and putDeviceEntity copies a MainHelpEntity's fields into named extras for that
 * screen.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;

import cafebabe.ActivityStackManager;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;

/**
 * StartDeviceSettingGuideActivity IntentClass
 *
 */
public class StartDeviceSettingGuideActivityIntent extends Intent {
    private Context mContext;

    /**
     * The target class depends on ActivityStackManager.isMultipleProcessOpened: true selects
     * DeviceSettingGuideActivitySingleProcess and false selects the MultipleProcess variant. With
     * a null context no component is set.
     */
    public StartDeviceSettingGuideActivityIntent(Context context) {
        mContext = context;
        if (mContext != null) {
            ActivityStackManager.getInstance();
            boolean isOp = ActivityStackManager.isMultipleProcessOpened(mContext);
            if (isOp) {
                setClassName(mContext.getPackageName(), DeviceSettingGuideActivitySingleProcess.class.getName());
            } else {
                setClassName(mContext.getPackageName(), DeviceSettingGuideActivityMultipleProcess.class.getName());
            }
        }
    }

    /**
     * Copies an existing intent, keeping its component and extras, while mContext stays null.
     */
    public StartDeviceSettingGuideActivityIntent(Intent in) {
        super(in);
    }

    /**
     * 设置设备引导页所需的设备信息
     *
     * @param item 设备信息
     * @return {@link StartDeviceSettingGuideActivityIntent}
     */
    public final StartDeviceSettingGuideActivityIntent putDeviceEntity(MainHelpEntity item) {
        // A null item leaves the intent unchanged. The device type id is written under both
        // deviceTypeId and deviceType.
        if (item != null) {
            putExtra("name", GetDeviceInfoUtils.getDeviceNameSpreading(item));
            putExtra("proId", item.getDeviceId());
            putExtra("deviceTypeId", item.getDeviceTypeId());
            putExtra("slaveDeviceProId", item.getSlaveDevice());
            putExtra("helpDesc", item.getHelpDesc());
            putExtra("deviceIcon", item.getDeviceIcon());
            putExtra("deviceIcon1", item.getDeviceIcon1());
            putExtra("deviceType", item.getDeviceTypeId());
            putExtra("manufacturerId", item.getManufacturerId());
            putBleScanType(item);
            putExtra("devicePin", item.getDevicePin());
            putExtra("netConfigType", item.getNetConfigType());
        }
        return this;
    }

    /**
     * Intent附加值
     *
     * @param item 设备信息
     * @return this
     */
    private StartDeviceSettingGuideActivityIntent putBleScanType(MainHelpEntity item) {
        // bleScanType is set to 5 when the entity has Bluetooth device info or its device id is a
        // BLE speaker, and both cases write the same value. When neither holds, no bleScanType
        // extra is written.
        if (item != null) {
            if (item.getBtDevInfo() != null) {
                putExtra("bleScanType", 5);
            }
            if (DeviceUtils.isBleSpeakerDevice(item.getDeviceId())) {
                putExtra("bleScanType", 5);
            }
        }
        return this;
    }
}

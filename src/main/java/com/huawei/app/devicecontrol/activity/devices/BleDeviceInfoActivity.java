/*
 * Device info page for Bluetooth devices that reworks the inherited rows after the parent builds
 * them. It closes itself in the global region, hides the serial number row and shows the serial
 * number in the mac row instead, and shows or hides the firmware version by product id.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 蓝牙设备信息管理页
 *
 */
public class BleDeviceInfoActivity extends DeviceInfoActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right after super.onCreate means this page is never shown in the global
        // region.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        if (mDeviceEntity != null) {
            serialNumberItemView.setVisibility(View.GONE);
            macItemView.setItemName(getString(R.string.device_detail_info_mac_or_sn));
            DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                String serialNumber = deviceInfoEntity.getSn();
                macItemView.setItemValue(serialNumber);
                solidVersionItemView.showCurrentVersion(deviceInfoEntity.getFirmwareVersion());
                // 110Z is checked against the entity's product id, while 108R and 108Q are checked
                // against the device info's product id; those two also relabel the mac row as a
                // serial number row and hide the version.
                if (TextUtils.equals(mDeviceEntity.getProdId(), "110Z")) {
                    solidVersionItemView.setVisibility(View.GONE);
                }
                if (TextUtils.equals(deviceInfoEntity.getProductId(), "108R")
                    || TextUtils.equals(deviceInfoEntity.getProductId(), "108Q")) {
                    macItemView.setItemName(getResources().getString(R.string.device_detail_info_serial_number));
                    macItemView.setVisibility(View.VISIBLE);
                    solidVersionItemView.setVisibility(View.GONE);
                }
            }
        }
    }
}

package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;

final class DeviceInfoProductRowsTask implements Runnable {
    final DeviceInfoActivity activity;

    final DeviceInfoResponseEntityModel model;

    DeviceInfoProductRowsTask(DeviceInfoActivity deviceInfoActivity, DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        this.activity = deviceInfoActivity;
        this.model = deviceInfoResponseEntityModel;
    }

    @Override
    public final void run() {
        // Smart device info and customer info may be null. A missing part leaves its row
        // unchanged, while the serial number is always set, even to null.
        if (this.model.getSmartDevInfo() != null) {
            String prodId = this.model.getSmartDevInfo().getProdId();
            // An empty product id skips the manufacturer lookup.
            if (!TextUtils.isEmpty(prodId)) {
                this.activity.factoryItemView.setItemValue(GetDeviceInfoUtils.getManufacturerNameByProductId(prodId));
            }
        }
        this.activity.serialNumberItemView.setItemValue(this.model.getSerialNumber());
        if (this.model.getCustinfo() != null) {
            this.activity.typeItemView.setItemValue(this.model.getCustinfo().getCustDeviceType());
        }
    }
}

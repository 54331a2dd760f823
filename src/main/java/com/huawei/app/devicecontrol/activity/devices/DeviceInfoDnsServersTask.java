package com.huawei.app.devicecontrol.activity.devices;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

/**
 * Fills the given row from the model's DNS servers. The model is read when this runs, not when it
 * is built.
 */
final class DeviceInfoDnsServersTask implements Runnable {
    final DeviceInfoActivity activity;

    final MonitoringStatusEntityModel model;

    final DeviceDetailItemView view;

    DeviceInfoDnsServersTask(DeviceInfoActivity deviceInfoActivity, DeviceDetailItemView deviceDetailItemView, MonitoringStatusEntityModel monitoringStatusEntityModel) {
        this.activity = deviceInfoActivity;
        this.view = deviceDetailItemView;
        this.model = monitoringStatusEntityModel;
    }

    @Override
    public final void run() {
        this.view.setItemValue(this.activity.valueOrUnknown(this.model.getDnsServers()));
    }
}

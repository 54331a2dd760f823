package com.huawei.app.devicecontrol.activity.devices;

final class DeviceInfoHideNetworkRowsTask implements Runnable {
    final DeviceInfoActivity activity;

    DeviceInfoHideNetworkRowsTask(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void run() {
        // Hides the address, DNS and online-time rows, then lets the divider lines follow the rows.
        this.activity.outAddressItemView.setVisibility(8);
        this.activity.dnsServerItemView.setVisibility(8);
        this.activity.onlineTimeItemView.setVisibility(8);
        this.activity.updateItemVisibility();
    }
}

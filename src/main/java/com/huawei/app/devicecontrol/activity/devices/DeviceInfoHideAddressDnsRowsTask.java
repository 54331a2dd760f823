package com.huawei.app.devicecontrol.activity.devices;

final class DeviceInfoHideAddressDnsRowsTask implements Runnable {
    final DeviceInfoActivity activity;

    DeviceInfoHideAddressDnsRowsTask(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void run() {
        // Hides the address and DNS rows but leaves the online-time row as it is.
        this.activity.outAddressItemView.setVisibility(8);
        this.activity.dnsServerItemView.setVisibility(8);
        this.activity.updateItemVisibility();
    }
}

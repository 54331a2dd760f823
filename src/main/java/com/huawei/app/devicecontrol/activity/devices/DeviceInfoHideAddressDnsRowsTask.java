package com.huawei.app.devicecontrol.activity.devices;

import android.view.View;

final class DeviceInfoHideAddressDnsRowsTask implements Runnable {
    final DeviceInfoActivity activity;

    DeviceInfoHideAddressDnsRowsTask(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void run() {
        // Hides the address and DNS rows but leaves the online-time row as it is.
        this.activity.outAddressItemView.setVisibility(View.GONE);
        this.activity.dnsServerItemView.setVisibility(View.GONE);
        this.activity.updateItemVisibility();
    }
}

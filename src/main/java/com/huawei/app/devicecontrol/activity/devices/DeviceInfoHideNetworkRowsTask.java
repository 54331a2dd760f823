package com.huawei.app.devicecontrol.activity.devices;

import android.view.View;

final class DeviceInfoHideNetworkRowsTask implements Runnable {
    final DeviceInfoActivity activity;

    DeviceInfoHideNetworkRowsTask(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void run() {
        // Hides the address, DNS and online-time rows, then lets the divider lines follow the rows.
        this.activity.outAddressItemView.setVisibility(View.GONE);
        this.activity.dnsServerItemView.setVisibility(View.GONE);
        this.activity.onlineTimeItemView.setVisibility(View.GONE);
        this.activity.updateItemVisibility();
    }
}

package com.huawei.app.devicecontrol.activity.devices;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;

final class DeviceInfoTwoLineValueTask implements Runnable {
    final DeviceInfoActivity activity;

    final String[] lines;

    final DeviceDetailItemView view;

    DeviceInfoTwoLineValueTask(DeviceInfoActivity deviceInfoActivity, String[] strArr, DeviceDetailItemView deviceDetailItemView) {
        this.activity = deviceInfoActivity;
        this.lines = strArr;
        this.view = deviceDetailItemView;
    }

    @Override
    public final void run() {
        // At most the first two lines are shown, joined by the platform line separator. Extra
        // lines are dropped, and an empty array leaves the row unchanged.
        if (this.lines.length == 1) {
            this.view.setItemValue(this.activity.valueOrUnknown(this.lines[0]));
        } else if (this.lines.length > 1) {
            this.view.setItemValue(this.activity.valueOrUnknown(this.lines[0] + System.lineSeparator() + this.lines[1]));
        } else {
            String tag = DeviceInfoActivity.TAG;
        }
    }
}

package com.huawei.app.devicecontrol.activity.devices;

import android.os.Message;

import androidx.annotation.Nullable;

import cafebabe.ResultCallback20;

final class DeviceInfoUpgradeResultCallback implements ResultCallback20 {
    final DeviceInfoActivity activity;

    DeviceInfoUpgradeResultCallback(DeviceInfoActivity deviceInfoActivity) {
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        // Hands the result code and payload to the main handler as what 7; the message string is
        // dropped.
        Message obtain = Message.obtain();
        obtain.what = 7;
        obtain.arg1 = i;
        obtain.obj = obj;
        this.activity.mainHandler.sendMessage(obtain);
    }
}

/*
 * Android service that returns a newly created DeviceServiceStub from onBind as the binder for
 * each client that binds.
 */
package com.huawei.smarthome.external.devicecontrol;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.DeviceServiceStub;

/**
 * 外置插件service
 *
 */
public class ExternalControlService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DeviceServiceStub();
    }
}

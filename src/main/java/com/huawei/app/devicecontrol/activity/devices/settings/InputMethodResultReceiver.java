/*
 * Receives a result code on the given Handler and copies it into the activity's imeRetryState
 * field. The activity is held only through a weak reference, so a pending result does not keep it
 * alive. If the activity has already been collected, the result is dropped.
 */
package com.huawei.app.devicecontrol.activity.devices.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import java.lang.ref.WeakReference;

@SuppressLint("ParcelCreator")
public class InputMethodResultReceiver extends ResultReceiver {
    private WeakReference<DeviceSettingActivity> mReference;

    public InputMethodResultReceiver(DeviceSettingActivity activity, Handler handler) {
        super(handler);
        mReference = new WeakReference<>(activity);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        if (mReference == null) {
            return;
        }

        DeviceSettingActivity deviceSettingActivity = mReference.get();
        if (deviceSettingActivity == null) {
            return;
        }

        deviceSettingActivity.imeRetryState = resultCode;
    }
}

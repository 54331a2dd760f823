/*
 * Handles the double-click query that starts the chain. A result is posted to the rows through
 * DoubleClickRunnable, and message 2 (saving mode) is sent on success or failure.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.IntPair;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

final class DoubleClickCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    DoubleClickCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // A null result returns without message 2, so the chain stops here.
        if (o == null) {
            return;
        }
        final IntPair pair = (IntPair) o;
        Logger5.info(DeviceSettingActivity.TAG, "getDoubleClickAction " + pair.first + ";"
                + pair.second);
        this.activity.runOnUiThread(new DoubleClickRunnable(DoubleClickCallback.this, pair));
        this.activity.handler4.sendEmptyMessage(2);
    }

    @Override
    public void onFailed(int code) {
        this.activity.handler4.sendEmptyMessage(2);
    }
}

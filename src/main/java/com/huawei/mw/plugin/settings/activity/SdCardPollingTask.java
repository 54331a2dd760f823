/*
 * Polls while DeviceActivity.sdCardPolling is true: each run sends message 100001 to the
 * activity's sdCardCheckHandler and schedules a fresh task 3000 ms later.
 */
package com.huawei.mw.plugin.settings.activity;

final class SdCardPollingTask implements Runnable {
    final DeviceActivity activity;

    SdCardPollingTask(DeviceActivity deviceActivity) {
        activity = deviceActivity;
    }

    public final void run() {
        if (DeviceActivity.sdCardPolling) {
            activity.sdCardCheckHandler.sendEmptyMessage(100001);
            activity.sdCardCheckHandler.postDelayed(new SdCardPollingTask(activity), 3000);
        }
    }
}

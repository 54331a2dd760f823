package com.huawei.mw.plugin.settings.activity;

import cafebabe.TaskScheduler;

final class DeviceUpdateRollingQueryTask extends TaskScheduler.TimedTask {
    final DeviceUpdateActivity deviceActivity;

    DeviceUpdateRollingQueryTask(DeviceUpdateActivity activity) {
        super(2000L);
        this.deviceActivity = activity;
    }

    /**
     * Each tick queries the upgrade state, and timing out stops the rolling task.
     */
    @Override
    public final void onTick() {
        this.deviceActivity.queryRollingUpgradeState();
    }

    @Override
    public final void onTimeout() {
        this.deviceActivity.stopRollingTask();
    }
}

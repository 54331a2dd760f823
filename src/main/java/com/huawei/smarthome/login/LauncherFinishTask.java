/*
 * Runnable that calls finish() on the LauncherActivity passed to its constructor each time it
 * runs.
 */
package com.huawei.smarthome.login;

public final class LauncherFinishTask implements Runnable {
    final LauncherActivity activity;

    public LauncherFinishTask(final LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}

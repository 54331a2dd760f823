package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

final class Wifi5gPreferredLoadTimeoutTask extends TimerTask {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredLoadTimeoutTask(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void run() {
        // Runs on the Timer's background thread. Its only action is to post message 5 to
        // mWifiHandler.
        settingsActivity.mWifiHandler.sendEmptyMessage(5);
    }
}

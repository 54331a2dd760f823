package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

final class Wifi5gPreferredSettingsForMbbActivity$28 extends TimerTask {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$28(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void run() {
        // Runs on the Timer's background thread. Its only action is to post message 5 to
        // mWifiHandler.
        this$0.mWifiHandler.sendEmptyMessage(5);
    }
}

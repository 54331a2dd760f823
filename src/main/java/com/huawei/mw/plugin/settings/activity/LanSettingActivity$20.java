package com.huawei.mw.plugin.settings.activity;

/**
 * Posted task that refreshes the VLAN connection state through refreshVlanConnect.
 */
final class LanSettingActivity$20 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$20(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LanSettingActivity.refreshVlanConnect(this.activity);
    }
}

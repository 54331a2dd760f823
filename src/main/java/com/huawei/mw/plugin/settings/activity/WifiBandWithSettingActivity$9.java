package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

final class WifiBandWithSettingActivity$9 implements Runnable {
    final WifiBandWithSettingActivity activity;
    final String band;

    WifiBandWithSettingActivity$9(WifiBandWithSettingActivity activity, String str) {
        this.activity = activity;
        this.band = str;
    }

    @Override
    public final void run() {
        // Any band value other than exactly "2.4G" falls to the else branch and unchecks the 5G
        // switch.
        if (CommonLibUtils.isEquals("2.4G", this.band)) {
            this.activity.wifiSwitch2g.setChecked(false);
        } else {
            this.activity.wifiSwitch5g.setChecked(false);
        }
    }
}

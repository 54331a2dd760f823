package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

final class WifiBandSwitchUncheckTask implements Runnable {
    final WifiBandWithSettingActivity activity;
    final String band;

    WifiBandSwitchUncheckTask(WifiBandWithSettingActivity activity, String band) {
        this.activity = activity;
        this.band = band;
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

package com.huawei.mw.plugin.settings.activity;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

final class UpgradeSettingUrgentRowClickListener
    implements android.view.View.OnClickListener {
    final UpgradeSettingActivity activity;

    UpgradeSettingUrgentRowClickListener(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Urgent-row tap, on MBB only. The tap is forwarded to the switch so its onChanged path runs.
     */
    public void onClick(View view) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            activity.urgentUpdateSwitch.performClick();
        }
    }
}

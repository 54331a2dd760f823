package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

final class UpgradeSettingAutoRowClickListener
    implements android.view.View.OnClickListener {
    final UpgradeSettingActivity activity;

    UpgradeSettingAutoRowClickListener(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Auto-upgrade row tap. MBB forwards it to the switch. Other types open the picker with
     * request code 200, which onActivityResult expects, and clear the red dot.
     */
    public void onClick(View view) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            activity.autoUpgradeSwitch.performClick();
        } else {
            Intent intent = new Intent(activity, AutoUpgradeTimeSettingActivity.class);
            activity.startActivityForResult(intent, 200);
            activity.clearRedPoint();
            return;
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

final class UpgradeSettingAutoSwitchListener
    implements SlipButtonView.OnChangedListener {
    final UpgradeSettingActivity activity;

    UpgradeSettingAutoSwitchListener(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Auto-upgrade switch change. HOME on opens the time picker with request code 200 and clears
     * the red dot; HOME off disables at once. MBB on writes directly; MBB off asks for
     * confirmation first.
     */
    public void onChanged(boolean isChecked) {
        if (isChecked) {
            FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
                "change state true"
            }));
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                Intent intent = new Intent(activity, AutoUpgradeTimeSettingActivity.class);
                activity.startActivityForResult(intent, 200);
                activity.clearRedPoint();
            } else {
                activity.setAutoUpdateConfig(isChecked);
            }
        } else
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            activity.disableAutoUpgrade();
        } else {
            FileLogger.info("UpgradeSettingActivity", "change state false");
            activity.showCloseAutoUpgradeDialog();
            return;
        }
    }
}

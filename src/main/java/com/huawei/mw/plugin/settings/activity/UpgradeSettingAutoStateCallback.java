package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Callback for the auto-upgrade state read. Every outcome updates both the switch and the tip on
 * the UI thread.
 */
final class UpgradeSettingAutoStateCallback
    implements ResponseCallback4 {
    final UpgradeSettingActivity activity;

    UpgradeSettingAutoStateCallback(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseEntityModel model) {
        // A wrong type or a non-zero error code unchecks the switch and clears the tip.
        if (!(model instanceof HiLinkAutoUpgradeIoEntityModel) || model.errorCode != 0) {
            activity.runOnUiThread(new Runnable() {
                    public void run() {
                        FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
                            "get.state.error"
                        }));
                        activity.autoUpgradeSwitch.setChecked(false);
                        activity.deviceVersionText.setText("");
                    }
                });
        } else {
            HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel)model;
            // The times are stored on the activity before the runnable is posted, so the tip shows
            // this reply's window. disableAutoUpgrade later sends them back.
            activity.mStartTime = autoUpgradeModel.getStartTime();
            activity.mEndTime = autoUpgradeModel.getEndTime();
            if (autoUpgradeModel.isEnable()) {
                activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.autoUpgradeSwitch.setChecked(true);
                            activity.deviceVersionText.setText(activity.getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_tip, new Object[] {
                                activity.mStartTime, activity.mEndTime
                            }));
                        }
                    });
            } else {
                activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.deviceVersionText.setText(activity.getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
                            activity.autoUpgradeSwitch.setChecked(false);
                        }
                    });
            }
        }
    }
}

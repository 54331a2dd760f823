package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Reply to the HOME disable-auto-upgrade request. It clears autoUpgradeRequesting first so a retry
 * is accepted. On error code 0 it shows the closed tip and unchecks the switch; otherwise it
 * toasts and checks the switch again.
 */
final class UpgradeSettingHomeAutoDisableCallback implements ResponseCallback4 {
    final UpgradeSettingActivity activity;

    UpgradeSettingHomeAutoDisableCallback(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseEntityModel model) {
        activity.autoUpgradeRequesting = false;
        if (model != null && model.errorCode == 0) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.deviceVersionText.setText(activity.getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
                    activity.autoUpgradeSwitch.setChecked(false);
                }
            });
            return;
        } else {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                    FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
                        "set.closeautoupgrade..error"
                    }));
                    activity.autoUpgradeSwitch.setChecked(true);
                }
            });
            return;
        }
    }
}

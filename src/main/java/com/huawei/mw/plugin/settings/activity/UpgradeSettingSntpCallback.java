package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingSntpCallback
    implements ResponseCallback4 {
    final UpgradeSettingActivity activity;

    UpgradeSettingSntpCallback(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Reply to the device time read. A failed reply or one of another type falls back to the
     * phone's clock.
     */
    public void onResponse(BaseEntityModel model) {
        if (model instanceof SntpEntityModel && model.errorCode == 0) {
            SntpEntityModel sntpModel = (SntpEntityModel)model;
            // Only a "Synchronized" time is shown.
            if ("Synchronized".equals(sntpModel.getStatus())) {
                String localTime = sntpModel.getCurrentLocalTime();
                // 'T' is replaced by a space to match the pattern that setSystemTime parses.
                if (localTime.contains("T")) {
                    sntpModel.setCurrentLocalTime(localTime.replace("T", " "));
                }
                activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.setSystemTime(sntpModel.getCurrentLocalTime());
                        }
                    });
            } else {
                activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.systemTimeTipText.setText(R.string.IDS_plugin_setting_update_device_system_time_sync);
                        }
                    });
                return;
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.setSystemTime(UpgradeSettingActivity.getCurrentTime());
                    }
                });
            return;
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingAutoSupportCallback
    implements ResponseCallback4 {
    final UpgradeSettingActivity activity;

    UpgradeSettingAutoSupportCallback(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Reply to the 168 read when the support flag is not cached. Every path ends the strand
     * exactly once, either directly or through fetchAutoUpdateConfig.
     */
    public void onResponse(BaseEntityModel model) {
        if (model instanceof OnlineUpdateConfigurationModel && model.errorCode == 0) {
            // 1 means auto update is enabled on the device, so the row is shown and the config is
            // read.
            if (((OnlineUpdateConfigurationModel)model).getAutoUpdateEnable() == 1) {
                activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.managerLayout.setVisibility(View.VISIBLE);
                            activity.deviceVersionText.setText(R.string.IDS_plugin_hilink_auto_update_tip);
                            activity.fetchAutoUpdateConfig();
                        }
                    });
            } else {
                activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.managerLayout.setVisibility(View.GONE);
                            activity.sendEvent();
                        }
                    });
            }
        } else {
            // A failed reply or one of another type leaves the row as it is and only ends the
            // strand.
            activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.sendEvent();
                    }
                });
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingAutoConfigCallback
    implements ResponseCallback4 {
    final UpgradeSettingActivity activity;

    UpgradeSettingAutoConfigCallback(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Reply to the auto-update config read. sendEvent is posted before the result is checked, so
     * this strand ends exactly once whatever happens.
     */
    public void onResponse(BaseEntityModel model) {
        activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.sendEvent();
                }
            });
        if (model != null && model.errorCode == 0) {
            // Only a model of this type replaces mAutoModel. A successful reply of another type
            // keeps the earlier one.
            if (model instanceof OnLineUpdateAutoUpdateConfigModel) {
                activity.mAutoModel = (OnLineUpdateAutoUpdateConfigModel)model;
            }
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (activity.mAutoModel != null) {
                        if (activity.mAutoModel.getAutoUpdate() == 1) {
                            activity.autoUpgradeSwitch.setChecked(true);
                        } else {
                            activity.autoUpgradeSwitch.setChecked(false);
                        }
                    }
                }
            });
        } else {
            // On failure the row is hidden, since its state could not be read, and a toast is
            // shown.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.managerLayout.setVisibility(View.GONE);
                    ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                }
            });
        }
    }
}

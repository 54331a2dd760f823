package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingUrgentConfigCallback
    implements ResponseCallback4 {
    final UpgradeSettingActivity activity;

    UpgradeSettingUrgentConfigCallback(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Reply to the urgent-update read. sendEvent comes first so the strand ends on every path.
     */
    public void onResponse(BaseEntityModel model) {
        activity.sendEvent();
        if (model != null && model.errorCode == 0) {
            // A successful reply of another type keeps the stored config. With none stored, the
            // switch is left as it was.
            if (model instanceof OnlineUpdateConfigurationModel) {
                activity.urgentUpdateConfig = (OnlineUpdateConfigurationModel)model;
            }
            if (null == activity.urgentUpdateConfig) {
                return;
            }
            if (activity.urgentUpdateConfig.getServerForceEnable() == 1) {
                activity.urgentUpdateSwitch.setChecked(true);
            } else {
                activity.urgentUpdateSwitch.setChecked(false);
            }
        } else {
            // Visibility 8 is GONE. On failure the row and divider are hidden and a toast is
            // shown.
            activity.urgentUpdateLayout.setVisibility(View.GONE);
            activity.urgentUpdateLine.setVisibility(View.GONE);
            ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class Wifi5gPreferredSettingsForMbbActivity$5 implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$5(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // Keeps the security settings model for later use, then continues with queryMultiBasicSettings. The
        // loading dialog stays open on this path.
        if (model instanceof WifiMultiSecuritySettingsIoEntityModel && model.errorCode == 0) {
            val$activity.mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) model;
            val$activity.queryMultiBasicSettings();
            return;
        }
        // A wrong type, null or a nonzero errorCode ends the load: cancelLoadDataTimer runs, the dialog
        // closes and the failure toast shows.
        val$activity.cancelLoadDataTimer();
        val$activity.dismissLoadingDialog();
        ToastUtil.showShortToast(val$activity.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

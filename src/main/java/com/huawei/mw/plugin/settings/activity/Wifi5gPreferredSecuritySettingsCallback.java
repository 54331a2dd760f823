package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class Wifi5gPreferredSecuritySettingsCallback implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredSecuritySettingsCallback(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // Keeps the security settings model for later use, then continues with queryMultiBasicSettings. The
        // loading dialog stays open on this path.
        if (model instanceof WifiMultiSecuritySettingsIoEntityModel && model.errorCode == 0) {
            settingsActivity.mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) model;
            settingsActivity.queryMultiBasicSettings();
            return;
        }
        // A wrong type, null or a nonzero errorCode ends the load: cancelLoadDataTimer runs, the dialog
        // closes and the failure toast shows.
        settingsActivity.cancelLoadDataTimer();
        settingsActivity.dismissLoadingDialog();
        ToastUtil.showShortToast(settingsActivity.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

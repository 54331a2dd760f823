package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the reply carrying the multi-SSID basic settings. The loading dialog is dismissed before
 * the reply is checked, so it closes on success and failure alike.
 */
final class Wifi5gPreferredBasicSettingsCallback implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredBasicSettingsCallback(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        settingsActivity.cancelLoadDataTimer();
        settingsActivity.dismissLoadingDialog();
        settingsActivity.cancelLoadDataTimer();
        // Only a WifiMultiBasicSettingsIoEntityModel with errorCode 0 is used. Any other model,
        // null included, falls through to the load-failure toast.
        if (model instanceof WifiMultiBasicSettingsIoEntityModel && model.errorCode == 0) {
            WifiMultiBasicSettingsIoEntityModel basicSettingsModel = (WifiMultiBasicSettingsIoEntityModel) model;
            settingsActivity.mMultiBasicSettingsData.setSsidList(basicSettingsModel.getSsidList());
            settingsActivity.parseMultiBasicSettings(basicSettingsModel);
            return;
        }
        ToastUtil.showShortToast(settingsActivity.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

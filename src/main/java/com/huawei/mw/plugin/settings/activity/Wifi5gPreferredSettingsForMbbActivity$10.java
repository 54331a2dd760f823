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
final class Wifi5gPreferredSettingsForMbbActivity$10 implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$10(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        val$activity.cancelLoadDataTimer();
        val$activity.dismissLoadingDialog();
        val$activity.cancelLoadDataTimer();
        // Only a WifiMultiBasicSettingsIoEntityModel with errorCode 0 is used. Any other model,
        // null included, falls through to the load-failure toast.
        if (model instanceof WifiMultiBasicSettingsIoEntityModel && model.errorCode == 0) {
            WifiMultiBasicSettingsIoEntityModel basicSettingsModel = (WifiMultiBasicSettingsIoEntityModel) model;
            val$activity.mMultiBasicSettingsData.setSsidList(basicSettingsModel.getSsidList());
            val$activity.parseMultiBasicSettings(basicSettingsModel);
            return;
        }
        ToastUtil.showShortToast(val$activity.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

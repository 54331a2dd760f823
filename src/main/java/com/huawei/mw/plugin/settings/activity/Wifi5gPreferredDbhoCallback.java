package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class Wifi5gPreferredDbhoCallback implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredDbhoCallback(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // On success, dbhoEnabled starts equal to the reported DBHO state. Loading then
        // continues through refreshBandUi and queryMultiSecuritySettings without closing the dialog.
        if (model instanceof WlanDbhoIoEntityModel && model.errorCode == 0) {
            WlanDbhoIoEntityModel dbhoModel = (WlanDbhoIoEntityModel) model;
            settingsActivity.initialDbhoEnabled = dbhoModel.isDbhoEnable();
            Wifi5gPreferredSettingsForMbbActivity activity = settingsActivity;
            activity.dbhoEnabled = activity.initialDbhoEnabled;
            settingsActivity.refreshBandUi();
            settingsActivity.queryMultiSecuritySettings();
            return;
        }
        // Any other reply, null included, runs cancelLoadDataTimer, closes the loading dialog and shows
        // the load-failure toast.
        settingsActivity.cancelLoadDataTimer();
        settingsActivity.dismissLoadingDialog();
        ToastUtil.showShortToast(settingsActivity.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

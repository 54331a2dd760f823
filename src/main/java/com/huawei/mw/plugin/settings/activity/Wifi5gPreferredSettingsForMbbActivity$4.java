package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class Wifi5gPreferredSettingsForMbbActivity$4 implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$4(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // On success, dbhoEnabled starts equal to the reported DBHO state. Loading then
        // continues through refreshBandUi and queryMultiSecuritySettings without closing the dialog.
        if (model instanceof WlanDbhoIoEntityModel && model.errorCode == 0) {
            WlanDbhoIoEntityModel dbhoModel = (WlanDbhoIoEntityModel) model;
            this$0.initialDbhoEnabled = dbhoModel.isDbhoEnable();
            Wifi5gPreferredSettingsForMbbActivity activity = this$0;
            activity.dbhoEnabled = activity.initialDbhoEnabled;
            this$0.refreshBandUi();
            this$0.queryMultiSecuritySettings();
            return;
        }
        // Any other reply, null included, runs cancelLoadDataTimer, closes the loading dialog and shows
        // the load-failure toast.
        this$0.cancelLoadDataTimer();
        this$0.dismissLoadingDialog();
        ToastUtil.showShortToast(this$0.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

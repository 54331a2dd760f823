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
        // On success, mIsDbhoChecked starts equal to the reported DBHO state. Loading then
        // continues through access$18000 and access$18100 without closing the dialog.
        if (model instanceof WlanDbhoIoEntityModel && model.errorCode == 0) {
            WlanDbhoIoEntityModel dbhoModel = (WlanDbhoIoEntityModel) model;
            this$0.mIsDbhoEnabled = dbhoModel.isDbhoEnable();
            Wifi5gPreferredSettingsForMbbActivity activity = this$0;
            activity.mIsDbhoChecked = activity.mIsDbhoEnabled;
            Wifi5gPreferredSettingsForMbbActivity.access$18000(this$0);
            Wifi5gPreferredSettingsForMbbActivity.access$18100(this$0);
            return;
        }
        // Any other reply, null included, runs access$17700, closes the loading dialog and shows
        // the load-failure toast.
        Wifi5gPreferredSettingsForMbbActivity.access$17700(this$0);
        this$0.dismissLoadingDialog();
        ToastUtil.showShortToast(this$0.mContext, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

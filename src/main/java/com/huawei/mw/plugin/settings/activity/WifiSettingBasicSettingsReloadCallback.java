package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingBasicSettingsReloadCallback implements ResponseCallback4 {
    final WifiSettingActivity outer;

    WifiSettingBasicSettingsReloadCallback(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A successful response is stored, then a second load runs; dialog and timer cleanup happen
        // in its callback.
        if ((baseEntityModel instanceof WifiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.outer.mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
            this.outer.mEntity.loadSettings(new WifiSettingSingleSsidSaveResultCallback(this));
            return;
        }
        // Any other response ends the load here with a profile-load failure toast.
        this.outer.dismissLoadingDialog();
        this.outer.cancelLoadDataTimer();
        ToastUtil.showShortToast(this.outer.activityContext, R.string.IDS_plugin_settings_profile_load_fail);
    }
}

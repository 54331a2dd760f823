package com.huawei.mw.plugin.settings.activity;

import android.os.Message;

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceWifiBasicSettingsCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceWifiBasicSettingsCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null, wrong-type or failed response dismisses the loading dialog here. On success the
        // dialog is not dismissed in this callback.
        if (!(baseEntityModel instanceof WifiBasicSettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.activity.dismissLoadingDialog();
            ToastUtil.showShortToast(this.activity.mContext, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        this.activity.mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
        // The converted wifi mode travels as the obj of message 13, so the screen update runs on
        // the handler's looper rather than inside this callback.
        Message obtain = Message.obtain();
        obtain.obj = CommonUtil2.getWifiMode(this.activity.mWifiBasicSetting.getWifiMode());
        obtain.what = 13;
        this.activity.handler.sendMessage(obtain);
    }
}

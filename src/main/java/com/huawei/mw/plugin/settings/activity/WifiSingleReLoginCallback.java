package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.NetworkModeSwitch;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Re-login callback. On success it retries with the request captured at construction.
 */
final class WifiSingleReLoginCallback implements NetworkModeSwitch.LoginCallback {
    final WifiSingleSettingActivity activity;
    final LoginRequestEntityModel login;

    /**
     * failedTimes is ignored. Every failure dismisses the waiting dialog and shows the same
     * password-failure toast.
     */
    public final void loginFail(Entity.DEVICE_TYPE deviceType, int failedTimes) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[]{"reLogin--loginFail"}));
        this.activity.isSaveClicked = false;
        this.activity.dismissWaitingDialogBase();
        ToastUtil.showShortToast(this.activity.wifiContext, this.activity.wifiContext.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
    }

    WifiSingleReLoginCallback(WifiSingleSettingActivity activity, LoginRequestEntityModel loginRequestEntityModel) {
        this.activity = activity;
        this.login = loginRequestEntityModel;
    }

    public final void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginInfo) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[]{"reLogin--loginSuccess"}));
        // This uses login, not the loginRequestEntityModel argument passed in.
        WifiSingleSettingActivity.saveAutoLoginInfo(this.activity, this.login);
        WifiSingleSettingActivity.startSaveWifiSetting(this.activity);
    }
}

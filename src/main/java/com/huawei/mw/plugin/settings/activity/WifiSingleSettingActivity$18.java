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
final class WifiSingleSettingActivity$18 implements NetworkModeSwitch.LoginCallback {
    final WifiSingleSettingActivity this$0;
    final LoginRequestEntityModel val$login;

    /**
     * failedTimes is ignored. Every failure dismisses the waiting dialog and shows the same
     * password-failure toast.
     */
    public final void loginFail(Entity.DEVICE_TYPE deviceType, int failedTimes) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[]{"reLogin--loginFail"}));
        this.this$0.isSaveClicked = false;
        this.this$0.dismissWaitingDialogBase();
        ToastUtil.showShortToast(this.this$0.wifiContext, this.this$0.wifiContext.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
    }

    WifiSingleSettingActivity$18(WifiSingleSettingActivity this$0, LoginRequestEntityModel loginRequestEntityModel) {
        this.this$0 = this$0;
        this.val$login = loginRequestEntityModel;
    }

    public final void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginInfo) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[]{"reLogin--loginSuccess"}));
        // This uses val$login, not the loginRequestEntityModel argument passed in.
        WifiSingleSettingActivity.saveAutoLoginInfo(this.this$0, this.val$login);
        WifiSingleSettingActivity.startSaveWifiSetting(this.this$0);
    }
}

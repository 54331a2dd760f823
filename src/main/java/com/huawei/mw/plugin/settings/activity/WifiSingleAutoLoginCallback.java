package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.NetworkModeSwitch;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;

/**
 * Login callback. On failure, the waiting and confirm dialogs are closed before the exit dialog
 * appears, so only that one stays up.
 */
final class WifiSingleAutoLoginCallback implements NetworkModeSwitch.LoginCallback {
    final WifiSingleSettingActivity activity;
    
    WifiSingleAutoLoginCallback(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void loginFail(final Entity.DEVICE_TYPE device_TYPE, final int n) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "loginFail" }));
        this.activity.dismissWaitingDialogBase();
        this.activity.dismissConfirmDialogBase();
        this.activity.showExitDialog();
    }
    
    @Override
    public final void loginSuccess(final Entity.DEVICE_TYPE device_TYPE, final LoginRequestEntityModel loginRequestEntityModel, final LoginResponseEntityModel loginResponseEntityModel) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "loginSuccess" }));
    }
}

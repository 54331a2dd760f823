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
final class WifiSingleSettingActivity$55 implements NetworkModeSwitch.LoginCallback {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$55(final WifiSingleSettingActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public final void loginFail(final Entity.DEVICE_TYPE device_TYPE, final int n) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "loginFail" }));
        this.this$0.dismissWaitingDialogBase();
        this.this$0.dismissConfirmDialogBase();
        this.this$0.showExitDialog();
    }
    
    @Override
    public final void loginSuccess(final Entity.DEVICE_TYPE device_TYPE, final LoginRequestEntityModel loginRequestEntityModel, final LoginResponseEntityModel loginResponseEntityModel) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "loginSuccess" }));
    }
}

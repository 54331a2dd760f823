package com.huawei.mw.plugin.settings.activity;

import cafebabe.NetworkModeSwitch;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;

final class DeviceUpdateLoginCallback implements NetworkModeSwitch.LoginCallback {
    final DeviceUpdateActivity deviceActivity;

    DeviceUpdateLoginCallback(DeviceUpdateActivity activity) {
        this.deviceActivity = activity;
    }

    /**
     * Success takes no action here; only a failed login changes the UI.
     */
    @Override
    public final void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel response) {
    }

    @Override
    public final void loginFail(Entity.DEVICE_TYPE deviceType, int i) {
        // Both open dialogs are closed first, so the exit dialog is the only one left on screen.
        this.deviceActivity.dismissWaitingDialogBase();
        this.deviceActivity.dismissConfirmDialogBase();
        this.deviceActivity.showUpgradeExitDialog();
    }
}

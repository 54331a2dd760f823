package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class DeviceDetailAllowConnectListener implements SlipButtonView.OnChangedListener
{
    final DeviceDetailActivity activity;
    
    DeviceDetailAllowConnectListener(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final boolean b) {
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"allowConnectSwitch checkState:", b, "currentTimeMillis:", this.activity.clickTime}));
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"System.currentTimeMillis() - clickTime:", System.currentTimeMillis() - this.activity.clickTime}));
        // Changes within 500 ms of the last accepted one are ignored. clickTime moves only when a
        // change is accepted, so a burst of toggles is handled once.
        if (System.currentTimeMillis() - this.activity.clickTime < 500L) {
            FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"return"}));
            return;
        }
        this.activity.clickTime = System.currentTimeMillis();
        // The switch shows "allowed", so the block flag is its inverse.
        this.activity.isBlockUser = !b;
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"isBlockUser:", this.activity.isBlockUser}));
        // MAC control state is checked first, then whether the device is this one; each case has
        // its own handler.
        if (!this.activity.isMacControlEnabled) {
            DeviceDetailActivity.showWlanControlClosedDialog(this.activity);
            return;
        }
        if (this.activity.isSelf) {
            DeviceDetailActivity.showDisableSelfDialog(this.activity);
            return;
        }
        DeviceDetailActivity.showBlockConfirmDialog(this.activity);
    }
}

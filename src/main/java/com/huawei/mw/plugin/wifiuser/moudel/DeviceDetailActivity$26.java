package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class DeviceDetailActivity$26 implements SlipButtonView.OnChangedListener
{
    final DeviceDetailActivity this$0;
    
    DeviceDetailActivity$26(final DeviceDetailActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public final void onChanged(final boolean b) {
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"allowConnectSwitch checkState:", b, "currentTimeMillis:", this.this$0.clickTime}));
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"System.currentTimeMillis() - clickTime:", System.currentTimeMillis() - this.this$0.clickTime}));
        // Changes within 500 ms of the last accepted one are ignored. clickTime moves only when a
        // change is accepted, so a burst of toggles is handled once.
        if (System.currentTimeMillis() - this.this$0.clickTime < 500L) {
            FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"return"}));
            return;
        }
        this.this$0.clickTime = System.currentTimeMillis();
        // The switch shows "allowed", so the block flag is its inverse.
        this.this$0.isBlockUser = !b;
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"isBlockUser:", this.this$0.isBlockUser}));
        // MAC control state is checked first, then whether the device is this one; each case has
        // its own handler.
        if (!this.this$0.isMacControlEnabled) {
            DeviceDetailActivity.showWlanControlClosedDialog(this.this$0);
            return;
        }
        if (this.this$0.isSelf) {
            DeviceDetailActivity.showDisableSelfDialog(this.this$0);
            return;
        }
        DeviceDetailActivity.showBlockConfirmDialog(this.this$0);
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Guest password row visibility follows the checkbox, but only on a local device with settings
 * unlocked.
 */
final class WifiSingleSettingActivity$36 implements CompoundButton.OnCheckedChangeListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$36(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        if (HomeDeviceManager.isLocalDevice() && !this.this$0.wifiSettingLocked) {
            int n;
            // n is 0 only when guest is supported but disabled; the row then stays hidden even
            // when checked.
            if (!this.this$0.guestEnabled && this.this$0.guestSupported) {
                n = 0;
            }
            else {
                n = 1;
            }
            if (b) {
                int visibility;
                // 0 and 8 are View.VISIBLE and View.GONE.
                if (n != 0) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                this.this$0.guestPasswordRow.setVisibility(visibility);
            }
            else {
                this.this$0.guestPasswordRow.setVisibility(8);
            }
        }
        // Runs in every case, including remote or locked, so the save button still reflects the
        // change.
        WifiSingleSettingActivity.refreshSaveButton(this.this$0);
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Guest password row visibility follows the checkbox, but only on a local device with settings
 * unlocked.
 */
final class WifiSinglePasswordSyncCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final WifiSingleSettingActivity activity;
    
    WifiSinglePasswordSyncCheckedListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (HomeDeviceManager.isLocalDevice() && !this.activity.isHuaweiIdLogin) {
            int n;
            // n is 0 only when guest is supported but disabled; the row then stays hidden even
            // when checked.
            if (!this.activity.is2gPwdChanged && this.activity.syncPwdOriginalEnableFlag) {
                n = 0;
            }
            else {
                n = 1;
            }
            if (isChecked) {
                int visibility;
                // 0 and 8 are View.VISIBLE and View.GONE.
                if (n != 0) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                this.activity.checkPasswordSyncLayout.setVisibility(visibility);
            }
            else {
                this.activity.checkPasswordSyncLayout.setVisibility(View.GONE);
            }
        }
        // Runs in every case, including remote or locked, so the save button still reflects the
        // change.
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
    }
}

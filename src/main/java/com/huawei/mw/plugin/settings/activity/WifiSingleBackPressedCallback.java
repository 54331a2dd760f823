package com.huawei.mw.plugin.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;

/**
 * When the source is WifiSettingHomeActivity, returns the band state as a result and finishes;
 * otherwise fetches a device id only if none is set.
 */
final class WifiSingleBackPressedCallback implements CommonCallback {
    final WifiSingleSettingActivity activity;
    
    WifiSingleBackPressedCallback(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onResponse() {
        if ("WifiSettingHomeActivity".equals(this.activity.preActivity)) {
            final Intent intent = new Intent();
            // Both bands off, or combined with 2.4 GHz off, reports "closed"; combined otherwise
            // takes precedence over per-band values.
            if (!this.activity.enable2gCurrent && !this.activity.enable5gCurrent) {
                intent.putExtra("key_wifi_state", "closed");
            }
            else if (this.activity.dbhoEnabledFlag && !this.activity.enable2gCurrent) {
                intent.putExtra("key_wifi_state", "closed");
            }
            else if (this.activity.dbhoEnabledFlag) {
                intent.putExtra("key_wifi_state", "combined");
            }
            else if (this.activity.enable2gCurrent && this.activity.enable5gCurrent) {
                intent.putExtra("key_wifi_state", "2G5G");
            }
            else if (this.activity.enable2gCurrent) {
                intent.putExtra("key_wifi_state", "2G");
            }
            else if (this.activity.enable5gCurrent) {
                intent.putExtra("key_wifi_state", "5G");
            }
            // -1 is Activity.RESULT_OK. Past the first check at least one band is on, so one
            // branch always sets the extra.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
        else if (TextUtils.isEmpty(this.activity.deviceId)) {
            this.activity.loadDeviceInfo();
        }
    }
}

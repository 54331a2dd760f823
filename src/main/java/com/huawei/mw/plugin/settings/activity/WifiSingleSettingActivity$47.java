package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;

/**
 * When the source is WifiSettingHomeActivity, returns the band state as a result and finishes;
 * otherwise fetches a device id only if none is set.
 */
final class WifiSingleSettingActivity$47 implements CommonCallback {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$47(final WifiSingleSettingActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public final void onResponse() {
        if ("WifiSettingHomeActivity".equals(this.this$0.preActivity)) {
            final Intent intent = new Intent();
            // Both bands off, or combined with 2.4 GHz off, reports "closed"; combined otherwise
            // takes precedence over per-band values.
            if (!this.this$0.enable2gCurrent && !this.this$0.enable5gCurrent) {
                intent.putExtra("key_wifi_state", "closed");
            }
            else if (this.this$0.dbhoEnabledFlag && !this.this$0.enable2gCurrent) {
                intent.putExtra("key_wifi_state", "closed");
            }
            else if (this.this$0.dbhoEnabledFlag) {
                intent.putExtra("key_wifi_state", "combined");
            }
            else if (this.this$0.enable2gCurrent && this.this$0.enable5gCurrent) {
                intent.putExtra("key_wifi_state", "2G5G");
            }
            else if (this.this$0.enable2gCurrent) {
                intent.putExtra("key_wifi_state", "2G");
            }
            else if (this.this$0.enable5gCurrent) {
                intent.putExtra("key_wifi_state", "5G");
            }
            // -1 is Activity.RESULT_OK. Past the first check at least one band is on, so one
            // branch always sets the extra.
            this.this$0.setResult(-1, intent);
            this.this$0.finish();
        }
        else if (TextUtils.isEmpty(this.this$0.deviceId)) {
            this.this$0.loadDeviceInfo();
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the 2.4GHz SSID field. After every edit it validates the untrimmed text against the
 * 2.4GHz error tip and checks it against the NFC SSID.
 */
final class WifiSingleSettingActivity$10 implements TextWatcher {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$10(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        String ssid = s.toString();
        // The raw text is validated before the band check runs, and both calls receive the same
        // string.
        this.this$0.validateSsid(ssid, this.this$0.mSsidErrTip2g);
        WifiSingleSettingActivity.checkNfcSsid(this.this$0, ssid, "2.4GHz");
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the 2.4GHz SSID field. After every edit it validates the untrimmed text against the
 * 2.4GHz error tip and checks it against the NFC SSID.
 */
final class WifiSingleSsid2gCheckWatcher implements TextWatcher {
    final WifiSingleSettingActivity activity;

    WifiSingleSsid2gCheckWatcher(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        String ssid = s.toString();
        // The raw text is validated before the band check runs, and both calls receive the same
        // string.
        this.activity.validateSsid(ssid, this.activity.mSsidErrTip2g);
        WifiSingleSettingActivity.checkNfcSsid(this.activity, ssid, "2.4GHz");
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher whose edits trigger two activity steps on every change, regardless of the text content.
 */
final class WifiSingleSsid2gWatcher implements TextWatcher {
    final WifiSingleSettingActivity activity;

    WifiSingleSsid2gWatcher(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        WifiSingleSettingActivity.clear2gErrTips(this.activity);
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher whose edits trigger two activity steps on every change, regardless of the text content.
 */
final class WifiSingleSettingActivity$3 implements TextWatcher {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$3(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        WifiSingleSettingActivity.clear2gErrTips(this.this$0);
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the 2.4GHz password field. Unlike the 5GHz watchers, afterTextChanged here only hides
 * the tip.
 */
final class WifiSingleSettingActivity$14 implements TextWatcher {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$14(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same masking rule as the 5GHz watchers: 145 shows the characters while the checkbox is
        // checked, and 129 masks them otherwise.
        if (this.this$0.checkPasswordSyncShowPw.isChecked()) {
            if (this.this$0.checkPasswordSyncEdit.getInputType() != 145) {
                this.this$0.checkPasswordSyncEdit.setInputType(145);
                return;
            }
            return;
        }
        if (this.this$0.checkPasswordSyncEdit.getInputType() == 145) {
            this.this$0.checkPasswordSyncEdit.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // 8 is GONE. Any edit hides a visible 2.4GHz password tip.
        if (this.this$0.checkPasswordSyncErrTip.getVisibility() == 0) {
            this.this$0.checkPasswordSyncErrTip.setVisibility(8);
        }
    }
}

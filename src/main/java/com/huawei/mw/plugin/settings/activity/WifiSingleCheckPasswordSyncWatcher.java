package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the 2.4GHz password field. Unlike the 5GHz watchers, afterTextChanged here only hides
 * the tip.
 */
final class WifiSingleCheckPasswordSyncWatcher implements TextWatcher {
    final WifiSingleSettingActivity activity;

    WifiSingleCheckPasswordSyncWatcher(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same masking rule as the 5GHz watchers: 145 shows the characters while the checkbox is
        // checked, and 129 masks them otherwise.
        if (this.activity.checkPasswordSyncShowPw.isChecked()) {
            if (this.activity.checkPasswordSyncEdit.getInputType() != 145) {
                this.activity.checkPasswordSyncEdit.setInputType(145);
                return;
            }
            return;
        }
        if (this.activity.checkPasswordSyncEdit.getInputType() == 145) {
            this.activity.checkPasswordSyncEdit.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // 8 is GONE. Any edit hides a visible 2.4GHz password tip.
        if (this.activity.checkPasswordSyncErrTip.getVisibility() == 0) {
            this.activity.checkPasswordSyncErrTip.setVisibility(View.GONE);
        }
    }
}

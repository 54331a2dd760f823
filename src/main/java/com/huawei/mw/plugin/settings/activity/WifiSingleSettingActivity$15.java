package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the second 5GHz password field and mirrors the 5GHz watcher, using the "5GHz_2" band key
 * and preSharedKey5gGame.
 */
final class WifiSingleSettingActivity$15 implements TextWatcher {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$15(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.this$0.showPw5gGame.isChecked()) {
            if (this.this$0.password5gGame.getInputType() != 145) {
                this.this$0.password5gGame.setInputType(145);
                return;
            }
            return;
        }
        if (this.this$0.password5gGame.getInputType() == 145) {
            this.this$0.password5gGame.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // Any edit makes the show-password checkbox visible and enabled.
        this.this$0.showPw5gGame.setVisibility(0);
        this.this$0.showPw5gGame.setEnabled(true);
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        // Unlike the 5GHz watcher, getText() is used here without a null check.
        if (!(this.this$0.pwdTip5gGame.getVisibility() == 0) && !this.this$0.password5gGame.getText().toString().equals(this.this$0.preSharedKey5gGame)) {
            this.this$0.pwdTip5gGame.setVisibility(0);
        }
        WifiSingleSettingActivity.updatePwdLevel(this.this$0, "5GHz_2");
        WifiSingleSettingActivity.clear5gGameErrTips(this.this$0);
    }
}

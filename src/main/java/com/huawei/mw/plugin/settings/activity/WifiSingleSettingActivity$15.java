package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the second 5GHz password field and mirrors the 5GHz watcher, using the "5GHz_2" band key
 * and originalWpa5g2.
 */
final class WifiSingleSettingActivity$15 implements TextWatcher {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$15(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.this$0.show5g2PwdCheckBox.isChecked()) {
            if (this.this$0.wpa5g2Edit.getInputType() != 144) {
                this.this$0.wpa5g2Edit.setInputType(144);
                return;
            }
            return;
        }
        if (this.this$0.wpa5g2Edit.getInputType() == 144) {
            this.this$0.wpa5g2Edit.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // Any edit makes the show-password checkbox visible and enabled.
        this.this$0.show5g2PwdCheckBox.setVisibility(0);
        this.this$0.show5g2PwdCheckBox.setEnabled(true);
        WifiSingleSettingActivity.access$18900(this.this$0);
        // Unlike the 5GHz watcher, getText() is used here without a null check.
        if (!(this.this$0.pwd5g2Tip.getVisibility() == 0) && !this.this$0.wpa5g2Edit.getText().toString().equals(this.this$0.originalWpa5g2)) {
            this.this$0.pwd5g2Tip.setVisibility(0);
        }
        WifiSingleSettingActivity.access$19400(this.this$0, "5GHz_2");
        WifiSingleSettingActivity.access$19200(this.this$0);
    }
}

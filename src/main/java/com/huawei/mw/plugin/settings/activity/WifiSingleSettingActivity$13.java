package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the 5GHz password field. It keeps the field's masking in step with show5gPwdCheckBox and
 * flags edits that differ from password5gOriginal.
 */
final class WifiSingleSettingActivity$13 implements TextWatcher {
    final WifiSingleSettingActivity this$0;

    WifiSingleSettingActivity$13(WifiSingleSettingActivity this$0) {
        this.this$0 = this$0;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 145 is text with the Android visible-password variation and 129 is masked text-password. The
        // type is set only when it differs from the one wanted.
        if (this.this$0.showPw5g.isChecked()) {
            if (this.this$0.password5gEdit.getInputType() != 145) {
                this.this$0.password5gEdit.setInputType(145);
                return;
            }
            return;
        }
        if (this.this$0.password5gEdit.getInputType() == 145) {
            this.this$0.password5gEdit.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // Any edit makes the show-password checkbox visible (0 is VISIBLE) and enabled, even if
        // the field has been cleared.
        this.this$0.showPw5g.setVisibility(0);
        this.this$0.showPw5g.setEnabled(true);
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        // The tip is shown only when it is not already visible, the text is non-null, and the text
        // differs from password5gOriginal. Typing back the original value leaves an already shown tip
        // in place.
        if (!(this.this$0.pwdTip5g.getVisibility() == 0 || this.this$0.password5gEdit.getText() == null)
                && !this.this$0.password5gEdit.getText().toString().equals(this.this$0.password5gOriginal)) {
            this.this$0.pwdTip5g.setVisibility(0);
        }
        WifiSingleSettingActivity.updatePwdLevel(this.this$0, "5GHz");
        WifiSingleSettingActivity.clear5gErrTips(this.this$0);
    }
}

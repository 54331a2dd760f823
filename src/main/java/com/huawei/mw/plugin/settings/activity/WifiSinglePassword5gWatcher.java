package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the 5GHz password field. It keeps the field's masking in step with show5gPwdCheckBox and
 * flags edits that differ from password5gOriginal.
 */
final class WifiSinglePassword5gWatcher implements TextWatcher {
    final WifiSingleSettingActivity activity;

    WifiSinglePassword5gWatcher(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 145 is text with the Android visible-password variation and 129 is masked text-password. The
        // type is set only when it differs from the one wanted.
        if (this.activity.showPw5g.isChecked()) {
            if (this.activity.password5gEdit.getInputType() != 145) {
                this.activity.password5gEdit.setInputType(145);
                return;
            }
            return;
        }
        if (this.activity.password5gEdit.getInputType() == 145) {
            this.activity.password5gEdit.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // Any edit makes the show-password checkbox visible (0 is VISIBLE) and enabled, even if
        // the field has been cleared.
        this.activity.showPw5g.setVisibility(View.VISIBLE);
        this.activity.showPw5g.setEnabled(true);
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        // The tip is shown only when it is not already visible, the text is non-null, and the text
        // differs from password5gOriginal. Typing back the original value leaves an already shown tip
        // in place.
        if (!(this.activity.pwdTip5g.getVisibility() == 0 || this.activity.password5gEdit.getText() == null)
                && !this.activity.password5gEdit.getText().toString().equals(this.activity.password5gOriginal)) {
            this.activity.pwdTip5g.setVisibility(View.VISIBLE);
        }
        WifiSingleSettingActivity.updatePwdLevel(this.activity, "5GHz");
        WifiSingleSettingActivity.clear5gErrTips(this.activity);
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watcher for the 2.4 GHz password field. It keeps the masking in step with showPassword2g and
 * refreshes state after each edit.
 */
final class WifiBandPassword2gTextWatcher implements TextWatcher {
    final WifiBandWithSettingActivity host;

    WifiBandPassword2gTextWatcher(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 145 shows the text and 129 masks it. The input type is only reset when it actually has
        // to change.
        if (this.host.showPassword2g.isChecked()) {
            if (this.host.password2gEdit.getInputType() != 145) {
                this.host.password2gEdit.setInputType(145);
            }
        } else if (this.host.password2gEdit.getInputType() == 145) {
            this.host.password2gEdit.setInputType(129);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.host.showPassword2g.setVisibility(View.VISIBLE);
        this.host.showPassword2g.setEnabled(true);
        this.host.refreshSaveButton();
        // The tip appears once the text differs from originalPassword2g. Nothing here hides it
        // again.
        if (!(this.host.passwordTip2g.getVisibility() == 0 || this.host.password2gEdit.getText() == null || this.host.password2gEdit.getText().toString().equals(this.host.originalPassword2g))) {
            this.host.passwordTip2g.setVisibility(View.VISIBLE);
        }
        this.host.updatePasswordLevel("2.4GHz");
        this.host.hide2gErrorTips();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

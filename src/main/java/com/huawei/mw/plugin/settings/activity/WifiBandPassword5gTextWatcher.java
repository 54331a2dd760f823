package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watcher for the 5 GHz password field. It keeps the masking in step with showPassword5g and
 * refreshes state after each edit.
 */
final class WifiBandPassword5gTextWatcher implements TextWatcher {
    final WifiBandWithSettingActivity host;

    WifiBandPassword5gTextWatcher(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 145 shows the text and 129 masks it. The input type is only reset when it actually has
        // to change.
        if (this.host.showPassword5g.isChecked()) {
            if (this.host.password5gEdit.getInputType() != 145) {
                this.host.password5gEdit.setInputType(145);
            }
        } else if (this.host.password5gEdit.getInputType() == 145) {
            this.host.password5gEdit.setInputType(129);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.host.showPassword5g.setVisibility(View.VISIBLE);
        this.host.showPassword5g.setEnabled(true);
        this.host.refreshSaveButton();
        // The tip appears once the text differs from originalPassword5g. Nothing here hides it
        // again.
        if (!(this.host.passwordTip5g.getVisibility() == 0 || this.host.password5gEdit.getText() == null || this.host.password5gEdit.getText().toString().equals(this.host.originalPassword5g))) {
            this.host.passwordTip5g.setVisibility(View.VISIBLE);
        }
        this.host.updatePasswordLevel("5GHz");
        this.host.hide5gErrorTips();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

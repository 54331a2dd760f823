package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class WifiSettingPasswordWatcher implements TextWatcher {
    final WifiSettingActivity activity;

    WifiSettingPasswordWatcher(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked show-password box means input type 145, unchecked means 129; the type is only
        // set when it differs.
        if (this.activity.showPwCheckBox.isChecked()) {
            if (this.activity.pwdEdit.getInputType() != 145) {
                this.activity.pwdEdit.setInputType(145);
            }
        } else if (this.activity.pwdEdit.getInputType() == 145) {
            this.activity.pwdEdit.setInputType(129);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any edit re-enables the show-password box and rechecks password strength and save state.
        this.activity.showPwCheckBox.setVisibility(View.VISIBLE);
        this.activity.showPwCheckBox.setEnabled(true);
        this.activity.updatePasswordStrength();
        this.activity.updateMenuButtonState();
        // Editing clears both tips and the error highlight on both fields.
        if (this.activity.ssidValidTipView.getVisibility() == 0 || this.activity.pwdSameTipView.getVisibility() == 0) {
            this.activity.ssidValidTipView.setVisibility(View.GONE);
            this.activity.pwdSameTipView.setVisibility(View.GONE);
            this.activity.ssidEdit.setSelected(false);
            this.activity.pwdEdit.setSelected(false);
        }
    }
}

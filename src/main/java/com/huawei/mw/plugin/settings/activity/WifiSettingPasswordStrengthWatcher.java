package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class WifiSettingPasswordStrengthWatcher implements TextWatcher {
    final WifiSettingActivity activity;

    WifiSettingPasswordStrengthWatcher(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs on every edit: the password strength is updated first, then the save button state is
        // recomputed.
        this.activity.updatePasswordStrength();
        this.activity.updateMenuButtonState();
    }
}

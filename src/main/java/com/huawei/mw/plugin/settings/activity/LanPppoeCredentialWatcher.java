package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class LanPppoeCredentialWatcher implements TextWatcher {
    final LanSettingActivity activity;

    LanPppoeCredentialWatcher(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the final text matters, so every edit re-evaluates the save button and the other two
     * callbacks stay empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.checkPppoeInputChanged();
    }
}

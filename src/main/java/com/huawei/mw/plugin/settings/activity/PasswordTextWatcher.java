package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each finished edit to onPasswordTextChanged. The before and during hooks do nothing.
 */
final class PasswordTextWatcher implements TextWatcher {
    final GuestnetworkActivity guestActivity;

    PasswordTextWatcher(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.guestActivity.onPasswordTextChanged(s);
    }
}

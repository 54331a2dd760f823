package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that acts only once an edit is complete. The other hooks are empty.
 */
final class WifiBandSsid5gTextWatcher implements TextWatcher {
    final WifiBandWithSettingActivity host;

    WifiBandSsid5gTextWatcher(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // On every edit, refreshSaveButton runs before hide5gErrorTips.
        this.host.refreshSaveButton();
        this.host.hide5gErrorTips();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

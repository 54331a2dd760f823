package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that acts only once an edit is complete. The before-change and on-change hooks do
 * nothing.
 */
final class WifiBandSsid2gTextWatcher implements TextWatcher {
    final WifiBandWithSettingActivity host;

    WifiBandSsid2gTextWatcher(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // On every edit, refreshSaveButton runs before hide2gErrorTips.
        this.host.refreshSaveButton();
        this.host.hide2gErrorTips();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * After each completed edit, this watcher only re-runs refreshSaveButton. The before-change and
 * on-change hooks do nothing.
 */
final class WifiBandRefreshSaveTextWatcher implements TextWatcher {
    final WifiBandWithSettingActivity host;

    WifiBandRefreshSaveTextWatcher(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.host.refreshSaveButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

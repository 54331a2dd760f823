package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

/**
 * This matches WifiBandShowPassword2gListener. Any checked change, on or off, only re-runs
 * refreshSaveButton.
 */
final class WifiBandShowPassword5gListener implements CompoundButton.OnCheckedChangeListener {
    final WifiBandWithSettingActivity host;

    WifiBandShowPassword5gListener(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.host.refreshSaveButton();
    }
}

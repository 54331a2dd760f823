package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

/**
 * Any change to the checkbox, on or off, re-runs refreshSaveButton. The new state itself is ignored.
 */
final class WifiBandShowPassword2gListener implements CompoundButton.OnCheckedChangeListener {
    final WifiBandWithSettingActivity host;

    WifiBandShowPassword2gListener(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.host.refreshSaveButton();
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

/**
 * This matches WifiBandWithSettingActivity$2. Any checked change, on or off, only re-runs
 * refreshSaveButton.
 */
final class WifiBandWithSettingActivity$32 implements CompoundButton.OnCheckedChangeListener {
    final WifiBandWithSettingActivity host;

    WifiBandWithSettingActivity$32(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.host.refreshSaveButton();
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

/**
 * This matches WifiBandWithSettingActivity$2. Any checked change, on or off, only re-runs
 * access$16500.
 */
final class WifiBandWithSettingActivity$32 implements CompoundButton.OnCheckedChangeListener {
    final WifiBandWithSettingActivity host;

    WifiBandWithSettingActivity$32(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WifiBandWithSettingActivity.access$16500(this.host);
    }
}

package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class WifiBandSwitch5gListener implements SlipButtonView.OnChangedListener {
    final WifiBandWithSettingActivity host;

    WifiBandSwitch5gListener(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        FileLogger.writeLog(4, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"checkState :", Boolean.valueOf(z)}));
        // While isSaveRunning holds, every change is deferred. Message 7 is posted after 1000 ms
        // and nothing is saved.
        if (this.host.isSaveRunning()) {
            this.host.mWifiHandler.sendEmptyMessageDelayed(7, 1000);
            return;
        }
        // Without usable 5 GHz, the 2.4 GHz switch is set to the inverse of this switch.
        if (this.host.is5gUnavailable()) {
            this.host.wifiSwitch2g.setChecked(!z);
            this.host.savedEnable2g = !z;
            this.host.setBandEnabled(!z, "2.4GHz");
            this.host.on5gSwitchedAlone(z);
        } else if (z && this.host.handoverEnabled && this.host.wifiSwitch2g.getChecked()) {
            // Turning on while handover is enabled and 2.4 GHz is on defers to rejectBandWithHandover, and
            // nothing is saved.
            this.host.rejectBandWithHandover("5G");
            return;
        }
        this.host.savedEnable5g = z;
        this.host.setBandEnabled(z, "5GHz");
        this.host.refreshSaveButton();
        this.host.hide5gErrorTips();
        this.host.on5gSwitched(z);
    }
}

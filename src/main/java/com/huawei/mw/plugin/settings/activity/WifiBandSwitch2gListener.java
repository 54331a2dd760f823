package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class WifiBandSwitch2gListener implements SlipButtonView.OnChangedListener {
    final WifiBandWithSettingActivity host;

    WifiBandSwitch2gListener(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        FileLogger.writeLog(4, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"2.4G ---wdwd---checkState:", Boolean.valueOf(z)}));
        // Without usable 5 GHz, the 5 GHz switch is set to the inverse of this switch.
        if (this.host.is5gUnavailable()) {
            // The exception is turning off while isSaveRunning holds. Then message 7 is posted
            // after 500 ms and nothing is saved.
            if (z || !this.host.isSaveRunning()) {
                this.host.wifiSwitch5g.setChecked(!z);
                this.host.savedEnable5g = !z;
                this.host.setBandEnabled(!z, "5GHz");
                this.host.on2gSwitchedAlone(z);
            } else {
                FileLogger.writeLog(4, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"2.4G ---!checkState:"}));
                this.host.mWifiHandler.sendEmptyMessageDelayed(7, 500);
                return;
            }
        } else if (z && this.host.handoverEnabled && this.host.wifiSwitch5g.getChecked()) {
            // Turning on while handover is enabled and 5 GHz is on defers to rejectBandWithHandover, and
            // nothing is saved.
            this.host.rejectBandWithHandover("2.4G");
            return;
        }
        this.host.savedEnable2g = z;
        this.host.setBandEnabled(z, "2.4GHz");
        // With combine on, 5 GHz mirrors 2.4 GHz.
        if (this.host.mWifiNetworkSwitchButtonCombine.getChecked()) {
            this.host.wifiSwitch5g.setChecked(z);
            this.host.setBandEnabled(z, "5GHz");
        }
        this.host.refreshSaveButton();
        this.host.hide2gErrorTips();
        this.host.on2gSwitched(z);
    }
}

package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class LanVlanSwitchListener implements SlipButtonView.OnChangedListener {
    final LanSettingActivity activity;

    LanVlanSwitchListener(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Tracks the VLAN switch and shows (0) or hides (8) the VLAN id block.
     */
    @Override
    public final void onChanged(boolean z) {
        this.activity.isVlanSwitchState = z;
        if (this.activity.isVlanSwitchState) {
            this.activity.isShowVlanIdLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.isShowVlanIdLayout.setVisibility(View.GONE);
        }
        // Saved off, now off, and isSwitchPending equal to the DHCP radio state: the save
        // button is disabled.
        if (!this.activity.savedVlanSwitchState && !z && this.activity.isSwitchPending == this.activity.dhcpRadioButton.isChecked()) {
            this.activity.disableMenuButton();
            return;
        }
        // Saved on and now on: disable save only when the id and priority fields match the saved
        // values. Every other combination enables it.
        if (this.activity.savedVlanSwitchState && z) {
            if (this.activity.savedVlanId == NumberParser2.parseStringNum(this.activity.editVlanId.getText().toString())
                    && this.activity.savedVlanPriority == NumberParser2.parseStringNum(this.activity.editVlanIp.getText().toString())) {
                this.activity.disableMenuButton();
            }
        } else {
            this.activity.enableMenuButton();
        }
    }
}

package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceSkytoneNetworkSwitchListener implements SlipButtonView.OnChangedListener {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceSkytoneNetworkSwitchListener(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.button.SlipButtonView.OnChangedListener
    public final void onChanged(boolean z) {
        // Turning the switch off asks for confirmation first and takes no further action here. The
        // dialog's cancel and confirm listeners decide what happens. Turning it on proceeds at
        // once.
        if (!z) {
            this.activity.createConfirmDialogBase(this.activity.getString(R.string.IDS_plugin_update_prompt_title), this.activity.getString(R.string.IDS_common_skytone_network_tip), this.activity.skytoneCancelListener, this.activity.skytoneConfirmListener);
            this.activity.showConfirmDialogBase();
            return;
        }
        this.activity.refreshUssdState();
    }
}

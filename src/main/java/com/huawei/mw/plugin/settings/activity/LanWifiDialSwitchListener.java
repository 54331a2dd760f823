package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.mw.plugin.settings.R;

final class LanWifiDialSwitchListener implements SlipButtonView.OnChangedListener {
    final LanSettingActivity activity;

    LanWifiDialSwitchListener(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The connect button reads "next" while the switch is on, and "connect" while it is off.
     */
    @Override
    public final void onChanged(boolean isChecked) {
        if (isChecked) {
            this.activity.connectButton.setText(R.string.IDS_plugin_internet_next);
        } else {
            this.activity.connectButton.setText(R.string.IDS_plugin_offload_connect);
        }
    }
}

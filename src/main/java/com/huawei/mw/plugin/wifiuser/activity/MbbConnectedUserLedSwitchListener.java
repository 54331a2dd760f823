package com.huawei.mw.plugin.wifiuser.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Forwards slip button changes to onSlipButtonChanged with the new checked state.
 */
final class MbbConnectedUserLedSwitchListener implements SlipButtonView.OnChangedListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserLedSwitchListener(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    public final void onChanged(boolean checkState) {
        this.activity.changeLedStatus(checkState);
    }
}

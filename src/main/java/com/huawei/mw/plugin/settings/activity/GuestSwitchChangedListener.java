package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Hands every change of the guest switch to updateGuestNetworkUi.
 */
final class GuestSwitchChangedListener implements SlipButtonView.OnChangedListener {
    final GuestnetworkActivity guestActivity;

    GuestSwitchChangedListener(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void onChanged(boolean isCheked) {
        this.guestActivity.updateGuestNetworkUi(isCheked);
    }
}

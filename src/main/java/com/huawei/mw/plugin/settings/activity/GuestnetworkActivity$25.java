package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Hands every change of the guest switch to onGuestSwitchChanged.
 */
final class GuestnetworkActivity$25 implements SlipButtonView.OnChangedListener {
    final GuestnetworkActivity guestActivity;

    GuestnetworkActivity$25(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void onChanged(boolean isCheked) {
        this.guestActivity.onGuestSwitchChanged(isCheked);
    }
}

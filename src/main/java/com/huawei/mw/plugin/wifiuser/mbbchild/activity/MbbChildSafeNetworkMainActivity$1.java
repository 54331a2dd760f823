package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;

final class MbbChildSafeNetworkMainActivity$1 implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    MbbChildSafeNetworkMainActivity$1(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Each outage-popup option closes the popup first; this one passes 0 with true to
        // onDelayTimeSelected.
        activity.networkOutagePopup.dismiss();
        activity.onDelayTimeSelected(0, true);
    }
}

package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;

final class ChildSafeCutOffNowClickListener implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    ChildSafeCutOffNowClickListener(final MbbChildSafeNetworkMainActivity activity) {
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

package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;

final class ChildSafeCutOffCancelClickListener implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    ChildSafeCutOffCancelClickListener(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // This is the only outage option that passes false; it goes with the value 0.
        activity.networkOutagePopup.dismiss();
        activity.onDelayTimeSelected(0, false);
    }
}

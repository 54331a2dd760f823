package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;

final class ChildSafeCutOffHalfHourClickListener implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    ChildSafeCutOffHalfHourClickListener(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // This is the same as the other outage options apart from its arguments: 1800 and true.
        activity.networkOutagePopup.dismiss();
        activity.onDelayTimeSelected(1800, true);
    }
}

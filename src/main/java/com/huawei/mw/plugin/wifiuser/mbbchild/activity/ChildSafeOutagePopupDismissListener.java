package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.widget.PopupWindow;

import com.huawei.mw.plugin.wifiuser.R;

final class ChildSafeOutagePopupDismissListener implements PopupWindow.OnDismissListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    ChildSafeOutagePopupDismissListener(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        // When the popup closes, the icon is reset: ic_blue_down if delayNetEnabled, ic_spinner
        // otherwise. A null icon skips this.
        if (activity.networkMoreIcon != null) {
            if (activity.delayNetEnabled) {
                activity.networkMoreIcon.setImageResource(R.drawable.ic_blue_down);
            }
            else {
                activity.networkMoreIcon.setImageResource(R.drawable.ic_spinner);
            }
        }
    }
}

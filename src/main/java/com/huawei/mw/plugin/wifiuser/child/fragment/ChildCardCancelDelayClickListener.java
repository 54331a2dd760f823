package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.view.View;

final class ChildCardCancelDelayClickListener implements View.OnClickListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardCancelDelayClickListener(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onClick(final View view) {
        // Dismisses the popup, then passes 0 with the flag false, unlike the option that passes 0
        // with true.
        this.finalCardFragment.popupWindow.dismiss();
        this.finalCardFragment.delayNetwork(0, false);
    }
}

package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.view.View;

final class ChildCardCutNetworkNowClickListener implements View.OnClickListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardCutNetworkNowClickListener(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onClick(final View view) {
        // Dismisses the popup before applying this option: 0 with the flag true.
        this.finalCardFragment.popupWindow.dismiss();
        this.finalCardFragment.delayNetwork(0, true);
    }
}

package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.view.View;

final class ChildCardDelayThirtyMinutesClickListener implements View.OnClickListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardDelayThirtyMinutesClickListener(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onClick(final View view) {
        // Dismisses the popup before applying this option: 1800 with the flag true.
        this.finalCardFragment.popupWindow.dismiss();
        this.finalCardFragment.delayNetwork(1800, true);
    }
}

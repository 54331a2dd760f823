package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.view.View;

final class ChildCardDelayOneHourClickListener implements View.OnClickListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardDelayOneHourClickListener(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onClick(final View view) {
        // Dismisses the popup before applying this option: 3600 with the flag true.
        this.finalCardFragment.popupWindow.dismiss();
        this.finalCardFragment.delayNetwork(3600, true);
    }
}

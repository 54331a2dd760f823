package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.view.View;

final class ChildDeviceCardFragment$21 implements View.OnClickListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildDeviceCardFragment$21(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onClick(final View view) {
        // Dismisses the popup before applying this option: 0 with the flag true.
        this.finalCardFragment.popupWindow.dismiss();
        this.finalCardFragment.delayNetwork(0, true);
    }
}

package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ChildDialogs;

final class ChildCardDeleteConfirmListener implements ChildDialogs.OnConfirmListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardDeleteConfirmListener(final ChildDeviceCardFragment o) {
        this.finalCardFragment = o;
    }

    @Override
    public final void onConfirm() {
        this.finalCardFragment.deleteDevice();
    }
}

package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ChildDialogs;

final class ChildDeviceCardFragment$1 implements ChildDialogs.OnConfirmListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildDeviceCardFragment$1(final ChildDeviceCardFragment o) {
        this.finalCardFragment = o;
    }

    @Override
    public final void onConfirm() {
        this.finalCardFragment.deleteDevice();
    }
}

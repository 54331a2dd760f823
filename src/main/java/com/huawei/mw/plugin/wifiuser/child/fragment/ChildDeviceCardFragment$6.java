package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ChildDialogs;

final class ChildDeviceCardFragment$6 implements ChildDialogs.OnConfirmListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildDeviceCardFragment$6(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public final void onConfirm() {
        this.finalCardFragment.openAppManager();
    }
}

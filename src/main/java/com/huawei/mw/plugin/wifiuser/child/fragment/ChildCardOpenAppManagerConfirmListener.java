package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ChildDialogs;

final class ChildCardOpenAppManagerConfirmListener implements ChildDialogs.OnConfirmListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardOpenAppManagerConfirmListener(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public final void onConfirm() {
        this.finalCardFragment.openAppManager();
    }
}

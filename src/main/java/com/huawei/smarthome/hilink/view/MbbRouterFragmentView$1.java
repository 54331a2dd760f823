package com.huawei.smarthome.hilink.view;

import cafebabe.FileLogger;

/**
 * Runnable that logs the access-device count update and then refreshes the fragment's router
 * function list.
 */
final class MbbRouterFragmentView$1 implements Runnable {
    final MbbRouterFragmentView val$fragmentView;

    MbbRouterFragmentView$1(MbbRouterFragmentView mbbRouterFragmentView) {
        val$fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"immediatelyGetUserInfo.updateAccessDeviceCount"}));
        val$fragmentView.initRouterFunction();
    }
}

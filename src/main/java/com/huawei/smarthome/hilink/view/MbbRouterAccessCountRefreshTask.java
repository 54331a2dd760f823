package com.huawei.smarthome.hilink.view;

import cafebabe.FileLogger;

/**
 * Runnable that logs the access-device count update and then refreshes the fragment's router
 * function list.
 */
final class MbbRouterAccessCountRefreshTask implements Runnable {
    final MbbRouterFragmentView fragmentView;

    MbbRouterAccessCountRefreshTask(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"immediatelyGetUserInfo.updateAccessDeviceCount"}));
        fragmentView.initRouterFunction();
    }
}

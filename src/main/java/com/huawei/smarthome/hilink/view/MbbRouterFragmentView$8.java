package com.huawei.smarthome.hilink.view;

import cafebabe.FileLogger;

final class MbbRouterFragmentView$8 implements Runnable {
    final MbbRouterFragmentView val$fragmentView;

    MbbRouterFragmentView$8(MbbRouterFragmentView mbbRouterFragmentView) {
        val$fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        // Stops the load timer first, then refreshes the router functions.
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"stopTimerAndLoadingDialog"}));
        val$fragmentView.refreshAndCancelLoadTimer();
        val$fragmentView.initRouterFunction();
    }
}

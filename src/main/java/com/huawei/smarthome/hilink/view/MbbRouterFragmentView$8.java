package com.huawei.smarthome.hilink.view;

import cafebabe.FileLogger;

final class MbbRouterFragmentView$8 implements Runnable {
    final MbbRouterFragmentView val$fragmentView;

    MbbRouterFragmentView$8(MbbRouterFragmentView mbbRouterFragmentView) {
        val$fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        // Stops things through access$13300 first, then refreshes the router functions.
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"stopTimerAndLoadingDialog"}));
        MbbRouterFragmentView.access$13300(val$fragmentView);
        val$fragmentView.refreshRouterFunctions();
    }
}

package com.huawei.smarthome.hilink.view;

import cafebabe.FileLogger;

final class MbbRouterLoadFinishTask implements Runnable {
    final MbbRouterFragmentView fragmentView;

    MbbRouterLoadFinishTask(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        // Stops the load timer first, then refreshes the router functions.
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"stopTimerAndLoadingDialog"}));
        fragmentView.refreshAndCancelLoadTimer();
        fragmentView.initRouterFunction();
    }
}

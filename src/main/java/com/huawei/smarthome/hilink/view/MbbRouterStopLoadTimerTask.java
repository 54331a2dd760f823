package com.huawei.smarthome.hilink.view;

import cafebabe.FileLogger;

final class MbbRouterStopLoadTimerTask implements Runnable {
    final MbbRouterFragmentView fragmentView;

    MbbRouterStopLoadTimerTask(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"stopCheckLoadDataTimer"}));
        // The timer can be null, for example when it was never started. The field is cleared only
        // after a real cancel.
        if (fragmentView.mCheckLoadDataTimer != null) {
            fragmentView.mCheckLoadDataTimer.cancel();
            fragmentView.mCheckLoadDataTimer = null;
        }
    }
}

package com.huawei.smarthome.hilink.view;

import java.util.TimerTask;

/**
 * Timer task that posts message 5 to the fragment's handler, so the work runs on the handler's
 * thread and not on the timer thread.
 */
final class MbbRouterLoadCheckTimerTask extends TimerTask {
    final MbbRouterFragmentView fragmentView;

    MbbRouterLoadCheckTimerTask(MbbRouterFragmentView mbbRouterFragmentView) {
        super();
        fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void run() {
        fragmentView.mMsgHandler.sendEmptyMessage(5);
    }
}

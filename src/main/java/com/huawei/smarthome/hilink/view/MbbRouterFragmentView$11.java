package com.huawei.smarthome.hilink.view;

final class MbbRouterFragmentView$11 implements Runnable {
    final MbbRouterFragmentView fragmentView;

    MbbRouterFragmentView$11(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    /**
     * Holds no state of its own and only asks the fragment for the NPS message record.
     */
    @Override
    public final void run() {
        fragmentView.getNpsMessageRecode();
    }
}

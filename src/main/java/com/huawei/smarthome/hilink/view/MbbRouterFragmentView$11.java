package com.huawei.smarthome.hilink.view;

final class MbbRouterFragmentView$11 implements Runnable {
    final MbbRouterFragmentView fragmentView;

    MbbRouterFragmentView$11(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    /**
     * Holds no state of its own and only hands the fragment to access$13400.
     */
    @Override
    public final void run() {
        MbbRouterFragmentView.access$13400(fragmentView);
    }
}

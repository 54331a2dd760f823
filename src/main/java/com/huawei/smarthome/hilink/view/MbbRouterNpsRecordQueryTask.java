package com.huawei.smarthome.hilink.view;

final class MbbRouterNpsRecordQueryTask implements Runnable {
    final MbbRouterFragmentView fragmentView;

    MbbRouterNpsRecordQueryTask(MbbRouterFragmentView mbbRouterFragmentView) {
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

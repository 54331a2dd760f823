package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

/**
 * Runs 200 ms after a page is selected. It shows the page first and records the position
 * afterwards, so showPage still sees the previous page.
 */
final class MbbChildGuidePageShowTask implements Runnable {
    final MbbChildGuidePageChangeListener listener;
    final int position;

    MbbChildGuidePageShowTask(MbbChildGuidePageChangeListener listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    @Override
    public void run() {
        listener.activity.showPage(position);

        listener.activity.mLastPosition = position;
    }
}

package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

/**
 * Runs 200 ms after a page is selected. It shows the page first and records the position
 * afterwards, so showPage still sees the previous page.
 */
final class MbbChildGuideActivity$2$4 implements Runnable {
    final MbbChildGuideActivity$2 listener;
    final int position;

    MbbChildGuideActivity$2$4(MbbChildGuideActivity$2 listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    @Override
    public void run() {
        listener.activity.showPage(position);

        listener.activity.mLastPosition = position;
    }
}

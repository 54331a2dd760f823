/*
 * Shows the tab guide on the main activity for a position fixed when the task is created, not when
 * it runs.
 */
package com.huawei.smarthome.activity;

/**
 * 底部tab切换实现
 *
 */
final class TabSwitchTask implements Runnable {
    private final MainActivity mainActivity;
    private final int position;

    TabSwitchTask(MainActivity activity, int position) {
        mainActivity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        MainActivity.showTabGuide(mainActivity, position);
    }
}

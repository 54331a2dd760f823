/*
 * Passes the bottom bar's child views to the user guide manager, then resumes the guide.
 */
package com.huawei.smarthome.activity;

import android.view.View;

/**
 * 底部布局设置事项
 *
 */
final class BottomNavLayoutRunnable implements Runnable {
    private final MainActivity mainActivity;

    BottomNavLayoutRunnable(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void run() {
        View[] views = new View[4];
        // Collects at most four children; with fewer, the remaining array slots stay null and are
        // passed to init as null.
        for (int i = 0; i < mainActivity.bottomNavigationView.getChildCount() && i < 4; i++) {
            views[i] = mainActivity.bottomNavigationView.getChildAt(i);
        }
        mainActivity.userGuideManager.init(mainActivity, views[1],
                views[0], views[2]);
        mainActivity.userGuideManager.onResume();
    }
}

/*
 * Refreshes the main activity's user guide manager each time it runs and holds no other state.
 */
package com.huawei.smarthome.activity;

/**
 * 用户指导的runnable
 *
 */
final class UserGuideRunnable implements Runnable {
        private final MainActivity mainActivity;

        UserGuideRunnable(MainActivity activity) {
            mainActivity = activity;
        }

        @Override
        public final void run() {
            mainActivity.userGuideManager.refresh();
        }
    }

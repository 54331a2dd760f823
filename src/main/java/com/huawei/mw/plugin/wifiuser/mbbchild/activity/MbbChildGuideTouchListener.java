package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

/**
 * Pauses auto-scrolling while the finger is down and restarts it on release or cancel.
 */
final class MbbChildGuideTouchListener implements View.OnTouchListener {
    final MbbChildGuideActivity activity;

    MbbChildGuideTouchListener(MbbChildGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (activity.mTimer != null) {
                    // A cancelled Timer cannot be reused, so it is dropped and rebuilt on
                    // ACTION_UP.
                    activity.mTimer.cancel();
                    activity.mTimer = null;
                }
                if (activity.autoScrollTask != null) {
                    // The cancelled task is dropped for the same reason; ACTION_UP creates a new
                    // one.
                    activity.autoScrollTask.cancel();
                    activity.autoScrollTask = null;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activity.mTimer == null) {
                    activity.mTimer = new Timer();
                }
                if (activity.autoScrollTask == null) {
                    activity.autoScrollTask = new MbbChildGuideAutoScrollTask(activity);
                }
                // The restart waits a full 3 s before the next automatic switch.
                activity.mTimer.schedule(activity.autoScrollTask, MbbChildGuideActivity.TIMER_SCHEDULE_TIME,
                        MbbChildGuideActivity.TIMER_SCHEDULE_TIME);
                break;
            default:
                break;
        }
        // Returning false lets the ViewPager still handle the swipe itself.
        return false;
    }
}

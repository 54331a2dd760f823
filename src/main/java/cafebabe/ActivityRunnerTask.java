package cafebabe;

import android.app.Activity;

import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;

public final class ActivityRunnerTask implements Runnable {
    final ActivityRunner.Callback2 callback;
    final ActivityRunner runner;

    /**
     * onPrepare runs on the calling thread, and onComplete is posted to the current activity's UI
     * thread. With no current activity, onComplete is never called.
     */
    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onPrepare();
        Activity currentActivity = ActivityTaskManager.getInstance().currentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ActivityRunnerTask.this.callback.onComplete();
                }
            });
        }
    }

    public ActivityRunnerTask(ActivityRunner activityRunner, ActivityRunner.Callback2 callback2) {
        this.runner = activityRunner;
        this.callback = callback2;
    }
}

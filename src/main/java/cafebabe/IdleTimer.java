/*
 * Finishes an Activity after 300 seconds. The constructor schedules ActivityTimeoutTask on this
 * instance's own single-threaded scheduled executor and keeps the ScheduledFuture in
 * timeoutFuture. DaemonThreadFactory makes the executor's thread a daemon, so a pending timeout
 * does not keep the JVM alive.
 */
package cafebabe;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class IdleTimer {
    public final ScheduledExecutorService executor =
        Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());

    /**
     * Cancelling this future before the 300 seconds pass keeps the activity from being finished.
     */
    public ScheduledFuture<?> timeoutFuture = null;

    private final Activity mActivity;

    public IdleTimer(Activity activity) {
        mActivity = activity;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
            timeoutFuture = null;
        }
        // run the timeout task on the activity after 300 seconds
        timeoutFuture = executor.schedule(new ActivityTimeoutTask(mActivity), 300L, TimeUnit.SECONDS);
    }

    /**
     * closes the scan screen once it stayed idle for the timeout
     *
     */
    static final class ActivityTimeoutTask implements Runnable {
        private final Activity activity;

        ActivityTimeoutTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            // Runs on the executor's daemon thread, not on the activity's main thread.
            activity.finish();
        }
    }

    /**
     * creates daemon threads
     *
     */
    static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }
    }
}

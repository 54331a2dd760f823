/*
 * Holds the scheduled executor and the tick counter that OtaProgressTask reads and increments.
 * stop resets the counter to 0, shuts the executor down and drops it.
 */
package cafebabe;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler2 {
    public ScheduledExecutorService executor;
    volatile int count = 0;

    public final void stop() {
        this.count = 0;
        // Exceptions from shutdown are swallowed so the executor reference is always cleared.
        try {
            if (this.executor != null) {
                this.executor.shutdownNow();
            }
        } catch (Exception unused) {
        }
        this.executor = null;
    }

    public static final class InstanceHolder {
        public static TaskScheduler2 instance = new TaskScheduler2();
    }
}

/*
 * Lazily created singleton with static helpers that pass Runnables to ThreadUtil's pool. The
 * static helpers do not use the instance.
 */
package cafebabe;

import java.util.concurrent.Future;

public class TaskExecutor5 {
    private static final Object LOCK = new Object();
    private static final String TAG = TaskExecutor5.class.getSimpleName();
    private static volatile TaskExecutor5 instance;

    public static TaskExecutor5 getInstance() {
        // Double-checked locking. The volatile field lets other threads see a fully constructed
        // instance once it is set.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new TaskExecutor5();
                }
            }
        }
        return instance;
    }

    public static void execute(Runnable runnable) {
        ThreadUtil.execute(runnable);
    }

    public static Future<?> submitIfNotNull(Runnable runnable) {
        // A null runnable returns null rather than a Future. Otherwise the pool's Future lets the
        // caller wait for or cancel the task.
        if (runnable == null) {
            return null;
        }
        return ThreadUtil.getThreadPoolExecutor().submit(runnable);
    }
}

/*
 * Thin static front over BackgroundExecutor: posts work to the main thread, runs or submits it in
 * the background, and removes queued tasks, with a lazily created singleton alongside.
 */
package cafebabe;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class AppExecutor {
    private static final Object LOCK = new Object();
    private static final String TAG = AppExecutor.class.getSimpleName();
    private static volatile AppExecutor instance;

    /**
     * Double-checked locking; the volatile field makes the second null check see a fully built
     * instance.
     */
    public static AppExecutor getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }
        return instance;
    }

    public static void executeInMainThread(Runnable runnable) {
        // A null task is logged and dropped instead of posted.
        if (runnable == null) {
            Logger.printError(false, TAG, "executeInMainThread runnable is null ....");
        } else {
            BackgroundExecutor.postToMainThread(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            BackgroundExecutor.execute(runnable);
        }
    }

    public static void executeAsync(Runnable runnable) {
        BackgroundExecutor.execute(runnable);
    }

    public static Future<?> submit(Runnable runnable) {
        // Callers must handle a null Future when they pass a null task.
        if (runnable == null) {
            return null;
        }
        return BackgroundExecutor.getExecutor().submit(runnable);
    }

    public static void removeTask(Runnable runnable) {
        if (runnable != null) {
            // A RejectedExecutionException from removal is only logged, so this call does not
            // throw it.
            try {
                BackgroundExecutor.getExecutor().remove(runnable);
            } catch (RejectedExecutionException unused) {
                Logger.printError(false, TAG, "remove error ..");
            }
        }
    }
}

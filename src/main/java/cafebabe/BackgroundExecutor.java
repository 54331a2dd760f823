package cafebabe;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's background thread pool under the name these callers use; the work runs on
 * ThreadUtils' pool and main-thread handler.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static ThreadPoolExecutor getExecutor() {
        return ThreadUtils.getExecutor();
    }

    /**
     * Makes sure the pool exists before work is queued.
     */
    public static ThreadPoolExecutor init() {
        return ThreadUtils.getExecutor();
    }

    public static void execute(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        ThreadUtils.postToMainThread(runnable);
    }

    public static void submitCallable(Callable<Object> callable, ResultCallback10 callback) {
        ThreadUtils.submitCallable(callable, callback);
    }
}

/*
 * Gives static access to a shared thread pool and a main-thread Handler, both reached through
 * holder objects created at class load.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPoolUtil {
    private static ThreadPoolHolder sThreadPoolHolder = new ThreadPoolHolder();

    private static MainThreadHandlerHolder sMainThreadHolder = new MainThreadHandlerHolder();

    public static void execute(Runnable runnable) {
        ThreadPoolHolder threadPoolHolder = sThreadPoolHolder;
        Priority priority = Priority.NORMAL;
        // Priority is always NORMAL here, so only a null runnable is filtered out, and it is
        // dropped without a log entry.
        if (runnable != null && priority != null) {
            // Each runnable is wrapped in PriorityRunnableTask2 with NORMAL priority and an empty
            // name before it goes to the pool.
            ThreadPoolHolder.sThreadPool.execute(
                    new PriorityRunnableTask2(threadPoolHolder, priority, "", runnable));
        }
    }

    public static void postToMainThread(Runnable runnable) {
        sMainThreadHolder.handler.post(runnable);
    }

    public static void postToMainThreadDelayed(Runnable runnable) {
        // The delay is fixed at 1000 ms; callers cannot choose another one.
        sMainThreadHolder.handler.postDelayed(runnable, 1000L);
    }

    public static ThreadPoolExecutor getThreadPoolExecutor() {
        return ThreadPoolHolder.getThreadPool();
    }

    /** The form some callers use for getThreadPoolExecutor. */
    public static ThreadPoolExecutor getExecutor() {
        return getThreadPoolExecutor();
    }
}

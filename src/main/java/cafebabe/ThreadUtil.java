package cafebabe;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app thread pool and main-thread poster of ThreadPoolUtil under the name these callers use.
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void execute(Runnable runnable) {
        ThreadPoolUtil.execute(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        ThreadPoolUtil.postToMainThread(runnable);
    }

    public static void postToMainThreadDelayed(Runnable runnable) {
        ThreadPoolUtil.postToMainThreadDelayed(runnable);
    }

    public static ThreadPoolExecutor getThreadPoolExecutor() {
        return ThreadPoolUtil.getThreadPoolExecutor();
    }
}

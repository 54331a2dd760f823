/*
 * Provides a shared executor that runs tasks on the Android main thread, and a factory for new
 * general-purpose pools sized from the CPU count.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 定义一个可以返回主线程的线程池
 */
public final class ThreadPoolHelper2 {
    /**
     * 单例
     */
    private static final ThreadPoolHelper2 INSTANCE = new ThreadPoolHelper2();

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * E.g. with 8 processors, the core size is 9 and the max size is 17.
     */
    static final int corePoolSize = cpuCount + 1;

    static final int maxPoolSize = 2 * cpuCount + 1;

    /**
     * 执行器
     */
    private final Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * 获取主线程的线程池 使用方法 execute（ runnable）
     *
     * @return 线程池
     */
    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    /**
     * 创建一个新的线程池
     *
     * @return 线程池
     */
    public static ExecutorService newThreadPool() {
        // The queue is unbounded, so the pool never grows past the core size; idle threads, core
        // ones included, end after 1 s.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize,
                maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 可以返回主线程的线程池
     */
    static final class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // Each call creates a Handler on the main looper and posts the task, so it runs later
            // on the main thread even when execute is called from there.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

/*
 * Holds four static executor instances, each wrapping its own ThreadPoolExecutor with at most one
 * thread and a queue of 5000 tasks; only the normal and background instances have getters.
 * SafeRunnable wraps a task so that an Exception it throws is caught and reported through
 * StubUtils.onFailure instead of escaping.
 */
package cafebabe;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 单线程任务执行器
 *
 */
public final class TaskExecutor6 {

    private static TaskExecutor6 defaultInstance = new TaskExecutor6();

    private static TaskExecutor6 ioInstance = new TaskExecutor6();

    /**
     * 线程池
     */
    public ThreadPoolExecutor threadPool;

    /**
     * 普通的线程池
     */
    private static TaskExecutor6 normalInstance = new TaskExecutor6();

    /**
     * 后台线程池
     */
    private static TaskExecutor6 backgroundInstance = new TaskExecutor6();

    private TaskExecutor6() {

        // With core size 0, a single worker is started when a task is queued and ends after 60 s
        // idle; once all 5000 slots are full, execute rejects new tasks.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>(5000);
        // 这里相当于写死了只有1个线程
        threadPool = new ThreadPoolExecutor(0, 1, 60000, TimeUnit.MILLISECONDS, queue);
    }

    public static TaskExecutor6 getNormalInstance() {
        return normalInstance;
    }

    public static TaskExecutor6 getBackgroundInstance() {
        return backgroundInstance;
    }

    /**
     * SafeRunnable
     */
    public static final class SafeRunnable implements Runnable {

        private Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                if (runnable != null) {
                    runnable.run();
                }
            } catch (Exception e) {
                StubUtils.onFailure();
            }
        }
    }

}

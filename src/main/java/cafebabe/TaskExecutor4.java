/*
 * Holds four static executors, each with its own ThreadPoolExecutor; only the serial and parallel
 * ones have getters. Each pool runs one task at a time in submission order and queues up to 5000
 * waiting tasks. Its single thread ends after 60 seconds idle. SafeRunnable wraps a task so that
 * any exception or error is logged and swallowed instead of escaping to the pool thread.
 */
package cafebabe;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutor4 {
    private static TaskExecutor4 serialInstance = new TaskExecutor4();
    private static TaskExecutor4 parallelInstance = new TaskExecutor4();
    private static TaskExecutor4 backgroundInstance = new TaskExecutor4();
    private static TaskExecutor4 scheduledInstance = new TaskExecutor4();
    /**
     * With 0 core threads and a maximum of 1, the first submit starts a thread and later ones wait
     * in the queue. Once 5000 tasks are waiting, the default abort policy throws
     * RejectedExecutionException.
     */
    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(5000), new NamedThreadFactory());

    public static TaskExecutor4 getParallelInstance() {
        return parallelInstance;
    }

    public static TaskExecutor4 getSerialInstance() {
        return serialInstance;
    }

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so each factory made gets the next number and a distinct name
         * prefix. For example, the second factory names its first thread with 2-formal-1 at the
         * end.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        NamedThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = "HiAnalyticsSDK-" + poolNumber.getAndIncrement() + "-formal-";
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // A stack size of 0 makes the Thread constructor ignore the value and use the platform
            // default.
            return new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        }
    }

    static final class SafeRunnable implements Runnable {
        private Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // A null task is skipped. Catching Throwable as well means even errors are logged
            // rather than thrown out of the worker thread.
            Runnable runnable = this.task;
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Exception unused) {
                    FileLogger.logWarn("TaskThread", "InnerTask : Exception has happened,From internal operations!");
                } catch (Throwable unused2) {
                    FileLogger.logWarn("TaskThread", "InnerTask: error has happened");
                }
            }
        }
    }

    private TaskExecutor4() {
    }
}

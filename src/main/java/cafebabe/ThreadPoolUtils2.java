/*
 * Runs tasks on one shared ThreadPoolExecutor and reports acceptance as 0 or rejection as -1
 * instead of throwing. The pool has 5 core threads and at most 20, with a SynchronousQueue, so no
 * task waits in a queue. Each task goes to an idle thread or a new one, and with 20 busy threads
 * the next task is rejected.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolUtils2 {
    private static ThreadPoolExecutor sThreadPool;
    private static ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger();

        @Override
        public final Thread newThread(@NonNull Runnable runnable) {
            // Names threads with a counter starting at 0, giving "HW ThreadPool thread:0", then
            // ":1", and so on.
            return new Thread(runnable, "HW ThreadPool thread:" + threadCount.getAndIncrement());
        }
    };
    private static BlockingQueue<Runnable> sWorkQueue = new SynchronousQueue();

    static {
        // Threads beyond the 5 core ones end after 30 seconds idle, while core threads stay alive.
        sThreadPool = new ThreadPoolExecutor(5, 20, 30, TimeUnit.SECONDS, sWorkQueue, sThreadFactory, new ThreadPoolExecutor.AbortPolicy());
    }

    public static int execute(Runnable runnable) {
        if (runnable == null) {
            FileLogger.writeLog(5, "ThreadPoolUtils", FileLogger.joinArgs("runnable is null ...."));
            return -1;
        }
        try {
            sThreadPool.execute(runnable);
            String.valueOf(sThreadPool.getActiveCount());
            String.valueOf(sThreadPool.getPoolSize());
            String.valueOf(sThreadPool.getTaskCount());
            return 0;
        } catch (RejectedExecutionException e) {
            FileLogger.writeLog(5, "ThreadPoolUtils", FileLogger.joinArgs("ThreadPool is rejected"));
            return -1;
        }
    }
}

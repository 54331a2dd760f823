/*
 * Wraps one process-wide thread pool, created lazily under a lock by getInstance. execute submits
 * work and logs a rejection instead of throwing it. The static remove pulls a still-queued task
 * out of the same pool.
 */
package cafebabe;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHelper {
    private static ThreadPoolHelper instance;
    private static final Object lock = new Object();
    private int corePoolSize;
    private ThreadPoolExecutor executor;
    private int maxPoolSize;

    private ThreadPoolHelper() {
        // Core size is twice the processor count plus one, raised to at least 8; the maximum is at
        // least 20. With 2 processors that gives 5, then core 8 and max 20; with 4 it gives core 9
        // and max 20; with 12 it gives core 25 and max 25.
        int availableProcessors = (Runtime.getRuntime().availableProcessors() * 2) + 1;
        this.corePoolSize = availableProcessors;
        if (availableProcessors < 8) {
            availableProcessors = 8;
        }
        this.corePoolSize = availableProcessors;
        this.maxPoolSize = availableProcessors < 20 ? 20 : availableProcessors;
        // Threads above the core count end after 3600 idle seconds, and the queue is unbounded;
        // AbortPolicy makes a rejected task throw RejectedExecutionException.
        this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, 3600, TimeUnit.SECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    public static ThreadPoolHelper getInstance() {
        ThreadPoolHelper helper;
        synchronized (lock) {
            if (instance == null) {
                instance = new ThreadPoolHelper();
            }
            helper = instance;
        }
        return helper;
    }

    public final void execute(Runnable runnable) {
        // A null task is ignored instead of reaching the executor, which would throw
        // NullPointerException.
        if (runnable == null) {
            return;
        }
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected task is dropped after its message is logged; the caller gets no signal.
            FileLogger.writeLog(5, "ThreadPoolHelper", FileLogger.joinArgs(e.getMessage()));
        }
    }

    /**
     * Takes a queued task out of the pool before it starts; a running or finished task is left.
     */
    public static void remove(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // execute queues the Runnable object itself, so removal works only when the caller passes
        // that same object.
        getInstance().executor.remove(runnable);
    }
}

/*
 * Fixed-size pool that sets each worker's Android thread priority before every task. A HIGH
 * PriorityTask runs at default priority and any other non-null priority at background. execute
 * wraps any plain Runnable in a NORMAL PriorityTask, so such work runs at background priority.
 * Only PriorityTasks reach the PriorityBlockingQueue through execute.
 */
package cafebabe;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;
import static android.os.Process.THREAD_PRIORITY_DEFAULT;
import static android.os.Process.myTid;
import static android.os.Process.setThreadPriority;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadPool extends ThreadPoolExecutor {
    private static final String TAG = PriorityThreadPool.class.getSimpleName();

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Core and maximum size are equal, e.g. 4 CPUs give 9 threads; the 30-second keep-alive then
     * matters only if core threads may time out.
     */
    private static final int MAX_POOL_SIZE = 1 + (2 * cpuCount);

    private static final int TIMEOUT_KEEP_ALIVE = 30;

    private static final int DEFAULT_PRIORITY = THREAD_PRIORITY_DEFAULT;

    private static final int LOW_PRIORITY = THREAD_PRIORITY_BACKGROUND;

    PriorityThreadPool() {
        super(MAX_POOL_SIZE, MAX_POOL_SIZE, TIMEOUT_KEEP_ALIVE, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(), new NamedThreadFactory());
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        int queueSize = getQueue().size();
        if (runnable instanceof PriorityTask) {
            PriorityTask task = (PriorityTask)runnable;
            Priority priority = task.priority;
            if (priority != null) {
                priority.name();
                switch (priority) {
                    case HIGH:
                        // Runs on the worker itself, so myTid is that worker; priority is set for
                        // every task because reused threads keep the previous task's setting.
                        setThreadPriority(myTid(), DEFAULT_PRIORITY);
                        break;
                    default:
                        setThreadPriority(myTid(), LOW_PRIORITY);
                        break;
                }
            } else {
                // A PriorityTask with no priority runs at default priority.
                setThreadPriority(myTid(), DEFAULT_PRIORITY);
            }
        } else {
            setThreadPriority(myTid(), DEFAULT_PRIORITY);
        }
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        if (runnable instanceof PriorityTask) {
            PriorityTask task = (PriorityTask)runnable;
            String tag = task.taskName;
        }
    }

    @Override
    public void execute(final Runnable command) {
        // A null command is ignored instead of raising the usual exception.
        if (command == null) {
            return;
        }

        if (command instanceof PriorityTask) {
            super.execute(command);
            return;
        }

        // The wrapper has an empty name and NORMAL priority, which beforeExecute maps to
        // background.
        super.execute(new PriorityTask(Priority.NORMAL, "") {
            @Override
            public final void run() {
                command.run();
            }
        });
    }

    @Override
    public Future<?> submit(final Runnable task) {
        if (task instanceof PriorityTask) {
            PriorityTask priorityTask = (PriorityTask)task;
            // For a PriorityTask the FutureTask is built here and run inside a wrapper that copies
            // its priority and name, so that priority reaches beforeExecute; the returned future
            // completes when the wrapper runs.
            final FutureTask<Object> future = new FutureTask<>(task, null);
            execute(new PriorityTask(priorityTask.priority, priorityTask.taskName) {
                @Override
                public final void run() {
                    future.run();
                }
            });
            return future;
        } else {
            // super.submit wraps this task in a FutureTask and hands it to execute, which wraps it
            // again as NORMAL; a null task yields a future that completes without running
            // anything.
            return super.submit(new PriorityTask(Priority.NORMAL, "") {
                @Override
                public final void run() {
                    if (task != null) {
                        task.run();
                    }
                }
            });
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are named pool_smart_home1, pool_smart_home2, and so on.
         */
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        private NamedThreadFactory() {}

        @Override
        public final Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "pool_smart_home" + threadCounter.getAndIncrement());
        }
    }
}

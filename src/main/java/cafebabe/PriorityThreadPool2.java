/*
 * Fixed-size thread pool that queues work in a PriorityBlockingQueue and sets each worker's
 * Android thread priority from the task it is about to run. execute wraps any runnable that is not
 * already a PriorityTask2 in a PriorityRunnableTask3 with NORMAL priority and an empty key. submit
 * wraps runnables in PriorityTask3, so the hooks also see priority tasks. beforeExecute maps HIGH
 * to thread priority 0 and every other priority to 10, and resets to 0 for any task without one;
 * afterExecute only logs. Worker threads get numbered names from the factory's counter.
 */
package cafebabe;

import android.os.Process;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadPool2 extends ThreadPoolExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are both 2 × CPUs + 1, so 4 CPUs give a fixed 9 threads.
     */
    private static final int POOL_SIZE = (CPU_COUNT * 2) + 1;
    private static final String TAG = PriorityThreadPool2.class.getSimpleName();

    PriorityThreadPool2() {
        super(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS, new PriorityBlockingQueue(), new PoolThreadFactory((byte) 0));
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        Logger4.debug(TAG, "queue size = ", getQueue().size());
        if (runnable instanceof PriorityTask2) {
            PriorityTask2 priorityTask = (PriorityTask2) runnable;
            Priority priority = priorityTask.priority;
            String str = priorityTask.key;
            if (priority != null) {
                Logger4.debug(TAG, str, " start exec & set Priority to ", priority.name());
                // Android priority 10 is the background level and 0 the default; HIGH gets 0 and
                // every other enum value stays at 10.
                int i = 10;
                switch (priority) {
                    case HIGH:
                        i = 0;
                        break;
                }
                Process.setThreadPriority(Process.myTid(), i);
                return;
            }
            // Workers are reused, so a priority left by an earlier task must be reset to the
            // default 0 here.
            Process.setThreadPriority(Process.myTid(), 0);
            return;
        }
        Process.setThreadPriority(Process.myTid(), 0);
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        if (runnable instanceof PriorityTask2) {
            Logger4.debug(TAG, ((PriorityTask2) runnable).key, " end exec");
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // A null runnable is dropped here instead of reaching ThreadPoolExecutor.execute, which
        // would throw NullPointerException.
        if (runnable == null) {
            return;
        }
        if (runnable instanceof PriorityTask2) {
            PriorityTask2 priorityTask = (PriorityTask2) runnable;
            Logger4.debug(TAG, priorityTask.key, " has been post to priority queue");
            super.execute(priorityTask);
            return;
        }
        super.execute(new PriorityRunnableTask3(this, Priority.NORMAL, "", runnable));
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        if (runnable instanceof PriorityTask2) {
            PriorityTask2 priorityTask = (PriorityTask2) runnable;
            // The caller gets this FutureTask, while the pool runs a PriorityTask3 around it that
            // keeps the original priority and key.
            FutureTask<Object> future = new FutureTask<>(runnable, null);
            execute(new PriorityTask3(this, priorityTask.priority, priorityTask.key, future));
            return future;
        }
        // The parent submit wraps the PriorityTask3 in its own FutureTask and calls this class's
        // execute, which wraps that future again in a NORMAL PriorityRunnableTask3.
        return super.submit(new PriorityTask3(this, Priority.NORMAL, "", runnable));
    }

    static final class PoolThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are named pool_smart_home1, pool_smart_home2 and so on for as
         * long as the factory lives.
         */
        private final AtomicInteger threadCount = new AtomicInteger(1);

        private PoolThreadFactory() {
        }

        PoolThreadFactory(byte b) {
            this();
        }

        @Override
        public final Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "pool_smart_home" + this.threadCount.getAndIncrement());
        }
    }
}

/*
 * Wraps a plain Runnable as a PriorityTask2 with a priority and a name. run only delegates to the
 * wrapped runnable, and this class stores the pool reference without using it.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

public final class PriorityRunnableTask2 extends PriorityTask2 {
    final ThreadPoolHolder pool;
    final Runnable task;

    public PriorityRunnableTask2(ThreadPoolHolder threadPoolHolder, Priority priority, String name, Runnable runnable) {
        super(priority, name);
        this.pool = threadPoolHolder;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}

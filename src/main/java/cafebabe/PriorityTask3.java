/*
 * Wraps a Runnable as a PriorityTask2 carrying a Priority and a string, and runs it when run is
 * called; a null Runnable makes run do nothing.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

final class PriorityTask3 extends PriorityTask2 {
    final PriorityThreadPool2 owner;
    final Runnable task;

    PriorityTask3(PriorityThreadPool2 pool, Priority priority, String str, Runnable runnable) {
        super(priority, str);
        this.owner = pool;
        this.task = runnable;
    }

    @Override
    public final void run() {
        if (this.task != null) {
            this.task.run();
        }
    }
}

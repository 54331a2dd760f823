/*
 * Wraps a plain Runnable in a PriorityTask2 that carries a priority and key, so
 * PriorityThreadPool2 can set thread priority from it; run just delegates.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

final class PriorityRunnableTask3 extends PriorityTask2 {
    final PriorityThreadPool2 owner;
    final Runnable runnable;

    PriorityRunnableTask3(PriorityThreadPool2 priorityThreadPool2, Priority priority, String str, Runnable runnable2) {
        super(priority, str);
        this.owner = priorityThreadPool2;
        this.runnable = runnable2;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}

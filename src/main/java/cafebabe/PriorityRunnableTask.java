/*
 * A PriorityTask with the given priority and tag whose run just runs the wrapped Runnable on
 * whatever thread executes it; it also keeps a TaskExecutor2 reference.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

/**
 * 以指定优先级执行Runnable的任务
 */
public final class PriorityRunnableTask extends PriorityTask {
    final TaskExecutor2 taskExecutor;
    final Runnable runnable;

    public PriorityRunnableTask(final TaskExecutor2 taskExecutor, Priority priority, String tag, Runnable runnable) {
        super(priority, tag);
        this.taskExecutor = taskExecutor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}

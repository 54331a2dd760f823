/*
 * A Runnable that doesn't do the work itself when run. Instead it hands the wrapped runnable to
 * TaskExecutor2's shared pool as a NORMAL-priority task under the given tag.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

/**
 * 执行run方法开启的线程优先级默认为NORMAL
 */
public final class RunnableTaskSubmitter implements Runnable {
    final TaskExecutor2 taskExecutor;
    final String tag;
    final Runnable runnable;

    public RunnableTaskSubmitter(final TaskExecutor2 taskExecutor, String tag, Runnable runnable) {
        this.taskExecutor = taskExecutor;
        this.tag = tag;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        TaskExecutor2.executor.execute(new PriorityTask(Priority.NORMAL, tag) {
            @Override
            public final void run() {
                runnable.run();
            }
        });
    }
}

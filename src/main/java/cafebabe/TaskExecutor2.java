package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Callable;

/**
 * 异步线程任务执行器
 **/
public class TaskExecutor2 {
    private static final String TAG = TaskExecutor2.class.getSimpleName();

    /**
     * 用于在主线程执行任务
     **/
    public static final MainThreadHolder mainThreadHolder = new MainThreadHolder();

    /**
     * 用于在后台线程运行任务
     */
    public static final PriorityThreadPool executor = new PriorityThreadPool();

    /**
     * 获取后台线程池
     */
    public static PriorityThreadPool getExecutor() {
        return executor;
    }

    /**
     * Runs callable on the shared pool at the given priority and posts its result to the main
     * thread. A null callable, callback or priority makes this a silent no-op.
     */
    public final void executeAsync(final Callable<Object> callable, final ResultCallback10 callback,
                                   Priority priority, String tag) {
        if (callable == null || callback == null || priority == null) {
            return;
        }
        executor.execute(new cafebabe.PriorityTask(priority, tag) {
            @Override
            public final void run() {
                // If the callable throws, the error is logged and the callback still runs, with
                // null.
                Object result = null;
                try {
                    result = callable.call();
                } catch (Exception error) {
                    Logger.printError(true, TAG, "SUB THREAD ERROR");
                }
                final Object finalResult = result;
                // 在主线程回调结果
                mainThreadHolder.mMainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onResult(finalResult);
                    }
                });
            }
        });
    }

    /**
     * Runs the wrapped runnable on the pool under the given priority and name. A null runnable
     * makes run() a no-op.
     */
    final class PriorityTask extends cafebabe.PriorityTask {
        private final Runnable task;

        PriorityTask(Priority priority, String name, Runnable runnable) {
            super(priority, name);
            this.task = runnable;
        }

        @Override
        public void run() {
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * Posted to the main thread after a delay; when it fires, it hands the runnable to the pool
     * under normal priority, so the work itself runs off the main thread.
     */
    final class DelayedTask implements Runnable {
        private final String name;
        private final Runnable task;

        DelayedTask(String name, Runnable runnable) {
            this.name = name;
            this.task = runnable;
        }

        @Override
        public void run() {
            executor.execute(new PriorityTask(Priority.NORMAL, name, task));
        }
    }
}

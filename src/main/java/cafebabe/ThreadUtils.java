package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Static entry points over TaskExecutor2's pool and main-thread handlers. Every pool method wraps
 * the runnable in a PriorityTask carrying a priority and a name.
 */
public final class ThreadUtils {
    private static TaskExecutor2 taskExecutor = new TaskExecutor2();
    private static MainThreadHolder mainThreadHolder = new MainThreadHolder();

    /**
     * 获取线程池
     *
     * @return ThreadPoolExecutor
     */
    public static ThreadPoolExecutor getExecutor() {
        return TaskExecutor2.getExecutor();
    }

    /**
     * 在线程池中添加任务
     *
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {
        Priority priority = Priority.NORMAL;
        // A null runnable is dropped silently here; the other pool methods pass it on unchecked.
        if (runnable != null && priority != null) {
            TaskExecutor2.executor.execute(taskExecutor.new PriorityTask(priority, "", runnable));
        }
    }

    /**
     * 在线程池中添加带优先级的任务
     *
     * @param runnable 任务
     * @param priority      优先级
     */
    public static void executeWithPriority(Runnable runnable, Priority priority) {
        // A null priority drops the task without any error.
        if (priority == null) {
            return;
        }
        TaskExecutor2.executor.execute(taskExecutor.new PriorityTask(priority, "", runnable));
    }

    /**
     * 在线程池中添加一个跟名字的任务
     *
     * @param runnable 任务
     * @param priority      优先级
     * @param threadName    threadName
     */
    public static void executeNamed(Runnable runnable, Priority priority, String threadName) {
        if (priority == null) {
            return;
        }
        TaskExecutor2.executor.execute(taskExecutor.new PriorityTask(priority, threadName, runnable));
    }

    /**
     * 在线程池中添加一个有回调结果的任务
     *
     * @param callable callable
     * @param callback callback
     */
    public static void submitCallable(Callable<Object> callable, ResultCallback10 callback) {
        // Uses NORMAL priority and an empty name; TaskExecutor2 delivers the result to the
        // callback.
        taskExecutor.executeAsync(callable, callback, Priority.NORMAL, "");
    }

    /**
     * 在线程池中添加一个有回调结果的任务
     *
     * @param callable callable
     * @param callback callback
     * @param priority      priority
     */
    public static void submitCallableWithPriority(Callable<Object> callable, ResultCallback10 callback, Priority priority) {
        taskExecutor.executeAsync(callable, callback, priority, "");
    }

    /**
     * 在子线程添加一个延时任务
     *
     * @param runnable runnable
     * @param delayMs 延时ms
     */
    public static void postDelayed(Runnable runnable, long delayMs) {
        // The delay runs on TaskExecutor2.mainThreadHolder's handler; the DelayedTask then hands
        // the runnable to the pool.
        MainThreadHolder holder = TaskExecutor2.mainThreadHolder;
        TaskExecutor2.DelayedTask task = taskExecutor.new DelayedTask("", runnable);
        holder.mMainHandler.postDelayed(task, delayMs);
    }

    /**
     * 在线程池中添加任务
     *
     * @param runnable runnable
     */
    public static void executeLocalControl(Runnable runnable) {
        // Always uses NORMAL priority with the name "local control".
        Priority priority = Priority.NORMAL;
        if (priority == null) {
            return;
        }
        TaskExecutor2.executor.execute(taskExecutor.new PriorityTask(priority, "local control", runnable));
    }

    /**
     * 在主线程执行任务
     *
     * @param runnable runnable
     */
    public static void postToMainThread(Runnable runnable) {
        if (runnable != null) {
            mainThreadHolder.mMainHandler.post(runnable);
        }
    }

    /**
     * 在主线程执行延时任务
     *
     * @param runnable runnable
     * @param delayMs 延时ms
     */
    public static void postMainDelayed(Runnable runnable, long delayMs) {
        // Unlike postToMainThread, there is no null check. This uses this class's own
        // MainThreadHolder, not the one postDelayed uses.
        mainThreadHolder.mMainHandler.postDelayed(runnable, delayMs);
    }
}

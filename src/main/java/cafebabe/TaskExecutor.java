package cafebabe;

/**
 * 任务执行工具类
 *
 */
public final class TaskExecutor {
    private static final Object LOCK = new Object();
    /**
     * volatile with the second null check under LOCK ensures at most one instance is created and
     * is seen fully built.
     */
    private static volatile TaskExecutor sInstance = null;

    private TaskExecutor() {

    }

    /**
     * 获取此类实例化对象
     *
     * @return TaskExecutor
     */
    public static TaskExecutor getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TaskExecutor();
                }
            }
        }
        return sInstance;
    }

    /**
     * 执行任务
     *
     * @param runnable 要执行的任务
     */
    public static void execute(Runnable runnable) {
        // Static and independent of the singleton: every task goes to AppExecutor.
        AppExecutor.getInstance().execute(runnable);
    }

    /**
     * 执行任务; the name only labels the task for the caller, every task goes to AppExecutor.
     *
     * @param runnable 要执行的任务
     * @param name task name
     */
    public static void execute(Runnable runnable, String name) {
        AppExecutor.getInstance().execute(runnable);
    }

    /**
     * Posts the task to the main thread.
     *
     * @param runnable 要执行的任务
     */
    public static void executeInMainThread(Runnable runnable) {
        AppExecutor.executeInMainThread(runnable);
    }

    /**
     * Makes sure the shared executor exists before tasks are submitted.
     */
    public static void prepare() {
        AppExecutor.getInstance();
    }

    /**
     * Submits the task to the shared pool; null for a null task.
     *
     * @param runnable 要执行的任务
     * @return Future of the task
     */
    public static java.util.concurrent.Future<?> submit(Runnable runnable) {
        return AppExecutor.submit(runnable);
    }
}

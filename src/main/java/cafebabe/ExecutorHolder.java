package cafebabe;

import java.util.concurrent.Executor;

/**
 * The background executor of the task helpers (TaskAwaiter.submit); the pool is the one
 * ThreadPoolHelper2 builds next to its main-thread executor.
 */
public final class ExecutorHolder {
    private static final Executor BACKGROUND_EXECUTOR = ThreadPoolHelper2.newThreadPool();

    private ExecutorHolder() {
    }

    public static Executor getBackgroundExecutor() {
        return BACKGROUND_EXECUTOR;
    }
}

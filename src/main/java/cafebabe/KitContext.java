package cafebabe;

import java.util.concurrent.Executor;

/**
 * The executors the statistics kit (DeviceManagerImpl, DeviceStatisticsManager) runs its work
 * and its callbacks on.
 */
public final class KitContext {
    public final Executor mBackgroundExecutor = new ExecutorWrapper();

    public final Executor mMainThreadExecutor = ThreadPoolHelper2.getMainThreadExecutor();
}

package cafebabe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single-thread pool of the cloud device sync (HilinkDeviceSyncTask): init() creates it once, and
 * the queued sync tasks run one after another.
 */
public final class SyncExecutor {
    private static ExecutorService sExecutor;

    private SyncExecutor() {
    }

    public static synchronized void init() {
        if (sExecutor == null) {
            sExecutor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Dropped (logged) before init().
     */
    public static synchronized void execute(Runnable runnable) {
        if (sExecutor == null || runnable == null) {
            Logger.printLog(true, "SyncExecutor", "execute before init or null task");
            return;
        }
        sExecutor.execute(runnable);
    }
}

package cafebabe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single-thread pool of the hilink start-up (HilinkApi.initOnAppStart): the tasks queued there run one
 * after another in the order they were queued.
 */
public final class DeviceManagerSingPool {
    private static final DeviceManagerSingPool INSTANCE = new DeviceManagerSingPool();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DeviceManagerSingPool() {
    }

    public static DeviceManagerSingPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}

/*
 * Stand-in for the smart-cloud SDK background executor.
 */
package smartcloud.internal.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }
}

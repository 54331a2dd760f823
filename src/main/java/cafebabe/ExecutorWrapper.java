/*
 * Adapts ThreadUtils.execute to the standard Executor interface, so any API that takes an Executor
 * runs its tasks through ThreadUtils.
 */
package cafebabe;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }
}

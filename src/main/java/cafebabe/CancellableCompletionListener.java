/*
 * Relays a task's cancellation to a pending request on the given executor, unless cancel() has
 * already cleared that request. lock guards pendingTask, so clearing and notifying never overlap.
 */
package cafebabe;

import java.util.concurrent.Executor;

public final class CancellableCompletionListener<TResult> implements OnCompleteCallback<TResult> {
    final Object lock = new Object();
    CancellableRequest pendingTask;
    private Executor executor;

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.pendingTask = null;
        }
    }

    @Override
    public final void onComplete(CompletedTask<TResult> completedTask) {
        // Completions that were not canceled are ignored, so onCanceled is the only callback this
        // listener can fire.
        if (completedTask.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The null check runs under the lock, so a racing cancel() either clears the
                    // request first or waits until notification ends.
                    synchronized (CancellableCompletionListener.this.lock) {
                        if (CancellableCompletionListener.this.pendingTask != null) {
                            CancellableCompletionListener.this.pendingTask.onCanceled();
                        }
                    }
                }
            });
        }
    }

    CancellableCompletionListener(Executor executor2, CancellableRequest cancellableRequest) {
        this.pendingTask = cancellableRequest;
        this.executor = executor2;
    }
}

/*
 * Forwards a task completion to a listener on a given executor, and cancel() detaches the
 * listener. Delivery and cancel() synchronize on the same lock. A cancel that finishes before the
 * executor runs the delivery suppresses it, and a cancel during delivery waits until the listener
 * returns.
 */
package cafebabe;

import java.util.concurrent.Executor;

/**
 * ExecutorCompletionTask 执行监听
 */
public final class ExecutorCompletionTask<TResult> implements OnCompleteCallback<TResult> {
    final Object lock = new Object();

    OnCompleteListener<TResult> callback;

    Executor executor;

    ExecutorCompletionTask(Executor executor, OnCompleteListener<TResult> callback) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    @Override
    public final void onComplete(final CompletedTask<TResult> completedTask) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (ExecutorCompletionTask.this.lock) {
                    // The callback is read again under the lock on the executor thread, because
                    // cancel may run after onComplete.
                    if (ExecutorCompletionTask.this.callback != null) {
                        ExecutorCompletionTask.this.callback.onComplete(completedTask);
                    }
                }
            }
        });
    }
}

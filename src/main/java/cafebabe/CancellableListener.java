/*
 * Delivers a task's failure to an OnFailureListener on a given executor, unless cancel() has
 * cleared the listener first. The listener is read and cleared only under lock, and onFailure runs
 * while that lock is held, so a cancel() blocks until a running callback returns and no callback
 * can start after it.
 */
package cafebabe;

import java.util.concurrent.Executor;

public final class CancellableListener<TResult> implements OnCompleteCallback<TResult> {

    // guards access to listener
    final Object lock = new Object();
    private Executor executor;
    OnFailureListener listener;

    CancellableListener(Executor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override // cafebabe.OnCompleteCallback
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override // cafebabe.OnCompleteCallback
    public final void onComplete(CompletedTask<TResult> completedTask) {
        // Successful and canceled tasks never reach the listener.
        if (!completedTask.isSuccessful() && !completedTask.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    synchronized (CancellableListener.this.lock) {
                        // This is checked on the executor thread, so a cancel made after posting
                        // but before running still suppresses the call.
                        if (CancellableListener.this.listener != null) {
                            CancellableListener.this.listener.onFailure(completedTask.getException());
                        }
                    }
                }
            });
        }
    }
}

/*
 * Adapts an OnSuccessListener to task completion: when a completed task is successful and not
 * canceled, it posts a call to the listener with the task's result onto its executor.
 */
package cafebabe;

import java.util.concurrent.Executor;

/**
 * 任务成功时在指定Executor上通知成功监听者
 */
public final class SuccessCallbackWrapper<TResult> implements OnCompleteCallback<TResult> {
    /**
     * Guards listener so that cancel and the posted call do not overlap; once cancel has cleared
     * it, a pending call does nothing.
     */
    final Object lock = new Object();
    OnSuccessListener<TResult> listener;
    private Executor executor;

    SuccessCallbackWrapper(Executor executor, OnSuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final CompletedTask<TResult> task) {
        // A failed or canceled task never reaches the executor.
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (SuccessCallbackWrapper.this.lock) {
                        if (SuccessCallbackWrapper.this.listener != null) {
                            SuccessCallbackWrapper.this.listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}

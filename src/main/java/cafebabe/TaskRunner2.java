/*
 * Runs a Callable on a caller-supplied Executor and reports the outcome through the task of a
 * CompletionSource. CompletionWaiter is a listener whose one-count latch is released by success,
 * failure or cancel, so a thread can block until any outcome arrives.
 */
package cafebabe;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class TaskRunner2 {

    public static final class CompletionWaiter<TResult> implements CancellableRequest, OnFailureListener, OnSuccessListener<TResult> {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }
    }

    public final <TResult> AuthResult<TResult> execute(final Executor executor, final Callable<TResult> callable) {
        final CompletionSource<TResult> source = new CompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Either the result or whatever the callable throws ends up in the source,
                        // so the task always completes once the runnable runs.
                        source.setResult(callable.call());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // If the executor refuses the runnable, the failure is stored in the task instead of
            // being thrown, and the task is still returned.
            source.setException(e);
        }
        return source.task;
    }
}

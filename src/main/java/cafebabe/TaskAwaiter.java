package cafebabe;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Task tool class
 *
 */
public final class TaskAwaiter {
    /**
     * Task runner
     */
    private static TaskRunner2 sBackgroundRunner = new TaskRunner2();

    /**
     * Wait for task to complete
     *
     * @param task Task to be completed
     * @param <TResult> Returned result of the task
     * @return Returned result of the task
     * @throws ExecutionException Concurrency exception
     * @throws InterruptedException Task interruption exception
     */
    public static <TResult> TResult await(CompletedTask<TResult> task) throws ExecutionException, InterruptedException {
        // await blocks on a latch with no timeout, so calling it from the main looper would freeze
        // the UI; this fails fast instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        // A task that has already finished is answered at once, without registering listeners.
        if (task.isComplete()) {
            if (!task.isSuccessful()) {
                Exception exception = task.getException();
                throw new ExecutionException(exception);
            }
            return task.getResult();
        }
        // The same waiter is registered for both success and failure, so either outcome can
        // release the wait below.
        TaskRunner2.CompletionWaiter waiter = new TaskRunner2.CompletionWaiter();
        task.addOnSuccessListener(waiter).addOnFailureListener(waiter);
        // Waits with no time limit; an interrupt surfaces as InterruptedException to the caller.
        waiter.latch.await();
        // A failure is wrapped in ExecutionException, the same as on the fast path.
        if (!task.isSuccessful()) {
            Exception exception2 = task.getException();
            throw new ExecutionException(exception2);
        }
        return task.getResult();
    }

    /**
     * Run the callable on the background executor
     *
     * @param callable Method to be performed
     * @param <TResult> Returned result of the task
     * @return Task for the callable
     */
    public static <TResult> CompletedTask<TResult> submit(Callable<TResult> callable) {
        return sBackgroundRunner.execute(ExecutorHolder.getBackgroundExecutor(), callable);
    }
}

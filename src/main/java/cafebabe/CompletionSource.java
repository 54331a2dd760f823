package cafebabe;

/**
 * The producer side of a CompletedTask: the work that finishes later completes {@link #task}
 * through setResult or setException; only the first completion counts.
 *
 * @param <TResult> the result type
 */
public class CompletionSource<TResult> {
    public final CompletableTask<TResult> task = new CompletableTask<>();

    public final boolean setResult(TResult result) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
            task.lock.notifyAll();
            task.notifyListeners();
        }
        return true;
    }

    public final boolean setException(Exception exception) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
            task.lock.notifyAll();
            task.notifyListeners();
        }
        return true;
    }
}

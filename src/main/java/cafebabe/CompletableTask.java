/*
 * A task whose completion state, result and exception sit behind one lock, with listeners queued
 * until completion or run at once if the task is already complete. Each add*Listener wraps its
 * listener with the main-thread executor and goes through addListener. trySetResult completes the
 * task as canceled, wakes threads waiting on lock and runs the queued listeners once.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Task Controller
 *
 */
public final class CompletableTask<TResult> extends AuthResult<TResult> {
    public TResult result;

    public Exception exception;

    public boolean complete;

    public final Object lock = new Object();

    private List<OnCompleteCallback<TResult>> listeners = new ArrayList();

    private volatile boolean canceled;

    /**
     * True only when complete, not canceled and no exception is set, so a task finished by
     * trySetResult reports false.
     */
    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            if (!this.complete) {
                return false;
            } else if (this.canceled) {
                return false;
            } else if (this.exception != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final CompletedTask<TResult> addOnCanceledListener(CancellableRequest listener) {
        Executor executor = ThreadPoolHelper2.getMainThreadExecutor();
        return addListener(new CancellableCompletionListener<>(executor, listener));
    }

    @Override
    public final CompletedTask<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        Executor executor = ThreadPoolHelper2.getMainThreadExecutor();
        return addListener(new SuccessCallbackWrapper<>(executor, listener));
    }

    @Override
    public final CompletedTask<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        Executor executor = ThreadPoolHelper2.getMainThreadExecutor();
        return addListener(new ExecutorCompletionTask<>(executor, listener));
    }

    @Override
    public final CompletedTask<TResult> addOnFailureListener(OnFailureListener listener) {
        Executor executor = ThreadPoolHelper2.getMainThreadExecutor();
        return addListener(new CancellableListener<>(executor, listener));
    }

    /**
     * The check and the add happen under one lock, so a listener is either queued before
     * notifyListeners runs or sees complete as true. In the second case it is called directly,
     * outside the lock, on the calling thread.
     */
    private CompletedTask<TResult> addListener(OnCompleteCallback<TResult> listeners) {
        boolean success;
        synchronized (this.lock) {
            success = isComplete();
            if (!success) {
                this.listeners.add(listeners);
            }
        }
        if (success) {
            listeners.onComplete(this);
        }
        return this;
    }

    /**
     * 取消任务
     *
     * @return true or false
     */
    public final boolean trySetResult() {
        // Returns false without changing anything when the task is already complete, so only the
        // first completion takes effect.
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
            // notifyAll wakes any thread blocked in wait on lock; the listeners then run while the
            // lock is still held.
            this.lock.notifyAll();
            notifyListeners();
        }
        return true;
    }

    /**
     * 通知Task的监听者
     */
    public final void notifyListeners() {
        // A checked exception from a listener is rethrown wrapped in RuntimeException and stops
        // the loop. After one full pass the list is set to null, since addListener no longer
        // queues once complete is true.
        synchronized (this.lock) {
            for (OnCompleteCallback<TResult> listener : this.listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException runtimeException) {
                    throw runtimeException;
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
            }
            this.listeners = null;
        }
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    /**
     * Reads the volatile flag without taking the lock.
     */
    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.complete;
        }
        return z;
    }

    /**
     * A stored exception is always rethrown wrapped; otherwise the method returns whatever result
     * holds, which is null unless it was set.
     */
    @Override
    public final TResult getResult() {
        TResult tResult2;
        synchronized (this.lock) {
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                tResult2 = this.result;
            }
        }
        return tResult2;
    }

    /**
     * For example, with eClass IOException and a stored IOException, that same exception is
     * thrown. With a stored IllegalStateException it is wrapped in RuntimeException. With none,
     * result is returned, since isInstance(null) is false.
     */
    @Override
    public final <E extends Throwable> TResult getResultOrThrow(Class<E> eClass) throws E {
        TResult tResult2;
        synchronized (this.lock) {
            if (eClass.isInstance(this.exception)) {
                throw eClass.cast(this.exception);
            } else if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                tResult2 = this.result;
            }
        }
        return tResult2;
    }
}

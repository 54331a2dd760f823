/*
 * Holds the callback's target only weakly, so a pending request does not keep it alive; each final
 * callback method forwards to its abstract handler with the target, or drops the event once the
 * target has been collected.
 */
package cafebabe;

import java.lang.ref.WeakReference;

public abstract class WeakResultCallback<T> implements ResultCallback6 {
    private WeakReference<T> mWeakReference;

    public WeakResultCallback(T obj) {
        this.mWeakReference = new WeakReference<>(obj);
    }

    @Override
    public final void onResult(Object obj) {
        // The target is read once into a local so it cannot be collected between the check and the
        // handler call.
        T t = this.mWeakReference.get();
        if (t == null) {
            return;
        }
        onSuccess(t, obj);
    }

    public abstract void onSuccess(T t, Object obj);

    @Override
    public final void onError(Object errObj) {
        T t = this.mWeakReference.get();
        if (t == null) {
            return;
        }
        onErrorReceived(t, errObj);
    }

    public abstract void onErrorReceived(T t, Object errObj);

    @Override
    public final void onFinish() {
        T t = this.mWeakReference.get();
        if (t == null) {
            return;
        }
        onFinished(t);
    }

    public abstract void onFinished(T t);
}

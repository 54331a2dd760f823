/*
 * Adapts ConfigCallback to a weakly held receiver. Each final override reads the referent and,
 * unless it has been collected, passes it with the payload to the matching abstract handle method;
 * otherwise the event is dropped silently.
 */
package cafebabe;

import java.lang.ref.WeakReference;

public abstract class CallbackWrapper<T> implements ConfigCallback {
    private static final String TAG = CallbackWrapper.class.getSimpleName();

    public WeakReference<T> mWeakReference;

    /**
     * 构造函数
     *
     * @param t 回调持有对象
     */
    public CallbackWrapper(T t) {
        this.mWeakReference = new WeakReference<>(t);
    }

    @Override
    public final void onSuccess(Object info) {
        // Reading the referent once into a local keeps it reachable for the rest of the call.
        T t = mWeakReference.get();
        if (t == null) {
            return;
        }
        handleSuccess(t, info);
    }

    @Override
    public final void onFailure(Object info) {
        T t = mWeakReference.get();
        if (t == null) {
            return;
        }
        handleFailure(t, info);
    }

    @Override
    public final void onStatus(int errorCode) {
        T t = mWeakReference.get();
        if (t == null) {
            return;
        }
        handleStatus(t, errorCode);
    }

    public abstract void handleSuccess(T t, Object info);

    public abstract void handleFailure(T t, Object info);

    public abstract void handleStatus(T t, int errorCode);
}

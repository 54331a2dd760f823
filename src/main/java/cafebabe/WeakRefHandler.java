/*
 * A Handler that holds its target only through a WeakReference, so a pending message does not keep
 * the target reachable. handleMessage drops a message whose target has been collected and
 * otherwise passes the target and the message to the subclass.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Handler 弱引用类
 *
 */
public abstract class WeakRefHandler<T> extends Handler {
    private static final int DELAY_MILLIS = 1000;

    private WeakReference<T> mWeakReference;

    /**
     * 不指定 looper 的构造函数，使用当前线程的 looper
     *
     * @param object mWeakReference object
     */
    public WeakRefHandler(T object) {
        mWeakReference = new WeakReference<>(object);
    }

    /**
     * 使用指定 looper 的构造函数
     *
     * @param object mWeakReference object
     * @param looper looper
     */
    public WeakRefHandler(T object, @NonNull Looper looper) {
        super(looper);
        mWeakReference = new WeakReference<>(object);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Checked on each message, because the target may be collected between sending and
        // delivery.
        T object = mWeakReference == null ? null : mWeakReference.get();
        if (object == null) {
            return;
        }
        handleMessage(object, msg);
    }

    /**
     * Subclasses receive a target that was non-null when the message arrived.
     */
    public abstract void handleMessage(T object, Message msg);
}

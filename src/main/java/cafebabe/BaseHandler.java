/*
 * Android Handler that hands each message to onMessage together with a target object it holds only
 * weakly, so queued messages do not keep that target alive. Subclasses implement onMessage only,
 * because handleMessage is final.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class BaseHandler<T> extends Handler {
    private WeakReference<T> reference;

    public abstract void onMessage(T t, Message message);

    public BaseHandler(T t, Looper looper) {
        super(looper);
        this.reference = new WeakReference<>(t);
        Handler handler = new Handler(looper);
        handler.post(new MessageHandlerOwner(handler));
    }

    @Override
    public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        WeakReference<T> weakReference = this.reference;
        // The reference is null once the target has been garbage collected, and the message is
        // then silently dropped.
        T target = weakReference != null ? weakReference.get() : null;
        if (target != null) {
            onMessage(target, message);
        }
    }
}

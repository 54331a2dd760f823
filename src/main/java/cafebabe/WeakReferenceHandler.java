/*
 * Handler that holds its owner through a weak reference and passes messages to subclasses only
 * while the owner is still reachable, so queued messages do not keep the owner alive.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler<T> extends Handler {
    private WeakReference<T> mWeakReference;

    public WeakReferenceHandler(T owner, @NonNull Looper looper) {
        super(looper);
        this.mWeakReference = new WeakReference<>(owner);
        if (looper != null) {
            final Handler handler = new Handler(looper);
            // On the looper's thread, this installs an idle handler that, each time the queue goes
            // idle, sends an empty message to a separate plain Handler one second later; returning
            // true keeps the idle handler installed.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public final boolean queueIdle() {
                            handler.sendMessageDelayed(handler.obtainMessage(), 1000);
                            return true;
                        }
                    });
                }
            });
        }
    }

    @Override
    public final void handleMessage(Message message) {
        T owner = this.mWeakReference != null ? this.mWeakReference.get() : null;
        if (owner != null) {
            handleMessage(owner, message);
        }
    }

    public abstract void handleMessage(T owner, Message message);
}

/*
 * Handler that keeps its MessageListener2 only weakly. It passes each message to the listener
 * while the listener is reachable and drops messages once it has been collected, so callers must
 * hold the listener strongly.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用的Handler
 *
 */
public final class WeakListenerHandler extends Handler {
    private final WeakReference<MessageListener2> listenerRef;

    public WeakListenerHandler(MessageListener2 listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void handleMessage(Message msg) {
        MessageListener2 listener = this.listenerRef.get();
        if (listener != null) {
            listener.onMessage(msg);
        }
    }
}

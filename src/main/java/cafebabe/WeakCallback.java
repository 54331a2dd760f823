/*
 * Passes websocket open and close events to a target held only through a weak reference, so the
 * listener does not keep that target alive. Subclasses handle the events in onOpened and onClosed.
 * When the target has already been collected, the event is logged and dropped.
 */
package cafebabe;

import java.lang.ref.WeakReference;

public abstract class WeakCallback<T> implements RemoteWebSocketClient.ConnectionListener {
    private static final String TAG = WeakCallback.class.getSimpleName();
    private WeakReference<T> mReference;

    protected abstract void onClosed(T t);

    protected abstract void onOpened(T t);

    public WeakCallback(T t) {
        this.mReference = new WeakReference<>(t);
    }

    @Override
    public final void onConnected() {
        // The reference is read once into a local, so the target cannot be cleared between the
        // null check and the call.
        T t = this.mReference.get();
        if (t == null) {
            Logger.printLog(true, TAG, "onOpen: var is null");
        } else {
            onOpened(t);
        }
    }

    @Override
    public final void onDisconnected() {
        T t = this.mReference.get();
        if (t == null) {
            Logger.printLog(true, TAG, "onClose: var is null");
        } else {
            onClosed(t);
        }
    }
}

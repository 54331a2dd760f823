/*
 * Adapts a RemoteWebSocketClient message listener to a target held only through a WeakReference,
 * so registering does not keep the target alive; subclasses get messages through
 * handleMessageForTarget.
 */
package cafebabe;

import java.lang.ref.WeakReference;

public abstract class WeakMessageListener<T> implements RemoteWebSocketClient.MessageListener {
    private static final String TAG = WeakMessageListener.class.getSimpleName();
    private WeakReference<T> mReference;

    public WeakMessageListener(T var) {
        mReference = new WeakReference<>(var);
    }

    @Override
    public final void onMessage(final String message) {
        T var = mReference.get();
        // Messages that arrive after the target was collected are logged and dropped.
        if (var == null) {
            Logger.printLog(true, TAG, "onMessage: var is null");
            return;
        }
        handleMessageForTarget(var, message);
    }

    public abstract void handleMessageForTarget(final T var, final String message);
}

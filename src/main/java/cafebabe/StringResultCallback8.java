/*
 * Forwards one service event to the caller's callback with status, info and the raw data string
 * unchanged; the session id is not passed on.
 */
package cafebabe;

import android.os.RemoteException;

public final class StringResultCallback8 extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public StringResultCallback8(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        callback.onResult(i, info, data);
    }
}

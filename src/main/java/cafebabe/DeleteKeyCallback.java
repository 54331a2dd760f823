/*
 * Passes a service event's status, info and raw data string straight to the caller's callback and
 * drops the session id.
 */
package cafebabe;

public final class DeleteKeyCallback extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public DeleteKeyCallback(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) {
        callback.onResult(i, info, data);
    }
}

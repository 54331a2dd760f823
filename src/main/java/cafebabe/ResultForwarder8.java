/*
 * Result callback that passes the code, message and payload unchanged to
 * AiLifeCoreServiceBinder.sendCallbackResult for the stored CommCallback.
 */
package cafebabe;

final class ResultForwarder8 implements ResultCallback<Object> {
    final CommCallback callback;
    final AiLifeCoreServiceBinder owner;

    ResultForwarder8(AiLifeCoreServiceBinder deviceManager3, CommCallback commCallback) {
        this.owner = deviceManager3;
        this.callback = commCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, obj);
    }
}

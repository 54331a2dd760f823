/*
 * Forwards code, message and data unchanged to AiLifeCoreServiceBinder.sendCallbackResult for the
 * stored CommCallback. Unlike DeviceResultForwarder, it keeps the data as Object with no cast.
 */
package cafebabe;

final class ResultForwarder6 implements ResultCallback17<Object> {
    final CommCallback callback;
    final AiLifeCoreServiceBinder owner;

    ResultForwarder6(AiLifeCoreServiceBinder owner, CommCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, String str, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, code, str, data);
    }
}

/*
 * Forwards each result's code, message and data unchanged to the stored CommCallback through
 * AiLifeCoreServiceBinder.sendCallbackResult.
 */
package cafebabe;

final class ResultForwarder9 implements ResultCallback17<Object> {

    final AiLifeCoreServiceBinder owner;
    final CommCallback callback;

    ResultForwarder9(AiLifeCoreServiceBinder binder, CommCallback cb) {

        this.owner = binder;
        this.callback = cb;
    }

    @Override
    public final void onResult(int code, String msg, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(callback, code, msg, data);
    }
}

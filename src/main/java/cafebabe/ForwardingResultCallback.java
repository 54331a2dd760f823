/*
 * Relays each ResultCallback17 result (code, message, payload) unchanged to
 * AiLifeCoreServiceBinder.dispatchCallbackResult, along with the CommCallback captured at
 * construction.
 */
package cafebabe;

final class ForwardingResultCallback implements ResultCallback17<Object> {
    final AiLifeCoreServiceBinder owner;
    final CommCallback listener;

    ForwardingResultCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.owner = aiLifeCoreServiceBinder;
        this.listener = commCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.dispatchCallbackResult(this.listener, i, str, obj);
    }
}

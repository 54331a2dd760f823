/*
 * Passes each result's code, message and payload unchanged to
 * AiLifeCoreServiceBinder.sendCallbackResult, together with the CommCallback given at
 * construction.
 */
package cafebabe;

final class GenericResultCallback implements ResultCallback<Object> {
    final CommCallback callback;
    final AiLifeCoreServiceBinder roomManager;

    GenericResultCallback(AiLifeCoreServiceBinder deviceManager, CommCallback deviceRequest) {
        this.roomManager = deviceManager;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, obj);
    }
}

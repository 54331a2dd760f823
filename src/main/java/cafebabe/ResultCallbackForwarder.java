/*
 * Passes each result code, description and data object unchanged to the stored CommCallback via
 * AiLifeCoreServiceBinder.sendCallbackResult.
 */
package cafebabe;

final class ResultCallbackForwarder implements ResultCallback17<Object> {
    final AiLifeCoreServiceBinder owner;
    final CommCallback context;

    ResultCallbackForwarder(AiLifeCoreServiceBinder owner2, CommCallback context2) {
        this.owner = owner2;
        this.context = context2;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int resultCode, String description, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.context, resultCode, description, data);
    }
}

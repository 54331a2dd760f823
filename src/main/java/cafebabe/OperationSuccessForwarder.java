/*
 * Turns completion of the authentication step into a success result, code 0 with fixed text and
 * null data, sent to the stored CommCallback.
 */
package cafebabe;

final class OperationSuccessForwarder implements SecurityShareManager.AuthCompleteListener {
    final AiLifeCoreServiceBinder owner;
    final CommCallback context;

    OperationSuccessForwarder(AiLifeCoreServiceBinder owner, CommCallback context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onComplete() {
        AiLifeCoreServiceBinder.sendCallbackResult(this.context, 0, "request operator success", null);
    }
}

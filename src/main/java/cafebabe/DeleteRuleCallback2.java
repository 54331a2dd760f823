/*
 * Logs the error code of a deleteRule result and forwards the code, message and data unchanged to
 * the CommCallback through AiLifeCoreServiceBinder.sendCallbackResult.
 */
package cafebabe;

final class DeleteRuleCallback2 implements ResultCallback<Object> {
    final AiLifeCoreServiceBinder service;

    final CommCallback listener;

    DeleteRuleCallback2(AiLifeCoreServiceBinder service, CommCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onResult(int errorCode, String errorMsg, Object data) {
        Logger4.info(true, "AiLifeCoreServiceBinder", "deleteRule error code: ", errorCode);
        AiLifeCoreServiceBinder.sendCallbackResult(listener, errorCode, errorMsg, data);
    }
}

/*
 * Forwards each result code, message and payload as is to sendCallbackResult for the held
 * CommCallback. The binder field is assigned but not read in this class.
 */
package cafebabe;

final class ResultForwarderB implements ResultCallback<Object> {
    final CommCallback callback;
    final AiLifeCoreServiceBinder binder;

    ResultForwarderB(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = commCallback;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, obj);
    }
}

/*
 * Turns a login result into a CommCallback reply: a null result gives code -1 with empty strings,
 * and otherwise code 0 with the result. The incoming code and message are ignored.
 */
package cafebabe;

final class LoginResultCallback implements ResultCallback<String> {
    final CommCallback callback;
    final AiLifeCoreServiceBinder binder;

    LoginResultCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = commCallback;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, String str2) {
        String str3 = str2;
        if (str3 == null) {
            AiLifeCoreServiceBinder.sendCallbackResult(this.callback, -1, "", "");
        } else {
            AiLifeCoreServiceBinder.sendCallbackResult(this.callback, 0, "", str3);
        }
    }
}

/*
 * Relays results to the stored CommCallback through sendCallbackResult with the data cast to
 * String; non-String data throws ClassCastException.
 */
package cafebabe;

final class ResultForwarder3 implements ResultCallback17 {
    final AiLifeCoreServiceBinder owner;
    final CommCallback context;

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.context, i, str, (String) obj);
    }

    ResultForwarder3(AiLifeCoreServiceBinder owner, CommCallback context) {
        this.owner = owner;
        this.context = context;
    }
}

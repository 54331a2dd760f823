/*
 * Forwards each result to the CommCallback target through
 * AiLifeCoreServiceBinder.sendCallbackResult, with the data cast to String, so non-string data
 * throws ClassCastException.
 */
package cafebabe;

final class StringResultCallback implements ResultCallback17 {

    final AiLifeCoreServiceBinder outer;

    final CommCallback target;

    @Override
    public final void onResult(int code, String message, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.target, code, message, (String) data);
    }

    StringResultCallback(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.outer = aiLifeCoreServiceBinder;
        this.target = commCallback;
    }
}

/*
 * Adapts a ResultCallback17 result for a CommCallback by passing the int, the string and the
 * object, cast to String, to AiLifeCoreServiceBinder.sendCallbackResult.
 */
package cafebabe;

final class ResultForwarder5 implements ResultCallback17 {
    final AiLifeCoreServiceBinder outer;
    final CommCallback callback;

    @Override
    public final void onResult(int i, String str, Object obj) {
        // An object that is not a String makes this cast throw ClassCastException.
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, (String) obj);
    }

    ResultForwarder5(AiLifeCoreServiceBinder deviceManager3, CommCallback commCallback) {
        this.outer = deviceManager3;
        this.callback = commCallback;
    }
}

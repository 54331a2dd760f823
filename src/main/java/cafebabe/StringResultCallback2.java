/*
 * Turns a ResultCallback result into a CommCallback reply through
 * AiLifeCoreServiceBinder.sendCallbackResult, ignoring the incoming code and message.
 */
package cafebabe;

final class StringResultCallback2 implements ResultCallback {
    final AiLifeCoreServiceBinder outer;
    final CommCallback callback;

    StringResultCallback2(final AiLifeCoreServiceBinder outer, final CommCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        String str2 = (String) obj;
        final CommCallback deviceRequest = this.callback;
        // A null payload reports -1 with empty data, and a String reports 0 with that string; a
        // non-String payload makes the cast above throw.
        if (str2 == null) {
            AiLifeCoreServiceBinder.sendCallbackResult(deviceRequest, -1, "", "");
        } else {
            AiLifeCoreServiceBinder.sendCallbackResult(deviceRequest, 0, "", str2);
        }
    }
}

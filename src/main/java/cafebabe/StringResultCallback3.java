/*
 * Result callback that ignores the incoming code and message and reports its payload, which must
 * be a String or null, to the stored CommCallback.
 */
package cafebabe;

final class StringResultCallback3 implements ResultCallback {
    final CommCallback callback;

    final AiLifeCoreServiceBinder owner;

    StringResultCallback3(AiLifeCoreServiceBinder deviceManager3, CommCallback commCallback) {
        this.owner = deviceManager3;
        this.callback = commCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        String result = (String) obj;
        // A null payload is reported as code -1 with empty message and data; a string is passed on
        // with code 0.
        if (result == null) {
            AiLifeCoreServiceBinder.sendCallbackResult(this.callback, -1, "", "");
            return;
        }
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, 0, "", result);
    }
}

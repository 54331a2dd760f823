/*
 * Adapts a result callback to a CommCallback by passing the code, message and payload to
 * AiLifeCoreServiceBinder.sendCallbackResult with the stored callback.
 */
package cafebabe;

/**
 * Adapts ResultCallback to a CommCallback through the core service binder.
 */
final class ResultForwarder4 implements ResultCallback17 {

    final AiLifeCoreServiceBinder coreServiceBinder;

    final CommCallback callback;

    ResultForwarder4(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.coreServiceBinder = aiLifeCoreServiceBinder;
        this.callback = commCallback;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        // The payload is cast to String, so a result carrying any other object type throws
        // ClassCastException here, while a null payload passes through.
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, (String) obj);
    }
}

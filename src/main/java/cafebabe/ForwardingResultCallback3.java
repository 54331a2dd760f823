package cafebabe;

/**
 * Relays each result unchanged to the stored request through AiLifeCoreServiceBinder's static helper.
 */
final class ForwardingResultCallback3 implements ResultCallback<Object> {
    final CommCallback callback;
    final AiLifeCoreServiceBinder owner;

    ForwardingResultCallback3(AiLifeCoreServiceBinder deviceManager3, CommCallback deviceRequest) {
        this.owner = deviceManager3;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, i, str, obj);
    }
}

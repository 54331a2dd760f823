package cafebabe;

/**
 * Passes every result, unchanged, to AiLifeCoreServiceBinder together with the request captured at
 * construction.
 */
final class ResultForwarder10 implements ResultCallback<Object> {
    final AiLifeCoreServiceBinder deviceManager;
    final CommCallback deviceRequest;

    ResultForwarder10(AiLifeCoreServiceBinder deviceManager, CommCallback deviceRequest) {
        this.deviceManager = deviceManager;
        this.deviceRequest = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.deviceRequest, i, str, obj);
    }
}

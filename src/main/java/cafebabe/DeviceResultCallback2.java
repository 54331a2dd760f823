package cafebabe;

/**
 * Forwards every result unchanged to AiLifeCoreServiceBinder.sendCallbackResult for the request given at
 * construction.
 */
final class DeviceResultCallback2 implements ResultCallback<Object> {
    final AiLifeCoreServiceBinder outer;
    final CommCallback target;

    DeviceResultCallback2(AiLifeCoreServiceBinder outer, CommCallback target) {
        this.outer = outer;
        this.target = target;
    }

    @Override
    public final void onResult(int code, String message, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(target, code, message, data);
    }
}

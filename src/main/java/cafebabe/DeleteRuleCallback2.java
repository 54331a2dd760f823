package cafebabe;

/**
 * Logs the deleteRule result code and relays the full result to listener.
 */
final class DeleteRuleCallback2 implements ResultCallback<Object> {
    final DeviceManager3 service;

    final DeviceRequest listener;

    DeleteRuleCallback2(DeviceManager3 service, DeviceRequest listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onResult(int errorCode, String errorMsg, Object data) {
        Logger4.info(true, "AiLifeCoreServiceBinder", "deleteRule error code: ", errorCode);
        DeviceManager3.sendCallbackResult(listener, errorCode, errorMsg, data);
    }
}

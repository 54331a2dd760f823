package cafebabe;

/**
 * Forwards success and failure results unchanged to the stored DeviceRequest through
 * DeviceManager3.sendCallbackResult, so the request can tell the two apart only by code and
 * message.
 */
final class LogForwarder implements OperationCallback2 {
    final DeviceManager3 manager;
    final DeviceRequest request;

    LogForwarder(DeviceManager3 deviceManagerV6, DeviceRequest deviceRequest) {
        this.manager = deviceManagerV6;
        this.request = deviceRequest;
    }

    @Override
    public final void onSuccess(int i, String str, Object obj) {
        DeviceManager3.sendCallbackResult(this.request, i, str, obj);
    }

    @Override
    public final void onFailure(int i, String str, Object obj) {
        DeviceManager3.sendCallbackResult(this.request, i, str, obj);
    }
}

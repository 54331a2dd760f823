package cafebabe;

/**
 * Passes each result's code, message and object unchanged to the stored DeviceRequest through
 * DeviceManager3.sendCallbackResult.
 */
final class ResultForwarder implements ResultCallback17<Object> {
    final DeviceManager3 manager;
    final DeviceRequest request;

    ResultForwarder(DeviceManager3 deviceManagerV6, DeviceRequest deviceRequest) {
        this.manager = deviceManagerV6;
        this.request = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        DeviceManager3.sendCallbackResult(this.request, i, str, obj);
    }
}

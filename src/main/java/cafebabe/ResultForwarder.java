package cafebabe;

/**
 * Passes every result, whatever its code, to the same static handler together with the stored
 * request.
 */
final class ResultForwarder implements ResultCallback17<Object> {
    final DeviceManagerV6 manager;
    final DeviceRequest request;

    ResultForwarder(DeviceManagerV6 deviceManagerV6, DeviceRequest deviceRequest) {
        this.manager = deviceManagerV6;
        this.request = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        DeviceManagerV6.access$9900(this.request, i, str, obj);
    }
}

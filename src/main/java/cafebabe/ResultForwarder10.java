package cafebabe;

/**
 * Passes every result, unchanged, to DeviceManager3 together with the request captured at
 * construction.
 */
final class ResultForwarder10 implements ResultCallback<Object> {
    final DeviceManager3 deviceManager;
    final DeviceRequest deviceRequest;

    ResultForwarder10(DeviceManager3 deviceManager, DeviceRequest deviceRequest) {
        this.deviceManager = deviceManager;
        this.deviceRequest = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        DeviceManager3.access$9900(this.deviceRequest, i, str, obj);
    }
}

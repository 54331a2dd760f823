package cafebabe;

/**
 * Relays each result unchanged to the stored request through DeviceManager3's static helper.
 */
final class ForwardingResultCallback3 implements ResultCallback<Object> {
    final DeviceRequest callback;
    final DeviceManager3 owner;

    ForwardingResultCallback3(DeviceManager3 deviceManager3, DeviceRequest deviceRequest) {
        this.owner = deviceManager3;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        DeviceManager3.sendCallbackResult(this.callback, i, str, obj);
    }
}

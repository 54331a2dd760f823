package cafebabe;

final class GenericResultCallback implements ResultCallback<Object> {
    final DeviceRequest callback;
    final DeviceManager3 roomManager;

    GenericResultCallback(DeviceManager3 deviceManager, DeviceRequest deviceRequest) {
        this.roomManager = deviceManager;
        this.callback = deviceRequest;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // The result is passed to notifyResult unchanged, with no cast, so any type is accepted.
        DeviceManager3.notifyResult(this.callback, i, str, obj);
    }
}

package cafebabe;

final class SpeakerResultCallback implements ResultCallback {
    final DeviceManager3 owner;
    final DeviceRequest listener;

    @Override
    public final void onResult(int code, String msg, Object obj) {
        // obj must be a String or null; any other type throws ClassCastException here.
        DeviceManager3.sendCallbackResult(this.listener, code, msg, (String) obj);
    }

    SpeakerResultCallback(DeviceManager3 owner, DeviceRequest listener) {
        this.owner = owner;
        this.listener = listener;
    }
}

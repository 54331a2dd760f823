package cafebabe;

final class ResultForwarder5 implements ResultCallback17 {
    final DeviceManager3 outer;
    final CommCallback callback;

    @Override
    public final void onResult(int i, String str, Object obj) {
        // A non-String obj throws ClassCastException; null passes through unchanged.
        String str2 = (String) obj;
        DeviceManager3.access$9900(this.callback, i, str, str2);
    }

    ResultForwarder5(DeviceManager3 deviceManager3, CommCallback commCallback) {
        this.outer = deviceManager3;
        this.callback = commCallback;
    }
}

package cafebabe;

final class StringResultCallback2 implements ResultCallback {
    final DeviceManager3 outer;
    final DeviceRequest callback;

    StringResultCallback2(final DeviceManager3 outer, final DeviceRequest callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // obj must be a String or null. Any other type throws ClassCastException.
        String str2 = (String) obj;
        final DeviceRequest deviceRequest = this.callback;
        // The incoming code and message are dropped. Null maps to -1, anything else to 0 with the
        // string.
        if (str2 == null) {
            DeviceManager3.access$9900(deviceRequest, -1, "", "");
        } else {
            DeviceManager3.access$9900(deviceRequest, 0, "", str2);
        }
    }
}

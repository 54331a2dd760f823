package cafebabe;

final class StringResultCallback3 implements ResultCallback {
    final CommCallback callback;

    final DeviceManager3 owner;

    StringResultCallback3(DeviceManager3 deviceManager3, CommCallback commCallback) {
        this.owner = deviceManager3;
        this.callback = commCallback;
    }

    /**
     * Incoming code and message are ignored: null result reports -1, any other result reports 0,
     * both with an empty message.
     */
    @Override
    public final void onResult(int i, String str, Object obj) {
        String result = (String) obj;
        if (result == null) {
            DeviceManager3.sendCallbackResult(this.callback, -1, "", "");
            return;
        }
        DeviceManager3.sendCallbackResult(this.callback, 0, "", result);
    }
}

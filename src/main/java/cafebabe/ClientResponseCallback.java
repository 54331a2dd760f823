package cafebabe;

final class ClientResponseCallback implements ResultCallback {
    ClientResponseCallback(final DeviceManager3 owner, final DeviceRequest client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void onResult(int code, String result, Object obj) {
        // obj must be a String, otherwise the cast throws. The result goes to the client given at
        // construction.
        String content = (String) obj;
        DeviceManager3.sendCallbackResult(client, code, result, content);
    }

    final DeviceManager3 owner;
    final DeviceRequest client;
}

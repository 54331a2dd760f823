package cafebabe;

final class ServiceResponseCallback implements ResultCallback {

    @Override
    public final void onResult(int code, String result, Object obj) {
        // obj must be a String, otherwise the cast throws. The result goes to the client given at
        // construction.
        String content = (String) obj;
        DeviceManager3.sendCallbackResult(client, code, result, content);
    }

    ServiceResponseCallback(final DeviceManager3 owner, final DeviceRequest client) {
        this.owner = owner;
        this.client = client;
    }

    final DeviceManager3 owner;
    final DeviceRequest client;
}

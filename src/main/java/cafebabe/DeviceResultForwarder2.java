package cafebabe;

/**
 * Passes the device result through HomeDeviceAdapter.forwardResult to the stored ResultCallback; the
 * adapter field is not read here.
 */
final class DeviceResultForwarder2 implements BaseCallback<Object> {
    final HomeDeviceAdapter adapter;
    final ResultCallback resultCallback;

    DeviceResultForwarder2(HomeDeviceAdapter adapter, ResultCallback resultCallback) {
        this.adapter = adapter;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(int i, String s, Object o) {
        HomeDeviceAdapter.forwardResult(resultCallback, i, s, o);
    }
}

package cafebabe;

/**
 * Passes the scene result through HomeDeviceAdapter.forwardResult to the stored ResultCallback; the
 * adapter field is not read here.
 */
final class SceneResultForwarder implements BaseCallback<Object> {
    final HomeDeviceAdapter adapter;
    final ResultCallback resultCallback;

    SceneResultForwarder(HomeDeviceAdapter adapter, ResultCallback resultCallback) {
        this.adapter = adapter;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(int i, String s, Object o) {
        HomeDeviceAdapter.forwardResult(resultCallback, i, s, o);
    }
}

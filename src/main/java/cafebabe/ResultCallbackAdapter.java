package cafebabe;

/**
 * Forwards a bare result code to ResultCallback, with "" for both string arguments.
 */
public final class ResultCallbackAdapter implements ConfigListener2 {
    final ResultCallback callback;

    public ResultCallbackAdapter(ResultCallback resultCallback17) {
        this.callback = resultCallback17;
    }

    @Override
    public final void onResult(int i) {
        this.callback.onResult(i, "", "");
    }
}

package cafebabe;

/**
 * Forwards a bare result code to ResultCallback17, with "" for both string arguments.
 */
public final class ResultCallbackAdapter implements ConfigListener2 {
    final ResultCallback17 callback;

    public ResultCallbackAdapter(ResultCallback17 resultCallback17) {
        this.callback = resultCallback17;
    }

    @Override
    public final void onResult(int i) {
        this.callback.onResult(i, "", "");
    }
}

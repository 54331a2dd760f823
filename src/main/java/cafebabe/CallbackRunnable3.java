package cafebabe;

/**
 * Runs on the main thread. success selects onRequestSuccess, otherwise onRequestFailure. callback
 * must be non-null; the code that posts this checks it first.
 */
final class CallbackRunnable3 implements Runnable {
    final boolean success;

    final RequestCallback2 callback;

    final int code;

    final String body;

    CallbackRunnable3(boolean success, RequestCallback2 callback, int code, String body) {
        this.success = success;
        this.callback = callback;
        this.code = code;
        this.body = body;
    }

    @Override
    public void run() {
        if (success) {
            callback.onRequestSuccess(code, body);
        } else {
            callback.onRequestFailure(code, body);
        }
    }
}

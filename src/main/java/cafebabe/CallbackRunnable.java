/*
 * Holds one finished request's outcome so it can be posted to another thread; run passes the
 * stored error and result to the callback unchanged, and the callback decides which one to use.
 */
package cafebabe;

final class CallbackRunnable implements Runnable {
    final JsonRequest jsonRequest;
    final RequestFactory.Callback2 callback;
    final Throwable error;
    final Object result;

    CallbackRunnable(JsonRequest jsonRequest, RequestFactory.Callback2 callback, Throwable error, Object result) {
        this.jsonRequest = jsonRequest;
        this.callback = callback;
        this.error = error;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onComplete(this.error, this.result);
    }
}

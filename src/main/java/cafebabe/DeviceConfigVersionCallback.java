/*
 * Adapts the outcome of the whitelist version request to the ResultCallback contract. A 200
 * success passes the response on with code 0, and any other success status reports -1. A failure
 * reports the code from ResponseHelper.getErrorCode, with the response text as its message. Every
 * error result carries "downloadDeviceConfigVersion" as its data.
 */
package cafebabe;

/**
 * Turns the version.json request outcome into a ResultCallback result.
 */
final class DeviceConfigVersionCallback implements RequestCallback {
    final ResultCallback callback;

    DeviceConfigVersionCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestSuccess(int statusCode, Object response) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // Only status 200 counts as success, so another success status such as 204 reports -1
            // and drops the response.
            if (statusCode == 200) {
                resultCallback.onResult(0, "OK", response);
            } else {
                resultCallback.onResult(-1, "Error", "downloadDeviceConfigVersion");
            }
        }
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestFailure(int statusCode, Object response) {
        int errorCode = ResponseHelper.getErrorCode(statusCode);
        // The message is the response text, or "Error" when there is none, and DeviceWhiteList's
        // handler compares it with "404" to choose the load status it stores.
        String message = response != null ? response.toString() : "Error";
        // The static fuzzyHalfData method of the resolved class is called reflectively with the
        // message, and its return value is discarded; if it throws, the cause (or the exception
        // itself) is rethrown, so the callback below is not reached.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, message);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        this.callback.onResult(errorCode, message, "downloadDeviceConfigVersion");
        Logger3.error(DeviceWhiteList.TAG, errorCode, "downloadDeviceConfigVersion failed");
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

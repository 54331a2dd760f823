package cafebabe;

import android.text.TextUtils;

/**
 * Turns the whitelist file request into ResultCallback results. A 200 with a String body yields 0
 * and the body, while a 200 with no body or another type yields -1 with "FAIL". Failures report -1
 * with the response text as message. The exception is a first 404, which repeats the request once
 * with a new instance marked as a retry.
 */
final class WhiteListRequestCallback implements RequestCallback {
    final ResultCallback callback;
    final boolean isRetry;

    WhiteListRequestCallback(ResultCallback resultCallback, boolean isRetry) {
        this.callback = resultCallback;
        this.isRetry = isRetry;
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestSuccess(int statusCode, Object response) {
        ResultCallback resultCallback = this.callback;
        // A success status other than 200, or a null callback, produces no result call at all.
        if (resultCallback != null && Integer.valueOf(statusCode) != null && statusCode == 200) {
            if (response == null) {
                resultCallback.onResult(-1, "FAIL", "");
            } else if (!(response instanceof String)) {
                this.callback.onResult(-1, "FAIL", "");
            } else {
                this.callback.onResult(0, "OK", response);
            }
        }
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestFailure(int statusCode, Object response) {
        String message;
        if (response != null) {
            String responseText = response.toString();
            message = responseText;
        } else {
            message = "";
        }
        // For example, a first 404 is retried, while a 404 on the retry, or any other message,
        // goes to the callback.
        if (this.isRetry || !TextUtils.equals(message, "404")) {
            this.callback.onResult(-1, message, "");
            return;
        }
        CloudConfig.getInstance();
        // The retry passes true both to the new callback and to getDeviceUpgradeWhitelist.
        CloudConfig.getDeviceUpgradeWhitelist(new WhiteListRequestCallback(this.callback, true), true);
    }
}

/*
 * Forwards only the status of a request: the result code on success, the error code on failure,
 * both with null data; the response object is ignored, and a null callback skips the call.
 */
package cafebabe;

/**
 * callback passing on only the result code.
 *
 */
public final class UnbindSocialTask implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public UnbindSocialTask(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }

    @Override
    public final void onSuccess(int result, Object object) {
        if (callback != null) {
            callback.onResult(result, null);
        }
    }
}

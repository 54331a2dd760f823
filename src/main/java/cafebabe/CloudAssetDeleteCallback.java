/*
 * Relays the result of a cloud delete request unchanged to a wrapped callback, logging the status
 * under CloudAssetManager's tag on the way.
 */
package cafebabe;

/**
 * cloud asset delete callback
 */
public final class CloudAssetDeleteCallback implements RequestCallback {
    final CloudAssetManager manager;
    final RequestCallback callback;

    /**
     * The callback must not be null, since both handlers call it without a check.
     */
    public CloudAssetDeleteCallback(CloudAssetManager manager, RequestCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(int status, Object body) {
        Object[] logArgs = {"deleteFromCloud onRequestSuccess status ", status};
        Logger.recordLog(CloudAssetManager.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(CloudAssetManager.TAG, logArgs);
        // Status and body go through as received; no check for 200 is made, unlike the retry
        // methods.
        callback.onRequestSuccess(status, body);
    }

    @Override
    public void onRequestFailure(int status, Object body) {
        Logger.printError(true, CloudAssetManager.TAG, "deleteFromCloud onRequestFailure status ", status);
        callback.onRequestFailure(status, body);
    }
}

/*
 * Receives the result of the pluginInfo.json request that checkPluginInfoVersion sends after a 404
 * on pluginInfoV2.json, forwards it to the caller's ResultCallback and records it under message
 * code 6012.
 */
package cafebabe;

final class PluginVersionCallback2 implements RequestCallback {
    /**
     * The caller's original callback; when it is null, results are only logged and nothing is
     * counted.
     */
    final ResultCallback callback;

    PluginVersionCallback2(ResultCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onRequestSuccess(int statusCode, Object response) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback == null) {
            Logger.printError(true, PluginManager2.TAG, "onCheckPluginVersionSuccess callback is null!");
        } else if (statusCode == 200) {
            // Code 100 marks that pluginInfo.json exists, distinct from the 101 the V2 check
            // reports.
            resultCallback.onResult(100, "OK", response);
            Logger2.info(PluginManager2.TAG, "msg=", 6012L, "then checkPluginInfoVersion1 success");
            ErrorCounter.recordResult(6012L, 0L);
        } else {
            resultCallback.onResult(-1, "Error", "checkPluginInfoFile");
            Logger2.logFailure(PluginManager2.TAG, statusCode, "msg=", 6012L, "checkPluginInfoVersion1 failed(statusCode=failed)");
            ErrorCounter.recordResult(6012L, statusCode);
        }
    }

    @Override
    public final void onRequestFailure(int statusCode, Object response) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback == null) {
            Logger.printError(true, PluginManager2.TAG, "onCheckPluginVersionFailure callback is null!");
            return;
        }
        // The status is mapped through ResponseHelper.getErrorCode, just as the other request
        // failures are.
        int errorCode = ResponseHelper.getErrorCode(statusCode);
        resultCallback.onResult(errorCode, "Error", "checkPluginInfoFile");
        Logger2.logFailure(PluginManager2.TAG, errorCode, "msg=", 6012L, "checkPluginInfoVersion1 failed(request=failed)");
        ErrorCounter.recordResult(6012L, errorCode);
    }
}

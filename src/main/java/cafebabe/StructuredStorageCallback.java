/*
 * Used by AddSubDeviceCallback so that the result of posting the virtual sub-device id list
 * reaches StorageLogCallback.
 */
package cafebabe;

/**
 * Converts a request outcome into a ResultCallback result for the wrapped callback.
 */
final class StructuredStorageCallback implements RequestCallback {
    final ResultCallback callback;
    final VirtualSubDeviceHelper helper;

    StructuredStorageCallback(VirtualSubDeviceHelper virtualSubDeviceHelper, ResultCallback resultCallback3) {
        this.helper = virtualSubDeviceHelper;
        this.callback = resultCallback3;
    }

    @Override
    public final void onRequestSuccess(int statusCode, Object response) {
        String str = VirtualSubDeviceHelper.TAG;
        Object[] objArr = new Object[]{"addStructuredStorageData statusCode = ", Integer.valueOf(statusCode)};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        // Only 200 counts as success; for example, 204 gives -1 with the status as the response.
        if (statusCode != 200) {
            this.callback.onResult(-1, "Error", Integer.valueOf(statusCode));
        } else {
            this.callback.onResult(0, "OK", Integer.valueOf(statusCode));
        }
    }

    @Override
    public final void onRequestFailure(int i, Object response) {
        Logger.printLog(true, VirtualSubDeviceHelper.TAG, "addStructuredStorageData statusCode = ", Integer.valueOf(i));
        // A status of 0 becomes -2 so it cannot read as success, and the response names the action
        // instead of carrying the status.
        this.callback.onResult(ResponseHelper.getErrorCode(i), "Error", "addStructuredStorageData");
    }
}

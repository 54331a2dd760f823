/*
 * Maps an IFTTT file download outcome to a ResultCallback call. HTTP 200 passes the body on with
 * code 0, and any other success status gives -1. A failure passes its status on unchanged, with a
 * reason taken from the error object. No path here calls reportError, and a failure status of 0 is
 * not remapped.
 */
package cafebabe;

import java.net.HttpURLConnection;

/**
 * 下载设备IFTTT文件的回调类
 *
 */
public class DeviceIftttDownloader extends DeviceNameFiller {
    private static final String TAG = DeviceIftttDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public DeviceIftttDownloader(ResultCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        if (ResponseHelper.checkCallbackAndParams(TAG + "_onRequestSuccess", mCallback)) {
            return;
        }

        if (statusCode == HttpURLConnection.HTTP_OK) {
            mCallback.onResult(0, "OK", body);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadDeviceIfttt");
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        // The status is logged before the check, so a failure is recorded even when the check
        // stops delivery.
        Logger.printError(true, TAG, tag, " statusCode: ", statusCode);
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // The reason is the error object's toString when it is present, and "Error" otherwise.
        String reason = "Error";
        if (obj != null) {
            reason = obj.toString();
        }

        mCallback.onResult(statusCode, reason, "downloadDeviceIfttt");
    }
}

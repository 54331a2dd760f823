/*
 * Maps a file download for sensor linkage to a ResultCallback call. Only a 200 response whose body
 * is a String is passed on with code 0. Any other success logs the status and gives -1. A failure
 * logs the raw status, then passes it on with 0 turned into -2. No path here calls reportError.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 传感联动的设备文件下载
 *
 */
public class VirtualSubDeviceFileDownloader extends DeviceNameFiller {
    private static final String TAG = VirtualSubDeviceFileDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public VirtualSubDeviceFileDownloader(ResultCallback callback) {
        super();
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // A 200 with a non-String body is treated as an error.
        if ((statusCode == HttpsURLConnection.HTTP_OK) && body instanceof String) {
            mCallback.onResult(0, "OK", body);
        } else {
            Logger.printLog(true, TAG, "onRequestSuccess | statusCode: ", statusCode);
            mCallback.onResult(-1, "Error",
                "downloadVirtualSubDeviceFile");
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // The status is logged before 0 is mapped to -2, so the log shows the value actually
        // received.
        Logger.printLog(true, TAG,
            "downloadVirtualSubDeviceFile fail with status = ", statusCode);
        statusCode = (statusCode == 0) ? -2 : statusCode;
        mCallback.onResult(statusCode, "Error",
            "downloadVirtualSubDeviceFile");
    }
}

/*
 * Turns the outcome of an app version download into one ResultCallback call. A success with HTTP
 * 200 passes the raw body on with code 0, and any other success status gives -1. A failure passes
 * its status on, with 0 replaced by -2. Every path that reaches the callback also calls
 * reportError with the same code and the final status.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 获取版本信息
 *
 */
public class AppVersionDownloader extends DeviceNameFiller {
    private static final String TAG = AppVersionDownloader.class.getSimpleName();

    /**
     * Receives the single onResult call for each response that gets past the helper check.
     */
    private ResultCallback mCallback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public AppVersionDownloader(ResultCallback callback) {
        mCallback = callback;
    }

    /**
     * 请求成功回调
     *
     * @param statusCode 状态码
     * @param body 响应数据
     */
    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Only HTTP 200 counts as success. For example, a 204 arriving here is sent as -1 with the
        // operation name as data, and 204 goes to reportError.
        if (statusCode == HttpsURLConnection.HTTP_OK) {
            mCallback.onResult(0, "OK", body);
            reportError(tag, 6013L, 0);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadAppVersion");
            reportError(tag, 6013L, statusCode);
        }
    }

    /**
     * 请求失败回调
     *
     * @param statusCode 状态码
     */
    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // A status of 0 would look like the success code, so it becomes -2. For example, 0 becomes
        // -2, while 500 stays 500.
        statusCode = (statusCode == 0) ? -2 : statusCode;
        mCallback.onResult(statusCode, "Error", "downloadAppVersion");
        reportError(tag, 6013L, statusCode);
    }
}

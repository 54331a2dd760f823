/*
 * Turns the result of a config version download into one ResultCallback call. An HTTP 200 success
 * hands the body over with code 0, and any other status gives -1 with the operation name as data.
 * A failure forwards its status, mapping 0 to -2. Both paths then call reportError with one shared
 * code and the resulting status.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 获取版本信息
 *
 */
public class ConfigVersionDownloader extends DeviceNameFiller {
    private static final String TAG = ConfigVersionDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * 构造方法
     *
     * @param callback 回调接口
     */
    public ConfigVersionDownloader(ResultCallback callback) {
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

        // Any status other than 200, even another 2xx, falls to the error branch, and its original
        // value is what reportError receives.
        if (statusCode == HttpsURLConnection.HTTP_OK) {
            mCallback.onResult(0, "OK", body);
            reportError(tag, 6003L, 0);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadConfigVersion");
            reportError(tag, 6003L, statusCode);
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

        // Keeps a failure from being reported as 0, the code this class uses for success. For
        // example, status 0 becomes -2 and 503 stays 503.
        statusCode = (statusCode == 0) ? -2 : statusCode;
        mCallback.onResult(statusCode, "Error", "downloadConfigVersion");
        reportError(tag, 6003L, statusCode);
    }
}

/*
 * Maps a domains download outcome to a ResultCallback call. A 200 passes the body on with code 0,
 * and any other status gives -1. A failure passes its status with 0 replaced by -2. Each path
 * reports its status with one shared code through reportError.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 获取域名信息
 *
 */
public class DomainsDownloader extends DeviceNameFiller {
    private static final String TAG = DomainsDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     *  自定义Domains下载类
     *
     * @param callback 回调接口
     */
    public DomainsDownloader(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Only HTTP 200 counts as success. Otherwise the unchanged status goes to reportError.
        if (statusCode == HttpsURLConnection.HTTP_OK) {
            mCallback.onResult(0, "OK", body);
            reportError(tag, 6015L, 0);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadDomains");
            reportError(tag, 6015L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Status 0 is mapped to -2, so a failure is never reported with the success code 0.
        statusCode = (statusCode == 0) ? -2 : statusCode;
        mCallback.onResult(statusCode, "Error", "downloadFeedVersion");
        reportError(tag, 6015L, statusCode);
    }
}

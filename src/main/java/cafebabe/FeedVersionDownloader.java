/*
 * Turns a feed version download result into one ResultCallback call. A 200 logs the success and
 * passes the body on with 0, and another status gives -1. A failure passes its status on. Every
 * path that reaches the callback also calls reportError with the final status and one shared code.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 获取版本信息
 *
 */
public class FeedVersionDownloader extends DeviceNameFiller {
    private static final String TAG = FeedVersionDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * 自定义feedversion下载类
     *
     * @param callback 回调接口
     */
    public FeedVersionDownloader(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Any status other than 200, even another 2xx, falls to the error branch.
        if (statusCode == HttpsURLConnection.HTTP_OK) {
            Logger.printLog(true, TAG, "download feed version success");
            mCallback.onResult(0, "OK", body);
            reportError(tag, 6005L, 0);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadFeedVersion");
            reportError(tag, 6005L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // For example, a failure with status 0 gives -2 to both the callback and reportError,
        // while 404 stays 404.
        statusCode = (statusCode == 0) ? -2 : statusCode;
        mCallback.onResult(statusCode, "Error", "downloadFeedVersion");
        reportError(tag, 6005L, statusCode);
    }
}

/*
 * Maps a device config version download to a ResultCallback call. A success with HTTP 200 passes
 * the body on with 0, and another status gives -1. A failure passes on its status, with 0 turned
 * into -2, and uses the error object's text as the reason when one is given. Each path reports the
 * final status through reportError.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 获取版本信息
 *
 */
public class DeviceConfigVersionDownloader extends DeviceNameFiller {
    private static final String TAG = DeviceConfigVersionDownloader.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public DeviceConfigVersionDownloader(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Only HTTP 200 is success; the untouched status is reported otherwise.
        if (statusCode == HttpsURLConnection.HTTP_OK) {
            mCallback.onResult(0, "OK", body);
            reportError(tag, 6004L, 0);
        } else {
            mCallback.onResult(-1, "Error",
                "downloadDeviceConfigVersion");
            reportError(tag, 6004L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        statusCode = (statusCode == 0) ? -2 : statusCode;
        // The reason falls back to "Error" when no error object is given. For example, status 0
        // with object e gives onResult(-2, e.toString(), ...).
        String reason = "Error";
        if (obj != null) {
            reason = obj.toString();
        }

        mCallback.onResult(statusCode, reason, "downloadDeviceConfigVersion");
        reportError(tag, 6004L, statusCode);
    }
}

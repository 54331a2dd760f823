/*
 * Maps a voice control file download to a ResultCallback call. Only a 200 response with a String
 * body is passed on with code 0. Any other success logs the status and gives -1. A failure logs
 * the raw status, maps 0 to -2 and uses the error object's text as the reason. No path calls
 * reportError.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * 语音控制文件下载
 *
 */
public class VoiceControlFileDownloader extends DeviceNameFiller {
    private static final String TAG = VoiceControlFileDownloader.class.getSimpleName();
    private ResultCallback mCallback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public VoiceControlFileDownloader(ResultCallback callback) {
        super();
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // Both the status and the body type must match, so a 200 carrying a non-String body goes
        // to the error branch.
        if ((statusCode == HttpsURLConnection.HTTP_OK) && body instanceof String) {
            mCallback.onResult(0, "OK", body);
        } else {
            Logger.printLog(true, TAG, "onRequestSuccess | statusCode: ", statusCode);
            mCallback.onResult(-1, "Error",
                "downloadVoiceControlFile");
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        Logger.printLog(true, TAG, "downloadVoiceControlFile fail with status=", statusCode);
        statusCode = (statusCode == 0) ? -2 : statusCode;
        // String.valueOf gives the text "null" when there is no error object. For example, status
        // 0 with no object gives onResult(-2, "null", ...).
        mCallback.onResult(statusCode, String.valueOf(obj), "downloadVoiceControlFile");
    }
}

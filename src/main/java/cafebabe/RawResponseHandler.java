/*
 * Adapts a ResultCallback16 result to the request-success and request-failure handlers and
 * forwards it to the wrapped callback. Code 0 goes to onRequestSuccess, which passes the body on
 * with 0. Any other code goes to onRequestFailure, which passes the code and the body on
 * unchanged. Both report through reportError with the same code.
 */
package cafebabe;

/**
 * 设备信息处理类
 *
 */
public class RawResponseHandler extends DeviceNameFiller implements ResultCallback16 {
    private static final String TAG = RawResponseHandler.class.getSimpleName();

    private ResultCallback mCallback;

    public RawResponseHandler(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onResult(int errCode, String msg, Object data) {
        // The data is cast to String, so the handler expects a String or null.
        String body = (String) data;
        Object[] logArgs = {"errCode is ", errCode};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (errCode == 0) {
            onRequestSuccess(errCode, body);
        } else {
            onRequestFailure(errCode, body);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object body) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        mCallback.onResult(0, "OK",
            body);
        reportError(tag, 6007L, 0);
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        String tag = TAG + "_onRequestFailure";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback)) {
            return;
        }

        // The code is passed on without remapping, and the failure body becomes the data.
        mCallback.onResult(statusCode, "Error", obj);
        reportError(tag, 6007L, statusCode);
    }
}

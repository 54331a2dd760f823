/*
 * Converts the reply that lists a home's devices into a list of JSON strings for the caller.
 * Success needs status 200 and a string body that parses as a JSON array of strings; anything else
 * yields -1. Failures pass on the status, with 0 mapped to -2, so that it never looks like
 * success.
 */
package cafebabe;

import java.util.List;

public class HomeDevicesRequest extends DeviceNameFiller {
    private static final String TAG = HomeDevicesRequest.class.getSimpleName();

    private ResultCallback mCallback;

    private String mHomeId;

    /**
     * 超时重试几次，如果为0或负数表示不重试
     */
    private int mRetryCount;

    public HomeDevicesRequest(String homeId, ResultCallback callback, int retryNumber) {
        this.mHomeId = homeId;
        this.mCallback = callback;
        this.mRetryCount = retryNumber;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object result) {
        String methodName = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId)) {
            return;
        }
        Logger.printLog(true, TAG, "getHomeHilinkDevicesFromCloud Success statusCode = ", statusCode);
        // Any status other than 200 counts as failure even in the success callback; for example,
        // 204 with a body ends in -1.
        if (statusCode == 200 && result instanceof String) {
            // Each array element stays a raw string; entries are not parsed into device objects
            // here.
            List<String> results = JsonUtil.parseArray((String) result, String.class);
            if (results != null) {
                mCallback.onResult(0, "OK", results);
                return;
            }
        }
        mCallback.onResult(-1, "Error", "getHomeHilinkDevicesFromCloud");
    }

    @Override
    public void onRequestFailure(int statusCode, Object result) {
        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId)) {
            return;
        }

        Logger.printLog(true, TAG, "getHomeHilinkDevicesFromCloud Failure statusCode = ", statusCode);
        int errorCode = statusCode;
        if (statusCode == 0) {
            errorCode = -2;
        }
        mCallback.onResult(errorCode, "Error", "getHomeHilinkDevicesFromCloud");
    }
}

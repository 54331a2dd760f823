/*
 * Shared helpers for request callbacks: argument checks that report failure through a
 * ResultCallback, error recording, and status-code mapping. The interface methods of the class
 * itself do nothing.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class ResponseHelper implements RequestCallback, ResponseListener {
    private static final String TAG = ResponseHelper.class.getSimpleName();

    /**
     * Returns true when the caller should stop. A null callback is only logged; the first null
     * param or empty String param reports -1 with the action name as the response. For example,
     * ("x", cb, "id", 5) returns false.
     */
    public static boolean checkCallbackAndParams(String action, ResultCallback callback, Object... params) {
        if (callback == null) {
            Logger.printError(true, TAG, action, "callback is null");
            return true;
        }
        for (Object obj : params) {
            if (obj == null) {
                callback.onResult(-1, "Error", action);
                return true;
            } else if ((obj instanceof String) && StringUtils3.isEmpty((String) obj)) {
                callback.onResult(-1, "Error", action);
                return true;
            }
        }
        return false;
    }

    public static void reportError(String msg, long result, int errorCode) {
        // Logs the failure, then counts it through ErrorCounter with the same result and code.
        Logger3.error(TAG, errorCode, "msg=", Long.valueOf(result), msg);
        ErrorCounter.recordResult(result, errorCode);
    }

    /**
     * Status 0 becomes -2 because 0 means success to ResultCallback; a status of 500 stays 500.
     */
    public static int getErrorCode(int statusCode) {
        if (statusCode == 0) {
            return -2;
        }
        return statusCode;
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
    }

    @Override
    public void onResponse(BaseEntityModel entityModel) {
    }
}

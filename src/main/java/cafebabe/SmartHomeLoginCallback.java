/*
 * Turns the outcome of a cloud login request into a ResultCallback answer. It passes the retry to
 * CloudManager.loginSmarthome when a request times out with code -2 and retries remain. Each
 * outcome is logged and recorded in ErrorCounter under 5003 with its status code.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginOutputEntity;

public class SmartHomeLoginCallback extends ResponseHelper {
    private static final String TAG = SmartHomeLoginCallback.class.getSimpleName();
    private ResultCallback mCallback = null;
    private LoginEntity loginEntity;
    /**
     * Passed on unchanged to loginSmarthome on retry, and a value of 0 or less disables retrying.
     */
    private int mRetryCount = 0;

    /**
     * @param loginEntity object to login
     * @param callback response callback
     * @param retryCount count to retry
     */
    public SmartHomeLoginCallback(LoginEntity loginEntity, ResultCallback callback, int retryCount) {
        mCallback = callback;
        mRetryCount = retryCount;
        this.loginEntity = loginEntity;
    }

    @Override // cafebabe.ResponseHelper
    public void onRequestSuccess(int statusCode, Object data) {
        Logger.printLog(true, TAG, "smartHome login onRequestSuccess statusCode=", statusCode);
        if (mCallback == null) {
            Logger.printError(true, TAG, "login callback is null");
            return;
        }
        if (loginEntity == null) {
            mCallback.onResult(-1, "Error", "login");
            return;
        }
        // Only HTTP 200 counts as success. Any other code answers -1 and is recorded under that
        // code.
        if (statusCode != 200) {
            mCallback.onResult(-1, "Error", "login");
            Logger3.error(TAG, statusCode, "msg=", 5003L, "| request success ,but login iot cloud failed.");
            ErrorCounter.recordResult(5003L, statusCode);
            return;
        }
        // A String body is parsed into LoginOutputEntity and passed with code 0. The network type
        // is read afterwards only for logging.
        if (data instanceof String) {
            LoginOutputEntity loginOutputEntity = JsonUtil2.parseObject((String) data, LoginOutputEntity.class);
            mCallback.onResult(0, "OK", loginOutputEntity);
            Logger2.info(TAG, "msg=", 5003L, "| login iot smartHome cloud success ");
            ErrorCounter.recordResult(5003L, 0L);
            int networkType = NetworkTypeUtils.getNetworkType(AppContextHolder.getAppContext());
            Logger2.info(TAG, "add_device| networkType:", Integer.valueOf(networkType));
        }
    }

    @Override // cafebabe.ResponseHelper
    public void onRequestFailure(int statusCode, Object data) {
        if (mCallback == null) {
            Logger.printError(true, TAG, "login callback is null");
            return;
        }
        // Status 0 is treated as -2 and follows the retry rule. For example, status 0 with
        // mRetryCount 2 retries, while status 0 with mRetryCount 0 answers code -2.
        if (statusCode == 0) {
            statusCode = -2;
        }
        if (statusCode != -2 || mRetryCount <= 0) {
            mCallback.onResult(statusCode, "Error", "login");
            Logger3.error(TAG, statusCode, "msg=", 5003L, "| request failed due to login iot cloud failed.");
            ErrorCounter.recordResult(5003L, statusCode);
            return;
        }
        Logger3.error(TAG, statusCode, "msg=", 5003L, "| request timeout to login iot cloud failed.");
        ErrorCounter.recordResult(5003L, -2L);
        // Passes this entity, callback and count on to CloudManager, and this instance does not
        // answer the callback itself.
        CloudManager.getInstance().loginSmarthome(this.loginEntity, this.mCallback, this.mRetryCount);
    }
}

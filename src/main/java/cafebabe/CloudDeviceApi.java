/*
 * Wraps cloud device endpoints and the local channel and login checks. Each public request method
 * checks the callback, then the stored access token, then its IDs, and reports a failed check
 * other than a null callback to the ResultCallback at once. Otherwise it hands a
 * VerifyCodeCallback or DeviceRegStatusCallback to CloudConfig.checkRequest and, only if that
 * returns true, sends the HTTP request with the same callback, which later parses the body into an
 * entity and reports the result. Both callback classes log each outcome under a fixed message code
 * and record it with ErrorCounter.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceActiveStatusEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * Result codes passed to ResultCallback: 0 success, -1 bad input or bad response, -2 transport
 * failure reported with code 0, -3 no access token, otherwise the HTTP or failure code.
 */
public class CloudDeviceApi {
    private static final String TAG = CloudDeviceApi.class.getSimpleName();

    /**
     * Turns the response of an active-status HEAD request into a ResultCallback result;
     * getDeviceRegStatus and getHealthDeviceRegStatus both use it, so they report through the same
     * codes and the same message code.
     */
    static final class DeviceRegStatusCallback implements RequestCallback {
        ResultCallback mCallback;

        DeviceRegStatusCallback(@NonNull ResultCallback resultCallback) {
            this.mCallback = resultCallback;
        }

        @Override
        public final void onRequestSuccess(int i, Object obj) {
            Long l = 5016L;
            // Only HTTP 200 counts as success here; any other status is reported to the caller as
            // -1, while ErrorCounter still records the real status, e.g. a 404 gives the caller -1
            // and records 404.
            if (i == 200) {
                if (obj instanceof String) {
                    GetDeviceActiveStatusEntity getDeviceActiveStatusEntity = JsonUtil2.parseObject((String) obj, GetDeviceActiveStatusEntity.class);
                    // A body that JsonUtil2 cannot parse into the entity is treated as a bad
                    // response: the caller gets -1 with the raw body as data, and -1 is recorded.
                    if (getDeviceActiveStatusEntity == null) {
                        this.mCallback.onResult(-1, "Error", obj);
                        Logger3.error(CloudDeviceApi.TAG, i, "messageCode = ", l, "| request | statusCode | data = ok | success | null , get DeviceRegStatus failed");
                        ErrorCounter.recordResult(5016L, -1L);
                        return;
                    }
                    this.mCallback.onResult(0, "OK", getDeviceActiveStatusEntity);
                    Logger2.info(CloudDeviceApi.TAG, "messageCode = ", l, "| get DeviceRegStatus success ");
                    ErrorCounter.recordResult(5016L, 0L);
                    return;
                }
            } else {
                this.mCallback.onResult(-1, "Error", "getDeviceRegStatus");
                Logger3.error(CloudDeviceApi.TAG, i, "messageCode = ", l, "| request | statusCode = ok | failed ,get DeviceRegStatus failed");
                ErrorCounter.recordResult(5016L, i);
            }
        }

        @Override
        public final void onRequestFailure(int i, Object obj) {
            // A failure code of 0 is mapped to -2 so callers can tell it from success; any other
            // code, e.g. 503, goes unchanged to the callback, the log and ErrorCounter.
            if (i == 0) {
                i = -2;
            }
            this.mCallback.onResult(i, "Error", "getDeviceRegStatus");
            Logger3.error(CloudDeviceApi.TAG, i, "messageCode = ", 5016L, "| request = failed , get DeviceRegStatus failed.");
            ErrorCounter.recordResult(5016L, i);
        }
    }

    /**
     * Same flow as DeviceRegStatusCallback but for the verify-code POST, except that success
     * requires HTTP 201 and a failure with code 0 is logged as a timeout.
     */
    static final class VerifyCodeCallback implements RequestCallback {
        ResultCallback mCallback;

        VerifyCodeCallback(@NonNull ResultCallback resultCallback) {
            this.mCallback = resultCallback;
        }

        @Override
        public final void onRequestSuccess(int i, Object obj) {
            Long l = 5014L;
            // Any status other than 201, including 200, is reported as -1 with the real status
            // recorded.
            if (i == 201) {
                if (obj instanceof String) {
                    GetVerifyCodeEntity getVerifyCodeEntity = JsonUtil2.parseObject((String) obj, GetVerifyCodeEntity.class);
                    if (getVerifyCodeEntity == null) {
                        this.mCallback.onResult(-1, "Error", obj);
                        Logger3.error(CloudDeviceApi.TAG, i, "messageCode = ", l, "| request | statusCode | data = ok | success | null , get VerifyCode failed");
                        ErrorCounter.recordResult(5014L, -1L);
                        return;
                    }
                    this.mCallback.onResult(0, "OK", getVerifyCodeEntity);
                    Logger2.info(CloudDeviceApi.TAG, "messageCode = ", l, "| get VerifyCode success");
                    ErrorCounter.recordResult(5014L, 0L);
                    return;
                }
            } else {
                this.mCallback.onResult(-1, "Error", "getVerifyCode");
                Logger3.error(CloudDeviceApi.TAG, i, "messageCode = ", l, "| request | statusCode = ok | failed , get VerifyCode failed");
                ErrorCounter.recordResult(5014L, i);
            }
        }

        @Override
        public final void onRequestFailure(int i, Object obj) {
            int resultCode;
            // Code 0 becomes -2, so both a 0 and an incoming -2 take the timeout log line below;
            // other codes are logged with the value appended.
            if (i == 0) {
                resultCode = -2;
            } else {
                resultCode = i;
            }
            this.mCallback.onResult(resultCode, "Error", "getVerifyCode");
            if (resultCode == -2) {
                Logger3.error(CloudDeviceApi.TAG, resultCode, "messageCode = ", 5014L, "| request = failed , get VerifyCode timeout");
            } else {
                Logger3.error(CloudDeviceApi.TAG, i, "messageCode = ", 5014L, "| request= failed , get VerifyCode failed: ".concat(String.valueOf(i)));
            }
            ErrorCounter.recordResult(5014L, resultCode);
        }
    }

    private CloudDeviceApi() {
    }

    /**
     * Derives the channel from the stored network type and login flag. When isMbbDevice() is true
     * and the flag is false, the stored type is logged and returned as is. Otherwise type 0 gives
     * 0; type 2 gives 2 only when logged in, else -1; type 1 stays 1 when logged in and becomes 0
     * when not; any other type gives -1. For example, type 2 with no login returns -1.
     */
    public static int getCommunicationChannel() {
        int networkType = DataBaseApi.getNetworkType();
        boolean hilinkLoginState = DataBaseApi.getHilinkLoginState();
        if (!(DeviceTypeUtils.isMbbDevice() && !hilinkLoginState)) {
            if (networkType != 0) {
                if (networkType != 2) {
                    if (networkType != 1) {
                        networkType = -1;
                    } else if (!hilinkLoginState) {
                        networkType = 0;
                    }
                } else if (hilinkLoginState) {
                    networkType = 2;
                } else {
                    networkType = -1;
                }
            } else {
                networkType = 0;
            }
            return networkType;
        }
        Object[] logParts = {"isMbbDevice, commChannel= ", networkType};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.recordLog(TAG, logParts);
        return networkType;
    }

    /**
     * Combines network availability with the stored login flag into four values: available and
     * logged in gives 1, available only gives 0, logged in without a network gives 2, and neither
     * gives -1.
     */
    public static int getNetworkLoginState() {
        boolean hilinkLoginState = DataBaseApi.getHilinkLoginState();
        int i;
        if (NetworkChecker.isNetworkAvailable(AppContextHolder.getAppContext())) {
            if (hilinkLoginState) {
                i = 1;
            } else {
                i = 0;
            }
            return i;
        } else if (hilinkLoginState) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * Requests a device verify code for home str by POSTing the model. The entry log is written
     * before the callback check, so it appears even when a null callback then ends the call with
     * no result at all.
     */
    public static void getVerifyCode(String str, GetVerifyCodeModel getVerifyCodeModel, ResultCallback resultCallback) {
        String accessToken = DataBaseApi.getAccessToken();
        Object[] logParts = {"getVerifyCode enter, hwAccountState = ", DataBaseApi.getHmsLoginState(), ", At = ", invokeMaskMethod("fuzzyHalfData", accessToken), ", userId = ", invokeMaskMethod("fuzzyHalfData", DataBaseApi.getInternalStorage("last_id")), ", homeId = ", invokeMaskMethod("fuzzyHalfData", DataBaseApi.getCurrentHomeId())};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.recordLog(TAG, logParts);
        if (resultCallback == null) {
            Object[] errorParts = {"getVerifyCode error, callback == null!"};
            Logger.writeLog(TAG, Logger.joinLogParts(errorParts, "|"));
            Logger.recordLog(TAG, errorParts);
            return;
        }
        // -3 is the default for the missing-token case; in the empty-home-ID branch the token is
        // known to be non-empty, so -1 is reported there.
        int i = -3;
        if (TextUtils.isEmpty(accessToken)) {
            Object[] errorParts = {"getVerifyCode error, accessToken is empty!"};
            Logger.writeLog(TAG, Logger.joinLogParts(errorParts, "|"));
            Logger.recordLog(TAG, errorParts);
            resultCallback.onResult(-3, "Error", "getVerifyCode");
        } else if (TextUtils.isEmpty(str)) {
            Object[] errorParts = {"getVerifyCode error, homeID is empty or model is null!"};
            Logger.writeLog(TAG, Logger.joinLogParts(errorParts, "|"));
            Logger.recordLog(TAG, errorParts);
            if (!TextUtils.isEmpty(accessToken)) {
                i = -1;
            }
            resultCallback.onResult(i, "Error", "getVerifyCode");
        } else {
            // The getInstance result is unused; checkRequest is called statically with the
            // callback and the home ID, and the POST is sent only when it returns true.
            CloudConfig.getInstance();
            VerifyCodeCallback verifyCodeCallback = new VerifyCodeCallback(resultCallback);
            if (CloudConfig.checkRequest(verifyCodeCallback, true, str)) {
                CloudHttpClient.postRequest(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/" + str + "/devices/verify-code", getVerifyCodeModel, verifyCodeCallback);
            }
        }
    }

    /**
     * Checks whether device str2 in home str is registered by sending a HEAD request to its
     * active-status path. A null callback makes the call do nothing. A missing token yields -3 and
     * an empty home or device ID yields -1; both are reported before any request is sent.
     */
    public static void getDeviceRegStatus(String str, String str2, ResultCallback resultCallback) {
        if (resultCallback != null) {
            if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
                resultCallback.onResult(-3, "Error", "getDeviceRegStatus");
            } else if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
                resultCallback.onResult(-1, "Error", "getDeviceRegStatus");
            } else {
                Object[] logParts = {"get DeviceRegStatus deviceId =", StatisticsFailureParser.fuzzyData(str2)};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.recordLog(TAG, logParts);
                CloudConfig.getInstance();
                DeviceRegStatusCallback deviceRegStatusCallback = new DeviceRegStatusCallback(resultCallback);
                if (CloudConfig.checkRequest(deviceRegStatusCallback, true, str, str2)) {
                    CloudHttpClient.headRequest(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/" + str + "/devices/" + str2 + "/active-status", deviceRegStatusCallback);
                }
            }
        }
    }

    /**
     * Variant for health devices: only the device ID is required, a null callback is logged, and
     * the URL comes from CloudConfig.getCloudUrl with a path that has no home segment. str still
     * goes to checkRequest, and results use DeviceRegStatusCallback, so success again means HTTP
     * 200 with a parsable body.
     */
    public static void getHealthDeviceRegStatus(String str, String str2, ResultCallback resultCallback) {
        if (resultCallback == null) {
            Logger.printLog(true, TAG, "getHealthDeviceRegStatus callback is null");
        } else if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            Logger.printLog(true, TAG, "getHealthDeviceRegStatus accessToken is empty");
            resultCallback.onResult(-3, "Error", "getDeviceRegStatus");
        } else if (TextUtils.isEmpty(str2)) {
            Logger.printLog(true, TAG, "getHealthDeviceRegStatus deviceId is null");
            resultCallback.onResult(-1, "Error", "getDeviceRegStatus");
        } else {
            Object[] logParts = {"getHealthDeviceRegStatus deviceId =", invokeMaskMethod("fuzzyData", str2)};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.recordLog(TAG, logParts);
            CloudConfig.getInstance();
            DeviceRegStatusCallback deviceRegStatusCallback = new DeviceRegStatusCallback(resultCallback);
            if (CloudConfig.checkRequest(deviceRegStatusCallback, true, str, str2)) {
                CloudHttpClient.headRequest(CloudConfig.getCloudUrl() + "/smart-life/v2/devices/" + str2 + "/active-status", deviceRegStatusCallback);
            }
        }
    }

    // Resolves the masking class at runtime and calls the named static method on it, rethrowing the real cause
    private static Object invokeMaskMethod(String methodName, String data) {
        try {
            Object[] args = {data};
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method, with the real exception
            // as its cause, so the cause is rethrown when present and the caught throwable itself
            // otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Throws the given throwable unchecked through the generic cast, so checked exceptions can
     * escape without a throws clause; it never returns, and its return type only lets callers
     * write throw so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Gets a session access token and then a register code through SpeakerCloudHttp, storing each
 * non-empty value with DataBaseApi before handing it to the callback. Each public method checks
 * its inputs and gives SpeakerCloudHttp an anonymous ResponseHandler. That handler forwards the
 * status and body to a private parser. getRegisterCode needs a non-empty session, such as the
 * token from getSpeakerCloudSession. Bodies are parsed with JsonUtil2, and only statuses 200 and
 * 201 are read.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;

import lombok.SneakyThrows;
import okhttp3.Headers;

/**
 * Static entry points for the session and register-code requests. Results go to ResultCallback
 * as (code, message, data), where 0 means success and -1 means failure.
 */
public class CloudAuthApi {
    private static final String TAG = CloudAuthApi.class.getSimpleName();

    private CloudAuthApi() {
    }

    /**
     * 获取登录信息session
     *
     * @param userId          用户ID
     * @param smartHomeSecret SmartHomeSecret
     * @param deviceId        deviceId
     * @param callback        callback
     */
    public static void getSpeakerCloudSession(String userId, String smartHomeSecret, String deviceId,
            String isMigrated, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "getSession callback is null");
            return;
        }

        // An empty userId, smartHomeSecret or deviceId ends the call with (-1, "", null) and no
        // request; isMigrated is not checked.
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, " getSession() TextUtils.isEmpty()");
            callback.onResult(-1, "", null);
            return;
        }
        if (TextUtils.isEmpty(smartHomeSecret) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, " getSession() TextUtils.isEmpty()");
            callback.onResult(-1, "", null);
            return;
        }

        SpeakerCloudHttp.getSession(userId, smartHomeSecret, deviceId, isMigrated, new ResponseHandler() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                doGetSessionResponses(statusCode, result, callback);
            }
        });
    }

    /**
     * Lets the checked Throwable rethrown in the catch block below leave this method without a
     * throws clause.
     */
    @SneakyThrows
    private static void doGetSessionResponses(int statusCode, String result, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "doGetSessionResponses callback is null");
            return;
        }
        // Any other status skips parsing and ends with (-1, "", null), with an empty message
        // instead of "Error".
        if (statusCode == 200 || statusCode == 201) {
            if (TextUtils.isEmpty(result)) {
                callback.onResult(-1, "Error", null);
                return;
            }
            JSONObject object = JsonUtil2.parseObject(result);
            if (object != null) {
                // The value of the accessToken key is converted to a String; a missing or empty
                // token falls through to the Error result below.
                String accessToken = ObjectConverter.convertTo(object.get("accessToken"), String.class);
                if (!TextUtils.isEmpty(accessToken)) {
                    // Invokes fuzzyHalfData on a class resolved at runtime
                    try {
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] { accessToken });
                    } catch (Throwable e) {
                        // A failure inside the invoked method arrives wrapped, so its cause is
                        // rethrown in its place; either way the session is not stored and the
                        // callback is not called.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The token is stored before the callback hears of it, and the same token is
                    // passed on as the result data.
                    DataBaseApi.setSession(accessToken);
                    callback.onResult(0, "OK", accessToken);
                    return;
                }
            }
            callback.onResult(-1, "Error", null);
            return;
        }
        callback.onResult(-1, "", null);
    }

    /**
     * 授权注册码
     *
     * @param session          登录成功后返回的登录信息
     */
    public static void getRegisterCode(String session, String smartHomeSecret, String deviceId,
            String isMigrated, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "getRegisterCode callback is null");
            return;
        }

        if (TextUtils.isEmpty(session) || TextUtils.isEmpty(smartHomeSecret) || TextUtils.isEmpty(
                deviceId)) {
            callback.onResult(-1, "", null);
            return;
        }

        SpeakerCloudHttp.getRegisterCode(session, smartHomeSecret, deviceId, isMigrated,
                new ResponseHandler() {
                    @Override
                    public void response(int statusCode, Headers headers, String result) {
                        doGetRegisterCodeResponses(statusCode, headers, result, callback);
                    }
                });
    }

    private static void doGetRegisterCodeResponses(int statusCode, Headers headers, String result,
            ResultCallback callback) {
        // Only 200 and 201 are parsed; anything else ends with (-1, "", null).
        if (statusCode == 200 || statusCode == 201) {
            if (TextUtils.isEmpty(result) || JsonUtil2.parseObject(result) == null) {
                callback.onResult(-1, "Error", null);
                return;
            }

            JSONObject object = JsonUtil2.parseObject(result);
            String registerCode = "";
            // Only a String value is taken; a number or a missing key leaves the code empty, which
            // is reported as an error.
            if (object.get("registerCode") instanceof String) {
                registerCode = (String) object.get("registerCode");
            }

            if (TextUtils.isEmpty(registerCode)) {
                callback.onResult(-1, "Error", null);
                return;
            }

            // Stored before the callback; success is reported with the lowercase message "ok" and
            // the code as data.
            DataBaseApi.setRegisterCode(registerCode);
            callback.onResult(0, "ok", registerCode);
        } else {
            callback.onResult(-1, "", null);
        }
    }
}

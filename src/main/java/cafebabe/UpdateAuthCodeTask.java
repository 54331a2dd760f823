/*
 * Fetches auth codes for a device from the cloud and stores them in the local device store.
 * createTask posts the device id list, retries on a non-zero error code, parses the returned
 * entries and writes each known device's code. onPostExecute then forwards the ApiResult's code,
 * message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.model.auth.AuthInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求设备认证码任务
 *
 */
public class UpdateAuthCodeTask extends BackgroundTask {
    private static final String TAG = "LocalControl-" + UpdateAuthCodeTask.class.getSimpleName();

    private ResultCallback<List<String>> callback;
    private List<String> deviceIds;

    private int retryCount;

    /**
     * The list holds just the single id given here; the request body and logs still treat it as a
     * list.
     */
    public UpdateAuthCodeTask(String deviceId, ResultCallback<List<String>> callback) {
        LogUtil2.info(true, TAG, "UpdateAuthCodeTask");
        this.callback = callback;
        this.deviceIds = new ArrayList<>();
        this.deviceIds.add(deviceId);
    }

    /**
     * Builds a masked form for logs, leaving out null or empty ids and joining the rest in the
     * list's bracketed form; a null or empty list gives an empty string.
     */
    private static String formatDeviceIds(List<String> deviceIds) {
        if (deviceIds == null || deviceIds.isEmpty()) {
            return "";
        }
        List<String> result = new ArrayList<>();
        for (String deviceId : deviceIds) {
            if (!TextUtils.isEmpty(deviceId)) {
                result.add(LogUtil2.maskSensitive(deviceId));
            }
        }
        return result.toString();
    }

    /**
     * Entries that are null, or whose device isn't in the local store, are skipped; each stored
     * device gets authCode, authCodeId and authCodeFlag 2, and its id is returned.
     */
    private static List<String> updateAuthCodes(List<AuthInfo2> authInfoList) {
        List<String> successDeviceIds = new ArrayList<>();
        if (authInfoList == null || authInfoList.isEmpty()) {
            return successDeviceIds;
        }
        for (AuthInfo2 authInfo : authInfoList) {
            if (authInfo == null) {
                continue;
            }
            String deviceId = authInfo.getDevId();
            DeviceLocalControlTable2 localDeviceTable =
                    LocalDeviceDataManager.getInstance().getDevice(deviceId);
            if (localDeviceTable == null) {
                continue;
            }
            localDeviceTable.authCode = authInfo.getAuthCode();
            localDeviceTable.authCodeId = authInfo.getAuthCodeId();
            localDeviceTable.authCodeFlag = 2;
            LocalDeviceDataManager.getInstance().updateDevice(localDeviceTable);
            successDeviceIds.add(deviceId);
            LogUtil2.info(true, TAG, "updateAuthCode success device");
        }
        return successDeviceIds;
    }

    @Override
    public ApiResult<List<String>> createTask() {
        // Each pass rebuilds the URL and body; only a non-zero error code loops, so at most four
        // requests are sent.
        while (true) {
            String url = AppConfig2.getAppKey() + "/home-manager/v1/homes/devices/authcode";
            JSONObject object = new JSONObject();
            object.put("devIds", this.deviceIds);
            LogUtil2.info(true, TAG, "requestAutoCode device list begin"
                    , formatDeviceIds(deviceIds));
            ApiResult<String> result =
                    HttpRequestUtil.sendDefaultRequest(Method.POST, url, object);
            // A null result fails at once, without a retry.
            if (result == null) {
                LogUtil2.warn(true, TAG, "UpdateAuthCodeTask failed, result is null");
                return new ApiResult<>(-1, "Error", deviceIds);
            }

            boolean ret = result.errorCode == 0;
            LogUtil2.info(true, TAG, "requestAutoCode device list end errorcode", result.errorCode);

            if (ret) {
                if (result.data != null) {
                    List<AuthInfo2> authInfoList =
                            JsonUtil.parseArray(result.data, AuthInfo2.class);
                    // Data that parses to nothing fails, but a non-empty list counts as success
                    // even when no device was found locally, giving code 0 with an empty id list.
                    if (authInfoList == null || authInfoList.isEmpty()) {
                        return new ApiResult<>(-1, "updateAuthCode response is empty", deviceIds);
                    }
                    List<String> successDeviceIds = updateAuthCodes(authInfoList);
                    return new ApiResult<>(0, "OK"
                            , successDeviceIds);
                } else {
                    LogUtil2.warn(true, TAG, "UpdateAuthCodeTask data is null");
                    return new ApiResult<>(-1, "Error", deviceIds);
                }
            } else if (retryCount < 3) {
                retryCount++;
                LogUtil2.warn(true, TAG, "UpdateAuthCodeTask retry ", retryCount);
            } else {
                LogUtil2.error(true, TAG, "UpdateAuthCodeTask failed", result.errorCode);
                // After three retries the server's message is returned. Every failure carries the
                // requested ids as data; success carries only the updated ones.
                return new ApiResult<>(-1, result.msg, deviceIds);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        ApiResult result = (ApiResult) o;
        ResultCallback resultCallback = callback;
        // Nothing is delivered when either the callback or the result is null.
        if (resultCallback == null || result == null) {
            return;
        }
        resultCallback.onResult(result.errorCode, result.msg, result.data);
    }
}

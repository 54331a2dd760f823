/*
 * Renames a device on the server in the background. createTask checks the ids and the name, sends
 * an HTTP PUT carrying the new name, and maps the response to an ApiResult that onPostExecute
 * hands to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

import java.util.HashMap;
import java.util.Map;

public class ModifyDeviceNameTask extends BackgroundTask
{
    private static final String TAG = ModifyDeviceNameTask.class.getSimpleName();
    private String deviceId;
    private String deviceName;
    private String homeId;
    private ResultCallback<Object> callback;

    public ModifyDeviceNameTask(String homeId, String deviceId, String deviceName, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.callback = callback;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final ApiResult<Object> createTask()
    {
        // homeId, deviceId and deviceName must each be non-empty and the name at most 64 chars;
        // otherwise the result is code -1 and no request is sent.
        if (!TextUtils.isEmpty(this.homeId) && !TextUtils.isEmpty(this.deviceId) && !TextUtils.isEmpty(
                this.deviceName) && this.deviceName.length() <= 64) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", this.deviceName);
            String homeId = this.homeId;
            String deviceId = this.deviceId;
            // With deviceId "d1" and homeId "h1", the URL is the AppConfig2.getAppKey() value
            // followed by "/smart-life/v2/devices/d1?homeId=h1", and the body is {"name":
            // deviceName}.
            StringBuilder sb = new StringBuilder(AppConfig2.getAppKey());
            sb.append("/smart-life/v2/devices/");
            sb.append(deviceId);
            sb.append("?homeId=");
            sb.append(homeId);
            ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.PUT, sb.toString(), map);
            // A non-zero code is passed through with its message, while success returns code 0
            // with a fixed message and null data.
            if (!(sendDefaultRequest.code == 0)) {
                return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
            }
            LogUtil2.info(true, TAG, "doInBackground ModifyDeviceNameTask success");
            return new ApiResult<>(0, " ModifyDeviceNameTask success");
        }
        LogUtil2.warn(true, TAG, "invalid parameter");
        return new ApiResult<>(-1, "invalid parameter data");
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        // The callback receives code, message and data; nothing is reported when either the
        // callback or the result is null.
        ApiResult apiResult = (ApiResult) obj;
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}

/*
 * Background task that deletes a smart-life device from a home with an HTTP DELETE and reports the
 * result code and message to a callback. When the request succeeds, the device's row is also
 * removed from the local HiLinkDeviceTable.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

public final class DeleteSmartLifeDeviceTask extends BackgroundTask {
    private String type;
    private ResultCallback<Object> callback;
    private String deviceId;
    private String homeId;

    @Override
    public final ApiResult<Object> doInBackground() {
        // Only type "020" adds the associate flag; any other type, including null, leaves the
        // query as just the home id.
        String associateParam = TextUtils.equals(this.type, "020") ? "&associate=1" : "";
        String home = this.homeId;
        String device = this.deviceId;
        LogUtil2.debug(true, "SyncCloudApi", "deleteSmartLifeDevice start");
        StringBuilder sb = new StringBuilder("");
        sb.append(AppConfig2.getAppKey());
        StringBuilder append = sb.append("/smart-life/v2/devices/");
        append.append(device);
        append.append("?homeId=");
        append.append(home);
        append.append(associateParam);
        // For device "d1", home "h1" and type "020", the URL is the app key plus
        // "/smart-life/v2/devices/d1?homeId=h1&associate=1".
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.DELETE, append.toString(), "");
        // The local row is deleted only after a code of 0, so a failed request leaves the local
        // table unchanged.
        if (sendDefaultRequest.code == 0) {
            HiLinkDeviceTable.getInstance().delete(this.deviceId);
        }
        return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.msg);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The callback is skipped if it or the result is null.
        ApiResult apiResult = (ApiResult) result;
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }

    public DeleteSmartLifeDeviceTask(String homeId, String deviceId, String type, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.type = type;
        this.callback = callback;
    }
}

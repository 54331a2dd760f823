/*
 * Background task that asks the server for a home's share code. createTask posts the request body
 * to a home-manager path built from the app key and home id, parses the JSON reply into
 * ShareCodeReturn and wraps it in an ApiResult. onPostExecute then hands that result's code,
 * message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeReturn;

public class ShareCodeTask extends BackgroundTask {

    private static final String TAG = ShareCodeTask.class.getSimpleName();

    private String homeId;
    private Object requestBody;
    private ResultCallback<ShareCodeReturn> callback;

    @Override
    public final ApiResult<ShareCodeReturn> createTask() {
        ShareCodeReturn scr;

        // An empty home id or a null body fails with code -1 before any request is sent.
        if (TextUtils.isEmpty(this.homeId) || requestBody == null) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        String str = this.homeId;

        // The URL is the app key value followed by "/home-manager/v1/homes/", the home id and
        // "/shareCode"; home id "h1" ends the URL in "/homes/h1/shareCode".
        StringBuilder sb = new StringBuilder(AppConfig2.getAppKey());
        sb.append("/home-manager/v1/homes/");
        sb.append(str);
        sb.append("/shareCode");

        ApiResult result = HttpRequestUtil.sendDefaultRequest(Method.POST, sb.toString(), requestBody);

        boolean isSuccess = result.code == 0;

        // Any non-zero code is passed back with the server's message and no data.
        if (!isSuccess){
            return new ApiResult(result.code, result.message);
        }

        Logger4.info(true, TAG, "doInBackground success");
        // The reply data is taken as a JSON string and parsed into ShareCodeReturn.
        scr = JsonUtil.parseObject((String) result.data, ShareCodeReturn.class);
        return new ApiResult<>(0, "GetShareCodeTask success", scr);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        // Nothing is reported when there is no callback or no result.
        if (callback != null && apiResult != null) {
            callback.onResult(apiResult.code, apiResult.message, (ShareCodeReturn) apiResult.data);
        }
    }

    public ShareCodeTask(String homeId, Object requestBody, ResultCallback<ShareCodeReturn> callback) {
        this.homeId = homeId;
        this.requestBody = requestBody;
        this.callback = callback;
    }
}

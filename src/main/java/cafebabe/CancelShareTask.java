package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;

/**
 * Background task that POSTs unshare info for a home. The result reaches the callback in
 * onPostExecute.
 */
public class CancelShareTask extends BaseAsyncTask {

    private String homeId;

    private UnShareInfoEntity unshareInfo;

    private ResultCallback<Object> callback;


    public CancelShareTask(String str, UnShareInfoEntity unshareInfoEntity, ResultCallback<Object> resultCallback) {
        this.homeId = str;
        this.unshareInfo = unshareInfoEntity;
        this.callback = resultCallback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // An empty home id or null entity returns code -1 and sends no request.
        if (TextUtils.isEmpty(homeId) || unshareInfo == null) {
            Logger4.warn(true, "CancelShareFromMemberTask", "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        // For homeId "h1" the URL is the app key followed by "/home-manager/v1/homes/h1/unshare".
        String url = new StringBuilder(AppContextHolder2.getAppKey())
                .append("/home-manager/v1/homes/")
                .append(homeId)
                .append("/unshare")
                .toString();

        ApiResult apiResult = HttpRequestUtil.sendDefaultRequest(Method.POST, url, unshareInfo);

        // A non-zero code is passed on with the server message. Success returns code 0 without
        // response data.
        boolean result = apiResult.code == 0;
        if (!result) {
            return new ApiResult<>(apiResult.code, apiResult.message);
        }
        Logger4.info(true, "CancelShareFromMemberTask", "doInBackground success");
        return new ApiResult<>(0, "CancelShareFromMemberTask success");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object o) {
        // Nothing is delivered when there is no callback or the result is null.
        ApiResult<Object> apiResult = (ApiResult<Object>) o;
        if (callback != null && apiResult != null) {
            callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}

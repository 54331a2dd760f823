/*
 * Sends a home's share details to the server on a background thread and reports the outcome to a
 * callback. createTask checks its inputs, builds the endpoint from the app key and home id, and
 * posts shareInfo. onPostExecute then hands the resulting ApiResult to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;

public class ShareToMemberTask extends BackgroundTask {
    private static final String TAG = ShareToMemberTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String homeId;
    private ShareInfoEntity shareInfo;
    /**
     * 0 selects the "/share" endpoint; any other value selects "/shareDevice".
     */
    private int shareType;

    @Override
    public final ApiResult<Object> createTask() {
        ShareInfoEntity shareInfoEntity;
        // An empty homeId or a null shareInfo returns code -1 at once, without any network call.
        if (TextUtils.isEmpty(this.homeId) || (shareInfoEntity = this.shareInfo) == null) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String homeId = this.homeId;
        int shareType = this.shareType;
        StringBuilder sb = new StringBuilder(AppConfig2.getAppKey());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append(shareType == 0 ? "/share" : "/shareDevice");
        // For homeId "h1" with shareType 1 this posts to appKey +
        // "/home-manager/v1/homes/h1/shareDevice".
        ApiResult response = HttpRequestUtil.sendDefaultRequest(Method.POST, sb.toString(), shareInfoEntity);
        if (response.code == 0) {
            LogUtil2.info(true, TAG, "doInBackground success");
            return new ApiResult<>(0, "ShareToMemberTask success");
        }
        // On failure the server's code and message are passed through; on success the response's
        // data is not carried over.
        return new ApiResult<>(response.code, response.msg);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        // With no callback set, the result is dropped.
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }

    public ShareToMemberTask(String homeId, ShareInfoEntity shareInfo, int shareType, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.shareInfo = shareInfo;
        this.shareType = shareType;
        this.callback = callback;
    }
}

package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;

/**
 * Background task that POSTs member info to add a member to a home. The result reaches the
 * callback in onPostExecute.
 */
public class AddMemberTask extends BaseAsyncTask {

    private static final String TAG = AddMemberTask.class.getSimpleName();

    private String homeId;

    private MemberInfoEntity memberInfo;

    private ResultCallback<Object> callback;

    public AddMemberTask(String str, MemberInfoEntity memberInfoEntity, ResultCallback<Object> resultCallback) {
        this.homeId = str;
        this.memberInfo = memberInfoEntity;
        this.callback = resultCallback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // An empty home id or null entity returns code -1 and sends no request.
        if (TextUtils.isEmpty(homeId) || memberInfo == null) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        // For homeId "h1" the URL is the app key followed by "/home-manager/v1/homes/h1/members".
        String url = new StringBuilder()
                .append(new StringBuilder().append(AppContextHolder2.getAppKey())
                        .append("/home-manager/v1/homes/")
                        .toString())
                .append(homeId)
                .append("/members")
                .toString();

        ApiResult apiResult = HttpRequestUtil.sendDefaultRequest(Method.POST, url, memberInfo);

        boolean result = apiResult.code == 0;
        if (!result) {
            return new ApiResult<>(apiResult.code, apiResult.message);
        }
        // Success passes the response data on to the callback. A non-zero code carries only the
        // server message.
        return new ApiResult<>(0, " AddMemberTask success", apiResult.data);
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

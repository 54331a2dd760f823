/*
 * Asks the server, on a background thread, to remove sharing for a list of a home's members, and
 * reports the result to a callback. createTask checks the inputs and posts the member list.
 * onPostExecute forwards the resulting ApiResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberUnshareInfoEntity;

import java.util.List;

public class UnshareMemberTask extends BackgroundTask {
    private static final String TAG = UnshareMemberTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String homeId;
    private List<MemberUnshareInfoEntity> members;

    @Override
    public final ApiResult<Object> createTask() {
        List<MemberUnshareInfoEntity> list;
        // An empty homeId or a null list returns -1 without a request, but an empty list is still
        // posted.
        if (TextUtils.isEmpty(this.homeId) || (list = this.members) == null) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String homeId = this.homeId;
        StringBuilder sb = new StringBuilder(AppConfig2.getAppKey());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/memberUnshare");
        // For homeId "h1" this posts the whole list as the body to appKey +
        // "/home-manager/v1/homes/h1/memberUnshare".
        ApiResult response = HttpRequestUtil.sendDefaultRequest(Method.POST, sb.toString(), list);
        if (response.code == 0) {
            LogUtil2.info(true, TAG, "doInBackground success");
            return new ApiResult<>(0, "RefuseToAcceptTask success");
        }
        // A non-zero server code and its message are passed through unchanged; success returns
        // code 0 without the response data.
        return new ApiResult<>(response.code, response.msg);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        // With no callback set, the result is thrown away.
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }

    public UnshareMemberTask(String homeId, List<MemberUnshareInfoEntity> members, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.members = members;
        this.callback = callback;
    }
}

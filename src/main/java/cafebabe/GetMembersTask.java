/*
 * Background task that lists the members of one home. It validates the home id, sends a GET,
 * parses the body into member entities and passes the ApiResult to the callback once execution
 * finishes. Errors come back as code -1 for bad input or unparseable data, or as the request's own
 * code and message.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;

import java.util.List;

public class GetMembersTask extends BackgroundTask {
    private static final String TAG = GetMembersTask.class.getSimpleName();
    private ResultCallback<List<MemberInfoEntity>> callback;
    private String homeId;

    public GetMembersTask(String str, ResultCallback<List<MemberInfoEntity>> resultCallback17) {
        this.homeId = str;
        this.callback = resultCallback17;
    }

    @Override
    public final ApiResult<List<MemberInfoEntity>> createTask() {
        // An empty or null home id stops the task before any request is made.
        if (TextUtils.isEmpty(this.homeId)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String membersUrl = getMembersUrl(this.homeId);
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.GET, membersUrl, "");
        // A nonzero code is passed on with the server's message before the body is parsed.
        if (!(sendDefaultRequest.code == 0)) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
        }
        // Reached only on code 0; the body is cast to String before parsing.
        List parseArray = JsonUtil.parseArray((String) sendDefaultRequest.data, MemberInfoEntity.class);
        if (parseArray == null) {
            return new ApiResult<>(-1, "invalid response data format");
        }
        return new ApiResult<>(0, " success", parseArray);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        ResultCallback<List<MemberInfoEntity>> resultCallback17 = this.callback;
        // A null callback or result suppresses delivery.
        if (resultCallback17 != null && apiResult != null) {
            resultCallback17.onResult(apiResult.code, apiResult.message, (List) apiResult.data);
        }
    }

    /**
     * For example, home id h1 gives base + /home-manager/v1/homes/h1/members.
     */
    private static String getMembersUrl(String str) {
        return AppConfig2.getAppKey() + "/home-manager/v1/homes/" + str + "/members";
    }
}

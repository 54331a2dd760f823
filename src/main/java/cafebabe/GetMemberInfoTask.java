/*
 * Fetches a home's member list as a background task. createTask checks homeId and builds a path
 * from the app key plus "/home-manager/v1/homes/{homeId}/memberInfo". It then sends a GET through
 * HttpRequestUtil and parses the response body as a JSON array of MemberDeviceEntity. Every
 * outcome is wrapped in an ApiResult with its own code and message. onPostExecute casts that
 * result back and forwards code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberDeviceEntity;

import java.util.List;

/**
 * 获取成员列表
 *
 */
public class GetMemberInfoTask extends BackgroundTask {
    private static final String TAG = GetMemberInfoTask.class.getSimpleName();
    private ResultCallback<List<MemberDeviceEntity>> callback;
    private String homeId;

    public GetMemberInfoTask(String homeId, ResultCallback<List<MemberDeviceEntity>> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public ApiResult<List<MemberDeviceEntity>> createTask() {
        // An empty homeId returns -1 without sending any request.
        if (TextUtils.isEmpty(this.homeId)) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        boolean isSuccess;
        String targetHomeId = this.homeId;
        StringBuilder sb = new StringBuilder(AppContextHolder2.getAppKey());
        sb.append("/home-manager/v1/homes/");
        sb.append(targetHomeId);
        sb.append("/memberInfo");
        ApiResult<String> response = HttpRequestUtil.sendDefaultRequest(Method.GET, sb.toString(), null);
        if (response.code == 0) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        // A non-zero response code is passed through with the server's message and no data.
        if (!isSuccess) {
            return new ApiResult<>(response.code, response.message);
        }
        List<MemberDeviceEntity> memberDevices = JsonUtil.parseArray(response.data, MemberDeviceEntity.class);
        // A body that does not parse as an array also gives -1, with a message distinct from the
        // bad-parameter case.
        if (memberDevices == null) {
            return new ApiResult<>(-1, "invalid response data format");
        }
        return new ApiResult<>(0, " GetMemberInfoTask success", memberDevices);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        // Nothing is delivered when either the callback or the result is null.
        ApiResult<List<MemberDeviceEntity>> apiResult = (ApiResult<List<MemberDeviceEntity>>) result;
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}

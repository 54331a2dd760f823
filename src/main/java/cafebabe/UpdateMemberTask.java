/*
 * Validates a home id, member id and member info, PUTs the member info to
 * "{appKey}/home-manager/v1/homes/{homeId}/members/{memberId}" through HttpRequestUtil, and turns
 * the response into an ApiResult. onPostExecute forwards that result's code, message and data to
 * the callback. On success the server's data is carried through.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;

/**
 * Update member task.
 *
 */
public class UpdateMemberTask extends BaseAsyncTask {
    private static final String TAG = UpdateMemberTask.class.getSimpleName();

    private String homeId;

    private String memberId;

    private MemberInfoEntity memberInfo;

    private ResultCallback<Object> callback;

    public UpdateMemberTask(String homeId, String memberId, MemberInfoEntity memberInfo,
        ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.memberId = memberId;
        this.memberInfo = memberInfo;
        this.callback = callback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // An empty id or a null memberInfo returns code -1 without contacting the server.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId) || memberInfo == null) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(AppContextHolder2.getAppKey()).append("/home-manager/v1/homes/");
        // Example: homeId "h1" and memberId "m2" give appKey +
        // "/home-manager/v1/homes/h1/members/m2".
        builder.append(homeId).append("/members/").append(memberId);

        ApiResult<?> apiResult = HttpRequestUtil.sendDefaultRequest(Method.PUT, builder.toString(),
            memberInfo);

        boolean isSuccess = apiResult.code == 0;
        if (!isSuccess) {
            // A failure keeps the server's code and message but drops its data.
            return new ApiResult<>(apiResult.code, apiResult.message);
        }

        return new ApiResult<>(0, " UpdateMember success", apiResult.data);
    }

    @Override
    protected void onPostExecute(Object object) {
        // Expects an ApiResult; a null result or callback means nothing is reported, and since
        // neither this class nor this method is final, a subclass may change the reporting.
        ApiResult<?> mApiResult = (ApiResult<?>) object;
        if (this.callback != null && mApiResult != null) {
            this.callback.onResult(mApiResult.code, mApiResult.message, mApiResult.data);
        }
    }
}

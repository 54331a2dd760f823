/*
 * Handles the result of an add-member request. On success it writes the returned member to the
 * local member store under the current user and home, reports success to the caller and records
 * the outcome under counter 5039. A zero status with no member goes to the error path instead.
 * Non-zero statuses are passed to onRequestFailure, inherited from ResponseHelper.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.MineDataBaseApi;

public class AddMemberTask2 extends ResponseHelper implements ResultCallback16 {
    private static final String TAG = AddMemberTask2.class.getSimpleName();

    private ResultCallback mCallback;

    private int mRetryCount;

    private String mHomeId;

    private String mUserId;

    /**
     * The member that was requested; after a successful add, its user id, not the returned
     * entity's, is the one that gets reported.
     */
    private MemberInfoEntity member;

    public AddMemberTask2(ResultCallback callback, int retryCount, String homeId, String userid, MemberInfoEntity member) {
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.mHomeId = homeId;
        this.mUserId = userid;
        this.member = member;
    }

    @Override
    public void onResult(int statusCode, final String msg, final Object res) {
        // The cast runs before the status check, so res must be a MemberInfoEntity or null for
        // every status.
        MemberInfoEntity entity = (MemberInfoEntity) res;
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"get room result"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"get room result"});
        if (statusCode == 0) {
            if (checkCallbackAndParams(TAG, this.mCallback, this.member, this.mHomeId)) {
                return;
            }
            if (entity != null) {
                // Looks up any stored row for the returned member id so that its home id is
                // carried over to the entity before the row is rewritten.
                MemberInfoEntity memberInfo = MemberInfoUtils.toMemberInfoEntity(MineDataBaseApi.getMemberInfo(this.mUserId, this.mHomeId, entity.getMemberId()));
                if (memberInfo != null) {
                    entity.setHomeId(memberInfo.getHomeId());
                }
                MineDataBaseApi.updateMemberInfo(MemberInfoUtils.toMemberInfoTable(this.mUserId, this.mHomeId, entity));
                this.mCallback.onResult(0, "OK", entity);
                ErrorCounter.recordResult(5039L, 0);
                String memberId = this.member.getUserId();
                if (!TextUtils.isEmpty(memberId)) {
                    AbilityTracker.reportAddMember(memberId);
                }
                return;
            }
            this.mCallback.onResult(-1, "Error", "addMember");
            Logger.printError(false, TAG, 200, "msg=", Long.valueOf(5039L), "addMember failed.");
            ErrorCounter.recordResult(5039L, -1);
            return;
        }
        onRequestFailure(statusCode, msg);
    }
}

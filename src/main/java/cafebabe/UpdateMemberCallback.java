/*
 * Receives the result of a member update and, on success, merges it into the locally stored member
 * record before passing it on. A zero errorCode with a non-null member looks up the stored member,
 * keeps its home id, writes the updated row and records 0 under code 5041; a null member gives -1.
 * A non-zero errorCode is handed to the inherited onRequestFailure.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;

public class UpdateMemberCallback extends ResponseHelper implements ResultCallback16 {
    private static final String TAG = UpdateMemberCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private String mMemberId;
    private int mRetryCount;
    private MemberInfoEntity memberInfo;

    public UpdateMemberCallback(ResultCallback callback, int retryCount, String homeId, String memberId, MemberInfoEntity memberInfoEntity) {
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.mHomeId = homeId;
        this.mMemberId = memberId;
        this.memberInfo = memberInfoEntity;
    }

    @Override
    public void onResult(int errorCode, String message, Object result) {
        // The cast runs before the errorCode check, so result must be a MemberInfoEntity or null
        // on every path.
        MemberInfoEntity memberInfoEntity = (MemberInfoEntity) result;
        Object[] logParts = {"get room result"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (errorCode == 0) {
            if (!checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.memberInfo, this.mMemberId)) {
                if (memberInfoEntity != null) {
                    String userId = DataBaseApi.getInternalStorage("last_id");
                    // The lookup uses the member id carried in the result, not mMemberId.
                    MemberInfoEntity storedMember = MemberInfoUtils.toMemberInfoEntity(
                            MineDataBaseApi.getMemberInfo(userId, this.mHomeId, memberInfoEntity.getMemberId()));
                    // keep the home id already stored for this member
                    if (storedMember != null) {
                        memberInfoEntity.setHomeId(storedMember.getHomeId());
                    }
                    // The row is written under mHomeId; when no stored member is found, the entity
                    // keeps the home id it already had.
                    MineDataBaseApi.updateMemberInfo(MemberInfoUtils.toMemberInfoTable(userId, this.mHomeId, memberInfoEntity));
                    this.mCallback.onResult(0, "OK", memberInfoEntity);
                    ErrorCounter.recordResult(5041L, 0L);
                    return;
                }
                this.mCallback.onResult(-1, "Error", "updateMember");
                Logger.printError(true, TAG, 200, "msg=", 5041L, "updateMember failed.");
                ErrorCounter.recordResult(5041L, -1L);
                return;
            }
            return;
        }
        // Any non-zero errorCode is forwarded to the inherited onRequestFailure, with the message
        // passed as the response argument.
        onRequestFailure(errorCode, message);
    }
}

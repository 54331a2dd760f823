package cafebabe;

import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;

/**
 * Reply handler of MemberManager.unshareToMember (the AiLife service's cancelShareFromMember):
 * 0 reports OK, -2 with retries left sends the request again (as ShareToMemberTask2 does for a
 * share), any other code is reported to the caller.
 */
final class UnshareToMemberCallback implements ResultCallback<Object> {
    private static final String TAG = UnshareToMemberCallback.class.getSimpleName();

    private final ResultCallback mCallback;

    private final int mRetryCount;

    private final String mFamilyGroupId;

    private final UnShareInfoEntity mUnShareInfo;

    UnshareToMemberCallback(ResultCallback callback, int retryCount, String familyGroupId,
        UnShareInfoEntity unShareInfo) {
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.mFamilyGroupId = familyGroupId;
        this.mUnShareInfo = unShareInfo;
    }

    @Override
    public void onResult(int errorCode, String msg, Object data) {
        if (this.mCallback == null) {
            return;
        }
        if (errorCode == 0) {
            this.mCallback.onResult(0, "OK", "unshareToMember");
            return;
        }
        if (errorCode == -2 && this.mRetryCount > 0) {
            Logger.printError(true, TAG, errorCode, "unshareToMember failed, retry");
            MemberManager.unshareToMember(this.mFamilyGroupId, this.mUnShareInfo, this.mCallback, this.mRetryCount - 1);
            return;
        }
        Logger.printError(true, TAG, errorCode, "unshareToMember failed");
        this.mCallback.onResult(errorCode, "Error", "unshareToMember");
    }
}

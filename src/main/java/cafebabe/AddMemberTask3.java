package cafebabe;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

/**
 * Background task that adds memberInfo to the home homeId and reports the outcome through
 * callback.
 */
public final class AddMemberTask3 extends Task {
    final CloudRequester requester;
    final String homeId;
    final MemberInfoEntity memberInfo;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    public AddMemberTask3(CloudRequester requester, String homeId, MemberInfoEntity memberInfo,
            ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.memberInfo = memberInfo;
        this.callback = callback;
        // This is fixed at 3, not taken from the caller. doRun passes 2 to
        // MemberManager.addMember.
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        MemberManager.addMember(this.homeId, this.memberInfo, this.callback, this.retryCount - 1);
    }
}

/*
 * A Task that updates one home member's information through MemberManager.updateMember. It carries
 * the home id, member id, member entity and callback.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

final class UpdateMemberTask2 extends Task {
    final CloudRequester requester;
    final String homeId;
    final String memberId;
    final MemberInfoEntity memberInfo;
    final ResultCallback callback;
    final int retryCount;
    final String identify;

    UpdateMemberTask2(CloudRequester requester, String homeId, String memberId, MemberInfoEntity memberInfo,
            ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.homeId = homeId;
        this.memberId = memberId;
        this.memberInfo = memberInfo;
        this.callback = callback;
        this.retryCount = 3;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // retryCount is always 3, so every update reaches MemberManager with a retry budget of 2,
        // whatever CloudRequester.updateMember was given.
        MemberManager.updateMember(this.homeId, this.memberId, this.memberInfo, this.callback, this.retryCount - 1);
    }
}

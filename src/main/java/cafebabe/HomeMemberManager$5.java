package cafebabe;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

import java.util.List;

public final class HomeMemberManager$5 implements Runnable {
    final HomeMemberManager manager;
    final MemberInfoEntity member;
    final List devices;
    final ResultCallback val$callback;

    public HomeMemberManager$5(HomeMemberManager homeMemberManager, MemberInfoEntity memberInfoEntity, List list,
        ResultCallback resultCallback3) {
        this.manager = homeMemberManager;
        this.member = memberInfoEntity;
        this.devices = list;
        this.val$callback = resultCallback3;
    }

    @Override
    public final void run() {
        // member must be non-null here, because getUserId is called before deleteMember's own null
        // check. Local cleanup precedes the cloud delete.
        TrustCircleHelper.clearAuthInfo2(this.member.getUserId(), this.devices, true);
        TrustCircleHelper.deleteUserPublicKey2(this.member.getUserId());
        HomeMemberManager.deleteMember(this.member, this.val$callback);
    }
}

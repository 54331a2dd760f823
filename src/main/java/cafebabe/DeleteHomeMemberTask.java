package cafebabe;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

import java.util.List;

public final class DeleteHomeMemberTask implements Runnable {
    final HomeMemberManager manager;
    final MemberInfoEntity member;
    final List devices;
    final ResultCallback callback;

    public DeleteHomeMemberTask(HomeMemberManager homeMemberManager, MemberInfoEntity memberInfoEntity, List list,
        ResultCallback callback) {
        this.manager = homeMemberManager;
        this.member = memberInfoEntity;
        this.devices = list;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // member must be non-null here, because getUserId is called before deleteMember's own null
        // check. Local cleanup precedes the cloud delete.
        TrustCircleHelper.clearSensitiveDeviceAuthInfo(this.member.getUserId(), this.devices, true);
        TrustCircleHelper.deleteUserPublicKeyHash(this.member.getUserId());
        HomeMemberManager.deleteMember(this.member, this.callback);
    }
}

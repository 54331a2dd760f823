package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.List;

public final class MembersAuthCleanupTask implements Runnable {
    final HomeMemberManager manager;
    final List members;

    public MembersAuthCleanupTask(HomeMemberManager homeMemberManager, List list) {
        this.manager = homeMemberManager;
        this.members = list;
    }

    @Override
    public final void run() {
        // For each non-null member, auth info is cleared on the logged-in user's devices in that
        // member's home. The member's public key is then deleted.
        String userId = DataBaseApi.getInternalStorage("last_id");
        for (MemberInfoEntity member : (List<MemberInfoEntity>) this.members) {
            if (member != null) {
                ArrayList<HiLinkDeviceEntity> hiLinkDeviceEntities =
                    DeviceListUtils.convertToHilinkEntities(
                    DataBaseApi.getDeviceInfo(userId, member.getHomeId()));
                TrustCircleHelper.clearSensitiveDeviceAuthInfo(member.getUserId(), hiLinkDeviceEntities, true);
                TrustCircleHelper.deleteUserPublicKeyHash(member.getUserId());
            }
        }
    }
}

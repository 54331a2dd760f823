package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics reports of AbilityTracker under the name the screens use, plus the sharing
 * reports they name differently.
 */
public final class BiEventReporter2 extends AbilityTracker {
    private BiEventReporter2() {
    }

    public static void reportWeixinShare(List<HiLinkDeviceEntity> devices) {
        reportShareDeviceWeixin(devices);
    }

    public static void reportShareDevices(List<HiLinkDeviceEntity> devices, List<MemberInfoEntity> members) {
        reportAdminShareDevice(devices, members);
    }

    public static void reportShareEntrance(String entrance, List<HiLinkDeviceEntity> devices,
            List<MemberInfoEntity> members) {
        reportShareDeviceEntrance(entrance, devices, members);
    }

    /**
     * The admin took devices back from a member.
     */
    public static void reportUnshareDevices(String memberId, List<HiLinkDeviceEntity> devices) {
        reportAdminDeleteMemberDevice(memberId, devices);
    }

    /**
     * A member gave back devices shared by the admin.
     */
    public static void reportRemoveReceivedDevices(String adminId, List<HiLinkDeviceEntity> devices) {
        reportDeleteBeSharedDevice(adminId, devices);
    }

    public static void reportDeleteMembers(List<MemberInfoEntity> members) {
        reportAdminDeleteMembers(members == null ? null : new ArrayList<>(members));
    }

    public static void reportRouterBind(String loginId, String deviceType, String deviceSn, String deviceModel,
            String productId) {
        reportBindRouterSuccess(loginId, deviceType, deviceSn, deviceModel, productId);
    }
}

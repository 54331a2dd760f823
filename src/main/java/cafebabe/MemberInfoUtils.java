/*
 * Converts household member records between their database rows and the parsed entity form, and
 * sorts member and member-device lists. Each row holds the member as a JSON string plus user, home
 * and member IDs. shareDeviceResources is the larger flow. It checks that the share is meant for
 * the given member, gathers the shared devices from the current home's stored device rows, marks
 * them as shared under the family ID, and writes them into that family's shared-device rows,
 * merging with rows already stored there. Row objects fetched from the database are changed in
 * place before they are written back.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resources;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 成员相关处理
 *
 */
public class MemberInfoUtils {

    private static final String TAG = MemberInfoUtils.class.getSimpleName();

    private MemberInfoUtils() {
    }

    /**
     * 转换 {@link MemberInfoTable} 列表为 {@link MemberInfoEntity} 列表
     *
     * @param memberInfoTables {@link MemberInfoTable} 列表
     * @return {@link MemberInfoEntity} 列表
     */
    public static List<MemberInfoEntity> toMemberInfoEntities(List<MemberInfoTable> memberInfoTables) {
        // Stays null, not empty, when the input is null or empty, so callers must check for null.
        List<MemberInfoEntity> memberInfoEntities = null;
        if (memberInfoTables != null && !memberInfoTables.isEmpty()) {
            memberInfoEntities = new ArrayList<MemberInfoEntity>(memberInfoTables.size());
            for (MemberInfoTable mit : memberInfoTables) {
                if (mit != null && mit.getMemberInfo() != null) {
                    // Rows whose JSON does not parse to an entity are skipped, so the result can
                    // be shorter than the input.
                    MemberInfoEntity mie = JsonUtil2.parseObject(mit.getMemberInfo(), MemberInfoEntity.class);
                    if (mie != null) {
                        memberInfoEntities.add(mie);
                    }
                }
            }
        }
        return memberInfoEntities;
    }

    /**
     * 转换 {@link MemberInfoTable} 为 {@link MemberInfoEntity}
     *
     * @param memberInfoTable {@link MemberInfoTable}
     * @return {@link MemberInfoEntity}
     */
    public static MemberInfoEntity toMemberInfoEntity(MemberInfoTable memberInfoTable) {
        if (memberInfoTable == null) {
            return null;
        }
        String memberInfo = memberInfoTable.getMemberInfo();
        // Reverse of toMemberInfoTable: the stored JSON string is parsed back into an entity.
        if (memberInfo != null) {
            return JsonUtil2.parseObject(memberInfo, MemberInfoEntity.class);
        }
        return null;
    }

    /**
     * 转换 {@link MemberInfoEntity} 列表为 {@link MemberInfoTable} 列表
     *
     * @param userId            userId
     * @param homeId            homeId
     * @param memberInfoEntites {@link MemberInfoEntity} 列表
     * @return {@link MemberInfoTable} 列表
     */
    public static List<MemberInfoTable> toMemberInfoTables(String userId, String homeId,
        List<MemberInfoEntity> memberInfoEntites) {
        List<MemberInfoTable> memberInfoTables = null;
        // Unlike toMemberInfoEntities, an empty input list with valid IDs gives an empty list;
        // null comes back only when the list is null or either ID is empty.
        if (memberInfoEntites != null && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(homeId)) {
            memberInfoTables = new ArrayList<MemberInfoTable>(memberInfoEntites.size());
            for (MemberInfoEntity mie : memberInfoEntites) {
                if (mie != null) {
                    MemberInfoTable mit = toMemberInfoTable(userId, homeId, mie);
                    if (mit != null) {
                        memberInfoTables.add(mit);
                    }
                }
            }
        }
        return memberInfoTables;
    }

    /**
     * 转换 {@link MemberInfoEntity} 为 {@link MemberInfoTable}
     *
     * @param userId     userId
     * @param homeId     homeId
     * @param memberInfo {@link MemberInfoEntity}
     * @return MemberInfoTable
     */
    public static MemberInfoTable toMemberInfoTable(String userId, String homeId, MemberInfoEntity memberInfo) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || memberInfo == null) {
            return null;
        }
        MemberInfoTable memberInfoTb = new MemberInfoTable();
        memberInfoTb.setUserId(userId);
        memberInfoTb.setHomeId(homeId);
        // The member ID column is left unset when the entity has none, but the full entity is
        // still kept in the JSON column.
        if (!TextUtils.isEmpty(memberInfo.getMemberId())) {
            memberInfoTb.setMemberId(memberInfo.getMemberId());
        }
        // The whole entity is stored as fastjson text, which toMemberInfoEntity parses back.
        memberInfoTb.setMemberInfo(JSON.toJSONString(memberInfo));
        return memberInfoTb;
    }

    /**
     * 判断用户是否已经为家庭成员
     *
     * @param userId            当前请求用户ID
     * @param familyId          家庭 ID
     * @param phoneOfBeingAdded 待判断的用户 ID
     * @return true 已为家庭成员，反之不是
     */
    public static boolean isUserMemberOfHome(String userId, String familyId, String phoneOfBeingAdded) {
        boolean isMemberOfHome = false;
        // Entities come from toMemberInfoEntities, which drops nulls, so info below is never null;
        // a null result means no members and an answer of false.
        List<MemberInfoEntity> memberInfos = toMemberInfoEntities(MineDataBaseApi.getMemberInfo(userId, familyId));
        if (memberInfos != null && !memberInfos.isEmpty()) {
            for (MemberInfoEntity info : memberInfos) {
                // Each member's user ID is compared with the given value, and the first match
                // stops the search.
                if (TextUtils.equals(info.getUserId(), phoneOfBeingAdded)) {
                    isMemberOfHome = true;
                    break;
                }
            }
        }
        return isMemberOfHome;
    }

    /**
     * 对用户对象进行排序
     *
     * @param memberInfoEntities 用户列表
     * @return 有序排过序的用户列表
     */
    public static List<MemberInfoEntity> sort(List<MemberInfoEntity> memberInfoEntities) {
        if (memberInfoEntities == null) {
            // A null input yields an empty list; null members are dropped before sorting by
            // natural order.
            return CommonUtils3.newEmptyArrayList();
        }
        List<MemberInfoEntity> temList = new ArrayList<MemberInfoEntity>(memberInfoEntities.size());
        for (MemberInfoEntity memberInfo : memberInfoEntities) {
            if (memberInfo == null) {
                continue;
            }
            temList.add(memberInfo);
        }
        Collections.sort(temList);
        return temList;
    }

    /**
     * 对用户设备对象进行排序
     *
     * @param memberDevices 用户设备列表
     * @return 有序排过序的用户设备列表
     */
    public static List<MemberDeviceEntity> sortMemberDevices(List<MemberDeviceEntity> memberDevices) {
        // There is no null guard on the list itself, so a null argument throws
        // NullPointerException; null entries are skipped as in sort.
        List<MemberDeviceEntity> temList = new ArrayList<MemberDeviceEntity>(memberDevices.size());
        for (MemberDeviceEntity memberDevice : memberDevices) {
            if (memberDevice == null) {
                continue;
            }
            temList.add(memberDevice);
        }
        Collections.sort(temList);
        return temList;
    }

    /**
     * 共享相关
     *
     * @param userId           当前请求用户对象
     * @param shareInfoEntity  共享权限信息
     * @param familyId         家庭 ID
     * @param memberInfoEntity 邀请人信息
     */
    public static void shareDeviceResources(String userId, ShareInfoEntity shareInfoEntity, String familyId,
        MemberInfoEntity memberInfoEntity) {
        // Any missing piece, including an empty member ID list, is logged and nothing is stored.
        if (shareInfoEntity == null || memberInfoEntity == null || StringUtils3.isListEmpty(shareInfoEntity.getMemberIds())) {
            Logger.printError(false, TAG, true, "data is illeal, model is null or memberInfoEntity or model.memberIds is null");
            return;
        }
        // Only the first member ID is used; the share must be addressed to the member passed in,
        // otherwise nothing is stored.
        String curMemberId = CommonUtils3.first(shareInfoEntity.getMemberIds());
        if (!TextUtils.equals(curMemberId, memberInfoEntity.getMemberId())) {
            // The IDs are passed through fuzzyHalfData first, so the log receives what it returns
            // rather than the raw IDs.
            Logger.printLog(false, TAG, true, " MemberId is not equal: curMemberId getMemberId = ", fuzzyHalfData(curMemberId), " , ",
                fuzzyHalfData(memberInfoEntity.getMemberId()));
            return;
        }
        fuzzyHalfData(curMemberId);
        fuzzyHalfData(memberInfoEntity.getMemberId());
        List<Resources> resources = shareInfoEntity.getResources();
        if (resources == null) {
            resources = CommonUtils3.newEmptyArrayList();
        }
        // Devices are looked up in the current home, keyed by "last_id", not in familyId.
        String curHomeId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<DeviceInfoTable> ownerDeviceInfoTables = new ArrayList<DeviceInfoTable>(resources.size());
        for (Resources r : resources) {
            // Only DEVICE resources with a stored row are kept; e.g. resources [DEVICE d1, SCENE
            // s1, DEVICE d2] with no row for d2 give a list holding only d1's row.
            if (r == null || !"DEVICE".equals(r.getResourceType())) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(curHomeId, userId, r.getResourceId());
            if (deviceInfoTable != null) {
                ownerDeviceInfoTables.add(deviceInfoTable);
            }
        }
        ArrayList<DeviceInfoTable> memberDeviceInfoTables = new ArrayList<DeviceInfoTable>(ownerDeviceInfoTables.size());
        // Loads the existing shared rows for this family and user; the final argument 1 matches
        // the value written back below.
        ArrayList<DeviceInfoTable> deviceInfoTbList = DataBaseApi.getDeviceInfo(familyId, userId, 1);
        if (deviceInfoTbList == null || deviceInfoTbList.isEmpty()) {
            for (DeviceInfoTable info : ownerDeviceInfoTables) {
                // Rows are re-owned by the family ID and flagged as shared before being stored.
                info.setUserId(familyId);
                info.setIsShared(1);
                memberDeviceInfoTables.add(info);
            }
            DataBaseApi.setDeviceInfo(familyId, userId, memberDeviceInfoTables, 1);
        } else {
            // When rows already exist, old and new are combined by device ID, and the new rows
            // win.
            DataBaseApi.setDeviceInfo(familyId, userId, mergeDeviceInfoList(ownerDeviceInfoTables, deviceInfoTbList, familyId), 1);
        }
    }

    /** 通过反射获取到的类调用 fuzzyHalfData，原样抛出目标方法的异常 */
    private static Object fuzzyHalfData(String data) {
        try {
            // Resolves a class reflectively and calls its static fuzzyHalfData(String), passing
            // the argument as given.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                .invoke(null, data);
        } catch (Throwable throwable) {
            // Reflection wraps errors thrown by the target method, so the cause is rethrown;
            // errors with no cause, such as a missing method, are rethrown as they are.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(...), and the
     * method never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 将共享设备列表和本地DB已有的共享设备列表进行合并处理
     *
     * @param localDeviceList 共享设备列表
     * @param targetList      已有共享设备列表
     * @param targetSrcId     合并后设置到设备 userId 字段的值
     * @return 已合并好的设备列表
     */
    private static ArrayList<DeviceInfoTable> mergeDeviceInfoList(ArrayList<DeviceInfoTable> localDeviceList,
        ArrayList<DeviceInfoTable> targetList, String targetSrcId) {
        // A null existing list is treated as empty, so the result holds only the marked new rows.
        if (targetList == null) {
            targetList = CommonUtils3.newEmptyArrayList();
        }
        ArrayList<DeviceInfoTable> result = new ArrayList<DeviceInfoTable>(localDeviceList.size());
        for (DeviceInfoTable dbDevice : localDeviceList) {
            if (dbDevice == null) {
                continue;
            }
            // Removes the first existing row with the same device ID from targetList itself, which
            // changes the caller's list; later duplicates stay.
            for (Iterator<DeviceInfoTable> iterator = targetList.iterator(); iterator.hasNext(); ) {
                DeviceInfoTable device = iterator.next();
                if (device != null && TextUtils.equals(dbDevice.getDeviceId(), device.getDeviceId())) {
                    iterator.remove();
                    break;
                }
            }
            // The new row takes the removed row's place and is re-owned and flagged as shared.
            dbDevice.setUserId(targetSrcId);
            dbDevice.setIsShared(1);
            result.add(dbDevice);
        }
        // The remaining existing rows, nulls included, follow the new ones; e.g. new [A, B] and
        // existing [B, C] give [A, B(new), C].
        result.addAll(targetList);
        return result;
    }
}

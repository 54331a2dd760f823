/*
 * Manages an owner's home members and device sharing by reading the local database and handing
 * requests to CloudManager, with results arriving later through each ResultCallback. The signed-in
 * user id is read from internal storage key last_id. Member add, update and delete take their home
 * id from HomeUtils.getOwnerRoleHomeId, while invite, share and unshare use
 * DataBaseApi.getCurrentHomeId. Each cloud method logs, checks its inputs, builds a request entity
 * and returns. Quitting another home chains a cloud member fetch into OwnerMemberLookupCallback,
 * which finds the user's own member id and deletes it. Checked exceptions from reflective calls
 * are rethrown unchecked through rethrow.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberUnshareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resources;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 家庭成员管理：成员的添加、更新、删除以及设备的共享与取消共享
 */
public class HomeMemberManager {
    /**
     * Log tag used by every log call here, including those in the nested callback.
     */
    public static final String TAG = HomeMemberManager.class.getSimpleName();

    /**
     * Holds the instance so that it is built when the JVM first initializes this nested class on
     * the first getInstance call, and only once.
     */
    static final class SingletonHolder {
        static final HomeMemberManager INSTANCE = new HomeMemberManager();
    }

    public static HomeMemberManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取当前用户作为Owner的家庭成员列表(不含当前用户自己)
     *
     * @return List<MemberInfoEntity> 家庭成员列表
     */
    public final synchronized List<MemberInfoEntity> getMemberList() {
        // Id of the signed-in user; it is the first key of the member query and is compared with
        // each member's user id below to drop the caller from the result.
        String userId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<HomeInfoTable> homeInfoTables = DataBaseApi.getHomeInfo(userId);
        // Stays null when no home has role owner, and the member query then runs with a null home
        // id.
        String ownerhomeid = null;
        List<HomeInfoEntity> homeInfoEntities = HomeUtils.parseHomeInfoList(homeInfoTables);
        if (homeInfoEntities == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        // Only the first home with role owner counts; its id is also persisted under the key
        // ownerhomeid.
        for (HomeInfoEntity homeInfoEntity : homeInfoEntities) {
            if (homeInfoEntity != null && TextUtils.equals("owner", homeInfoEntity.getRole())) {
                ownerhomeid = homeInfoEntity.getHomeId();
                DataBaseApi.setInternalStorage("ownerhomeid", ownerhomeid);
                break;
            }
        }
        List<MemberInfoEntity> entities =
            MemberInfoConverter.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(userId, ownerhomeid));
        if (entities == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        // An explicit Iterator lets the caller's own entry be removed during the walk; for
        // example, three members where one is the caller leave two entries.
        Iterator<MemberInfoEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            MemberInfoEntity item = iterator.next();
            // Null entries stay in the list and get no device count.
            if (item == null) {
                continue;
            }
            if (userId.equals(item.getUserId())) {
                iterator.remove();
                continue;
            }
            // Devices are looked up by the member's user id in the current home, which may differ
            // from the owner home found above, with flag 1.
            String familyId = DataBaseApi.getCurrentHomeId();
            ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(item.getUserId(), familyId, 1);
            int count = countDevices(deviceInfo);
            item.setDevicenum(count);
        }
        // Sorting runs only after the caller is removed and the counts are set.
        return MemberInfoConverter.sort(entities);
    }

    /**
     * count devices
     *
     * @param deviceInfo devices
     * @return count
     */
    public static int countDevices(ArrayList<DeviceInfoTable> deviceInfo) {
        // Counts top-level devices only: null entries, sub-devices judged by product id, and
        // devices of type 04B are skipped. For example, a null, a sub-device, a 04B device and one
        // plain device give 1; null or empty input gives 0.
        int count = 0;
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            return count;
        }
        for (DeviceInfoTable item : deviceInfo) {
            if (item == null) {
                continue;
            }
            if (DeviceProductGroups.isSubDevice(item.getProductId())) {
                continue;
            }
            if (TextUtils.equals(item.getDeviceType(), "04B")) {
                continue;
            }
            count += 1;
        }
        return count;
    }

    /**
     * add memberinfo
     * <p>
     * 添加家庭成员
     *
     * @param memberInfo MemberInfoEntity 成员信息
     * @param callback   ResultCallback 成员列表callback
     */
    public static void addMember(MemberInfoEntity memberInfo, ResultCallback callback) {
        // Returns without calling the callback when memberInfo is null or no owner home id is
        // found, so the callback gets no reply in those cases.
        Object[] logArgs = {"owner addMember"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (memberInfo == null) {
            Logger.printError(true, TAG, "MemberInfoEntity is null");
            return;
        }
        String homeid = HomeUtils.getOwnerRoleHomeId();
        if (TextUtils.isEmpty(homeid)) {
            Logger.printError(true, TAG, "addMember homeId is null");
            return;
        }
        CloudManager cloudManager = CloudManager.getInstance();
        // The same key is passed to checkCallbackAndParams and to AddMemberTask3.
        String requestKey = CloudRequester.TAG + "_043_addMember";
        // The add is queued on TaskExecutor only when checkCallbackAndParams returns false; when
        // it returns true, nothing more is done here.
        if (!ResponseHelper.checkCallbackAndParams(requestKey, callback, memberInfo)) {
            if (TextUtils.isEmpty(homeid)) {
                callback.onResult(201803, "Error", "");
                return;
            }
            TaskExecutor.execute(new AddMemberTask3(cloudManager, homeid, memberInfo, callback, requestKey));
        }
    }

    /**
     * update memberinfo
     * 更新成员信息
     *
     * @param memberInfo MemberInfoEntity 成员信息
     * @param callback   ResultCallback 成员列表callback
     */
    public static void updateMember(MemberInfoEntity memberInfo, ResultCallback callback) {
        Object[] logArgs = {"updateMember"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (memberInfo == null) {
            Logger.printError(true, TAG, "MemberInfoEntity is null");
            return;
        }
        String homeid = HomeUtils.getOwnerRoleHomeId();
        if (TextUtils.isEmpty(homeid)) {
            Logger.printError(true, TAG, "updateMember homeId is null");
            return;
        }
        // Unlike deleteMember, this method does not reject a null callback; the callback is passed
        // to CloudManager as is.
        CloudManager.getInstance().updateMember(homeid, memberInfo.getMemberId(), memberInfo, callback);
    }

    /**
     * detele memberinfo
     * 删除成员
     *
     * @param memberInfo MemberInfoEntity 成员信息
     * @param callback   ResultCallback 成员列表callback
     */
    public static void deleteMember(MemberInfoEntity memberInfo, ResultCallback callback) {
        Object[] logArgs = {"owner deleteMember"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (memberInfo == null) {
            Logger.printError(true, TAG, "MemberInfoEntity is null");
            return;
        }
        // A null callback ends the call before any cloud request is made.
        if (callback == null) {
            Logger.printError(true, TAG, "callback is null");
            return;
        }
        String homeid = HomeUtils.getOwnerRoleHomeId();
        if (TextUtils.isEmpty(homeid)) {
            Logger.printError(true, TAG, "owner deleteMember homeId is null");
            return;
        }
        // The member is removed by its memberId, not by its user id.
        CloudManager.getInstance().deleteMember(homeid, memberInfo.getMemberId(), callback);
    }

    /**
     * quitefromotherhome
     * 被分享人退出他人的家庭
     *
     * @param homeId   String 家庭id
     * @param callback ResultCallback 成员列表callback
     */
    public static void quitFromOtherHome(String homeId, ResultCallback callback) {
        // Quitting has no cloud call of its own. It fetches the home's full member list, and the
        // lookup callback finds the caller's member id in that list and deletes that member.
        Object[] logArgs = {"quit from other home"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (TextUtils.isEmpty(homeId)) {
            Logger.printError(true, TAG, "homeId is null");
            return;
        }
        if (callback == null) {
            Logger.printError(true, TAG, "callback is null");
            return;
        }
        CloudManager cloudManager = CloudManager.getInstance();
        // The caller's callback is wrapped, so it receives either the delete result or an error
        // from reportFailure, never the member list itself.
        ResultCallback lookupCallback = new OwnerMemberLookupCallback(homeId, callback);
        String requestKey = CloudRequester.TAG + "_042_getAllMemberFromCloud";
        // As in addMember, the fetch is queued only when checkCallbackAndParams returns false.
        if (!ResponseHelper.checkCallbackAndParams(requestKey, lookupCallback)) {
            if (TextUtils.isEmpty(homeId)) {
                lookupCallback.onResult(201803, "Error", "");
                return;
            }
            TaskExecutor.execute(new GetAllMemberFromCloudTask(cloudManager, homeId, lookupCallback, requestKey));
        }
    }

    /**
     * 接受邀请加入家庭
     *
     * @param shareCode 邀请码
     * @param confirm   二次确认加入家庭
     * @param callback  ResultCallback
     */
    public static void acceptOwnerInvite(String shareCode, String confirm, ResultCallback callback) {
        // The outer try passes any Throwable, checked or not, to rethrow, so checked exceptions
        // from the reflective call propagate without a throws clause.
        try {
            Object[] logArgs = {"acceptOwnerInvite"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // The invite is accepted against the current home id; when that id is empty, the call
            // returns without notifying the callback.
            String homeId = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(homeId)) {
                Logger.printError(true, TAG, " homeId is null");
                return;
            }

            if (TextUtils.isEmpty(shareCode)) {
                Logger.printError(true, TAG, " shareCode is null ");
                callback.onResult(-1, "Error", "acceptOwnerInvite");
                return;
            }
            // The nick name comes from the display name first, then from the account name passed
            // through a reflectively resolved static method; if both are empty or there is no
            // login info, mNickName is left unset.
            DeviceShareInfo shareInfo = new DeviceShareInfo();
            shareInfo.mShareCode = shareCode;
            shareInfo.mConfirm = confirm;
            HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
            if (hmsLoginInfo != null) {
                if (!TextUtils.isEmpty(hmsLoginInfo.getDisplayName())) {
                    shareInfo.mNickName = hmsLoginInfo.getDisplayName();
                } else if (!TextUtils.isEmpty(hmsLoginInfo.getAccountName())) {
                    String accountName = hmsLoginInfo.getAccountName();
                    String nickName;
                    try {
                        Object[] invokeArgs = {accountName};
                        nickName = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0237\u0269", String.class).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception; reflection failures that have no cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    shareInfo.mNickName = nickName;
                } else {
                    Logger.printLog(true, TAG, "use default nick name");
                }
            } else {
                Logger.printLog(true, TAG, "use default nick name");
            }
            CloudManager.getInstance().acceptOwnerInvite(homeId, shareInfo, callback, 3);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 共享所有权限给指定用户
     *
     * @param hiLinkDeviceEntities 选择要共享的设备
     * @param memberInfoEntities   共享对象成员
     * @param memberRole           成员角色
     * @param callback             ResultCallback
     */
    public static void shareAllResToMember(List<HiLinkDeviceEntity> hiLinkDeviceEntities,
            List<MemberInfoEntity> memberInfoEntities, int memberRole, ResultCallback callback) {
        try {
            Object[] logArgs = {"shareAllResToMember"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            String homeId = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(homeId)) {
                Logger.printError(true, TAG, " homeId is null");
                return;
            }

            // Checked after the home id, so an empty home id returns silently even when the lists
            // are bad; an empty device or member list is reported as -1.
            if (CommonUtils3.isNullOrEmpty(TAG,
                callback, hiLinkDeviceEntities, memberInfoEntities)) {
                Logger.printLog(true, TAG, "isExistNullOrEmptyObject");
                callback.onResult(-1, "Error", "shareDeviceToMembers");
                return;
            }
            // One ShareInfoEntity carries every member and every device, so all selected devices
            // are shared to all selected members in a single request.
            ShareInfoEntity shareInfo = new ShareInfoEntity();
            // Both id lists are sized to the member count, but a member with an empty user id or
            // member id is left out of the matching list, so the two lists can differ in length.
            int space = memberInfoEntities.size();
            List<String> userIds = new ArrayList<>(space);
            List<String> memberIds = new ArrayList<>(space);
            for (MemberInfoEntity member : memberInfoEntities) {
                if (member == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(member.getUserId())) {
                    userIds.add(member.getUserId());
                }

                // accountId is a single field that is overwritten for each member with a non-empty
                // value, so the last such member wins; for example, members with accounts a1 then
                // a2 leave a2.
                if (!TextUtils.isEmpty(member.getAccountId())) {
                    shareInfo.setAccountId(member.getAccountId());
                }

                if (!TextUtils.isEmpty(member.getMemberId())) {
                    memberIds.add(member.getMemberId());
                }

                // The per-member debug log holds the values returned by the reflectively resolved
                // fuzzyData method for memberId and userId, not the ids themselves.
                Object[] memberLog = new Object[4];
                memberLog[0] = "shareDeviceToMember memberId = ";
                String memberId = member.getMemberId();
                Object fuzzyMemberId;
                try {
                    Object[] invokeArgs = {memberId};
                    fuzzyMemberId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    // Same unwrapping of InvocationTargetException as in acceptOwnerInvite.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                memberLog[1] = fuzzyMemberId;
                memberLog[2] = " user:";
                String userId = member.getUserId();
                Object fuzzyUserId;
                try {
                    Object[] invokeArgs = {userId};
                    fuzzyUserId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    // Same unwrapping as above, for the userId call.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                memberLog[3] = fuzzyUserId;
                Logger.debug(true, TAG, memberLog);
            }
            shareInfo.setUserIds(userIds);
            shareInfo.setMemberIds(memberIds);
            // Each device with a non-empty id becomes one DEVICE resource; null devices and empty
            // ids are skipped, so two devices where one lacks an id yield one resource.
            List<Resources> shareResources = new ArrayList<>(hiLinkDeviceEntities.size());
            for (HiLinkDeviceEntity device : hiLinkDeviceEntities) {
                if (device == null) {
                    continue;
                }
                if (TextUtils.isEmpty(device.getDeviceId())) {
                    continue;
                }
                Resources resource = new Resources();
                resource.setResourceType("DEVICE");
                resource.setResourceId(device.getDeviceId());
                shareResources.add(resource);
            }
            shareInfo.setResources(shareResources);
            CloudManager.getInstance().shareToMember(homeId, shareInfo, memberRole, callback, 3);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 取消授权特定设备的控制权限。
     *
     * @param userId             String userId
     * @param memberId           String memberId
     * @param deviceListEntities deviceListEntities
     * @param callback           结果回调
     */
    public static void unshareToMember(String userId, String memberId,
            List<HiLinkDeviceEntity> deviceListEntities, ResultCallback callback) {
        Object[] logArgs = {"unshareToMember"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Uses the current home id and returns without logging or calling back when it is empty.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // A null or empty value among callback, devices, userId and memberId is reported as -1
        // with message unshareUserToDevices.
        if (CommonUtils3.isNullOrEmpty(TAG, callback,
            deviceListEntities, userId, memberId)) {
            callback.onResult(-1, "Error", "unshareUserToDevices");
            return;
        }

        List<HiLinkDeviceEntity> hiLinkDeviceEntities = deviceListEntities;
        // Local sensitive auth info for these devices is cleared for the member's userId, with
        // flag true, before the cloud request is built; memberUnshareDevices uses the signed-in
        // user and false instead.
        TrustCircleHelper.clearSensitiveDeviceAuthInfo(userId, hiLinkDeviceEntities, true);
        UnShareInfoEntity shareInfo = new UnShareInfoEntity();
        // Exactly one member id and one user id are sent; the capacity of 5 only sizes the list.
        List<String> memberIds = new ArrayList<>(5);
        memberIds.add(memberId);
        shareInfo.setMemberIds(memberIds);
        List<String> userIds = new ArrayList<>(5);
        userIds.add(userId);
        shareInfo.setUserIds(userIds);
        // Devices are turned into DEVICE resources in the same way as in shareAllResToMember.
        List<Resources> shareResources = new ArrayList<>(deviceListEntities.size());
        for (HiLinkDeviceEntity device : deviceListEntities) {
            if (device == null) {
                continue;
            }
            if (TextUtils.isEmpty(device.getDeviceId())) {
                continue;
            }
            Resources resource = new Resources();
            resource.setResourceType("DEVICE");
            resource.setResourceId(device.getDeviceId());
            shareResources.add(resource);
        }
        shareInfo.setResources(shareResources);
        CloudManager.getInstance().unshareToMember(homeId, shareInfo, callback, 3);
    }

    /**
     * 主动取消被分享人资源共享。
     * 取消共享特定成员的设备访问权限。
     *
     * @param userId             用户id
     * @param memberId           成员id
     * @param familyId           家的id
     * @param deviceListEntities 设备列表
     * @param callback           ResultCallback
     */
    public static void memberUnshareDevices(String userId, String memberId, String familyId,
            List<HiLinkDeviceEntity> deviceListEntities, ResultCallback callback) {
        // Sends a member-unshare request for one member; familyId goes inside that member's entry,
        // while the request itself is addressed to the current home.
        Object[] logArgs = {"memberUnshareDevices"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger.printError(true, TAG, "member UnshareDevices homeId is null");
            return;
        }
        if (CommonUtils3.isNullOrEmpty(TAG, callback, deviceListEntities, userId, memberId)) {
            callback.onResult(-1, "Error", "memberUnshareDevices");
            return;
        }
        // Here the clearing is keyed by the signed-in user's id, not by the userId argument.
        String ownerId = DataBaseApi.getInternalStorage("last_id");
        TrustCircleHelper.clearSensitiveDeviceAuthInfo(ownerId, deviceListEntities, false);

        MemberUnshareInfoListEntity shareInfo = new MemberUnshareInfoListEntity();
        List<MemberUnshareInfoEntity> memberUnshareInfoList = new ArrayList<>(5);
        // The outer list is attached before it is filled; the single entry is added later through
        // getMemberUnshareInfoList.
        shareInfo.setMemberUnshareInfoList(memberUnshareInfoList);

        MemberUnshareInfoEntity shareInfoEntity = new MemberUnshareInfoEntity();
        shareInfoEntity.setUserId(userId);
        shareInfoEntity.setMemberId(memberId);
        shareInfoEntity.setHomeId(familyId);

        List<Resources> shareResources = new ArrayList<>(deviceListEntities.size());
        shareInfoEntity.setResources(shareResources);

        // Devices are appended to whatever getResources returns; if that is null, the loop stops
        // before adding any device.
        List<Resources> resources = shareInfoEntity.getResources();
        for (HiLinkDeviceEntity device : deviceListEntities) {
            if (resources == null) {
                break;
            }
            if (device == null) {
                continue;
            }
            if (TextUtils.isEmpty(device.getDeviceId())) {
                continue;
            }
            Resources resource = new Resources();
            resource.setResourceType("DEVICE");
            resource.setResourceId(device.getDeviceId());
            resources.add(resource);
        }
        // The request always holds exactly one member entry.
        shareInfo.getMemberUnshareInfoList().add(shareInfoEntity);
        CloudManager.getInstance().memberUnshare(currentHomeId, shareInfo, callback, 3);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets a
        // checked Throwable pass the compiler; the cast is erased and the original object is
        // thrown unchanged. Callers write throw rethrow(...) so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }

    /**
     * 解析云端返回的成员列表，找到当前用户在该家庭中的成员id后将其从家庭中删除
     */
    static final class OwnerMemberLookupCallback implements ResultCallback3 {
        /**
         * Home being quit; the delete is sent for this home.
         */
        private String mHomeId;

        /**
         * Caller's callback; it receives either the delete result or -1 from reportFailure.
         */
        private ResultCallback mCallback;

        private OwnerMemberLookupCallback(String homeId, ResultCallback callback) {
            mHomeId = homeId;
            mCallback = callback;
        }

        @Override
        public final void onResult(int errorCode, String msg, @Nullable Object resultObject) {
            try {
                Object[] logArgs = {"getAllMemberFromCloud enter errCode:", errorCode};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                // The signed-in user id is matched against the fetched members to find the
                // caller's own member id.
                String userId = DataBaseApi.getInternalStorage("last_id");
                // A non-zero error code or a result that is not a list is reported as -1, and no
                // delete is attempted.
                if (errorCode != 0) {
                    reportFailure();
                    return;
                }
                if (!(resultObject instanceof List)) {
                    reportFailure();
                    return;
                }

                // Only the first member whose user id matches is used; with no match, memberId
                // stays empty and reportFailure runs.
                String memberId = "";
                List<MemberInfoEntity> memberInfoEntities =
                    ObjectConverter.convertToList(resultObject, MemberInfoEntity.class);
                Iterator<MemberInfoEntity> iterator = memberInfoEntities.iterator();
                while (iterator.hasNext()) {
                    MemberInfoEntity item = iterator.next();
                    if (item == null) {
                        continue;
                    }
                    if (TextUtils.equals(userId, item.getUserId())) {
                        memberId = item.getMemberId();
                        break;
                    }
                }

                if (!TextUtils.isEmpty(memberId)) {
                    Object[] memberLog = new Object[2];
                    memberLog[0] = "memberId = ";
                    Object fuzzyMemberId;
                    try {
                        Object[] invokeArgs = {memberId};
                        fuzzyMemberId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    memberLog[1] = fuzzyMemberId;
                    Logger.recordLog(TAG, Logger.joinArgs(memberLog, "|"));
                    Logger.printInfo(TAG, memberLog);
                    // The delete reuses the original callback, so the caller sees the delete's
                    // outcome as the quit result.
                    CloudManager.getInstance().deleteMember(mHomeId, memberId, mCallback);
                } else {
                    reportFailure();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Reports -1 with message Error to the caller, or only logs when no callback was given; it
         * logs memberId empty! on every failure path, including error codes and non-list results.
         */
        private void reportFailure() {
            if (mCallback == null) {
                Logger.printError(true, TAG, "mCallback is null");
            } else {
                Logger.printError(true, TAG, "memberId empty!");
                mCallback.onResult(-1, "Error", "");
            }
        }
    }
}

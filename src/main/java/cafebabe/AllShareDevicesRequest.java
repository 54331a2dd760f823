/*
 * Turns the cloud reply that lists devices other members share with the current user in one home
 * into local database rows and a callback result. onResult walks each member entry and filters
 * that member's devices with filterShareDevices. It writes the kept devices under the member's
 * userId, and collects the member ids, member infos and kept devices in instance lists.
 * deleteOldMemberInfo then compares the stored members with the collected ids, removes device rows
 * of members that are no longer present, and remembers the stored owner row. onResult adds that
 * owner row to the member table before saving it.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * 获取所有共享设备请求回调类
 */
public class AllShareDevicesRequest extends DeviceNameFiller implements ResultCallback {
    private static final String TAG = AllShareDevicesRequest.class.getSimpleName();

    /**
     * Kept devices of every member, in reply order; this same list instance is given to the
     * callback as the success result.
     */
    private List<HiLinkDeviceEntity> receiveDevices = new ArrayList<HiLinkDeviceEntity>(10);

    /**
     * 获取所有接收的成员，包括成员userId，成员信息，成员权限等，所有接收成员
     */
    private List<MemberInfoEntity> sharedMembers = new ArrayList<MemberInfoEntity>(10);

    /**
     * User ids of the members in the current reply; deleteOldMemberInfo reads it to decide which
     * stored members are stale, so it has to be filled before that call.
     */
    private List<String> memberUserIds = new ArrayList<String>(10);

    /**
     * Set by deleteOldMemberInfo to the stored row whose role is "owner" (the last such row wins
     * if there are several), then added to the member list saved at the end of onResult.
     */
    private MemberInfoTable ownerMemberInfo = null;

    private ResultCallback mCallback;

    private String mUserId;

    private String mHomeId;

    /**
     * 重试机制，超时重试的次数，如果重试次数为0或负数则不重试
     */
    private int mRetryCount;

    public AllShareDevicesRequest(String homeId, String userId, ResultCallback callback, int retryNumber) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mCallback = callback;
        this.mRetryCount = retryNumber;
    }

    @SneakyThrows
    @Override
    public void onResult(int errCode, String msg, @Nullable Object result) {
        List<MemberDeviceEntity> allShareDevices = (List<MemberDeviceEntity>) result;

        Object[] logParts = {"errCode is ", errCode, ", msg is ", msg};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Only errCode 0 counts as success; every other value takes the failure branch.
        if (errCode == 0) {
            String methodName = TAG + "_onRequestSuccess";
            if (checkCallbackAndParams(methodName, mCallback, mHomeId, mUserId)) {
                return;
            }

            // A null list returns without calling mCallback, so the caller gets no answer in this
            // case.
            if (allShareDevices == null) {
                Logger.printError(true, TAG, "result is null");
                return;
            }
            Logger.debug(true, TAG, " allShare member count = ", allShareDevices.size());
            for (MemberDeviceEntity memberDeviceEntity : allShareDevices) {
                if (memberDeviceEntity == null) {
                    continue;
                }

                MemberInfoEntity memberInfo = memberDeviceEntity.getMemberInfo();
                List<HiLinkDeviceEntity> memberDevices = memberDeviceEntity.getDevInfos();
                // Entries without member info or device list are skipped before their userId is
                // recorded. deleteOldMemberInfo will then treat a stored member with that id as
                // stale and delete its devices.
                if (memberInfo == null || memberDevices == null) {
                    continue;
                }

                // 通过反射调用fuzzyData对userId做模糊处理后再打印
                Object fuzzyUserId;
                // The class is resolved and its static fuzzyData method is called by reflection,
                // and only the masked value is logged. Reflection wraps failures, so the catch
                // rethrows the underlying cause when there is one.
                try {
                    fuzzyUserId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {memberInfo.getUserId()});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                Logger.debug(true, TAG, "Cloud -- member: ", fuzzyUserId, "share this member device size:", memberDevices.size());

                // 成员uId
                String curUserId = memberInfo.getUserId();
                // An empty userId is skipped before being recorded, with the same stale-member
                // consequence as above.
                if (TextUtils.isEmpty(curUserId)) {
                    Logger.printLog(true, TAG, " onRequestSuccess() TextUtils.isEmpty(curUserId) continue");
                    continue;
                }

                // Recorded before filtering, so a member whose devices are all filtered out still
                // counts as current and keeps its stored member row.
                memberUserIds.add(curUserId);
                // 过滤当前的成员设备
                List<HiLinkDeviceEntity> additionalMembers1 = new ArrayList<HiLinkDeviceEntity>(10);
                filterShareDevices(additionalMembers1, memberInfo, memberDevices, curUserId);
                receiveDevices.addAll(additionalMembers1);

                sharedMembers.add(memberInfo);

                // Each member's filtered devices are written under that member's userId with flag
                // 1, even when the filtered list is empty. The boolean result is only logged.
                List<DeviceInfoTable> receivedDevices1 = DeviceListUtils.convertHilinkDeviceList(curUserId, additionalMembers1, mHomeId);
                boolean deleteResult1 = DataBaseApi.setDeviceInfo(curUserId, mHomeId, receivedDevices1, 1);
                Logger.printLog(true, TAG, "getAllShareDevices setDeviceInfo ", deleteResult1);
            }

            // 删除脏数据
            ArrayList<MemberInfoTable> oldMemberList = MineDataBaseApi.getMemberInfo(mUserId, mHomeId);
            deleteOldMemberInfo(oldMemberList);

            logDeviceList(TAG, "getAllReceiveDevices cloud", receiveDevices);

            List<MemberInfoTable> memberInfoTables = MemberInfoUtils.toMemberInfoTables(mUserId, mHomeId, sharedMembers);

            // The owner row is added only when a stored owner was found and the converter returned
            // a list.
            if (ownerMemberInfo != null && memberInfoTables != null) {
                memberInfoTables.add(ownerMemberInfo);
            }
            MineDataBaseApi.setMemberInfo(mUserId, mHomeId, memberInfoTables);

            if (mCallback != null) {
                mCallback.onResult(0, "OK", receiveDevices);
            }
            // 上报无错误事件
            ErrorCounter.recordResult(5018L, 0L);

        } else {
            String failureMethodName = TAG + "_onRequestFailure";
            if (checkCallbackAndParams(failureMethodName, mCallback, mHomeId, mUserId)) {
                return;
            }

            Logger.printLog(true, TAG, "onRequestFailure statusCode = ", errCode);

            int failureCode = errCode;
            if (errCode == 0) {
                failureCode = -2;
            }

            // -2 is the code the retry rule treats as a timeout. With retries left, the event is
            // recorded and the request is reissued through CloudManager with the same callback and
            // count. mCallback is not called now, so the caller's answer comes from the retried
            // request.
            if (failureCode == -2 && mRetryCount > 0) {
                ErrorCounter.recordResult(5018L, failureCode);
                CloudManager.getInstance().getAllShareDevices(mHomeId, mCallback, mRetryCount);
                return;
            }
            // Any other code, or a -2 with no retries left, goes to the caller with the operation
            // name as payload.
            mCallback.onResult(failureCode, "Error", "getAllShareDevices");
            // 上报错误事件
            ErrorCounter.recordResult(5018L, failureCode);
        }
    }

    /**
     * Appends to the first list the devices of one member that pass every rule, after stamping
     * each with the member's display name and the target userId. For example, a device of type
     * "001" is dropped. A device that matches no exclusion rule and whose prodId DeviceListManager
     * knows is kept.
     */
    private static void filterShareDevices(List<HiLinkDeviceEntity> filterShareDevices, MemberInfoEntity memberInfo,
        List<HiLinkDeviceEntity> allShareDevices, String userId) {
        if (allShareDevices == null || memberInfo == null) {
            return;
        }
        // The display name falls back to the account name when the member name is empty.
        String memberName = TextUtils.isEmpty(memberInfo.getName()) ? memberInfo.getAccountName() : memberInfo.getName();
        for (HiLinkDeviceEntity deviceEntity : allShareDevices) {
            if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                continue;
            }

            DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }

            if (DeviceVisibilityFilter.isHiddenPlugin(deviceEntity.getProdId(), TAG)) {
                continue;
            }

            String deviceType = deviceInfo.getDeviceType();
            String prodId = deviceInfo.getProductId();

            // Stamped before the type checks, so rejected devices are changed as well, on the
            // entity objects taken from the reply.
            deviceEntity.setOwnerName(memberName);
            deviceEntity.setTo(userId);

            // Every exclusion branch logs the same text, so the log does not show which rule
            // matched.
            boolean filter = false;
            if (TextUtils.equals(deviceType, "001")) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else if (TextUtils.equals(deviceType, "061")) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else if (com.huawei.smarthome.common.entity.sdk.DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu())) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else if (TextUtils.equals(deviceType, "04B")) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else if ( DeviceProductGroups.isSubDevice(prodId)) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else if ( DeviceProductGroups.isInProductListB(prodId)) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else if (DeviceProductGroups.matchesAny(deviceType, "06D", "06E")) {
                filter = true;
                Logger.printLog(true, TAG, " filter router device");
            } else {
                // Devices in product list A that pass the exclusions are shown as online when
                // reported "offline"; any other status is left as is.
                if (DeviceProductGroups.isInProductListA(deviceEntity)) {
                    // 将设备离线状态过滤为在线状态
                    if (TextUtils.equals("offline", deviceEntity.getStatus())) {
                        deviceEntity.setStatus("online");
                    }
                }
            }

            // A device that passes the type rules is kept only with a non-empty prodId that has a
            // device list table entry. An empty prodId drops the device with no log line.
            if (!filter && !TextUtils.isEmpty(prodId)) {

                if (DeviceListManager.getDeviceListTableByDeviceId(prodId) != null) {
                    filterShareDevices.add(deviceEntity);
                } else {
                    Logger.printLog(true, TAG, "getAllShareDevices not support device ", prodId);
                }

            }
        }
    }

    /**
     * Walks the stored members of this user and home and deletes, with flag 1, the device rows of
     * any member whose userId is missing from memberUserIds. It also remembers the owner row. The
     * role check comes before the empty-userId skip, so an owner row without a userId is still
     * remembered.
     */
    private void deleteOldMemberInfo(ArrayList<MemberInfoTable> oldMemberInfoTableList) {
        if (oldMemberInfoTableList == null) {
            Logger.printLog(true, TAG, " deleteOldMemberInfo oldMemberInfoTableList is null");
            return;
        }
        for (MemberInfoTable memberInfoTable : oldMemberInfoTableList) {
            MemberInfoEntity oldMemberInfoEntity = MemberInfoUtils.toMemberInfoEntity(memberInfoTable);
            if (oldMemberInfoEntity == null) {
                continue;
            }
            if (TextUtils.equals("owner", oldMemberInfoEntity.getRole())) {
                ownerMemberInfo = memberInfoTable;
            }

            String oldMemberUserId = oldMemberInfoEntity.getUserId();
            if (TextUtils.isEmpty(oldMemberUserId)) {
                continue;
            }

            // Example: stored members u1 and u2, reply lists only u1, so u2's device rows in this
            // home are deleted. The owner row gets no exception here: if its userId is not in the
            // reply, its device rows are deleted too.
            if (!memberUserIds.contains(oldMemberUserId)) {
                // 删除脏数据
                DataBaseApi.deleteDevice(oldMemberUserId, mHomeId, 1);
            }
        }
    }
}

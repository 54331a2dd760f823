/*
 * Completes a share-to-member request. On success it records the member returned by the server and
 * gathers the current user's stored devices named as DEVICE resources in the share. It writes
 * those devices, marked shared, into each target user's device list for the home, merging with
 * devices already stored there. The caller then gets "OK" and counter 5044 records success.
 * Failures with code -2 are retried through CloudManager while mRetryCount is above zero, and
 * other codes are reported at once.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resources;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareToMemberTask2 extends ResponseHelper implements ResultCallback16<Object> {
    private static final String TAG = ShareToMemberTask2.class.getSimpleName();

    private ResultCallback mCallback;

    /**
     * Retry budget, handed back unchanged to CloudManager.shareToMember; a retry happens only
     * while it is above zero.
     */
    private int mRetryCount;

    private String mHomeId;

    private int mAccountType;

    /**
     * Supplies the resources and target user ids; addSharedMember also appends to its member id
     * list.
     */
    private ShareInfoEntity shareInfo;

    public ShareToMemberTask2(ResultCallback callback, int retryCount, String homeId, int accountType, ShareInfoEntity shareInfo2) {
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.mHomeId = homeId;
        this.mAccountType = accountType;
        this.shareInfo = shareInfo2;
    }

    @Override
    public void onRequestSuccess(int responseCode, Object object) {
        if (checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.shareInfo)) {
            return;
        }
        // 200 and 201 are accepted; other codes report -1 to the caller and keep the real code in
        // counter 5044.
        if (responseCode != 201 && responseCode != 200) {
            this.mCallback.onResult(-1, "Error", "shareToMember");
            Logger.printError(true, TAG, responseCode, "msg=", Long.valueOf(5044L), "shareToMember failed.");
            ErrorCounter.recordResult(5044L, responseCode);
            return;
        }
        shareResources(object);
    }

    private void shareResources(Object object) {
        List<Resources> resources = this.shareInfo.getResources();
        String userId = DataBaseApi.getInternalStorage("last_id");
        // The 10 is only an initial capacity; the list grows with the shared devices.
        ArrayList<DeviceInfoTable> allSharedList = new ArrayList<>(10);
        // Runs first and may call MemberManager.getAllMember with the same callback before the
        // "OK" result below is delivered.
        addSharedMember(object);
        for (Resources resource : resources) {
            // Skips null entries and any resource whose type is not "DEVICE"; devices missing from
            // the current user's store are dropped as well.
            if (!(resource == null || !"DEVICE".equals(resource.getResourceType()))) {
                DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(userId, this.mHomeId, resource.getResourceId());
                if (deviceInfo != null) {
                    allSharedList.add(deviceInfo);
                }
            }
        }
        // fuzzyHalfData is called reflectively on a class resolved at runtime
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, allSharedList.toString());
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // InvocationTargetException wraps whatever the invoked method threw, so its cause is
            // rethrown; errors from resolving the class or looking up the method have no cause and
            // are rethrown as they are.
            throw rethrow(cause != null ? cause : e);
        }
        saveDevicesForUsers(allSharedList);
        this.mCallback.onResult(0, "OK", "shareToMember");
        ErrorCounter.recordResult(5044L, 0);
    }

    private void saveDevicesForUsers(ArrayList<DeviceInfoTable> allSharedList) {
        List<String> userIds = this.shareInfo.getUserIds();
        // A null list skips all writes, yet shareResources still reports success afterwards.
        if (userIds == null) {
            Logger.printError(true, TAG, "userId is null or userIdSize<=0 ");
            return;
        }
        // The same DeviceInfoTable objects are reused for every user and have their user id
        // overwritten, so each user's list must be written inside this loop before the next user
        // is handled.
        for (String userId : userIds) {
            if (!TextUtils.isEmpty(userId)) {
                ArrayList<DeviceInfoTable> repeatedItemList = new ArrayList<>(10);
                ArrayList<DeviceInfoTable> existDeviceList = DataBaseApi.getDeviceInfo(userId, this.mHomeId, 1);
                // With nothing stored for this user, the shared devices become the whole list.
                if (existDeviceList == null || existDeviceList.isEmpty()) {
                    for (DeviceInfoTable deviceInfo : allSharedList) {
                        if (deviceInfo != null) {
                            deviceInfo.setUserId(userId);
                            deviceInfo.setIsShared(1);
                            repeatedItemList.add(deviceInfo);
                        }
                    }
                    DataBaseApi.setDeviceInfo(userId, this.mHomeId, repeatedItemList, 1);
                } else {
                    mergeDevicesForUser(allSharedList, userId, repeatedItemList, existDeviceList);
                }
            }
        }
    }

    /**
     * The result lists the shared devices first, then the user's remaining stored ones; each
     * shared device replaces the first stored entry with the same device id. Example: stored [A,
     * B] and shared [B, C] give [B shared, C shared, A]. Replaced entries are removed from
     * existDeviceList in place.
     */
    private void mergeDevicesForUser(ArrayList<DeviceInfoTable> allSharedList, String userId, ArrayList<DeviceInfoTable> repeatedItemList, ArrayList<DeviceInfoTable> existDeviceList) {
        if (allSharedList != null && existDeviceList != null) {
            for (DeviceInfoTable deviceTable : allSharedList) {
                if (deviceTable != null) {
                    Iterator<DeviceInfoTable> existDeviceIterator = existDeviceList.iterator();
                    while (true) {
                        if (!existDeviceIterator.hasNext()) {
                            break;
                        }
                        DeviceInfoTable item = existDeviceIterator.next();
                        if (item != null && TextUtils.equals(deviceTable.getDeviceId(), item.getDeviceId())) {
                            existDeviceIterator.remove();
                            break;
                        }
                    }
                    deviceTable.setUserId(userId);
                    deviceTable.setIsShared(1);
                    repeatedItemList.add(deviceTable);
                }
            }
            repeatedItemList.addAll(existDeviceList);
            DataBaseApi.setDeviceInfo(userId, this.mHomeId, repeatedItemList, 1);
        }
    }

    private void addSharedMember(Object object) {
        // The response body must be a JSON string; for anything else, member recording is skipped
        // but the share still proceeds.
        if (!(object instanceof String)) {
            Logger.printError(true, TAG, "Type conversion exception");
            return;
        }
        MemberDeviceEntity memberDeviceEntity = JsonUtil2.parseObject((String) object, MemberDeviceEntity.class);
        if (memberDeviceEntity != null) {
            MemberInfoEntity resultMember = memberDeviceEntity.getMemberInfo();
            List<HiLinkDeviceEntity> dataList = memberDeviceEntity.getDevInfos();
            if (!(this.shareInfo == null || resultMember == null || dataList == null)) {
                Logger.printLog(true, TAG, " onRequestSuccess() from cloud device count = ", Integer.valueOf(dataList.size()));
                String memberId = resultMember.getMemberId();
                List<String> memberIds = this.shareInfo.getMemberIds();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, memberId);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                if (!TextUtils.isEmpty(memberId) && memberIds != null) {
                    // Appends to the share's own member id list, so the new member is included in
                    // the MemberManager.getAllMember call that follows.
                    memberIds.add(memberId);
                    MemberManager.getAllMember(this.mHomeId, this.shareInfo, this.mCallback);
                }
            }
        }
    }

    @Override
    public void onRequestFailure(int httpResponseCode, Object object) {
        if (checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.shareInfo)) {
            return;
        }
        // A zero code is treated as -2, which makes it eligible for a retry.
        if (httpResponseCode == 0) {
            httpResponseCode = -2;
        }
        if (object != null) {
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, object.toString());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        // Example: code 0 with mRetryCount 2 becomes -2 and is retried; code 500, or any code with
        // mRetryCount 0, goes straight to the callback.
        if (httpResponseCode != -2 || this.mRetryCount <= 0) {
            this.mCallback.onResult(httpResponseCode, "Error", "shareToMember");
            Logger.printError(true, TAG, httpResponseCode, "msg=", Long.valueOf(5044L), "shareToMember failed. ");
            ErrorCounter.recordResult(5044L, httpResponseCode);
            return;
        }
        Logger.printError(true, TAG, httpResponseCode, "msg=", Long.valueOf(5044L), "| request= failed , shareToMember failed. retry");
        // When mRetryCount is 1, the failure is also recorded in counter 5044 before the request
        // is sent again.
        if (this.mRetryCount == 1) {
            ErrorCounter.recordResult(5044L, httpResponseCode);
        }
        CloudManager.getInstance().shareToMember(this.mHomeId, this.shareInfo, this.mAccountType, this.mCallback, this.mRetryCount);
    }

    @Override
    public void onResult(int errorNumber, String errorMessage, Object object) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onResult statusCode : ", Integer.valueOf(errorNumber)}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"onResult statusCode : ", Integer.valueOf(errorNumber)});
        // A zero status goes straight to shareResources, without the 200/201 check in
        // onRequestSuccess.
        if (errorNumber == 0) {
            if (!checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.shareInfo)) {
                shareResources(object);
            }
        } else if (!checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.shareInfo)) {
            if (object != null) {
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, object.toString());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            // Same retry rule as onRequestFailure, but no 0-to-minus-2 mapping is needed because
            // errorNumber is non-zero here.
            if (errorNumber != -2 || this.mRetryCount <= 0) {
                this.mCallback.onResult(errorNumber, "Error", "shareToMember");
                Logger.printError(true, TAG, errorNumber, "msg=", Long.valueOf(5044L), "shareToMember failed. ");
                ErrorCounter.recordResult(5044L, errorNumber);
                return;
            }
            Logger.printError(true, TAG, errorNumber, "msg=", Long.valueOf(5044L), "| request= failed , shareToMember failed. retry");
            if (this.mRetryCount == 1) {
                ErrorCounter.recordResult(5044L, errorNumber);
            }
            CloudManager.getInstance().shareToMember(this.mHomeId, this.shareInfo, this.mAccountType, this.mCallback, this.mRetryCount);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw rethrow(...)"; the
        // generic cast is erased, so checked exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}

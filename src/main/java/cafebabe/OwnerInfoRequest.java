/*
 * Handles the response to an owner-info request. On a worker thread it parses a JSON array of
 * member JSON strings, sorts the members and fills in missing names. It then saves the members
 * through MineDataBaseApi and deletes device data for homes that no longer appear. The fields
 * memberInfoEntities and homeIdList collect members and home ids during this pass and feed both
 * the save and the stale-home check. A body that cannot be handled is counted and reported to the
 * callback on the main thread through OwnerInfoErrorNotifier; request failures go through
 * onRequestFailure.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OwnerInfoRequest extends ResponseHelper {
    private static final String TAG = OwnerInfoRequest.class.getSimpleName();
    private String mHomeId;
    private String mUserId;
    /**
     * Package-private so that OwnerInfoErrorNotifier can reach it from the main thread.
     */
    ResultCallback mCallback;
    private int mRetryCount;
    /**
     * Both lists are filled by handleMemberResponse, one entry per member with a non-empty home
     * id. homeIdList later decides which homes count as still present.
     */
    private List<MemberInfoEntity> memberInfoEntities = new ArrayList(10);
    private List<String> homeIdList = new ArrayList(10);

    public OwnerInfoRequest(String str, String str2, ResultCallback resultCallback20) {
        this.mHomeId = str;
        this.mUserId = str2;
        this.mCallback = resultCallback20;
        this.mRetryCount = 0;
    }

    /**
     * The body is handled off the calling thread through AppExecutor. Only a non-200 status, a
     * non-String body or handleMemberResponse returning false count as failure; in that case the
     * error is counted and the notifier is posted to the main thread.
     */
    @Override
    public void onRequestSuccess(final int i, Object obj) {
        final Object obj2 = obj;
        AppExecutor.getInstance();
        AppExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                if (!checkCallbackAndParams(TAG + "_onRequestSuccess", OwnerInfoRequest.this.mCallback, OwnerInfoRequest.this.mHomeId)) {
                    Logger.debug(true, OwnerInfoRequest.TAG, "Could--onRequestSuccess statusCode = ", Integer.valueOf(i));
                    if (i != 200 || !(obj2 instanceof String) || !OwnerInfoRequest.this.handleMemberResponse((String) obj2)) {
                        ErrorCounter.recordResult(5018, (long) i);
                        AppExecutor.executeInMainThread(new OwnerInfoErrorNotifier(OwnerInfoRequest.this));
                    }
                }
            }
        });
    }

    /**
     * Returns false only when the body does not parse as a JSON array of strings. An empty array
     * returns true with nothing stored or deleted. Reflective lookup failures and other throwables
     * are not swallowed but passed on unchanged through rethrow.
     */
    private boolean handleMemberResponse(String str) {
        try {
            List parseArray = JsonUtil2.parseArray(str, String.class);
            if (parseArray == null) {
                return false;
            }
            String str2 = TAG;
            Object[] objArr = new Object[]{"Could--owner member size = ", Integer.valueOf(parseArray.size())};
            Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str2, objArr);
            if (!parseArray.isEmpty()) {
                List<MemberDeviceEntity> arrayList;
                if (parseArray == null) {
                    arrayList = CommonUtils3.newEmptyArrayList();
                } else {
                    ArrayList arrayList2 = new ArrayList(10);
                    for (String str3 : (List<String>) parseArray) {
                        // Elements that do not parse into a MemberInfoEntity are skipped, so the
                        // list may be shorter than the array.
                        MemberInfoEntity memberInfoEntity = JsonUtil2.parseObject(str3, MemberInfoEntity.class);
                        if (memberInfoEntity != null) {
                            MemberDeviceEntity memberDeviceEntity = new MemberDeviceEntity();
                            memberDeviceEntity.setMemberInfo(memberInfoEntity);
                            arrayList2.add(memberDeviceEntity);
                            String str4 = TAG;
                            String userId = memberInfoEntity.getUserId();
                            // The ids are blurred for the log through fuzzyData, looked up reflectively
                            Object fuzzyUserId;
                            try {
                                Object[] invokeArgs = {userId};
                                // The call goes through reflection. If it fails, the wrapped cause
                                // is thrown when there is one, otherwise the throwable itself, and
                                // the outer catch passes it on unchanged.
                                fuzzyUserId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                        .invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String homeId = memberInfoEntity.getHomeId();
                            Object fuzzyHomeId;
                            try {
                                Object[] invokeArgs = {homeId};
                                fuzzyHomeId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                        .invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object[] logParts = new Object[]{" join  ", fuzzyUserId, "-", fuzzyHomeId};
                            Logger.debug(true, str4, logParts);
                        }
                    }
                    Logger.debug(true, TAG, " memberDeviceEntityList = ", Integer.valueOf(arrayList2.size()));
                    // Members are handled in the order sortMemberDevices gives, which is also the
                    // order in which they are added to memberInfoEntities and stored.
                    arrayList = MemberInfoUtils.sortMemberDevices(arrayList2);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MemberDeviceEntity memberDeviceEntity2 = (MemberDeviceEntity) it.next();
                    if (memberDeviceEntity2 != null) {
                        MemberInfoEntity memberInfo = memberDeviceEntity2.getMemberInfo();
                        if (memberInfo != null) {
                            String homeId = memberInfo.getHomeId();
                            // Members without a home id are skipped entirely: they are not named,
                            // not stored and not counted as a present home.
                            if (TextUtils.isEmpty(homeId)) {
                                Logger.printLog(true, TAG, "onRequestSuccess memeber curHomeId is null continue");
                            } else {
                                MemberInfoTable memberInfoTable;
                                String userId = memberInfo.getUserId();
                                Object fuzzyUserId;
                                try {
                                    Object[] invokeArgs = {userId};
                                    fuzzyUserId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                            .invoke(null, invokeArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Logger.debug(true, TAG, "update member info: ", fuzzyUserId);
                                // Recording the home id here, before the name checks, marks the
                                // home as still present for deleteStaleHomeDevices.
                                this.homeIdList.add(homeId);
                                if (memberInfo != null) {
                                    // Name and account name fill each other: if only one is set,
                                    // it is copied to the other. For example, an empty name with
                                    // account name Ann gives name Ann. If both are empty, both
                                    // take the home's stored name, and they stay empty when that
                                    // home has no name.
                                    if (TextUtils.isEmpty(memberInfo.getName())) {
                                        if (TextUtils.isEmpty(memberInfo.getAccountName())) {
                                            HomeInfoEntity parseHomeInfo = HomeUtils.parseHomeInfo(HomeDataBaseApi.getHomeInfo(this.mUserId, homeId));
                                            if (!(memberInfo == null || parseHomeInfo == null || TextUtils.isEmpty(parseHomeInfo.getName()))) {
                                                memberInfo.setName(parseHomeInfo.getName());
                                                memberInfo.setAccountName(parseHomeInfo.getName());
                                            }
                                        } else {
                                            memberInfo.setName(memberInfo.getAccountName());
                                        }
                                    } else if (TextUtils.isEmpty(memberInfo.getAccountName())) {
                                        memberInfo.setAccountName(memberInfo.getName());
                                    } else {
                                        Logger.printLog(true, TAG, "updateMemberInfo the else branch");
                                    }
                                }
                                memberInfoTable = null;
                                if (!(this.memberInfoEntities == null || memberInfo == null)) {
                                    this.memberInfoEntities.add(memberInfo);
                                    // A row is written at once only for the member matching this
                                    // request's own user id and home id. Every member still goes
                                    // into memberInfoEntities.
                                    memberInfoTable = (TextUtils.equals(this.mUserId, memberInfo.getUserId()) && TextUtils.equals(this.mHomeId, memberInfo.getHomeId())) ? MemberInfoUtils.toMemberInfoTable(this.mUserId, this.mHomeId, memberInfo) : null;
                                }
                                if (memberInfoTable != null) {
                                    MineDataBaseApi.setMemberInfo(memberInfoTable);
                                }
                            }
                        }
                    }
                }
                // The old rows must be read before the new list overwrites them, because the stale
                // check compares their home ids with the new ones.
                ArrayList memberInfo2 = MineDataBaseApi.getMemberInfo(this.mUserId, this.mHomeId, 1);
                List memberInfoTables = MemberInfoUtils.toMemberInfoTables(this.mUserId, this.mHomeId, this.memberInfoEntities);
                MineDataBaseApi.setMemberInfo(this.mUserId, this.mHomeId, memberInfoTables, 1);
                // Example: stored rows for homes A and B and a response naming only A delete the
                // device data of B for this user.
                deleteStaleHomeDevices(this.homeIdList, memberInfo2);
            }
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rows that convert to null or have an empty home id are left alone. A home that appears in
     * several old rows is deleted once per row.
     */
    private void deleteStaleHomeDevices(List<String> list, ArrayList<MemberInfoTable> arrayList) {
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                MemberInfoEntity memberInfoEntity = MemberInfoUtils.toMemberInfoEntity((MemberInfoTable) it.next());
                if (memberInfoEntity != null) {
                    String homeId = memberInfoEntity.getHomeId();
                    if (!TextUtils.isEmpty(homeId) && !list.contains(homeId)) {
                        DataBaseApi.deleteDevice(this.mUserId, homeId);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        // Status 0 is treated as -2. The callback receives the status unless it is -2 and retries
        // remain; in that case only the error count is recorded. Because mRetryCount stays at the
        // 0 set by the constructor, every failure that passes checkCallbackAndParams reaches the
        // callback.
        if (!checkCallbackAndParams(TAG + "_onRequestFailure", this.mCallback, this.mHomeId)) {
            Logger.debug(true, TAG, "onRequestFailure statusCode = ", Integer.valueOf(i));
            if (i == 0) {
                i = -2;
            }
            if (i != -2 || this.mRetryCount <= 0) {
                this.mCallback.onResult(i, "Error", "OwnerInfo");
                ErrorCounter.recordResult(5018, (long) i);
                return;
            }
            ErrorCounter.recordResult(5018, (long) i);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable leaves as it is, checked or not. The
        // RuntimeException return type lets callers write throw rethrow(e) so that the compiler
        // sees the path end.
        throw (T) thrown;
    }
}

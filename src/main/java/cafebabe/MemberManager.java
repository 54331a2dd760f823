/*
 * Static entry points for home members and device sharing: reading members, adding, renaming and
 * deleting them, accepting an owner's invite, and sharing or unsharing devices. Each method ends
 * at once on a null callback, answers invalid arguments with -1, and goes on only when
 * CloudManager reports network type 0 or 1, answering -3 otherwise. All methods but memberUnshare
 * go through the AiLifeProxy from AppContextHolder and its aiLifeService, sending entities as
 * fastjson strings and wrapping a task callback in an adapter, while memberUnshare posts over
 * HTTP. Retry counts are handed to the task callbacks, or in acceptOwnerInvite used by its lambda.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;

/**
 * 用户管理对象
 *
 */
public class MemberManager
{
    private static final String TAG = MemberManager.class.getSimpleName();

    /**
     * No instances; every member of the class is static.
     */
    private MemberManager()
    {
    }

    /**
     * 获取家庭成员信息及共享设备信息
     *
     * @param mHomeId    获取成员信息的家庭ID
     * @param model      分享设备列表
     * @param myCallback 获取成员信息回调函数
     */
    public static void getAllMember(String mHomeId, ShareInfoEntity model, ResultCallback myCallback) {
        if (myCallback == null) {
            Logger.printError(true, TAG, "getAllMember callback is null");
            return;
        }
        // The stored last account id is read before the cloud call and handed to AllMemberCallback
        // together with the home ID and the share model.
        String uid = DataBaseApi.getInternalStorage("last_id");
        // 来源非 0，不从本地数据库读取
        if (queryMemberLocal(1, mHomeId, myCallback)) {
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "getAllMember from cloud", netType);
        // Only network types 0 and 1 reach the cloud; any other value falls through to the -3
        // result at the end.
        if (netType == 0 || netType == 1) {
            // 反射调用 fuzzyHalfData，结果未使用
            try {
                Object[] args = {mHomeId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the target's exception from the reflective invoke and rethrows it
                // unchecked; failures without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            AllMemberCallback allMemberCallback = new AllMemberCallback(myCallback, mHomeId, uid, model);
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            // The proxy may be absent; the caller then gets -1 with "AiLifeProxyError" at once
            // instead of an asynchronous answer.
            if (aiLifeProxy != null) {
                aiLifeProxy.getAllMembers(mHomeId, allMemberCallback);
            } else {
                myCallback.onResult(-1, "AiLifeProxyError", "getAllMember");
            }
            return;
        }
        myCallback.onResult(-3, "Error", "getAllMember");
    }

    /**
     * 添加家庭成员，分享设备
     *
     * @param family1    添加成员的家庭组ID
     * @param memberInfo 成员账号信息
     * @param callback   添加后的回调
     * @param retryCount 重试次数
     */
    public static void addMember(String family1, MemberInfoEntity memberInfo, ResultCallback callback,
        int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "addMember callback is null");
            return;
        }
        // A null or empty family ID or a null member is rejected before the network check, so it
        // gets -1 even when the network type would give -3.
        if (TextUtils.isEmpty(family1) || memberInfo == null) {
            callback.onResult(-1, "Error", "addMember");
            return;
        }

        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "addMember from cloud", netType);
        if (netType == 0 || netType == 1) {
            // The account id is read only on the cloud path and stored in AddMemberTask2 along
            // with the retry count, family ID and member.
            String uid = DataBaseApi.getInternalStorage("last_id");
            AddMemberTask2 addMemberCallback = new AddMemberTask2(callback, retryCount, family1, uid, memberInfo);
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            if (aiLifeProxy != null) {
                if (!TextUtils.isEmpty(family1) && memberInfo != null) {
                    AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                    // When the proxy exists but its service is not bound, the failure goes to the
                    // task callback rather than straight to the caller, so AddMemberTask2 handles
                    // it like a remote failure.
                    if (aiLifeService == null) {
                        Object[] logParts = {"addMember, aiLifeService is null"};
                        if (GlobalHolder.sLogger != null) {
                            GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logParts);
                        }
                        addMemberCallback.onResult(-1, "aiLifeService is null", null);
                        return;
                    }
                    // The member entity travels to the service as a fastjson string, and
                    // MemberInfoCallback2 carries the service's answer back to addMemberCallback.
                    String memberJson = JSON.toJSONString(memberInfo);
                    try {
                        aiLifeService.addMember(family1, memberJson,
                            new MemberInfoCallback2(aiLifeProxy, addMemberCallback));
                    } catch (RemoteException e) {
                        // A RemoteException from the binder call becomes a -1 result on the task
                        // callback, so it never reaches the caller as an exception.
                        addMemberCallback.onResult(-1, "add member exception", null);
                    }
                    return;
                }
                addMemberCallback.onResult(-1, "params is null, pls check", null);
            } else {
                // Without a proxy the caller's own callback is used directly, bypassing
                // AddMemberTask2.
                callback.onResult(-1, "AiLifeProxyError", "addMember");
            }
        } else {
            callback.onResult(-3, "Error", "addMember");
        }
    }

    /**
     * 从云端获取家庭成员信息及共享设备信息
     *
     * @param sourceFrom 数据来源，为 0 时优先读取本地数据库
     * @param myCallback 获取对应家庭云端家庭成员信息回调函数
     * @param homeId     homeid
     * @param retryCount 重试次数
     */
    public static void getAllMemberFromCloud(int sourceFrom, String homeId, ResultCallback myCallback,
        int retryCount) {
        if (myCallback == null) {
            Logger.printError(true, TAG, "getAllMemberFromCloud callback is null");
            return;
        }
        // With sourceFrom 0, a non-null database list is answered as code 0 with converted
        // entities and the cloud is skipped; a null list, or any other source, goes on to the
        // cloud.
        if (queryMemberLocal(sourceFrom,homeId,myCallback))
        {
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "getAllMemberFromCloud from cloud", netType);
        if (netType == 0 || netType == 1) {
            // 反射调用 fuzzyData，结果未使用
            try {
                Object[] args = {homeId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // RoomMemberQueryCallback keeps the caller's callback, the retry count and the home ID
            // for handling the cloud answer.
            RoomMemberQueryCallback roomMemberCallback = new RoomMemberQueryCallback(myCallback, retryCount, homeId);
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.getAllMembers(homeId, roomMemberCallback);
            } else {
                myCallback.onResult(-1, "AiLifeProxyError", "getAllMember");
            }
        } else {
            myCallback.onResult(-3, "Error", "getAllMember");
        }
    }

    /**
     * 校验家庭ID，并在来源为 0 时从本地数据库读取家庭成员
     *
     * @param sourceFrom 数据来源
     * @param homeId 家庭ID
     * @param myCallback callback
     * @return 已回调结果时返回 true
     */
    private static boolean queryMemberLocal(int sourceFrom, String homeId,
        ResultCallback myCallback)
    {
        // An empty or null homeId is reported as -1 and counts as handled, so every caller stops
        // there.
        if (TextUtils.isEmpty(homeId))
        {
            myCallback.onResult(-1, "Error", "getAllMember");
            return true;
        }
        // Database rows are looked up by the stored account id together with the home ID.
        String mUid = DataBaseApi.getInternalStorage("last_id");
        if (sourceFrom == 0)
        {
            ArrayList<MemberInfoTable> mDBMemberInfoList = MineDataBaseApi.getMemberInfo(mUid, homeId);
            // An empty but non-null list still counts as a hit and is returned as OK; only null
            // falls back to the cloud.
            if (mDBMemberInfoList != null)
            {
                Logger.printLog(true, TAG, "getAllMember from database");
                myCallback.onResult(
                    0, "OK", MemberInfoUtils.toMemberInfoEntities(mDBMemberInfoList));
                return true;
            }
        }
        // false means the callback has not been called yet and the caller must continue.
        return false;
    }

    /**
     * 更新家庭成员名称
     *
     * @param homeId        家庭组id
     * @param memberId      成员账号id
     * @param memberInfo    成员信息
     * @param callback      更新后回调
     * @param retryCount    重试次数
     */
    public static void updateMember(String homeId, String memberId, MemberInfoEntity memberInfo, ResultCallback callback,
        int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "updateMember callback is null");
            return;
        }
        // All three of homeId, memberId and memberInfo are required; e.g. an empty memberId yields
        // -1 with "updateMember" before any network check.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId) || memberInfo == null) {
            callback.onResult(-1, "Error", "updateMember");
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "updateMember from cloud", netType);
        if (netType == 0 || netType == 1) {
            // UpdateMemberCallback receives every argument, so the answer can be handled with the
            // full request at hand.
            UpdateMemberCallback updateMemberCallback = new UpdateMemberCallback(callback, retryCount, homeId, memberId, memberInfo);
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            if (aiLifeProxy != null) {
                if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(memberId) && memberInfo != null) {
                    AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                    if (aiLifeService == null) {
                        Object[] logParts = {"updateMember, aiLifeService is null"};
                        if (GlobalHolder.sLogger != null) {
                            GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logParts);
                        }
                        // A missing service is reported through the task callback with -1, the
                        // same path a remote failure takes.
                        updateMemberCallback.onResult(-1, "aiLifeService is null", null);
                        return;
                    }
                    // The member JSON is sent with both IDs, and the service answer goes through
                    // MemberInfoCallback2 to updateMemberCallback.
                    String memberJson = JSON.toJSONString(memberInfo);
                    try {
                        aiLifeService.updateMember(homeId, memberId, memberJson,
                            new MemberInfoCallback2(aiLifeProxy, updateMemberCallback));
                    } catch (RemoteException e) {
                        // A RemoteException becomes a -1 result on the task callback instead of
                        // propagating.
                        updateMemberCallback.onResult(-1, "update member exception", null);
                    }
                    return;
                }
                updateMemberCallback.onResult(-1, "params is null, pls check", null);
            } else {
                callback.onResult(-1, "AiLifeProxyError", "updateMember");
            }
        } else {
            callback.onResult(-3, "Error", "updateMember");
        }
    }

    /**
     * 删除家庭成员
     *
     * @param homeId        家庭组id
     * @param memberId      成员账号id
     * @param callback      删除后回调
     * @param retryCount    重试次数
     */
    public static void deleteMember(String homeId, String memberId, ResultCallback callback,
        int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteMember callback is null");
            return;
        }
        // Both IDs must be non-empty; there is no entity to check for deletion.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            callback.onResult(-1, "Error", "deleteMember");
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "deleteMember from cloud", netType);
        if (netType == 0 || netType == 1) {
            DeleteMemberTask2 deleteMember = new DeleteMemberTask2(callback, retryCount, homeId, memberId);
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            if (aiLifeProxy != null) {
                if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(memberId)) {
                    AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                    if (aiLifeService == null) {
                        Object[] logParts = {"deleteMember, aiLifeService is null"};
                        if (GlobalHolder.sLogger != null) {
                            GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logParts);
                        }
                        deleteMember.onResult(-1, "aiLifeService is null", null);
                        return;
                    }
                    try {
                        // The delete call uses the StringResultCallback4 adapter, as the invite,
                        // share and unshare calls do, while add and update use
                        // MemberInfoCallback2.
                        aiLifeService.deleteMember(homeId, memberId,
                            new StringResultCallback4(aiLifeProxy, deleteMember));
                    } catch (RemoteException e) {
                        deleteMember.onResult(-1, "delete member exception", null);
                    }
                    return;
                }
                deleteMember.onResult(-1, "params is null, pls check", null);
            } else {
                // Without a proxy the caller's callback answers directly, bypassing
                // DeleteMemberTask2.
                callback.onResult(-1, "AiLifeProxyError", "deleteMember");
            }
        } else {
            callback.onResult(-3, "Error", "deleteMember");
        }
    }

    /**
     * 邀请listener
     *
     * @param ownerId       家庭组id
     * @param shareInfo     家庭邀请所带设备信息
     * @param callback      接受邀请后回调
     * @param retryCount    重试次数
     */
    public static void acceptOwnerInvite(final String ownerId, DeviceShareInfo shareInfo,
        final ResultCallback callback, final int retryCount) {
        // A null callback ends the call silently, without the error log line the other methods
        // write.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(ownerId)) {
            callback.onResult(-1, "Error", "acceptOwnerInvite");
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "acceptOwnerInvite from cloud", netType);
        // Network types other than 0 and 1 are rejected before the proxy is looked up.
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "acceptOwnerInvite");
            return;
        }
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null) {
            callback.onResult(-1, "AiLifeProxyError", "acceptOwnerInvite");
            return;
        }
        // The lambda is the single outcome handler: success, a missing service, a remote exception
        // and the parameter failure all arrive here.
        ResultCallback<Object> addToFamilyCallback = (errCode, msg, data) -> {
            Logger.writeLog(TAG, Logger.joinLogParts(
                new Object[] {"addToFamilyGroup errCode is ", errCode, ", msg is ", msg}, "|"));
            Logger.writeLogFile(TAG, "addToFamilyGroup errCode is ", errCode, ", msg is ", msg);
            // On success the caller is told OK first, then the home list and the owner's devices
            // are refreshed; those refresh results are only logged and never reach the caller.
            if (errCode == 0) {
                callback.onResult(0, "OK", "acceptOwnerInvite");
                // 加入家庭成功后，刷新家庭组到本地
                CloudManager.getInstance().getAllHome((errorCodeForHome, msgForHome, object) -> {
                    Logger.writeLog(TAG, Logger.joinLogParts(
                        new Object[] {"getAllHome errorCode = ", errorCodeForHome}, "|"));
                    Logger.writeLogFile(TAG, "getAllHome errorCode = ", errorCodeForHome);
                }, retryCount);
                CloudManager.getInstance().getHomeHilinkDevices(true, ownerId, (errorCode, msgRefresh, object) -> {
                    Logger.writeLog(TAG, Logger
                        .joinLogParts(new Object[] {"refresh devices errorCode = ", errorCode}, "|"));
                    Logger.writeLogFile(TAG, "refresh devices errorCode = ", errorCode);
                    // When the device refresh answers, whatever its error code, a
                    // DataBaseApi_Device_Change event is posted.
                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                }, retryCount, true);
            } else {
                // Failure codes are mapped by ResponseHelper.getErrorCode; a mapped -2 with
                // retryCount above 0 restarts the whole invite through CloudManager with the same
                // count, e.g. retryCount 1 gives another attempt, while retryCount 0 reports -2 to
                // the caller.
                int errorCode2 = ResponseHelper.getErrorCode(errCode);
                if (errorCode2 == -2 && retryCount > 0) {
                    CloudManager.getInstance().acceptOwnerInvite(ownerId, shareInfo, callback, retryCount);
                } else {
                    callback.onResult(errorCode2, "Error", "acceptOwnerInvite");
                }
            }
        };
        // shareInfo is checked only here, so a null shareInfo passes the earlier checks and ends
        // with the "params is null" result through the lambda, going through getErrorCode and the
        // retry rule like any other failure.
        if (!TextUtils.isEmpty(ownerId) && shareInfo != null) {
            AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
            if (aiLifeService == null) {
                Object[] logParts = {"addToFamilyGroup, aiLifeService is null"};
                if (GlobalHolder.sLogger != null) {
                    GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logParts);
                }
                addToFamilyCallback.onResult(-1, "aiLifeService is null", null);
                return;
            }
            // The share info goes to the service as a fastjson string beside the owner ID.
            String shareInfoJson = JSON.toJSONString(shareInfo);
            try {
                aiLifeService.addToFamilyGroup(ownerId, shareInfoJson,
                    new StringResultCallback4(aiLifeProxy, addToFamilyCallback));
            } catch (RemoteException e) {
                addToFamilyCallback.onResult(-1, "add to family group exception", null);
            }
            return;
        }
        addToFamilyCallback.onResult(-1, "params is null, pls check", null);
    }

    /**
     * 分享listener
     *
     * @param familyGroupId 家庭组id
     * @param model         分享信息
     * @param memberId      账号id
     * @param callback      添加后回调
     * @param retryCount    重试次数
     */
    public static void shareToMember(String familyGroupId, ShareInfoEntity model, int memberId,
        ResultCallback callback, int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "shareToMember callback is null");
            return;
        }
        // familyGroupId and model are checked before the network type; a failure is logged and
        // answered with -1.
        if (TextUtils.isEmpty(familyGroupId) || model == null) {
            Logger.printLog(true, TAG, "shareToMember homeId is empty or model is null");
            callback.onResult(-1, "Error", "shareToMember");
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "shareToMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "shareToMember");
            return;
        }
        // ShareToMemberTask2 keeps the retry count, group ID, member ID and model for handling the
        // answer.
        ResultCallback<Object> familyShareCallback = new ShareToMemberTask2(
            callback, retryCount, familyGroupId, memberId, model);
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null) {
            // Without a proxy the caller gets -1 with "Error", not the "AiLifeProxyError" message
            // the member methods use.
            callback.onResult(-1, "Error", "shareToMember");
            return;
        }
        // The model is serialized and parsed back into a new ShareInfoEntity, so the service
        // receives the JSON of the parsed copy; if parsing yields null, the call ends with the
        // "params is null" result on the task callback.
        ShareInfoEntity shareInfoEntity = JsonUtil3.parseObject(JSON.toJSONString(model), ShareInfoEntity.class);
        if (!TextUtils.isEmpty(familyGroupId) && shareInfoEntity != null) {
            AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
            if (aiLifeService == null) {
                Object[] logParts = {"shareToMember, aiLifeService is null"};
                if (GlobalHolder.sLogger != null) {
                    GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logParts);
                }
                familyShareCallback.onResult(-1, "aiLifeService is null", null);
                return;
            }
            String shareInfoJson = JSON.toJSONString(shareInfoEntity);
            try {
                // memberId travels as an int beside the share JSON, and the answer returns through
                // StringResultCallback4 to the task callback.
                aiLifeService.shareToMember(familyGroupId, shareInfoJson, memberId,
                    new StringResultCallback4(aiLifeProxy, familyShareCallback));
            } catch (RemoteException e) {
                familyShareCallback.onResult(-1, "share to member exception", null);
            }
            return;
        }
        familyShareCallback.onResult(-1, "params is null, pls check", null);
    }

    /**
     * 取消分享到他人listener
     *
     * @param familyGroupId 家庭组id
     * @param unShareInfo   取消分享设备对象
     * @param callback      接受取消分享后回调
     * @param retryCount    重试次数
     */
    public static void unshareToMember(String familyGroupId, UnShareInfoEntity unShareInfo,
        ResultCallback callback, int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "unshareToMember callback is null");
            return;
        }
        // familyGroupId and unShareInfo are checked before the network type, so invalid input gets
        // -1 even offline.
        if (TextUtils.isEmpty(familyGroupId) || unShareInfo == null) {
            callback.onResult(-1, "Error", "unshareToMember");
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "unshareToMember from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "unshareToMember");
            return;
        }
        ResultCallback<Object> shareCancelCallback = new UnshareToMemberCallback(
            callback, retryCount, familyGroupId, unShareInfo);
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null) {
            // A missing proxy is written to both the log and the log file before -1 is returned to
            // the caller.
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"unshareToMember aiLifeProxy is null"}, "|"));
            Logger.writeLogFile(TAG, "unshareToMember aiLifeProxy is null");
            callback.onResult(-1, "Error", "unshareToMember");
            return;
        }
        // Same JSON round trip as in shareToMember: a null parse result leads to the "params is
        // null" result on the task callback.
        UnShareInfoEntity unShareInfoEntity = JsonUtil3.parseObject(JSON.toJSONString(unShareInfo),
            UnShareInfoEntity.class);
        if (!TextUtils.isEmpty(familyGroupId) && unShareInfoEntity != null) {
            AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
            if (aiLifeService == null) {
                Object[] logParts = {"cancelShareFromMember, aiLifeService is null"};
                if (GlobalHolder.sLogger != null) {
                    GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logParts);
                }
                shareCancelCallback.onResult(-1, "aiLifeService is null", null);
                return;
            }
            String unShareInfoJson = JSON.toJSONString(unShareInfoEntity);
            try {
                // Unsharing uses the service's cancelShareFromMember call, with failures reported
                // to UnshareToMemberCallback.
                aiLifeService.cancelShareFromMember(familyGroupId, unShareInfoJson,
                    new StringResultCallback4(aiLifeProxy, shareCancelCallback));
            } catch (RemoteException e) {
                shareCancelCallback.onResult(-1, "cancel share from member exception", null);
            }
            return;
        }
        shareCancelCallback.onResult(-1, "params is null, pls check", null);
    }

    /**
     * 多人共享时，成员可以取消共享listener
     *
     * @param familyGroupId 家庭组id
     * @param shareInfo     成员取消共享信息
     * @param callback      成员取消共享后回调
     * @param retryCount    重试次数
     */
    public static void memberUnshare(String familyGroupId, MemberUnshareInfoListEntity shareInfo,
        ResultCallback callback, int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "memberUnshare callback is null");
            return;
        }
        if (TextUtils.isEmpty(familyGroupId) || shareInfo == null) {
            callback.onResult(-1, "Error", "memberUnshare");
            return;
        }
        int netType = CloudManager.getInstance().getCommNetType();
        Logger.printLog(true, TAG, "memberUnshare from cloud", netType);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "memberUnshare");
            return;
        }

        // This request goes over HTTP through CloudHttpClient, not through the remote service.
        RequestCallback memberUnshare = new MemberUnshareCallback(callback, retryCount, familyGroupId, shareInfo);
        CloudConfig.getInstance();
        // checkRequest gets the callback and familyGroupId; a false result ends the call without
        // posting.
        if (!CloudConfig.checkRequest(memberUnshare, true, familyGroupId)) {
            return;
        }
        if (shareInfo == null) {
            Logger.printLog(true, CloudConfig.TAG, "refuseToAccept model == null return");
            memberUnshare.onRequestFailure(-1, "");
        } else {
            // The URL has the form {cloudUrl}/home-manager/v1/homes/{familyGroupId}/memberUnshare;
            // e.g. group g1 gives .../homes/g1/memberUnshare.
            String shareReply = IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/" +
                familyGroupId + "/memberUnshare";
            // Only the inner member-unshare list is posted, converted by fastjson to a JSON array,
            // and the reply goes to MemberUnshareCallback.
            CloudHttpClient.postRequest(shareReply, JSONArray.toJSON(shareInfo.getMemberUnshareInfoList()), memberUnshare);
        }
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow used for the reflective calls above: the erased cast lets
        // checked exceptions leave without a throws clause.
        throw (T) thrown;
    }
}

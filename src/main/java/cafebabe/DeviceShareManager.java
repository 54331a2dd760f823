/*
 * Starts device-sharing operations: each static method packs its arguments into a new task object
 * and runs it on the pool from ThreadPoolUtil. Its outcome reaches the caller only through the
 * given ResultCallback. None of the methods return a result or touch shared state. The singleton
 * from getInstance holds no fields, because every operation is static.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberDeviceEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberUnshareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeReturn;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;

import java.util.List;

public final class DeviceShareManager {
    /**
     * Private, so the eagerly built sDeviceShareManager is the only instance.
     */
    private DeviceShareManager() {
    }

    public static DeviceShareManager getInstance() {
        // The static field is assigned during class initialization, which runs before this method
        // can execute, so the result is never null.
        return sDeviceShareManager;
    }

    /**
     * 分享请求，把自己设备分享给亲友
     *
     * @param deviceId       设备Id
     * @param shareInfoEntity 分享信息
     * @param activityChange  activityChange
     * @param callback       回调
     */
    public static void shareDevice(String deviceId, ShareInfoEntity shareInfoEntity,
        int activityChange, ResultCallback<Object> callback) {
        ShareToMemberTask shareToMemberTask = new ShareToMemberTask(deviceId, shareInfoEntity,
            activityChange, callback);
        // Each call builds a fresh task; the empty Void array means it gets no execute-time
        // parameters, and everything it needs comes through its constructor.
        shareToMemberTask.executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * 取消分享
     *
     * @param deviceId       设备Id
     * @param unshareInfo 分享信息
     * @param callback       回调
     */
    public static void unshareDevice(String deviceId, UnShareInfoEntity unshareInfo, ResultCallback<Object> callback) {
        CancelShareTask cancelShareTask = new CancelShareTask(deviceId, unshareInfo, callback);
        cancelShareTask.executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * 创建分享码
     *
     * @param deviceId      设备Id
     * @param obj           obj
     * @param callback      回调
     */
    public static void createShareCode(String deviceId, Object obj, ResultCallback<ShareCodeReturn> callback) {
        ShareCodeTask shareCodeTask = new ShareCodeTask(deviceId, obj, callback);
        // The share code arrives as a ShareCodeReturn through the callback rather than being
        // returned here.
        shareCodeTask.executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * @param deviceId      设备Id
     * @param obj           obj
     * @param callback      回调
     */
    public static void deleteShare(String deviceId, Object obj, ResultCallback<Object> callback) {
        // deleteShare runs an AddToFamilyGroupTask with the device ID and the untyped obj, and
        // that task reports through the callback.
        AddToFamilyGroupTask addToFamilyGroupTask = new AddToFamilyGroupTask(deviceId, obj, callback);
        addToFamilyGroupTask.executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * 取消分享成员
     *
     * @param deviceId              设备Id
     * @param memberUnshareInfoList 成员取消分享信息
     * @param callback              回调
     */
    public static void unshareMembers(String deviceId, List<MemberUnshareInfoEntity> memberUnshareInfoList,
        ResultCallback<Object> callback) {
        // The whole list is handed to one task instance rather than one task per member.
        UnshareMemberTask unshareMemberTask = new UnshareMemberTask(deviceId, memberUnshareInfoList, callback);
        unshareMemberTask.executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * 获取成员列表
     *
     * @param deviceId      设备Id
     * @param callback      回调
     */
    public static void queryMembers(String deviceId, ResultCallback<List<MemberDeviceEntity>> callback) {
        // Members come back as a List<MemberDeviceEntity> through the callback; nothing is
        // returned here.
        GetMemberInfoTask getMemberInfoTask = new GetMemberInfoTask(deviceId, callback);
        getMemberInfoTask.executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * Declared last but still initialized when the class loads, before any static method runs.
     */
    private static DeviceShareManager sDeviceShareManager = new DeviceShareManager();
}

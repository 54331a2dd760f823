/*
 * Handles the cloud's answer to a device delete request and, on success, removes the device from
 * local storage before telling the caller. The answer arrives through onResult. Code 0 deletes the
 * owner's device row, then the shared copies under each member of the home, then clears the
 * device's voip flag, and only after that reports success. Any other code is forwarded with a
 * message looked up for that code. Both paths call reportError with one code and the received
 * errCode.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.List;

/**
 * 删除云端的设备回调类
 *
 */
public class DeviceDeleteHandler extends DeviceNameFiller implements ResultCallback16<Object> {
    private static final String TAG = DeviceDeleteHandler.class.getSimpleName();

    private String mHomeId;

    private String mUserId;

    private String mDeviceId;

    private ResultCallback mCallback;

    /**
     * 构造方法
     */
    public DeviceDeleteHandler(String homeId, String userId, String deviceId, ResultCallback callback) {
        mHomeId = homeId;
        mUserId = userId;
        mDeviceId = deviceId;
        mCallback = callback;
    }

    /**
     *
     * @param errCode 请求结果
     * @param msg 错误信息
     * @param data 请求结果数据
     */
    @Override
    public void onResult(int errCode, String msg, @Nullable Object data) {
        // The code and message go both to the written log, joined with "|", and to the info log.
        Object[] logArgs = {"errCode is ", errCode, ", msg is ", msg};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (errCode == 0) {
            String tag = TAG + "_onRequestSuccess";
            // The callback and all three ids are given to the check, so nothing is deleted when it
            // returns true.
            if (ResponseHelper.checkCallbackAndParams(tag, mCallback, mHomeId, mUserId, mDeviceId)) {
                return;
            }
            // 删除本地数据库中的设备信息
            DeviceInfoTable tableArg = new DeviceInfoTable();
            tableArg.setUserId(mUserId);
            tableArg.setHomeId(mHomeId);
            tableArg.setDeviceId(mDeviceId);
            HomeDataBaseApi.deleteDeviceInfo(tableArg);
            // Local rows are removed before the callback runs, so the caller sees a store without
            // the device once success arrives.
            deleteSharedDeviceDb(mUserId, mHomeId, mDeviceId);
            // The flag key is "voip_" plus the device id. It is written only when it is currently
            // true, so a missing or false key is left as is.
            String voipKey = "voip_" + mDeviceId;
            if (SharedPrefsHelper.getBoolean(BaseUtil2.getAppContext(), voipKey, false)) {
                SharedPrefsHelper.putBoolean(BaseUtil2.getAppContext(), voipKey, false);
            }
            // The data passed on is the message string received, not a device object.
            mCallback.onResult(0, "OK", msg);
            reportError(tag, 5017L, errCode);
        } else {
            String tag = TAG + "_onRequestFailure";
            if (ResponseHelper.checkCallbackAndParams(tag, mCallback, mHomeId, mUserId, mDeviceId)) {
                return;
            }
            // The message comes from DeviceListUtils.getErrorMessage for the same code, and the
            // data names the operation.
            mCallback.onResult(errCode, DeviceListUtils.getErrorMessage(errCode), "deleteDevice");
            reportError(tag, 5017L, errCode);
        }
    }

    /**
     * 删除本地数据库的分享设备
     *
     * @param userId 用户userId
     * @param homeId 用户家庭homeId
     * @param deviceId 设备deviceId
     */
    private static void deleteSharedDeviceDb(String userId, String homeId, String deviceId) {
        // The home's member rows are read from the mine database and converted. A null or empty
        // result ends the method without deleting anything.
        List<MemberInfoEntity> memberInfoEntities =
            MemberInfoUtils.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(userId, homeId));
        if (memberInfoEntities == null || memberInfoEntities.isEmpty()) {
            Logger.printLog(true, TAG, " deleteSharedDeviceDbAndPublish() memberInfoEntities is empty");
            return;
        }

        for (MemberInfoEntity info : memberInfoEntities) {
            if (info == null) {
                continue;
            }

            // Each member's user id is used as the owner in a delete key that also carries the
            // device and home ids and isShared set to 1, which targets that member's shared copy.
            // Null entries are skipped.
            String ownerUserId = info.getUserId();
            DeviceInfoTable deviceArg = new DeviceInfoTable();
            deviceArg.setUserId(ownerUserId);
            deviceArg.setHomeId(homeId);
            deviceArg.setDeviceId(deviceId);
            deviceArg.setIsShared(1);
            HomeDataBaseApi.deleteDeviceInfo(deviceArg);
        }
    }
}

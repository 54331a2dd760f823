/*
 * Applies a confirmed device rename to the local device store. On a zero error code it loads the
 * stored device row, parses its JSON, sets the new name, writes the converted row back and then
 * tells the caller "OK". Any other code is passed to the callback unchanged with "Error". Both
 * paths report to counter 5015 through reportError from DeviceNameFiller.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;

public class ModifyDeviceNameTask2 extends DeviceNameFiller implements ResultCallback16<Object> {
    private static final String TAG = ModifyDeviceNameTask2.class.getSimpleName();

    /**
     * Static, so the read-modify-write of a device row is serialized across all instances of this
     * class; PostDeviceExtendTask has its own lock, so the two are not serialized against each
     * other.
     */
    private static final Object LOCK = new Object();

    private String mHomeId;

    private ResultCallback mCallback;

    private String mUserId;

    private String mDeviceId;

    private ModifyDeviceNameEntity nameEntity;

    public ModifyDeviceNameTask2(String homeId, ResultCallback callback, String userId, String deviceId, ModifyDeviceNameEntity entity) {
        this.mHomeId = homeId;
        this.mCallback = callback;
        this.mUserId = userId;
        this.mDeviceId = deviceId;
        this.nameEntity = entity;
    }

    @Override
    public void onResult(int errCode, String msg, Object result) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"errCode is ", Integer.valueOf(errCode), ", msg is ", msg}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"errCode is ", Integer.valueOf(errCode), ", msg is ", msg});
        if (errCode == 0) {
            String logTag = "" + TAG + "_onRequestSuccess";
            if (checkCallbackAndParams(logTag, this.mCallback, this.mHomeId, this.mUserId, this.mDeviceId, this.nameEntity)) {
                return;
            }
            synchronized (LOCK) {
                // If the row is missing or its JSON does not parse, nothing is written, but the
                // caller still receives success.
                DeviceInfoTable table = DataBaseApi.getSingleDevice(this.mUserId, this.mHomeId, this.mDeviceId);
                if (table != null) {
                    HiLinkDeviceEntity device = JsonUtil2.parseObject(table.getDeviceInfo(), HiLinkDeviceEntity.class);
                    if (device != null) {
                        device.setDeviceName(this.nameEntity.getName());
                        DataBaseApi.updateDeviceInfo(DeviceListUtils.convertHilinkDeviceEntityWithHome(this.mUserId, this.mHomeId, device, false));
                    }
                }
            }
            // The result passed back is the message string, not the updated device.
            this.mCallback.onResult(0, "OK", msg);
            reportError(logTag, 5015L, 0);
            return;
        }
        String logTag2 = "" + TAG + "_onRequestFailure";
        if (checkCallbackAndParams(logTag2, this.mCallback, this.mHomeId, this.mUserId, this.mDeviceId, this.nameEntity)) {
            return;
        }
        int errorCode = errCode == 0 ? -2 : errCode;
        this.mCallback.onResult(errorCode, "Error", "modifyDeviceName");
        reportError(logTag2, 5015L, errorCode);
    }
}

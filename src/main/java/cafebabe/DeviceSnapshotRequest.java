/*
 * Handles the reply for one device's details in two forms. onResult receives a single entity with
 * an error code; onResponse receives a list model and picks the entry whose id equals mDeviceId.
 * On success both answer the caller first, then, under a class-wide lock, load the stored row for
 * the user id read from internal storage under "last_id", merge the new services into it and write
 * it back. A -2 result with retries left reissues the request through CloudManager instead of
 * answering.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.List;

/**
 * 获取单个设备详细信息请求回调类
 */
public class DeviceSnapshotRequest extends DeviceNameFiller implements ResultCallback {
    /**
     * Static, so every instance serializes the read, merge and write of stored device rows.
     * Without it, two replies could read the same row and one write would overwrite the other's
     * changes.
     */
    private static final Object LOCK = new Object();

    private static final String TAG = DeviceSnapshotRequest.class.getSimpleName();

    private ResultCallback mCallback;

    private String mHomeId;

    private String mDeviceId;

    /**
     * 超时重试几次，如果为0或负数表示不重试
     */
    private int mRetryCount;

    public DeviceSnapshotRequest(String homeId, String deviceId, ResultCallback callback, int retryCount) {
        this.mHomeId = homeId;
        this.mDeviceId = deviceId;
        this.mCallback = callback;
        this.mRetryCount = retryCount;
    }

    @Override
    public void onResult(int errCode, String msg, Object result) {
        // Any result that is not a HiLinkDeviceEntity, including null, becomes null and is treated
        // as a bad reply.
        HiLinkDeviceEntity deviceEntity = result instanceof HiLinkDeviceEntity ? (HiLinkDeviceEntity) result : null;
        Object[] logParts = {"errCode is ", errCode, ", msg is ", msg};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);

        if (errCode == 0) {
            String methodName = TAG + "_onRequestSuccess";
            if (checkCallbackAndParams(methodName, mCallback, mDeviceId)) {
                return;
            }

            // A missing entity is reported as -1, but mCallback is not called on this path.
            if (deviceEntity == null) {
                reportError(methodName, 5020L, -1);
            } else {
                // Hidden plugin devices reach the caller as an error instead of being returned.
                if (DeviceVisibilityFilter.isHiddenPlugin(deviceEntity.getProdId(), TAG)) {
                    reportError(methodName, 5020L, -1);
                    mCallback.onResult(-1, "Error", "getDeviceSnapshot");
                    return;
                }
                // The caller is answered before the database merge, so it can see new values while
                // the stored row still holds old ones.
                mCallback.onResult(0, "OK", deviceEntity);
                reportError(methodName, 5020L, 0);
                synchronized (LOCK) {
                    String internalStorage = DataBaseApi.getInternalStorage("last_id");
                    DeviceInfoTable deviceInfoTable =
                        DataBaseApi.getSingleDevice(internalStorage, mHomeId, mDeviceId);
                    if (deviceInfoTable != null) {
                        // Only the services and a non-empty status are copied from the reply;
                        // every other stored field stays, and the row is stamped with mHomeId as
                        // its origin.
                        HiLinkDeviceEntity oldDeviceEntity = JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                        if (oldDeviceEntity != null) {
                            oldDeviceEntity.setFrom(mHomeId);
                            oldDeviceEntity.setServices(deviceEntity.getServices());
                            String deviceStatus = deviceEntity.getStatus();
                            if (oldDeviceEntity != null && !TextUtils.isEmpty(deviceStatus)) {
                                oldDeviceEntity.setStatus(deviceStatus);
                            }
                            // Role "family" marks the row as shared, and that flag is passed to
                            // the converter that rebuilds the row.
                            boolean isShared = "family".equals(deviceInfoTable.getRole());
                            DataBaseApi.updateSingleDevice(DeviceListUtils.convertHilinkDeviceEntity(deviceInfoTable.getHomeId(), oldDeviceEntity, isShared));
                        }
                    }
                }
            }
        } else {
            String methodName = TAG + "_onRequestFailure";
            if (checkCallbackAndParams(methodName, mCallback, mDeviceId)) {
                return;
            }

            int errorCode = errCode;
            if (errCode == 0) {
                errorCode = -2;
            }
            if (errorCode == -2 && mRetryCount > 0) {
                reportError(methodName, 5020L, -2);
                // With no home id given, the home is looked up from the stored device before
                // retrying.
                String homeId = TextUtils.isEmpty(mHomeId) ? DataBaseApi.getDeviceHomeId(mDeviceId) : mHomeId;
                CloudManager.getInstance().getSingleDevice(true, homeId, mDeviceId, mCallback, mRetryCount);
                return;
            }
            mCallback.onResult(errorCode, "Error", "getDeviceSnapshot");
            reportError(methodName, 5020L, errorCode);
        }
    }

    @Override
    public void onResponse(BaseEntityModel result) {
        String methodName = TAG + "_onResponse";
        if (checkCallbackAndParams(methodName, mCallback, mDeviceId, mHomeId)) {
            return;
        }

        // Retries with mHomeId as given, while onResult fills an empty home id from the database
        // first.
        if (result != null && result.errorCode == -2 && mRetryCount > 0) {
            CloudManager.getInstance().getSingleDevice(true, mHomeId, mDeviceId, mCallback, mRetryCount);
            return;
        }

        if (!(result instanceof HilinkDeviceListEntityModel)) {
            mCallback.onResult(-1, "Error", "getDeviceSnapshot");
            return;
        }

        List<HiLinkDeviceEntity> deviceList = ((HilinkDeviceListEntityModel) result).getHilinkDeviceEntitys();
        if (deviceList == null || deviceList.isEmpty()) {
            mCallback.onResult(-1, "Error", "getDeviceSnapshot");
            return;
        }
        // The first entry with a matching id that is not a hidden plugin is returned and the loop
        // stops. If none qualifies, the loop ends and the caller gets -1.
        for (HiLinkDeviceEntity deviceInfo : deviceList) {
            if (deviceInfo == null || !(TextUtils.equals(deviceInfo.getDeviceId(), mDeviceId))) {
                continue;
            }

            if (DeviceVisibilityFilter.isHiddenPlugin(deviceInfo.getProdId(), TAG)) {
                continue;
            }

            mCallback.onResult(0, "OK", deviceInfo);
            synchronized (LOCK) {
                String internalStorage = DataBaseApi.getInternalStorage("last_id");
                DeviceInfoTable deviceInfoTable =
                    DataBaseApi.getSingleDevice(internalStorage, mHomeId, mDeviceId);
                if (deviceInfoTable != null) {
                    HiLinkDeviceEntity oldDeviceEntity = JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                    if (oldDeviceEntity != null) {
                        oldDeviceEntity.setFrom(mHomeId);
                        oldDeviceEntity.setServices(deviceInfo.getServices());
                        // Only services are merged here, not status, and the converter used takes
                        // no shared flag.
                        DataBaseApi.updateSingleDevice(DeviceListUtils.convertHilinkDeviceEntity2DeviceInfoTable(deviceInfoTable.getHomeId(), oldDeviceEntity));
                    }
                }
            }
            return;
        }
        mCallback.onResult(-1, "Error", "getDeviceSnapshot");
    }
}

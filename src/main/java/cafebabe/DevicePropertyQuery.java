/*
 * Fetches one service's property data for a device and keeps the device JSON stored locally in
 * step with it. The constructor reads deviceId, serviceId and homeId from the request map,
 * answering the callback with -1 at once when the map or either of the first two ids is missing.
 * Results come either through onResponse with a property model or through onResult with a whole
 * device. On code -2 with retries left, both paths call CloudManager again. Otherwise they write
 * the new data into the stored device under a shared lock, then hand the service's data to the
 * callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePropertyModel;

import java.util.List;
import java.util.Map;

/**
 * 获取单个设备属性的回调类
 *
 */
public class DevicePropertyQuery extends DeviceNameFiller implements ResultCallback16 {
    private static final String TAG = DevicePropertyQuery.class.getSimpleName();

    /**
     * Static, so every instance takes the same lock. The read, change and write of a device row is
     * then not interleaved between two responses.
     */
    private static final Object LOCK = new Object();

    private Map<String, String> mParams;

    private ResultCallback mCallback;

    private String mDeviceId;

    private String mHomeId;

    private String mServiceId;

    /**
     * Passed back to CloudManager.getDeviceProperty on a -2 result. When it equals 1, the timeout
     * is also counted in ErrorCounter before the retry.
     */
    private int mRetryCount;

    /**
     * Only carried through to the retry call.
     */
    private boolean mForceRefresh;

    /**
     * callback 设备属性的回调
     *
     * @param callback 回调函数
     * @param retryCount 重试次数
     * @param force 是否强制刷新
     * @param params 请求参数
     */
    public DevicePropertyQuery(ResultCallback callback, int retryCount, boolean force,
        Map<String, String> params) {
        mCallback = callback;
        mRetryCount = retryCount;
        mForceRefresh = force;
        mParams = params;
        // Without a callback the method returns here, so the ids stay null and nothing can be
        // reported.
        if (mCallback == null) {
            Logger.printError(true, TAG, "callback is null");
            return;
        }

        // A null map is answered from inside the constructor, leaving all three ids unset.
        if (params == null) {
            mCallback.onResult(-1, "Error",
                "getDeviceProperty");
            return;
        }

        mDeviceId = mParams.get("deviceId");
        mServiceId = mParams.get("serviceId");
        // An empty deviceId or serviceId is answered the same way. homeId is read only after both
        // are present and may itself be null.
        if (TextUtils.isEmpty(mDeviceId) || TextUtils.isEmpty(mServiceId)) {
            mCallback.onResult(-1, "Error",
                "getDeviceProperty");
            return;
        }
        mHomeId = mParams.get("homeId");
    }

    /**
     * 解析得到的设备属性，保存到本地数据库
     *
     * @param model 设备属性
     */
    @Override
    public void onResponse(BaseEntityModel model) {
        String tag = TAG + "_onRequestSuccess";
        if (ResponseHelper.checkCallbackAndParams(tag, mCallback, mParams)) {
            return;
        }

        // A timeout model (-2) with retries left starts the request again and returns without
        // calling the callback. For example, with a count of 1 the result is also recorded in
        // ErrorCounter first.
        if ((model != null) && (model.errorCode == -2)
            && (mRetryCount > 0)) {
            Logger3.error(TAG, model.errorCode, "msg=", 2020L, "| get DeviceProperty failed."
                + "timeout retry");
            if (mRetryCount == 1) {
                ErrorCounter.recordResult(2020L, -2L);
            }
            CloudManager.getInstance().getDeviceProperty(mForceRefresh, mParams, mCallback, mRetryCount);
            return;
        }

        DevicePropertyModel deviceModel;
        if (model != null) {
            if (model instanceof DevicePropertyModel) {
                deviceModel = (DevicePropertyModel) model;
                // Under the lock, the stored row is read again, its JSON is parsed, the matching
                // service's data is replaced, and the row is written back. A concurrent update
                // therefore cannot slip in between the read and the write.
                synchronized (LOCK) {
                    // 再从数据库中取值
                    DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(mDeviceId);
                    if (deviceInfoTable == null) {
                        Logger.printError(true, TAG, "updateDeviceInfoData deviceInfoTable is null");
                    } else {
                        HiLinkDeviceEntity tempDevice = JsonUtil2.parseObject(
                            deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                        if (tempDevice != null) {
                            tempDevice.setFrom(mHomeId);
                            setServiceData(deviceModel, tempDevice);
                        }
                        deviceInfoTable.setDeviceInfo(JSON.toJSONString(tempDevice));
                        DataBaseApi.updateDeviceInfo(deviceInfoTable);
                    }
                }
                // The callback gets the model's data after the store step, even when no stored row
                // was found.
                mCallback.onResult(0, "OK",
                    deviceModel.getData());
                reportError(tag, 2020L, 0);
            } else {
                // A non-null model of another type is reported with its own error code.
                mCallback.onResult(model.errorCode, "Error",
                    "getDeviceProperty");
                reportError(tag, 2020L, model.errorCode);
            }
        } else {
            mCallback.onResult(-1, "Error",
                "getDeviceProperty");
            reportError(tag, 2020L, -1);
        }
    }

    /**
     * 设置 data 值
     *
     * @param deviceModel 设备模型
     * @param tempDevice 设备信息
     */
    private void setServiceData(DevicePropertyModel deviceModel, HiLinkDeviceEntity tempDevice) {
        if (tempDevice == null) {
            return;
        }

        if (deviceModel == null) {
            return;
        }

        // Only the first service whose id equals mServiceId gets the new data. A device without a
        // service list is left unchanged.
        List<ServiceEntity> list = tempDevice.getServices();
        if (list == null) {
            Logger.printError(true, TAG, "setServiceData list is null");
            return;
        }

        for (ServiceEntity service : list) {
            if (service == null) {
                continue;
            }

            if (mServiceId.equals(service.getServiceId())) {
                service.setData(deviceModel.getData());
                break;
            }
        }
    }

    @Override
    public void onResult(int errCode, String msg, Object data) {
        // The data is read as a whole device before the code is checked.
        HiLinkDeviceEntity tempDevice = (HiLinkDeviceEntity) data;
        Object[] logArgs = {"errCode is ", errCode, ", msg is ", msg};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Code 0 stores the returned services, while a null device is answered with -1.
        if (errCode == 0) {
            String tag = TAG + "_onRequestSuccess";
            if (ResponseHelper.checkCallbackAndParams(tag, mCallback, mParams)) {
                return;
            }

            if (tempDevice != null) {
                // updateServices returns false only when the device has no service list, and the
                // error is then sent here. When it returns true, it has already called the
                // callback itself.
                if (!updateServices(tag, tempDevice)) {
                    mCallback.onResult(-1, "Error",
                        "getDeviceProperty");
                    Logger3.error(TAG, errCode,"msg=",5020L,
                        "|  request|dataInstancetype = ok|notMatch ,get DeviceProperty failed.");
                    ErrorCounter.recordResult(5020L, -1L);
                }
            } else {
                mCallback.onResult(-1, "Error",
                    "getDeviceProperty");
                reportError(tag, 5020L, -1);
            }
        } else {
            String tag = TAG + "_onRequestFailure";
            if (ResponseHelper.checkCallbackAndParams(tag, mCallback, mParams)) {
                return;
            }

            // A -2 failure with retries left is sent again through CloudManager instead of being
            // reported. At a count of 1 it is first counted in ErrorCounter.
            if (errCode == -2 && mRetryCount > 0) {
                Logger3.error(TAG, errCode,"msg=",5020L,"onRequestFailure|failed retry");
                if (mRetryCount == 1) {
                    ErrorCounter.recordResult(5020L, -2L);
                }
                CloudManager.getInstance().getDeviceProperty(mForceRefresh, mParams, mCallback, mRetryCount);
            } else {
                mCallback.onResult(errCode, "Error", "getDeviceProperty");
                reportError(tag, 5020L, errCode);
            }
        }
    }

    /**
     * Under the shared lock, replaces the stored device's whole service list with the received
     * one. It then searches the received list for mServiceId and passes that service's data on
     * with 0, or -1 when no service matches. Returns true whenever the callback was answered, and
     * false only for a null device or service list.
     */
    private boolean updateServices(String tag, HiLinkDeviceEntity tempDevice) {
        if (tempDevice == null) {
            return false;
        }

        List<ServiceEntity> serviceEntityList = tempDevice.getServices();
        if (serviceEntityList != null) {
            synchronized (LOCK) {
                DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(mDeviceId);
                if (deviceInfoTable != null) {
                    HiLinkDeviceEntity entity = JsonUtil2.parseObject(
                        deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                    if (entity != null) {
                        entity.setFrom(mHomeId);
                        entity.setServices(serviceEntityList);
                    }
                    deviceInfoTable.setDeviceInfo(JSON.toJSONString(entity));
                    DataBaseApi.updateDeviceInfo(deviceInfoTable);
                }
            }
            for (ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity == null) {
                    continue;
                }

                if (TextUtils.equals(serviceEntity.getServiceId(), mServiceId)) {
                    String data = serviceEntity.getData();
                    mCallback.onResult(0, "OK",
                        data);
                    reportError(tag, 5020L, 0);
                    return true;
                }
            }
            mCallback.onResult(-1, "Error",
                "getDeviceProperty");
            reportError(tag, 5020L, -1);
            return true;
        }
        return false;
    }
}

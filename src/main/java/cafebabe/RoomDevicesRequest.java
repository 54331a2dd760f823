/*
 * Handles replies for the devices in one room in two forms. onRequestSuccess and onRequestFailure
 * receive a raw status and body; onResponse receives a parsed list model. Both success paths drop
 * hidden plugin devices, save the rest as device rows for the user, home and room, fill names
 * through fillDeviceNames and pass the list to the caller. A -2 result with retries left reissues
 * the request through CloudManager instead of answering. Events are reported as 5019 for the raw
 * form and 2018 for the model form.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取房间设备信息请求回调类
 */
public class RoomDevicesRequest extends DeviceNameFiller {
    private static final String TAG = RoomDevicesRequest.class.getSimpleName();

    private ResultCallback mCallback;

    private String mRoomId;

    private String mHomeId;

    private String mUserId;

    /**
     * Passed unchanged to CloudManager on each retry; 0 or less means no retry.
     */
    private int mRetryCount;

    public RoomDevicesRequest(String homeId, String userId, String roomId, ResultCallback callback, int retryCount) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mRoomId = roomId;
        this.mCallback = callback;
        this.mRetryCount = retryCount;
    }

    @Override
    public void onRequestSuccess(int statusCode, final Object result) {
        String methodName = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mUserId, mRoomId)) {
            return;
        }

        // The body must be a string and the status exactly 200; the report then carries the raw
        // status.
        if (statusCode != 200 || !(result instanceof String)) {
            mCallback.onResult(-1, "Error", "getRoomDevices");
            reportError(methodName, 5019L, statusCode);
            return;
        }

        // handleRoomDevices returns false only when the body does not parse as an array, which
        // leads to the -1 answer below.
        if (handleRoomDevices(methodName, JsonUtil.parseArray((String) result, String.class))) {
            return;
        }

        mCallback.onResult(-1, "Error", "getRoomDevices");
        reportError(methodName, 5019L, statusCode);
    }

    /**
     * Parses each element on its own, so one bad element is skipped instead of failing the whole
     * list. Returns true once the caller has been answered.
     */
    private boolean handleRoomDevices(String methodName, List<String> results) {
        if (results == null) {
            return false;
        }

        List<HiLinkDeviceEntity> deviceList = new ArrayList<HiLinkDeviceEntity>(results.size());

        for (String deviceStr : results) {
            HiLinkDeviceEntity deviceEntity = JsonUtil.parseObject(deviceStr, HiLinkDeviceEntity.class);
            // Elements that fail to parse, have no device id, or are hidden plugins are dropped.
            if (deviceEntity == null
                || TextUtils.isEmpty(deviceEntity.getDeviceId())
                || DeviceVisibilityFilter.isHiddenPlugin(deviceEntity.getProdId(), TAG)) {
                continue;
            } else {
                deviceList.add(deviceEntity);
            }
        }

        List<DeviceInfoTable> filterDeviceInfoTable = DeviceListUtils.convertHilinkDeviceList(mUserId, deviceList, mHomeId);
        // The room id string is turned into a long for the database call, and the save happens
        // before fillDeviceNames runs on the list.
        DataBaseApi.setDeviceInfo(mUserId, mHomeId, CommonUtils3.parseLong(mRoomId), filterDeviceInfoTable);
        deviceList = fillDeviceNames(TAG, deviceList);
        mCallback.onResult(0, "OK", deviceList);
        reportError(methodName, 5019L, 0);
        return true;
    }

    @Override
    public void onRequestFailure(int statusCode, Object result) {
        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mUserId, mRoomId)) {
            return;
        }

        int errorCode = statusCode;
        if (statusCode == 0) {
            errorCode = -2;
        }
        // Only -2 is retried; the event is reported on every retry, and the caller is answered
        // later by the retried request.
        if (errorCode == -2 && mRetryCount > 0) {
            reportError(methodName, 5019L, errorCode);
            CloudManager.getInstance().getRoomDevices(mHomeId, mRoomId, mCallback, mRetryCount);
            return;
        }
        mCallback.onResult(errorCode, "Error", "getRoomDevices");
        reportError(methodName, 5019L, errorCode);
    }

    @Override
    public void onResponse(BaseEntityModel baseEntity) {
        String methodName = TAG + "_onResponse";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mUserId, mRoomId)) {
            return;
        }

        if (baseEntity != null && baseEntity.errorCode == -2 && mRetryCount > 0) {
            Logger3.info(TAG, "msg=", 2018L, "| get DeviceByRoomId failed ,timeout retry");
            // The 2018 failure is recorded only when mRetryCount is 1; for example, a count of 3
            // logs the retry but records nothing.
            if (mRetryCount == 1) {
                ErrorCounter.recordResult(2018L, -2L);
            }
            CloudManager.getInstance().getRoomDevices(mHomeId, mRoomId, mCallback, mRetryCount);
            return;
        }

        List<HiLinkDeviceEntity> deviceEntityList = new ArrayList<HiLinkDeviceEntity>(10);
        if (baseEntity != null && baseEntity instanceof HilinkDeviceListEntityModel) {
            List<HiLinkDeviceEntity> oldDeviceList = ((HilinkDeviceListEntityModel) baseEntity).getHilinkDeviceEntitys();
            // A list model with a null device list, or any other model, ends in -1 under the
            // operation name "getDeviceByRoomId".
            if (oldDeviceList != null) {
                List<HiLinkDeviceEntity> filterPluginList =
                    DeviceVisibilityFilter.filterHiddenEntities(oldDeviceList);
                deviceEntityList.addAll(filterPluginList);
                List<DeviceInfoTable> filterDeviceInfoTable = DeviceListUtils.convertHilinkDeviceList(mUserId, deviceEntityList, mHomeId);
                DataBaseApi.setDeviceInfo(mUserId, mHomeId, CommonUtils3.parseLong(mRoomId), filterDeviceInfoTable);
                // As on the raw path, rows are saved before names are filled, and the filled list
                // goes to the caller.
                deviceEntityList = fillDeviceNames(TAG, deviceEntityList);
                mCallback.onResult(0, "OK", deviceEntityList);
                reportError(methodName, 2018L, 0);
                return;
            }
        }
        mCallback.onResult(-1, "Error", "getDeviceByRoomId");
        reportError(methodName, 2018L, -1);
    }
}

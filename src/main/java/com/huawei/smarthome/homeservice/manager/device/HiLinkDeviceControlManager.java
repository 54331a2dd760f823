/*
 * Sends device property changes to a HiLink gateway over the local network, and decides beforehand
 * whether that local path may be used. getDeviceControlCheckNetworkType screens a request by
 * product sensitivity, gateway membership and encoded size against the current gateway's firmware.
 * It returns a network type, or the -10 rejection code after it has already notified the callback.
 * deviceControlByHilink sets the device's control status, records a DeviceControlInfo under the
 * request uuid and posts the request with a NetworkHilinkDeviceControl listener. That listener
 * retries timeouts, resets the status, reports the outcome to the callback and RequestReporter,
 * and broadcasts a change event.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.DeviceUtils2;
import cafebabe.ResultCallback;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.LogFiles;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.ErrorCounter;
import cafebabe.RequestReporter;
import cafebabe.DeviceControlInfo;
import cafebabe.ClassResolver;
import cafebabe.RequestManager;
import cafebabe.ResultCallback20;
import cafebabe.CommControl;
import cafebabe.ResponseListener;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.ModifyDevicePropertyBuilder;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 设备信息操作
 */
public class HiLinkDeviceControlManager {
    private static final String ERROR = "Error";
    /**
     * The tag comes from DeviceManager, so log lines written here appear under that class's name.
     */
    private static final String TAG = DeviceManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Status codes written through RequestReporter.setStatusCode: 0 when the gateway answered -2,
     * 1 on success and 2 on any other failure; the value 1 also marks the device in DataBaseApi
     * before a request is posted.
     */
    private static final int REQUEST_TIMEOUT_FLAG = 0;
    private static final int REQUEST_SUCCESS_FLAG = 1;
    private static final int REQUEST_FAIL_FLAG = 2;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Stored as mControlType in the DeviceControlInfo saved by deviceControlByHilink.
     */
    private static final int CONTROL_TYPE_BY_HILINK = 0;
    /**
     * Passed as connectType to outputHiViewRunLog by the response listener.
     */
    private static final int CONNECT_TYPE_HILINK = 1;
    /**
     * Rejection result of checkRequestStream and getDeviceControlCheckNetworkType; by the time it
     * is returned the callback has already received an error, so callers must not treat it as a
     * network type.
     */
    private static final int RETURN_CODE = -10;
    /**
     * Volatile so that a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile HiLinkDeviceControlManager sManager;

    private HiLinkDeviceControlManager() {
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static HiLinkDeviceControlManager getInstance() {
        // 单例实例。该实例为空，则创建，否则，不创建
        if (sManager == null) {
            synchronized (LOCK) {
                // The second check inside the lock makes sure two threads that both passed the
                // first check create only one instance.
                if (sManager == null) {
                    sManager = new HiLinkDeviceControlManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 根据设备id查询DeviceInfoEntity
     *
     * @param deviceId 设备id
     * @return deviceInfo
     */
    private static DeviceInfoEntity getDeviceInfoEntityByDeviceId(String deviceId) {
        // Looks the device up under the user id stored as "last_id" with an empty home id, then
        // parses the row's JSON; the result is null if there is no row or the JSON does not parse.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(
                DataBaseApi.getInternalStorage("last_id"), "", deviceId);
        HiLinkDeviceEntity deviceEntity = deviceTableToEntity(deviceInfoTable);
        if (deviceEntity != null) {
            return deviceEntity.getDeviceInfo();
        }
        return null;
    }

    /**
     * 将DeviceInfoTable转为HiLinkDeviceEntity设备实体
     *
     * @param deviceInfoTable 设备数据库表
     * @return 设备实体
     */
    private static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * 通过hilink局域网方式控制设备
     *
     * @param modifyEntity 调用对象
     * @param callback     回调
     * @param networkType  服务id
     */
    public void deviceControlByHilink(ModifyDevicePropertyEntity modifyEntity, ResultCallback callback,
        String networkType) {
        // A null entity returns without calling the callback, so the caller gets no result at all.
        if (modifyEntity == null) {
            return;
        }
        // The service id sent to the gateway is derived from the networkType argument, while the
        // entity's own service id is what goes into DeviceControlInfo and the listener.
        String trueServiceId = DeviceControlManager.getInstance().getTrueServiceId(networkType);
        String uuid = modifyEntity.getUuid();
        String deviceId = modifyEntity.getDeviceId();

        Logger3.info(TAG, "msgno=", 3005L,
            "from HiLink-local begin control prodId = ", modifyEntity.getProductId(), " uuid = ",
            invokeFuzzy("fuzzyData", uuid), " deviceId = ", invokeFuzzy("fuzzyData", deviceId), " serviceId = ",
            trueServiceId);

        ErrorCounter.recordResultFor(3005L, modifyEntity.getProductId());
        // The status is set before the request is posted; the listener resets it to 0 when the
        // response arrives.
        requestStartSetStatus(modifyEntity.getUserId(), modifyEntity.getHomeId(), deviceId, trueServiceId);
        // hilink网关固件版本
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // The reporter's gateway model and software version are set only when a current gateway id
        // is stored and that gateway's row parses.
        if (!TextUtils.isEmpty(gatewayId)) {
            DeviceInfoEntity entityGateway = getDeviceInfoEntityByDeviceId(gatewayId);
            if (entityGateway != null) {
                String model = entityGateway.getModel();
                String softwareVersion = entityGateway.getSoftwareVersion();
                RequestReporter.setRouterTypeId(model);
                RequestReporter.setRouterSwv(softwareVersion);
            }
        }
        invokeFuzzy("fuzzyData", uuid);
        RequestReporter.markEnd(uuid);
        RequestReporter.markHit(uuid);
        // Saving this record under the uuid lets outputHiViewRunLog later recover the product and
        // device ids from the request id alone.
        DeviceControlInfo deviceControlInfo = new DeviceControlInfo();
        deviceControlInfo.mRequestId = uuid;
        deviceControlInfo.mDeviceTypeId = DeviceUtils2.getProductIdForDevice(deviceId);
        deviceControlInfo.mDeviceId = deviceId;
        deviceControlInfo.mControlType = CONTROL_TYPE_BY_HILINK;
        deviceControlInfo.mServiceId = modifyEntity.getServiceId();
        // 记录保存控制信息
        deviceControlInfo.extras = modifyEntity.getMap();
        RequestReporter.saveRequest(deviceControlInfo);
        Map<String, ?> map = modifyEntity.getMap();
        ModifyDevicePropertyBuilder cloudBuilder =
            new ModifyDevicePropertyBuilder(deviceId, trueServiceId, map);
        // Posting is asynchronous; the result reaches the caller's callback only through
        // NetworkHilinkDeviceControl.onResponse.
        RequestManager.postRequestWithDefaults(cloudBuilder,
            new HiLinkDeviceControlManager.NetworkHilinkDeviceControl(modifyEntity, callback));
    }

    /**
     * 请求之前设置设备指令状态
     *
     * @param userId    用户id
     * @param homeId    家庭id
     * @param deviceId  设备id
     * @param serviceId 服务id
     */
    private void requestStartSetStatus(String userId, String homeId, String deviceId, String serviceId) {
        // 版本升级（devOta）时不设置控制状态
        if (!TextUtils.equals("devOta", serviceId)) {
            // Skipped for the "devOta" service, so a version upgrade leaves the stored control
            // status untouched.
            DataBaseApi.setDeviceControlStatus(userId, homeId, deviceId, REQUEST_SUCCESS_FLAG);
        }
    }

    /**
     * 根据指定类型获取远场、近场控制
     *
     * @param modifyEntity 数据对象
     * @param callback     回调
     * @param networkType  当前指定类型
     * @return 控制类型
     */
    public int getDeviceControlCheckNetworkType(ModifyDevicePropertyEntity modifyEntity, ResultCallback callback,
        int networkType) {
        // Sensitive products return 0 before any other check, whatever type was asked for.
        int resultFinalNetworkType = 0;
        // 敏感设备不走近场
        if (modifyEntity != null && DeviceListManager.isSensitiveDevice(modifyEntity.getProductId())) {
            return resultFinalNetworkType;
        }
        resultFinalNetworkType = networkType;
        Logger3.log(TAG, "check device networkType before", resultFinalNetworkType);
        // Type 1 succeeds only when the device belongs to the current gateway, and then the size
        // check runs non-persistently with type 2; for example, a small request on the current
        // gateway comes back as 2, an oversized one as 0 or -10, and a device on another gateway
        // as 0.
        if (networkType == 1) {
            // 仅当设备属于当前网关时检查请求长度
            if (modifyEntity != null && isCurrentGateway(modifyEntity.getGatewayId())) {
                resultFinalNetworkType = checkRequestStream(modifyEntity, callback, false, 2);
            } else {
                resultFinalNetworkType = 0;
            }
        } else if (networkType == 2) {
            // Type 2 is checked persistently, so an oversized request yields -10 instead of
            // falling back to 0; other types are returned unchanged.
            resultFinalNetworkType = checkRequestStream(modifyEntity, callback, true, networkType);
        } else {
            Integer.valueOf(networkType);
        }
        Logger3.log(TAG, "check device networkType after", resultFinalNetworkType);
        return resultFinalNetworkType;
    }

    /**
     * 检查请求长度是否超出当前网关的支持范围
     *
     * @param modifyEntity      数据对象
     * @param callback          回调
     * @param finalNetworkType  当前指定类型
     * @param isPersistentHilink 是否持续近场
     * @return 控制类型
     */
    private int checkRequestStream(ModifyDevicePropertyEntity modifyEntity, ResultCallback callback,
        boolean isPersistentHilink, int finalNetworkType) {
        int resultFinalNetworkType = finalNetworkType;
        // Without an entity or a callback there is nowhere to report an error, so the requested
        // type is returned unchecked.
        if (modifyEntity == null || callback == null) {
            return resultFinalNetworkType;
        }
        String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        DeviceInfoTable currentGatewayDevice = DataBaseApi.getSingleDevice(modifyEntity.getUserId(),
            modifyEntity.getHomeId(), currentGatewayId);
        // A missing row for the current gateway under this user and home rejects the request with
        // -1 on the callback.
        if (currentGatewayDevice == null) {
            Logger.printLog(true, TAG, " checkRequestStream() currentGatewayDevice == null!");
            callback.onResult(-1, ERROR, modifyEntity.getUuid());
            return RETURN_CODE;
        }
        ModifyDevicePropertyBuilder builder = new ModifyDevicePropertyBuilder(modifyEntity.getDeviceId(),
            modifyEntity.getServiceId(), modifyEntity.getMap());
        String requestStream = builder.makeRequestStream();
        // The 1 KB check runs only when the stream is under 64 KB. For a 10 KB request on a
        // gateway with hiv "1.1", the second branch is taken: type 2 gets -46 and -10, while type
        // 1 falls back to 0.
        boolean isTooManyCharOver64kB = StringUtils3.isOver64Kb(requestStream);
        boolean isTooManyCharOver1kB = false;
        if (!isTooManyCharOver64kB) {
            isTooManyCharOver1kB = StringUtils3.isOver1Kb(requestStream);
        }
        if (isTooManyCharOver64kB) {
            Logger.printLog(true, TAG, " checkRequestStream() isTooManyCharOver64kb");
            callback.onResult(-47, ERROR, modifyEntity.getUuid());
            return RETURN_CODE;
        } else {
            // A gateway that supports 64 KB accepts anything under 64 KB, so the request keeps its
            // type.
            if (isTooManyCharOver1kB && !isCurrentHilinkSupport64Kb(currentGatewayDevice)) {
                Logger.printLog(true, TAG, " checkRequestStream() isTooManyCharOver1Kb , isPersistHilink = ",
                    isPersistentHilink);
                if (isPersistentHilink) {
                    callback.onResult(-46, ERROR, modifyEntity.getUuid());
                    return RETURN_CODE;
                } else {
                    resultFinalNetworkType = 0;
                }
            }
            return resultFinalNetworkType;
        }
    }

    /**
     * 判断当前hilink网关是否支持64KB的新版本服务,规则如下：1.2版本号开始支持
     *
     * @param currentHilinkTable 网关设备实体
     * @return 是否支持64KB true支持，false不支持
     */
    private boolean isCurrentHilinkSupport64Kb(DeviceInfoTable currentHilinkTable) {
        // Any missing row, unparsable JSON or absent device info counts as not supporting 64 KB.
        if (currentHilinkTable == null) {
            return false;
        }
        HiLinkDeviceEntity currentHilink = JsonUtil2.parseObject(currentHilinkTable.getDeviceInfo(),
            HiLinkDeviceEntity.class);
        if (currentHilink == null) {
            return false;
        }
        DeviceInfoEntity currentHilinkSubBean = currentHilink.getDeviceInfo();
        if (currentHilinkSubBean == null) {
            return false;
        }
        String hilinkSoftwareVersion = currentHilinkSubBean.getHiv();
        boolean isCurrentGateway64KB = false;
        if (!TextUtils.isEmpty(hilinkSoftwareVersion)) {
            try {
                // The major and minor parts are compared as integers. For example, "1.2", "1.10"
                // and "2" pass. An empty or unparsable string counts as unsupported.
                String[] versionParts = hilinkSoftwareVersion.split("\\.", -1);
                int majorVersion = Integer.parseInt(versionParts[0].trim());
                int minorVersion = versionParts.length > 1 ? Integer.parseInt(versionParts[1].trim()) : 0;
                isCurrentGateway64KB = majorVersion > 1 || (majorVersion == 1 && minorVersion >= 2);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "NumberFormatException");
            }
        }
        return isCurrentGateway64KB;
    }

    /**
     * 判断设备是否是当前登录的HiLink设备的网关下
     *
     * @param gatewayId 网关ID
     * @return 是否是当前登录的HiLink设备的网关下，是的，true，其它false
     */
    public boolean isCurrentGateway(String gatewayId) {
        // The comparison is exact; two nulls count as equal.
        String currentLoginUserCurrentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        Logger3.log(TAG, "device gatewayId:", invokeFuzzy("fuzzyData", gatewayId), " -- currentGatewayId:",
            invokeFuzzy("fuzzyData", currentLoginUserCurrentGatewayId));
        return TextUtils.equals(gatewayId, currentLoginUserCurrentGatewayId);
    }

    /**
     * hilink本地控制下记录针对几种errorCode记录报错
     *
     * @param requestId        请求id据此关联productId和deviceId
     * @param connectType      手机控制类型hilink、L3、L1
     * @param errorCodeDetails 错误码
     */
    public static void outputHiViewRunLog(String requestId, int connectType, String errorCodeDetails) {
        // Product and device ids come from the DeviceControlInfo saved for this request id by
        // deviceControlByHilink.
        String productId = RequestReporter.getDeviceTypeId(requestId);
        String deviceId = RequestReporter.getDeviceId(requestId);
        Logger3.log(TAG, "DeviceControl Fail, errorCode= ", errorCodeDetails, " connectType = ", connectType,
            " productId = ", productId, ", uuid = ", invokeFuzzy("fuzzyHalfData", requestId), ", deviceId = ",
            invokeFuzzy("fuzzyHalfData", deviceId));
        // Only the four codes in isReportPlatformErrorCode trigger the extra account logging and
        // the cloud lookup.
        if (isReportPlatformErrorCode(errorCodeDetails)) {
            // 只记录令牌是否存在，不输出令牌内容
            Logger3.log(TAG, "DeviceControl At Fail, errorCode= ", errorCodeDetails, ", At = ",
                !TextUtils.isEmpty(DataBaseApi.getAccessToken()), " userId = ",
                invokeFuzzy("fuzzyHalfData", DataBaseApi.getInternalStorage("last_id")), " homeId = ",
                invokeFuzzy("fuzzyHalfData", DataBaseApi.getCurrentHomeId()));
            DeviceInfoTable cloudDevice = DataBaseApi.getSingleDevice(
                DataBaseApi.getInternalStorage("last_id"), "", deviceId);
            // Without a local row there is no home id for the cloud query, so the extra logging
            // stops here.
            if (cloudDevice == null) {
                return;
            }
            // The cloud query is asynchronous; its callback only logs and does not affect the
            // failed control request.
            CommControl.getInstance().getSingleDevice(true, cloudDevice.getHomeId(), deviceId,
                new ResultCallback20() {
                /**
                 * onResult
                 *
                 * @param errorCode 错误码
                 * @param message 信息
                 * @param data 数据
                 */
                @Override
                public final void onResult(int errorCode, String message, @Nullable Object data) {
                    // Any other result type, including null, is ignored.
                    if (data instanceof HiLinkDeviceEntity) {
                        HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) data;
                        String productID =
                            deviceEntity.getDeviceInfo() == null ? "" : deviceEntity.getDeviceInfo().getProductId();
                        Logger3.log(TAG, "DeviceControl Fail getCloudSingleDevice, productID = ",
                            invokeFuzzy("fuzzyHalfData", productID), ", deviceID = ",
                            invokeFuzzy("fuzzyHalfData", deviceEntity.getDeviceId()), ", deviceStatus = ",
                            deviceEntity.getStatus());
                    }
                }
            }, 3);
        }
    }

    private static boolean isReportPlatformErrorCode(String errorCodeDetails) {
        // The match is on exact strings, so a null code or one with extra characters never
        // matches.
        List<String> errorCodeList = Arrays.asList("9999", "200201", "500000401", "500000500");
        return errorCodeList.contains(errorCodeDetails);
    }

    /**
     * 通过反射加载的工具类对数据做脱敏处理
     *
     * @param methodName 脱敏方法名
     * @param data       待脱敏数据
     * @return 脱敏结果
     */
    private static Object invokeFuzzy(String methodName, String data) {
        try {
            // Looks up a class through ClassResolver and calls the named static method with a
            // single String argument.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod(methodName, String.class).invoke(null, data);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target method, so its cause is rethrown
            // when present; otherwise the reflection failure itself is rethrown.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * localNormal控制内部类
     */
    static class NetworkHilinkDeviceControl implements ResponseListener {
        /**
         * The fields are copied once in the constructor; with a null entity they all stay null and
         * the retry count stays 0.
         */
        private ModifyDevicePropertyEntity mEntity;

        private ResultCallback mCallback;
        private String mUserId;
        private String mHomeId;
        private String mUuid;
        private String mDeviceId;
        private String mServiceId;
        /**
         * Counts down once per -2 response.
         */
        private int mRetryCount;

        NetworkHilinkDeviceControl(ModifyDevicePropertyEntity entity, ResultCallback callback) {
            mEntity = entity;
            mCallback = callback;
            if (mEntity != null) {
                mUserId = mEntity.getUserId();
                mHomeId = mEntity.getHomeId();
                mUuid = mEntity.getUuid();
                mDeviceId = mEntity.getDeviceId();
                mServiceId = mEntity.getServiceId();
                mRetryCount = mEntity.getRetryCount();
            }
        }

        /**
         * onResponse
         *
         * @param response 包含数据
         */
        @Override
        public void onResponse(BaseEntityModel response) {
            if (response != null) {
                // The count is decremented before the test: with a retry count of 3, the first two
                // -2 answers re-send through DeviceControlManager.modifyDeviceProperty and the
                // third falls through as a failure; with 1, no retry happens.
                if (response.errorCode == -2 && --mRetryCount > 0) {
                    Logger.printLog(true, TAG, " hilink end control | uuid = ", invokeFuzzy("fuzzyData", mUuid),
                        " deviceId = ", invokeFuzzy("fuzzyData", mDeviceId), " retryCount = ", mRetryCount);
                    RequestReporter.markStart(mUuid);
                    DeviceControlManager.getInstance()
                        .modifyDeviceProperty(mEntity.getDeviceId(), mEntity.getServiceId(), null, mEntity.getMap(),
                            mCallback);
                    // A retry returns before the change event, the callback and any status reset.
                    return;
                }
                // Both marks are recorded for every response that is not retried, successful or
                // not.
                RequestReporter.markAck(mUuid);
                RequestReporter.markFailed(mUuid);

                // 版本升级（devOta）时不重置控制状态
                if (!TextUtils.equals("devOta",
                    DeviceControlManager.getInstance().getTrueServiceId(mServiceId))) {
                    // Mirrors requestStartSetStatus by skipping "devOta", here after resolving the
                    // stored service id through getTrueServiceId.
                    DataBaseApi.setDeviceControlStatus(mUserId, mHomeId, mDeviceId, 0);
                }
                Logger.printLog(true, TAG, " hilink end control | uuid = ", invokeFuzzy("fuzzyData", mUuid),
                    " deviceId = ", invokeFuzzy("fuzzyData", mDeviceId));
                // The callback receives the gateway's error code unchanged, 0 meaning success.
                mCallback.onResult(response.errorCode, "restful", mUuid);
                ErrorCounter.recordResult(2019L, response.errorCode);
                if (response.errorCode == 0) {
                    Logger3.info(TAG, "msgno=", 2019L,
                        "| NetworkHilinkDeviceControl success ");
                    RequestReporter.setStatusCode(mUuid, REQUEST_SUCCESS_FLAG);
                } else {
                    Logger3.e(TAG, response.errorCode, "msgno=", 2019L,
                        "| NetworkHilinkDeviceControl failed. ", " deviceId = ", LogFiles.fuzzyData(mDeviceId));
                    // 针对几种特殊的errorCode打印error日志
                    HiLinkDeviceControlManager.outputHiViewRunLog(mUuid, CONNECT_TYPE_HILINK,
                        Integer.toString(response.errorCode));
                    // Reaching here with -2 means the retries are used up, so it is recorded as a
                    // timeout rather than a failure.
                    if (response.errorCode == -2) {
                        RequestReporter.setStatusCode(mUuid, REQUEST_TIMEOUT_FLAG);
                    } else {
                        RequestReporter.setStatusCode(mUuid, REQUEST_FAIL_FLAG);
                        RequestReporter.setErrorCode(mUuid, Integer.toString(response.errorCode));
                    }
                }
            } else {
                // A null response is handled in dealResponseFail, after which the change event
                // below is still posted.
                dealResponseFail();
            }
            // Listeners can match the event to their request through the "hilink_request_id"
            // extra.
            Intent intent = new Intent();
            intent.putExtra("hilink_request_id", mUuid);
            EventBus.post(new EventBus.Event2("hilink_devices_changed", intent));
        }

        // 响应为空时按控制失败处理
        private void dealResponseFail() {
            // Unlike onResponse, this path resets the control status without checking for
            // "devOta", reports -1 to the callback and records a failure status.
            Logger.printLog(true, TAG, " hilink end control | uuid = ", invokeFuzzy("fuzzyData", mUuid),
                " deviceId = ", invokeFuzzy("fuzzyData", mDeviceId));
            outputHiViewRunLog(mUuid, CONNECT_TYPE_HILINK, Integer.toString(-1));
            DataBaseApi.setDeviceControlStatus(mUserId, mHomeId, mDeviceId, 0);
            mCallback.onResult(-1, "restful", mUuid);
            // 记录hilink netWork lan control response null 错误
            Logger3.e(TAG, -99, "msgno=", 2019L,
                "| NetworkHilinkDeviceControl failed. response is null", " deviceId = ",
                LogFiles.fuzzyData(mDeviceId));
            ErrorCounter.recordResult(2019L, -1L);
            RequestReporter.setStatusCode(mUuid, REQUEST_FAIL_FLAG);
        }
    }
}

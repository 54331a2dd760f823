/*
 * Sends a device property change over a Wi-Fi Aware peer link instead of the cloud.
 * sendDeviceControlLocalByWifiAware is the entry point: it requires a peer id and a locally stored
 * device, records the request with RequestReporter, wraps the service id and property map in an
 * UltraShortDistanceControlEntity and hands it to the injected UltraShortDistanceControlInterface.
 * The reply comes back through a ResponseListener and becomes an error code on the caller's
 * ResultCallback; the -111 code can be turned into success when the reply's service matches the
 * request. The manager is a lazily created singleton whose only mutable state is that interface,
 * which must be set before any command is sent.
 */
package com.huawei.smarthome.homeservice.localcontrol.wifiaware;

import android.text.TextUtils;

import cafebabe.DeviceControlInfo;
import cafebabe.DeviceUtils2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.RequestReporter;
import cafebabe.ResponseListener;
import cafebabe.ResultCallback;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.utils.CoapControlResponse;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;

import java.util.Map;

/**
 * 超短距控制
 *
 */

public class UltraShortDistanceControlManager {
    private static final String TAG = UltraShortDistanceControlManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Stored as mControlType in every DeviceControlInfo this class saves.
     */
    private static final int CONTROL_TYPE_BY_LOCAL = 2;
    /**
     * volatile is needed by the double-checked locking in getInstance so no thread sees a
     * half-built instance.
     */
    private static volatile UltraShortDistanceControlManager sInstance;
    /**
     * Transport that actually sends commands; while it is null every command is answered with a
     * null response.
     */
    private UltraShortDistanceControlInterface mWifiAwareControlInterface = null;
    /**
     * Written into the method field of every command before it is sent.
     */
    private static final int CONTROL_MESSAGE_TYPE_POST = 2;

    private UltraShortDistanceControlManager() {
    }

    /**
     * 设置WIFI AWARE控制接口
     *
     * @param controlInterface 超短距控制接口
     */
    public void setWifiAwareControlInterface(UltraShortDistanceControlInterface controlInterface) {
        // Replaces any earlier interface; commands already sent keep the interface they were sent
        // with.
        mWifiAwareControlInterface = controlInterface;
    }

    /**
     * 获取超短距控制单例
     *
     * @return 超短距控制单例
     */
    public static UltraShortDistanceControlManager getInstance() {
        // The first check avoids locking once the instance exists; the second, under LOCK, stops
        // two threads from both creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new UltraShortDistanceControlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 判断当前连接方式是否可以通过wifi aware进行局域网控制
     *
     * @param entity 控制设备实体类
     * @return 是否可以局域网控制
     */
    public boolean canRealLocalControlByWifiAware(ModifyDevicePropertyEntity entity) {
        if (entity == null) {
            return false;
        }
        // The only test is a non-empty peer id; the device's other state is not checked here.
        if (!TextUtils.isEmpty(entity.getPeerId())) {
            Object[] messages = {"current device can be local control by wifi aware."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.writeLogFile(TAG, messages);
            return true;
        }
        return false;
    }

    /**
     * 通过wifi aware发送控制设备命令包
     *
     * @param peerId        对端ID
     * @param controlEntity 控制消息包
     * @param callback      回调
     */
    public void sendDeviceControlCommand(String peerId, UltraShortDistanceControlEntity controlEntity,
        ResponseListener callback) {
        // 通过反射获取模糊处理后的peerId用于打印
        Object fuzzyPeerId;
        try {
            // Calls a static fuzzyData(String) method, found by reflection on the class
            // ClassResolver returns, so that the logged id is the masked form of peerId.
            fuzzyPeerId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, peerId);
        } catch (Throwable throwable) {
            // An exception thrown inside fuzzyData arrives wrapped, so its cause is rethrown
            // unchecked; this means the method can throw before the callback is ever used.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        Object[] messages = {"sendDeviceControlCommand uuid", fuzzyPeerId};
        Logger.writeLog(TAG, Logger.join(messages, "|"));
        Logger.writeLogFile(TAG, messages);
        // The id has already been logged, so even a call with no callback leaves a log line.
        if (callback == null) {
            Logger.printLog(true, TAG, "sendDeviceControlCommand callback null");
            return;
        }
        if (controlEntity == null) {
            Logger.printLog(true, TAG, "sendDeviceControlCommand controlEntity is null");
            // Nothing is sent; the listener gets a null response, which localControlByWifiAware
            // maps to code -2.
            callback.onResponse(null);
            return;
        }
        // This changes the caller's entity, so a method value set earlier is lost.
        controlEntity.setMethod(CONTROL_MESSAGE_TYPE_POST);
        if (mWifiAwareControlInterface != null) {
            mWifiAwareControlInterface.sendControlCommandMessage(peerId, controlEntity, callback);
        } else {
            Logger.printLog(true, TAG, "sendDeviceControlCommand mWifiAwareControlInterface is null.");
            callback.onResponse(null);
        }
    }

    /**
     * 局域网控制设备
     *
     * @param callback 回调
     * @param entity   控制设备实体类
     */
    private void localControlByWifiAware(ModifyDevicePropertyEntity entity, final ResultCallback callback) {
        // Without a callback there is no one to report to, so the request is dropped before
        // anything is saved or sent.
        if (callback == null) {
            Logger.printLog(true, TAG, "localControlByWifiAware callback is null");
            return;
        }
        if (entity == null) {
            Logger.printLog(true, TAG, "localControlByWifiAware entity is null");
            callback.onResult(-1, "localControlByWifiAware entity is null", null);
            return;
        }

        final String originPeerId = entity.getPeerId();
        // Codes used here: -1 for a missing entity, -2 for a missing peer id or a null response.
        if (TextUtils.isEmpty(originPeerId)) {
            callback.onResult(-2, "", null);
            Logger.printLog(true, TAG, "peerId is empty");
            return;
        }
        final String originUuid = entity.getUuid();
        String deviceId = entity.getDeviceId();
        String serviceId = entity.getServiceId();

        final String originDeviceTypeId = DeviceUtils2.getProductIdForDevice(deviceId);

        // The request is recorded before sending, keyed by the entity's uuid, so it is saved even
        // if the send later fails.
        DeviceControlInfo deviceControlInfo = new DeviceControlInfo();
        deviceControlInfo.mRequestId = originUuid;
        deviceControlInfo.mDeviceTypeId = originDeviceTypeId;
        deviceControlInfo.mDeviceId = deviceId;
        deviceControlInfo.mControlType = CONTROL_TYPE_BY_LOCAL;
        deviceControlInfo.mServiceId = serviceId;
        deviceControlInfo.extras = entity.getMap();
        RequestReporter.saveRequest(deviceControlInfo);

        // msgId is not set, so it goes out as 0.
        UltraShortDistanceControlEntity controlEntity = new UltraShortDistanceControlEntity();
        controlEntity.setServiceId(serviceId);
        controlEntity.setData(entity.getMap());
        sendDeviceControlCommand(originPeerId, controlEntity, new ResponseListener() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A null response covers both a missing transport and a missing control entity in
                // sendDeviceControlCommand.
                if (response == null) {
                    Logger.printLog(true, TAG, "response is null");
                    callback.onResult(-2, "", null);
                    return;
                }
                dealControlCommandResponseByWifiAware(response, callback, entity);
            }
        });
    }

    /**
     * wifi aware控制结果逻辑处理
     *
     * @param response 控制返回消息
     * @param callback 回调
     * @param entity   实体
     */
    private void dealControlCommandResponseByWifiAware(BaseEntityModel response, final ResultCallback callback,
        ModifyDevicePropertyEntity entity) {
        // These null checks repeat the caller's checks so the method can stand alone; a null
        // response here gives -1 where localControlByWifiAware gives -2.
        if (callback == null) {
            Logger.printLog(true, TAG, "response callback is null");
            return;
        }

        if (response == null) {
            String errorMessage = "dealControlCommandResponseByWifiAware response is null";
            Logger.printLog(true, TAG, errorMessage);
            callback.onResult(-1, errorMessage, null);
            return;
        }

        if (entity == null) {
            String errorMessage = "dealControlCommandResponseByWifiAware entity is null";
            Logger.printLog(true, TAG, errorMessage);
            callback.onResult(-1, errorMessage, null);
            return;
        }
        // Only a CoapControlResponse is passed on as result data; any other model gives just its
        // error code and null data.
        if (response instanceof CoapControlResponse) {
            CoapControlResponse controlResponse = (CoapControlResponse) response;
            int errCode = controlResponse.getErrCode();
            // -111 is the only code given a second chance; every other code goes to the callback
            // unchanged.
            if (errCode == -111) {
                errCode = dealLocalControlModifyingStatus(entity, controlResponse);
            }
            callback.onResult(errCode, "", controlResponse);
            // Logged after the callback, so the log shows the code the caller actually received.
            Object[] messages = {"response callback errCode ", errCode};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.writeLogFile(TAG, messages);
        } else {
            callback.onResult(response.getErrorCode(), "", null);
        }
    }

    /**
     * 设备处于修改中状态时，若返回的服务与下发的一致，用下发的数据替换返回数据并视为成功
     *
     * @param entity   控制设备实体类
     * @param response 控制返回消息
     * @return 处理后的错误码
     */
    private int dealLocalControlModifyingStatus(ModifyDevicePropertyEntity entity,
        CoapControlResponse response) {
        Map<String, ?> data = entity.getMap();
        CoapControlResponse.ControlServiceResponse[] controlServiceResponse = response.getServiceResponse();
        // With no service responses there is nothing to rewrite, so the original code (-111 from
        // the caller) is returned.
        if (controlServiceResponse == null || controlServiceResponse.length == 0) {
            return response.getErrCode();
        }
        // Only the first service response is rewritten; any others stay as the device sent them.
        CoapControlResponse.ControlServiceResponse serviceResponse = controlServiceResponse[0];
        String serviceId = response.getServiceId();
        String responseData = response.getData();
        // The match uses the response's top-level service id and data, not those of the first
        // service response. Example: the request targets service "switch" with map {on=1}, and the
        // reply has service id "switch", non-empty data and code -111; the first service
        // response's data becomes {"on":1} and the method returns 0.
        if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(responseData) && entity.getServiceId()
                .equals(serviceId)) {
            String responseDataReport = JSON.toJSONString(data);
            if (!TextUtils.isEmpty(responseDataReport)) {
                serviceResponse.setData(responseDataReport);
                controlServiceResponse[0] = serviceResponse;
                response.setServiceResponse(controlServiceResponse);
                return 0;
            }
        }
        // Any mismatch or empty field leaves the response untouched and returns its own code.
        return response.getErrCode();
    }

    /**
     * wifi aware局域网控制
     *
     * @param entity   控制设备实体类
     * @param callback 控制结果回调
     * @return 是否可以进入局域网控制流程
     */
    public boolean sendDeviceControlLocalByWifiAware(ModifyDevicePropertyEntity entity, ResultCallback callback) {
        // Returning true means the Wi-Fi Aware flow has started and the result arrives later
        // through the callback.
        if (callback == null) {
            Logger.printLog(true, TAG, "sendDeviceControlLocalByWifiAware callback is null");
            return false;
        }
        if (entity == null) {
            Logger.printLog(true, TAG, "sendDeviceControlLocalByWifiAware entity is null");
            callback.onResult(-1, "sendDeviceControlLocalByWifiAware entity is null", null);
            return false;
        }
        // With no peer id this returns false without calling the callback, so the caller still
        // owns it.
        if (canRealLocalControlByWifiAware(entity)) {
            if (DataBaseApi.getSingleDevice(entity.getUserId(), "",
                entity.getDeviceId()) == null) {
                Logger.printLog(true, TAG, "device is null");
                // Unlike the other error paths, this one passes the request uuid as result data.
                callback.onResult(-1, "", entity.getUuid());
                return false;
            }
            Object[] messages = {"sendDeviceControlLocalByWifiAware"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.writeLogFile(TAG, messages);
            localControlByWifiAware(entity, callback);
            return true;
        }
        return false;
    }

    /**
     * 不声明地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable, checked or not, escapes without
        // being declared; the RuntimeException return type lets callers write throw rethrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}

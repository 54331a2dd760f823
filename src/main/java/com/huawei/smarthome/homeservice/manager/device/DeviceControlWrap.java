/*
 * Wraps device property queries, history requests and control commands. Creating an instance
 * starts binding DeviceControlService, and the connection callback stores the service once binding
 * completes; until then the methods that check mControlService report -1. The property methods
 * validate their inputs, build a ModifyDevicePropertyEntity with a fresh UUID and cookie 1, and
 * pass it to DeviceControlManager or the bound service, while history requests go to CommControl.
 * setDeviceControlWithoutCallback also checks the device's stored control status and picks MQTT or
 * WebSocket by the current communication channel.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.DeviceFacade;
import cafebabe.ResultCallback;
import cafebabe.Logger;
import cafebabe.DeviceUtils2;
import cafebabe.RequestReporter;
import cafebabe.BaseUtil2;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.CommControl;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

import java.text.Normalizer;
import java.util.Map;
import java.util.UUID;

/**
 * 设备控制
 *
 */
public class DeviceControlWrap {
    /**
     * 控制命令的缓存ID.
     */
    private static final int COOKIE_SEND = 1;
    /**
     * 打印前缀.
     */
    private static final String TAG = DeviceControlWrap.class.getSimpleName();

    /**
     * Message sent with code -1 whenever a precondition check fails before a request is built.
     */
    private static final String MSG_FAILED = "fail";

    /**
     * Set only in onServiceConnected, so it stays null until the asynchronous bind completes.
     */
    private DeviceControlService mControlService;

    private ServiceConnection mControlServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a LocalBinder carries the service object; any other binder is ignored and
            // mControlService stays null.
            if (service instanceof DeviceControlService.LocalBinder) {
                // 连接成功获取LocalService，在业务中可以进行相关操作
                DeviceControlService.LocalBinder localService = (DeviceControlService.LocalBinder) service;
                mControlService = localService.getService();
                Object[] messages = {"bind DeviceControlService success"};
                Logger.writeInfo(TAG, Logger.join(messages, "|"));
                Logger.info(TAG, messages);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Object[] messages = {"disconnect DeviceControlService"};
            Logger.writeInfo(TAG, Logger.join(messages, "|"));
            Logger.info(TAG, messages);
        }
    };

    public DeviceControlWrap() {
        // Binding is asynchronous, so methods called right after construction can still find no
        // service and fail with -1.
        bindControlService();
    }

    private void bindControlService() {
        Context context = BaseUtil2.getAppContext();
        // Without an app context nothing is bound, and the control service stays null for this
        // instance.
        if (context == null) {
            return;
        }

        Object[] messages = {"bind DeviceControlService"};
        Logger.writeInfo(TAG, Logger.join(messages, "|"));
        Logger.info(TAG, messages);
        Intent intent = new Intent();
        // The intent names the service class inside this app's own package, and BIND_AUTO_CREATE
        // starts the service if it is not already running.
        intent.setClassName(context.getPackageName(), DeviceControlService.class.getName());
        BaseUtil2.getAppContext().bindService(intent, mControlServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 获取一个控制项的最新的值（MQTT）
     *
     * @param device  设备对象
     * @param cb      回调处理接口
     * @param service service服务名
     */
    public void getDevicePropertyFromMqtt(HiLinkDeviceEntity device, ResultCallback cb, String service) {
        // With no callback or no service name there is nowhere to report, so the call only logs
        // and returns.
        if (cb == null || TextUtils.isEmpty(service)) {
            Logger.printLog(true, TAG, "getDevicePropertyFromMqtt can not be null ，serviceId can not be null");
            return;
        }

        // A network state of -10 shows the no-network toast and reports -1 without sending
        // anything.
        if (DeviceManager.checkNetworkState() == -10) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_no_network);
            cb.onResult(-1, MSG_FAILED, "");
            return;
        }

        if (mControlService == null) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG, "getDevicePropertyFromMqtt, ControlService can not be NULL");
            return;
        }
        if (device == null) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG, "getDevicePropertyFromMqtt device null");
            return;
        }
        if (TextUtils.isEmpty(device.getDeviceId())) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG, "getDevicePropertyFromMqtt device real info error，DeviceId can not be null");
            return;
        }
        // Cookie 1 and a fresh random UUID tag the request, and the service ID chooses which
        // property is read.
        com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity modifyDeviceProperty =
            new ModifyDevicePropertyEntity();
        modifyDeviceProperty.setGatewayId(device.getGatewayId());
        modifyDeviceProperty.setCookie(COOKIE_SEND);
        modifyDeviceProperty.setUuid(UUID.randomUUID().toString());
        modifyDeviceProperty.setDeviceId(device.getDeviceId());
        modifyDeviceProperty.setServiceId(service);
        DeviceControlManager.getInstance().getDevicePropertyRealTime(modifyDeviceProperty, cb);
    }

    /**
     * 获取一个控制项的最新的值（MQTT）
     *
     * @param device  设备对象
     * @param cb      回调处理接口
     * @param service service服务名
     */
    public void getDevicePropertyFromMqttWithProdId(HiLinkDeviceEntity device, ResultCallback cb, String service) {
        if (cb == null || TextUtils.isEmpty(service)) {
            Logger.printLog(true, TAG, "getDevicePropertyFromMqttWithProdId can not be NULL，serviceId can not be null");
            return;
        }

        // As in getDevicePropertyFromMqtt, having no network shows a toast and the callback
        // gets -1.
        if (DeviceManager.checkNetworkState() == -10) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_no_network);
            cb.onResult(-1, MSG_FAILED, "");
            return;
        }

        if (mControlService == null) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG,
                "getDevicePropertyFromMqttWithProdId get device real info error，ControlService can not be NULL");
            return;
        }
        if (device == null) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG, "getDevicePropertyFromMqttWithProdId device null");
            return;
        }
        // This variant also needs the product ID from the device info, so a missing device info or
        // an empty product ID fails with -1.
        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
        if (deviceInfoEntity == null) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG, "getDevicePropertyFromMqttWithProdId deviceInfoEntity null");
            return;
        }
        if (TextUtils.isEmpty(device.getDeviceId()) || TextUtils.isEmpty(deviceInfoEntity.getProductId())) {
            cb.onResult(-1, MSG_FAILED, "");
            Logger.printLog(true, TAG,
                "getDevicePropertyFromMqttWithProdId error，DeviceId or mProdId can not be null");
            return;
        }
        ModifyDevicePropertyEntity modifyDeviceProperty = new ModifyDevicePropertyEntity();
        modifyDeviceProperty.setGatewayId(device.getGatewayId());
        modifyDeviceProperty.setCookie(COOKIE_SEND);
        modifyDeviceProperty.setUuid(UUID.randomUUID().toString());
        modifyDeviceProperty.setDeviceId(device.getDeviceId());
        modifyDeviceProperty.setServiceId(service);
        modifyDeviceProperty.setProductId(deviceInfoEntity.getProductId());
        DeviceControlManager.getInstance().getDevicePropertyRealTimeWithProId(modifyDeviceProperty, cb);
    }

    /**
     * 获取某一产品某一属性的历史数据
     *
     * @param deviceInfo  设备
     * @param historyData 历史数据实体
     * @param call        回调
     */
    public void getDeviceHistory(HiLinkDeviceEntity deviceInfo, GetDeviceHistoryDataEntity historyData,
            ResultCallback call) {
        // Without a callback the request is dropped after logging.
        if (call == null) {
            Logger.printLog(true, TAG, "get device history call back can not be null");
            return;
        }
        if (deviceInfo == null) {
            call.onResult(-1, MSG_FAILED, "");
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            call.onResult(-1, MSG_FAILED, "");
            return;
        }
        GetDeviceHistoryDataEntity historyDataEntity = historyData;
        // A null history entity is replaced by a default one instead of failing.
        if (historyDataEntity == null) {
            historyDataEntity = new GetDeviceHistoryDataEntity();
        }
        CommControl homeCloudApi = CommControl.getInstance();
        DeviceFacade deviceFacade = DeviceFacade.getInstance();
        // The current home ID is written to the shared DeviceFacade before the request, so other
        // readers of currentHomeId see the new value too.
        deviceFacade.currentHomeId = DataBaseApi.getCurrentHomeId();
        homeCloudApi.getDeviceHistory(deviceFacade.currentHomeId,
            deviceInfo.getDeviceId(), historyDataEntity, call);
    }

    /**
     * 无回调设置设备状态(MQTT)
     *
     * @param deviceInfo 设备
     * @param service    service服务名
     * @param map        map
     * @param callback   回调
     */
    public void setDeviceControlWithoutCallback(HiLinkDeviceEntity deviceInfo, String service, Map<String, Object> map,
            ResultCallback callback) {
        try {
            // Despite the method name, the callback is required: when it is null the method
            // returns at once without sending anything.
            if (callback == null) {
                Logger.printLog(true, TAG, "set device control with out call back be null");
                return;
            }
            if (mControlService == null) {
                callback.onResult(-1, MSG_FAILED, "");
                Logger.printLog(true, TAG, "set device control with out call back control service be null");
                return;
            }

            if (deviceInfo == null) {
                callback.onResult(-1, MSG_FAILED, "");
                return;
            }

            if (TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                callback.onResult(-1, MSG_FAILED, "");
                Logger.printLog(true, TAG, "set device control with out call back，DeviceId be null");
                return;
            }

            if (TextUtils.isEmpty(service)) {
                callback.onResult(-1, MSG_FAILED, "");
                Logger.printLog(true, TAG, "set device control with out call back，serviceId be null");
                return;
            }
            // Marks the start of the request under its own random UUID, separate from the one
            // placed on the entity below.
            RequestReporter.markStart(UUID.randomUUID().toString());
            // 向服务发送数据
            ModifyDevicePropertyEntity modifyDeviceProperty = new ModifyDevicePropertyEntity();
            modifyDeviceProperty.setGatewayId(deviceInfo.getGatewayId());
            modifyDeviceProperty.setCookie(COOKIE_SEND);
            modifyDeviceProperty.setUuid(UUID.randomUUID().toString());
            modifyDeviceProperty.setDeviceId(deviceInfo.getDeviceId());
            modifyDeviceProperty.setServiceId(service);
            // The map is stored as given; a null map is caught by the check below and reported as
            // -1 with "Error".
            modifyDeviceProperty.setMap(map);
            modifyDeviceProperty.setDeviceType(deviceInfo.getDeviceType());
            DeviceControlService controlService = mControlService;
            if (callback == null) {
                return;
            }

            String uuid = modifyDeviceProperty.getUuid();
            String deviceId = modifyDeviceProperty.getDeviceId();
            String serviceId = modifyDeviceProperty.getServiceId();
            // Repeats the device and service checks and adds the map; any missing value reports
            // -1, "Error" and the request UUID, then passes the UUID to the reflected
            // fuzzyHalfData method before returning.
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId) || modifyDeviceProperty.getMap() == null) {
                callback.onResult(-1, "Error", uuid);
                try {
                    Object[] args = {uuid};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The channel is read before the device lookup and decides the transport in the switch
            // below.
            final int commChannel = CommControl.getInstance().getCommChannel();
            String gatewayId = modifyDeviceProperty.getGatewayId();
            try {
                // The gateway ID, UUID and device ID are each passed to a reflected static method
                // (fuzzyData or fuzzyHalfData); the results are unused, and a failure rethrows the
                // cause wrapped by Method.invoke.
                Object[] args = {gatewayId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {uuid};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {deviceId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The device is looked up in the local database under the stored last_id value and the
            // device ID; an unknown device fails with -1 and "Error device".
            DeviceInfoTable deviceInfoTable =
                DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), "", deviceId);
            if (deviceInfoTable == null) {
                callback.onResult(-1, "Error device", uuid);
                return;
            }

            // Control status 2 blocks the command with -42 before anything is sent.
            if (deviceInfoTable.getControlStatus() == 2) {
                callback.onResult(-42, "Error", uuid);
                try {
                    Object[] args = {uuid};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // NFKC normalization folds compatibility characters, such as full-width letters, into
            // their standard forms, and the entity is updated with this service ID and with the
            // product ID found for the device.
            serviceId = Normalizer.normalize(serviceId, Normalizer.Form.NFKC);
            String productId = DeviceUtils2.getProductIdForDevice(deviceId);
            modifyDeviceProperty.setServiceId(serviceId);
            modifyDeviceProperty.setProductId(productId);
            // Channel 0 always uses MQTT; channel 1 prefers WebSocket through the bound service
            // and falls back to MQTT; channel 2 needs WebSocket and otherwise fails with -3; any
            // other channel fails with -3.
            switch (commChannel) {
                case 0:
                    DeviceControlManager.getInstance().setLampDeviceControlByMqtt(modifyDeviceProperty, callback);
                    break;
                case 1:
                    if (DeviceControlService.isWsControlSupported()) {
                        controlService.sendWebSocketControl(modifyDeviceProperty, callback);
                    } else {
                        DeviceControlManager.getInstance().setLampDeviceControlByMqtt(modifyDeviceProperty, callback);
                    }
                    break;
                case 2:
                    if (DeviceControlService.isWsControlSupported()) {
                        controlService.sendWebSocketControl(modifyDeviceProperty, callback);
                    } else {
                        callback.onResult(-3, "Error", modifyDeviceProperty.getUuid());
                    }
                    break;
                default:
                    callback.onResult(-3, "Error", modifyDeviceProperty.getUuid());
                    break;
            }
        } catch (Throwable throwable) {
            // Checked throwables from the reflective calls escape unchanged through rethrow
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being declared
     * or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the ids of one selected device (device, main service, timer and delay services, gateway)
 * in a process-wide singleton and turns requests about that device into calls on the cloud,
 * database and local control layers. setDeviceInfo or doSetHilinkDeviceInfo fill these fields from
 * a device entity, and most later calls read them, so a call made before either setter, or before
 * the plain setters, reports -1 with "fail" to its callback. Constructing the singleton starts
 * binding DeviceControlService, and mControlService stays null until the binding connects; until
 * then timer writes, real-time property reads and the hilink get/post calls fail. Timer create,
 * update and close each build a map holding an action code, an optional "sid" and a one-or-more
 * item "timer" list, and send it through DeviceControlManager.modifyDeviceProperty. Deleting a
 * device whose product id is "107J" first deletes the home's hub devices, keeping those listed as
 * virtual devices of other "107J" devices.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.CommControl;
import cafebabe.DeviceFacade;
import cafebabe.DeviceManagerApi;
import cafebabe.DeviceRepository;
import cafebabe.DeviceSyncManager;
import cafebabe.EventBus;
import cafebabe.HubDeviceUtil;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ResponseListener;
import cafebabe.ResultCallback20;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimerValueEntity;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerParameterEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 负责具体设备的业务，持有DeviceID\ProductID等
 */
public class DeviceManager implements DeviceManagerApi {
    private static final String TAG = DeviceManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed instance.
     */
    private static volatile DeviceManager sManager;

    /**
     * Monitor used only by getInstance to serialise the first construction.
     */
    private static final Object LOCK = new Object();

    // 整型空长度常量
    private static final int EMTPTY_LENGTH = 0;

    /**
     * Message passed with code -1 when a local precondition fails before any request is sent.
     */
    private static final String CALLBACK_RESULT_FAIL = "fail";

    /**
     * Fixed cookie put on every real-time property read in getDevicePropertyFromMqtt.
     */
    private static final int COOKIE_DEFAULT = 1;

    private static final String ALERTER_PARAMETER_DEFAULT_VALUE = "on";

    // 空字符串
    private static final String EMPTY_VALUE = "";

    // 计时器关联值
    private static final String TIMER_PARA_RELATED_VALUE = "1";

    // 计时器关联值
    private static final int TIMER_ENABLE_RELATED_VALUE = 1;
    /**
     * Initial capacity of the timer request map, which holds at most three keys: "action", "sid"
     * and "timer".
     */
    private static final int DEFAULT_SIZE = 3;

    /**
     * Service type matched by setDeviceInfo to find the timer service, and also used directly as
     * the service id for new-protocol timer requests.
     */
    private static final String SERVICE_TYPE_TIMER = "timer";

    /**
     * Service type matched by setDeviceInfo to find the delay service.
     */
    private static final String SERVICE_TYPE_DELAY = "delay";

    // 默认空的网关id
    private static final String EMPTY_GATEWAY_ID = "";

    // 设备定时器 设备定时器多个项目返回时保存数据的列表 初始容量
    private static final int DEVICE_TIMER_DELAY_VALUE_LIST_INITIAL_CAPACITY = 16;

    // 周期取值上限
    private static final int MINIMUM_WEEK = 127;
    /**
     * Last entity accepted by setDeviceInfo or doSetHilinkDeviceInfo; deleteDevice reads its
     * product id.
     */
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Current device id; nearly every request method fails with -1 when this is empty.
     */
    private String mDeviceId;

    /**
     * Id of the service whose type equals convertDeviceTypeToServiceType of the device type;
     * getDeviceProperty needs it.
     */
    private String mServiceId;

    /**
     * Only read and written through its getter and setter; the setters for device info never
     * change it.
     */
    private String mProductId;

    /**
     * Timer service id used by the old protocol; requests that use it fail when it is empty.
     */
    private String mTimerServiceId;

    /**
     * Delay service id found by setDeviceInfo; only exposed through getDelayServiceId here.
     */
    private String mDelayServiceId;

    /**
     * Only read and written through its getter and setter.
     */
    private String mDeviceName;

    /**
     * Set in onServiceConnected; null until the binding connects, and stays null if the app
     * context was missing at construction.
     */
    private DeviceControlService mControlService;

    /**
     * Gateway id copied into each property query and real-time request; taken from the entity's
     * gateway id or setRegisterRouterId.
     */
    private String mRegisterRouterId;

    /**
     * Only cleared here through clearControlSid.
     */
    private ControlQueue<String> mControlQueue;

    /**
     * Runs once for the singleton, so the service binding is attempted exactly once, on the first
     * getInstance call.
     */
    private DeviceManager() {
        mControlQueue = new ControlQueue<>();
        bindControlService();
    }

    /**
     * Returns -10 when NetworkUtil reports no connection type (-1), -11 when a CommControl
     * instance exists but its channel is -1, and 0 otherwise. Callers differ: modifyDeviceName
     * treats any non-zero value as failure, while getDevicePropertyFromMqtt only stops on -10.
     */
    public static int checkNetworkState() {
        if (!(NetworkUtil.getConnectedType() != -1)) {
            return -10;
        }

        if (CommControl.getInstance() != null && CommControl.getCommChannel() == -1) {
            return -11;
        }

        return 0;
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static DeviceManager getInstance() {
        // The first unlocked read skips locking once the instance exists; the second check inside
        // the lock stops two threads that both saw null from building two instances.
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new DeviceManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 设置deviceId
     *
     * @param devId 设备Id
     */
    public void setDeviceId(String devId) {
        mDeviceId = devId;
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setTimerServiceId(String timerServiceId) {
        mTimerServiceId = timerServiceId;
    }

    public void setDelayServiceId(String timerServiceId) {
        mDelayServiceId = timerServiceId;
    }

    /**
     * An unset or empty id comes back as "", so callers never receive null from here.
     */
    public String getTimerServiceId() {
        if (TextUtils.isEmpty(mTimerServiceId)) {
            return "";
        } else {
            return mTimerServiceId;
        }
    }

    /**
     * Same as getTimerServiceId: null or empty comes back as "".
     */
    public String getDelayServiceId() {
        if (TextUtils.isEmpty(mDelayServiceId)) {
            return "";
        } else {
            return mDelayServiceId;
        }
    }

    public HiLinkDeviceEntity getDeviceEntity() {
        return mDeviceEntity;
    }

    /**
     * Fills the device fields from the entity. For example, device type "01B" maps to "light";
     * with services [light "s1", timer "t1"] this sets mServiceId to "s1" and mTimerServiceId to
     * "t1". A field whose matching service is absent keeps the value it had for the previously set
     * device. A null entity is logged and changes nothing.
     */
    public void setDeviceInfo(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger.printError(true, TAG, "setDeviceInfo deviceEntity is null");
            return;
        }

        mDeviceEntity = deviceEntity;
        mDeviceId = deviceEntity.getDeviceId();

        // 设置对应的注册路由器id
        mRegisterRouterId = deviceEntity.getGatewayId();
        List<ServiceEntity> services = deviceEntity.getServices();
        // When the service list or the device info is null, only the entity, device id and gateway
        // id are updated and the three service ids keep their old values.
        if (services != null && deviceEntity.getDeviceInfo() != null) {
            Logger.printLog(true, TAG, "deviceType = ", deviceEntity.getDeviceInfo().getDeviceType());
            String serviceType = convertDeviceTypeToServiceType(deviceEntity.getDeviceInfo().getDeviceType());
            for (ServiceEntity service : services) {
                if (service == null) {
                    continue;
                }

                // The main service type is tested before "timer" and "delay"; each service fills
                // at most one field, and a later service of the same type overwrites an earlier
                // one.
                if (TextUtils.equals(service.getServiceType(), serviceType)) {
                    Logger.printLog(true, TAG, "serviceId，serviceId");
                    mServiceId = service.getServiceId();
                } else if (TextUtils.equals(service.getServiceType(), SERVICE_TYPE_TIMER)) {
                    mTimerServiceId = service.getServiceId();
                } else if (TextUtils.equals(service.getServiceType(), SERVICE_TYPE_DELAY)) {
                    mDelayServiceId = service.getServiceId();
                } else {
                    Logger.printError(true, TAG, "setDeviceInfo service.serviceType is not enable");
                }
            }
        }
    }

    /**
     * sethilinkDeviceInfo
     *
     * @param deviceEntity sethilinkDeviceInfo
     */
    public void setHilinkDeviceInfo(final HiLinkDeviceEntity deviceEntity) {
        // Only serialises the entity to JSON and hands it to DeviceSyncManager under the key
        // "HilinkDeviceEntity"; this method itself does not change any field of this instance.
        DeviceSyncManager.getInstance();
        DeviceSyncManager.dispatchData("HilinkDeviceEntity", JSON.toJSONString(deviceEntity));
    }

    /**
     * doSethilinkDeviceInfo
     *
     * @param deviceEntity doSetHilinkDeviceInfo
     */
    public void doSetHilinkDeviceInfo(final HiLinkDeviceEntity deviceEntity) {
        // Applies the same field updates and the same null handling as setDeviceInfo, differing
        // only in its log text.
        if (deviceEntity == null) {
            Logger.printError(true, TAG, "doSetHilinkDeviceInfo deviceEntity is null");
            return;
        }

        mDeviceEntity = deviceEntity;
        mDeviceId = deviceEntity.getDeviceId();

        // 设置对应的注册路由器id
        mRegisterRouterId = deviceEntity.getGatewayId();
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services != null && deviceEntity.getDeviceInfo() != null) {
            Logger.printLog(true, TAG, "devType = ", deviceEntity.getDeviceInfo().getDeviceType());
            String serviceId = convertDeviceTypeToServiceType(deviceEntity.getDeviceInfo().getDeviceType());
            for (ServiceEntity service : services) {
                if (service == null) {
                    continue;
                }

                if (TextUtils.equals(service.getServiceType(), serviceId)) {
                    Logger.printLog(true, TAG, "serviceId，serviceId");
                    mServiceId = service.getServiceId();
                } else if (TextUtils.equals(service.getServiceType(), SERVICE_TYPE_TIMER)) {
                    mTimerServiceId = service.getServiceId();
                } else if (TextUtils.equals(service.getServiceType(), SERVICE_TYPE_DELAY)) {
                    mDelayServiceId = service.getServiceId();
                } else {
                    Logger.printError(true, TAG, "doSetHilinkDeviceInfo service.serviceType is not enable");
                }
            }
        }
    }

    /**
     * 设备类型转成设备的serviceType
     *
     * @param devType 设备类型
     * @return 返回 airCondition airPurifier light socket motorization multiSwitch multiSocket，未知类型返回空串
     */
    public static String convertDeviceTypeToServiceType(String devType) {
        // Maps the device type code to the main service type; null and any code not listed give
        // "". For example "046" gives "light" and "01E" gives "multiSocket". Three different codes
        // map to "light".
        if (devType == null) {
            Logger.printError(true, TAG, "convertDeviceTypeToServiceType deviceType is null");
            return "";
        }

        String serviceType;
        switch (devType) {
            // 0x12 空调
            case "012":
                serviceType = "airCondition";
                break;

            // 0x13 空气净化器
            case "013":
                serviceType = "airPurifier";
                break;

            // 0x1B 灯
            case "01B":
                serviceType = "light";
                break;

            // 0x46 灯
            case "046":
                serviceType = "light";
                break;

            // 0x4F 灯
            case "04F":
                serviceType = "light";
                break;

            // 0x1D 插座
            case "01D":
                serviceType = "socket";
                break;

            // 0x1E 多位插座
            case "01E":
                serviceType = "multiSocket";
                break;

            // 0x1C 电机
            case "01C":
                serviceType = "motorization";
                break;

            // 多开关
            case "005":
                serviceType = "multiSwitch";
                break;

            default:
                serviceType = "";
                break;
        }

        return serviceType;
    }

    /**
     * 获取设备所在的家庭id
     *
     * @return homeid
     */
    public String getHomeId() {
        // Reads the family id stored under "last_id" and looks up this device's row by mDeviceId
        // to take its home id. It falls back to DataBaseApi.getCurrentHomeId when the family id is
        // empty, the row is missing or its home id is empty.
        String familyDb = "last_id";
        String familyId = DataBaseApi.getInternalStorage(familyDb);
        String homeId = "";
        if (!TextUtils.isEmpty(familyId)) {
            DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(familyId, "", getDeviceId());
            if (deviceInfo != null) {
                homeId = deviceInfo.getHomeId();
            }
        }
        if (!TextUtils.isEmpty(homeId)) {
            return homeId;
        }
        return DataBaseApi.getCurrentHomeId();
    }

    public void setRegisterRouterId(String registerRouterId) {
        this.mRegisterRouterId = registerRouterId;
    }

    /**
     * 修改设备名称
     *
     * @param newName  新名称
     * @param callback 回调
     */
    public void modifyDeviceName(String newName, ResultCallback callback) {
        // A null callback ends the call with only a log entry, because the callback is the only
        // way to report a result.
        if (callback == null) {
            Logger.printLog(true, TAG, "modifyDeviceName call back is null");
            return;
        }

        // Network failure reports -1 with an empty message, unlike the other failures here, which
        // pass "fail".
        if (checkNetworkState() != 0) {
            callback.onResult(-1, "", "");
            return;
        }

        String homeId = getHomeId();
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(mDeviceId)) {
            Logger.printLog(true, TAG, "modifyDeviceName，homeId or devId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }
        ModifyDeviceNameEntity modifyName = new ModifyDeviceNameEntity();
        modifyName.setName(newName);
        // The repository reports the final result on the same callback.
        DeviceRepository.modifyDeviceName(homeId, mDeviceId, modifyName, callback);
    }

    /**
     * 删除设备
     *
     * @param callback 回调
     */
    public void deleteDevice(ResultCallback callback) {
        // The home id is computed before any check and is used only for the hub deletion below; it
        // is not checked for empty here.
        String homeId = getHomeId();
        if (callback == null) {
            Logger.printLog(true, TAG, "deleteDevice call back is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            Logger.printLog(true, TAG, "deleteDevice，deviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        // 产品ID为107J时，先删除其关联的hub设备
        if ((mDeviceEntity != null) && (mDeviceEntity.getDeviceInfo() != null)
                && TextUtils.equals(mDeviceEntity.getDeviceInfo().getProductId(), "107J")) {
            deleteHubDeviceAllDevices(homeId, mDeviceId);
        }

        // This device is deleted through DeviceFacade, while the overload taking a device id goes
        // straight to CommControl.
        DeviceFacade.getInstance().deleteDevice(mDeviceId, callback);
    }

    /**
     * 删除指定设备
     *
     * @param deviceId 设备ID
     * @param callback 回调
     */
    public void deleteDevice(String deviceId, ResultCallback callback) {
        // Unlike the no-argument overload, this one also requires a non-empty home id and never
        // performs the "107J" hub deletion.
        String homeId = getHomeId();
        if (callback == null) {
            Logger.printLog(true, TAG, "deleteDevice callback is null");
            return;
        }

        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "deleteDevice ，homeId or deviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        CommControl.getInstance().deleteHomeDeviceFromCloud(homeId, deviceId, "", callback);
    }

    /**
     * 删除家庭中的hub设备，保留其他107J设备下的虚拟设备
     *
     * @param homeId      homeId
     * @param hubDeivceId 设备id
     */
    public void deleteHubDeviceAllDevices(String homeId, String hubDeivceId) {
        // Any Throwable from the body, including checked exceptions from the reflective call,
        // leaves through sneakyThrow unchanged and undeclared, so callers must expect runtime
        // failures from here.
        try {
            String familyDb = "last_id";
            String familyId = DataBaseApi.getInternalStorage(familyDb);
            // The device rows for the stored family id and this home are read before the
            // reflective call below runs.
            ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getDeviceInfo(familyId, homeId);
            try {
                // 通过反射调用fuzzyData
                Object[] args = {familyId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable throwable) {
                // Reflection wraps an exception thrown by the called method; rethrowing the cause
                // lets callers see the method's own exception rather than the wrapper.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Returns without deleting anything when no rows were found, although the reflective
            // call above has already run.
            if (deviceInfoTableList == null) {
                Logger.printError(true, TAG, "deleteHubDeviceAllDevices deviceInfoTableList is null");
                return;
            }
            Logger.printLog(true, TAG, "deleteHubDeviceAllDevices getHomeHilinkDevices from database");
            List<HiLinkDeviceEntity> hilinkDeviceEntityList = DeviceRepository.toHiLinkDevices(deviceInfoTableList);
            List<String> hubDevIdList = new LinkedList<>();
            LinkedList<String> reservedHubDevIdList = new LinkedList<>();
            // Sorts each device: hub devices become deletion candidates, non-hub "107J" devices
            // may add reserved ids, and all others are only logged. A null product id never equals
            // "107J".
            for (HiLinkDeviceEntity deviceEntity : hilinkDeviceEntityList) {
                if (deviceEntity == null) {
                    continue;
                }

                DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                if (HubDeviceUtil.isHubDevice(deviceEntity)) {
                    hubDevIdList.add(deviceEntity.getDeviceId());
                } else if ((deviceInfoEntity != null) && (TextUtils.equals(deviceInfoEntity.getProductId(),
                        "107J"))) {
                    getVirtualDeviceList(hubDeivceId, reservedHubDevIdList, deviceEntity);
                } else {
                    Logger.printError(true, TAG, "deleteHubDeviceAllDevices productId is not enable");
                }
            }
            // Reserved ids are removed from the hub list; reserved ids that are not hubs are
            // ignored. With hubs [A, B] and reserved [B] or [B, C], only A is deleted.
            if (!reservedHubDevIdList.isEmpty()) {
                hubDevIdList.removeAll(reservedHubDevIdList);
            }
            if (!hubDevIdList.isEmpty()) {
                Logger.printLog(true, TAG, "hubDevIdList.size = ", hubDevIdList.size());
                for (String hubDevId : hubDevIdList) {
                    if (hubDevId != null) {
                        // Each deletion runs independently; its result is only logged and never
                        // reaches the caller of deleteDevice.
                        CommControl.getInstance().deleteHomeDeviceFromCloud(homeId, hubDevId, "", new ResultCallback20() {
                            @Override
                            public void onResult(int resultCode, String message, @Nullable Object data) {
                                Logger.printLog(true, TAG, "deleteHubDeviceAllDevices hubDevIdList errCode");
                            }
                        });
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the entity's extended data row, which must hold JSON with a "data" field that is
     * itself a JSON string containing a "list" array. For stored text
     * {"data":"{\"list\":[{\"devId\":\"v1\"}]}"}, "v1" is added unless the entity's own id equals
     * hubDeivceId. A missing row or any missing layer adds nothing and only logs; list entries
     * that are not objects, or lack "devId", are skipped.
     */
    private void getVirtualDeviceList(String hubDeivceId, List<String> reservedHubDevIdList,
        final HiLinkDeviceEntity deviceEntity) {
        if (reservedHubDevIdList == null || deviceEntity == null) {
            Logger.printError(true, TAG, "getVirtualDeviceList reservedHubDevIdList or entity is null");
            return;
        }
        ExtendDataManager extendDataManager = new ExtendDataManager();
        ExtendDataTable dataTable = extendDataManager.get(deviceEntity.getDeviceId());
        if (dataTable == null) {
            Logger.printError(true, TAG, "getVirtualDeviceList table is null");
            return;
        }
        String jsonStr = dataTable.getData();
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        if (jsonObject == null) {
            Logger.printError(true, TAG, "getVirtualDeviceList jsonObject is null");
            return;
        }
        JSONObject dataObj = JSON.parseObject(jsonObject.getString("data"));
        if (dataObj == null) {
            Logger.printError(true, TAG, "getVirtualDeviceList dataObj is null");
            return;
        }
        JSONArray jsonArray = dataObj.getJSONArray("list");
        if (jsonArray == null) {
            Logger.printError(true, TAG, "getVirtualDeviceList jsonArray is null");
            return;
        }
        for (Object object : jsonArray) {
            if (object instanceof JSONObject) {
                JSONObject json = (JSONObject) object;
                if (json.containsKey("devId")) {
                    String virtualDeviceId = json.getString("devId");

                    // 该设备不是待删除的hub设备时，保留其下的虚拟设备
                    if (!TextUtils.equals(deviceEntity.getDeviceId(), hubDeivceId)) {
                        reservedHubDevIdList.add(virtualDeviceId);
                    }
                }
            }
        }
    }

    private void bindControlService() {
        // Without an application context the service is never bound, and since the constructor
        // runs once, mControlService then stays null for the life of the singleton.
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return;
        }
        String writeTag = TAG;
        Object[] tagArray = new Object[]{"bind DeviceControlService"};
        Logger.writeLog(writeTag, Logger.joinLogParts(tagArray, "|"));
        Logger.writeLogFile(writeTag, tagArray);
        Intent controlIntent = new Intent();
        controlIntent.setClassName(context.getPackageName(), DeviceControlService.class.getName());
        // BIND_AUTO_CREATE starts the service if it is not already running; the result arrives
        // later in mControlServiceConnection.
        context.bindService(controlIntent, mControlServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Receives the binding result. mControlService is set only when the binder converts to
     * DeviceControlService.LocalBinder; otherwise it stays null.
     */
    private ServiceConnection mControlServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DeviceControlService.LocalBinder controlBinder =
                    ObjectConverter.convertTo(service, DeviceControlService.LocalBinder.class);
            if (controlBinder != null) {
                mControlService = controlBinder.getService();
                String writeTag = TAG;
                Object[] tagArray = new Object[]{"bind DeviceControlService success"};
                Logger.writeLog(writeTag, Logger.joinLogParts(tagArray, "|"));
                Logger.writeLogFile(writeTag, tagArray);
                // Only in the global region, a "get_device_capability" event is posted once the
                // service reference is available.
                if (CustCommUtil.isGlobalRegion()) {
                    EventBus.Event2 event2 = new EventBus.Event2("get_device_capability");
                    EventBus.post(event2);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            String writeTag = TAG;
            Object[] tagArray = new Object[]{"disconnect DeviceControlService"};
            Logger.writeLog(writeTag, Logger.joinLogParts(tagArray, "|"));
            Logger.writeLogFile(writeTag, tagArray);
        }
    };

    /**
     * 设备物模型刷新 获得服务的属性值
     *
     * @param callback 回调函数
     * @param deviceId 获取设备属性值的deviceID
     * @param serviceId 获取设备属性值的serviceId
     */
    public void getDevicePropertyFromMqtt(ResultCallback callback, String deviceId, String serviceId) {
        // A null callback ends the call silently, and with no network (-10) a toast is shown and
        // the callback is never invoked; -11 does not stop the request.
        if (callback == null) {
            String tag = "getDevicePropertyFromMqtt param is null";
            Logger.printLog(true, TAG, tag);
            return;
        }

        if (checkNetworkState() == -10) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_no_network);
            return;
        }

        // Reports -1 with "fail" until the control service binding has connected.
        if (mControlService == null) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            String tag = "getDevicePropertyFromMqtt，ControlService is null";
            Logger.printLog(true, TAG, tag);
            return;
        }

        ModifyDevicePropertyEntity modifyPara = new ModifyDevicePropertyEntity();
        modifyPara.setGatewayId(mRegisterRouterId);
        modifyPara.setCookie(COOKIE_DEFAULT);
        // Every request gets a fresh random UUID, while the cookie is always 1; device and service
        // ids come from the arguments, the gateway from mRegisterRouterId.
        modifyPara.setUuid(UUID.randomUUID().toString());
        modifyPara.setDeviceId(deviceId);
        modifyPara.setServiceId(serviceId);
        DeviceControlManager.getInstance().getDevicePropertyRealTime(modifyPara, callback);
    }

    /**
     * 客户端向设备的服务对象发送获取定时器的消息
     *
     * @param isOldProtocol 使用过去的设备版本获取timerInfo. true则为旧协议
     * @param callback      回调函数
     */
    public void getDeviceTimerInfo(boolean isOldProtocol, ResultCallback callback) {
        String timerServiceId;
        // The old protocol uses the stored timer service id, which may be empty and then fails
        // below; the new protocol always uses "timer". The id is picked before the null-callback
        // check, which has no effect on the outcome.
        if (isOldProtocol) {
            timerServiceId = mTimerServiceId;
        } else {
            // 标准化的定时器SID为timer
            timerServiceId = SERVICE_TYPE_TIMER;
        }

        if (callback == null) {
            Logger.printLog(true, TAG, "getDeviceTimerInfo，callback is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger.printLog(true, TAG, "getDeviceTimerInfo，DeviceId is null");
            return;
        }

        if (TextUtils.isEmpty(timerServiceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger.printLog(true, TAG, "getDeviceTimerInfo, serviceId is null");
            return;
        }
        Map<String, String> queryMap = CommControl.createQueryMap();
        queryMap.put("gatewayId", mRegisterRouterId);
        queryMap.put("homeId", getHomeId());
        queryMap.put("deviceId", mDeviceId);
        queryMap.put("serviceId", timerServiceId);
        // Always passes refresh as false, unlike getDeviceProperty, which forwards its flag.
        CommControl.getInstance().getDeviceProperty(false, queryMap, callback, 3);
    }

    /**
     * 获取设备的属性 不知道设备serviceId时候用，一个设备有一个服务用这个方法
     *
     * @param refresh  是否刷新
     * @param callback 回调
     */
    public void getDeviceProperty(boolean refresh, ResultCallback callback) {
        // Uses the stored main service id, so it only works after setDeviceInfo found a service of
        // the device's mapped type or setServiceId was called.
        if (callback == null) {
            Logger.printLog(true, TAG, "getDeviceProperty callback is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger.printLog(true, TAG, "getDeviceProperty, deviceId is null");
            return;
        }

        if (TextUtils.isEmpty(mServiceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger.printLog(true, TAG, "getDeviceProperty, serviceId is null");
            return;
        }

        Map<String, String> queryMap = CommControl.createQueryMap();
        queryMap.put("gatewayId", mRegisterRouterId);
        queryMap.put("homeId", getHomeId());
        queryMap.put("deviceId", mDeviceId);
        queryMap.put("serviceId", mServiceId);
        CommControl.getInstance().getDeviceProperty(refresh, queryMap, callback, 3);
    }

    /**
     * 获取设备的历史数据
     *
     * @param data     请求参数实体
     * @param callback 回调函数
     */
    public void getDeviceHistory(GetDeviceHistoryDataEntity data, ResultCallback callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "getDeviceHistory callback is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger.printLog(true, TAG, "getDeviceHistory, deviceId is NULL");
            return;
        }

        // A null request entity is replaced with a default one, so the request is still sent.
        if (data == null) {
            data = new GetDeviceHistoryDataEntity();
        }
        CommControl.getInstance().getDeviceHistory(getHomeId(), mDeviceId, data, callback);
    }

    /**
     * 获取设备的历史数据
     *
     * @param deviceId deviceId
     * @param data     请求参数实体
     * @param callback 回调函数
     */
    public void getDeviceHistory(String deviceId, GetDeviceHistoryDataEntity data, ResultCallback callback) {
        // The device id comes from the argument, but the home id still comes from getHomeId, which
        // looks up the stored mDeviceId.
        if (callback == null) {
            Logger.printLog(true, TAG, "getDeviceHistory callback is null");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger.printLog(true, TAG, "getDeviceHistory, deviceId is NULL");
            return;
        }

        if (data == null) {
            data = new GetDeviceHistoryDataEntity();
        }
        CommControl.getInstance().getDeviceHistory(getHomeId(), deviceId, data, callback);
    }

    /**
     * 以新协议关闭定时器
     *
     * @param timerParameter 定时器参数
     * @param callback       回调函数
     */
    public void closeDeviceTimerNew(TimerParameterEntity timerParameter, ResultCallback callback) {
        // A null parameter returns without invoking the callback. The caller's entity is changed
        // in place: its single timer id becomes a one-item id array, and it is marked new-protocol
        // and disabled before setTimerState sends it.
        if (timerParameter == null) {
            return;
        }
        int[] timerIds = new int[1];
        timerIds[0] = timerParameter.getTimerId();
        timerParameter.setTimerIds(timerIds);
        timerParameter.setIsNew(true);
        timerParameter.setIsEnable(false);
        setTimerState(timerParameter, callback);
    }

    /**
     * 根据定时器状态关闭或者打开定时器
     *
     * @param timerParameter 定时器参数
     * @param callback       回调
     */
    private void setTimerState(TimerParameterEntity timerParameter, ResultCallback callback) {
        // Sends action 0 for every id in getTimerIds, each carrying the parameter's enable flag as
        // 1 or 0. For example, ids [3] on the new protocol with enable false send {action: 0,
        // timer: [{id: 3, enable: 0, ...}]} to service "timer". Missing binding, parameter, device
        // id or service id each report -1 with "fail".
        if (callback == null) {
            Logger.printLog(true, TAG, "setTimerState callback is null");
            return;
        }

        if (mControlService == null || timerParameter == null || TextUtils.isEmpty(mDeviceId)) {
            Logger.printLog(true, TAG, "setTimerState, mControlService or timerParameter or DeviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        String serviceId;
        if (timerParameter.getIsNew()) {
            serviceId = SERVICE_TYPE_TIMER;
        } else {
            serviceId = mTimerServiceId;
        }
        if (TextUtils.isEmpty(serviceId)) {
            Logger.printLog(true, TAG, "setTimerState, serviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        // The request needs at least one timer id; an empty id array reports -1 with "fail".
        if (timerParameter.getTimerIds().length == EMTPTY_LENGTH || timerParameter.getTimerIds().length <= 0) {
            Logger.printLog(true, TAG, "setTimerState, ids is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        Map<String, Object> platForm = new HashMap<>(DEFAULT_SIZE);

        // action 0 表示修改定时器
        platForm.put("action", 0);
        // Only the old protocol names the stored service in a "sid" key; the new protocol puts the
        // parameter's service id on each timer item instead.
        if (!timerParameter.getIsNew()) {
            platForm.put("sid", mTimerServiceId);
        }
        List<DeviceTimeDelayValueEntity> timerEntityList = new ArrayList<>(timerParameter.getTimerIds().length);
        for (int tempId : timerParameter.getTimerIds()) {
            DeviceTimeDelayValueEntity timerValue = new DeviceTimeDelayValueEntity();
            setTimerDelayValue(timerParameter, tempId, timerValue);
            timerEntityList.add(timerValue);
        }
        platForm.put("timer", timerEntityList);
        DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceId, serviceId, null, platForm, callback);
    }

    /**
     * 设置定时器相关值
     *
     * @param timerParameter 定时器参数
     * @param tempId         定时器id
     * @param timerValue     定时器相关值
     */
    private void setTimerDelayValue(TimerParameterEntity timerParameter, int tempId,
        DeviceTimeDelayValueEntity timerValue) {
        // Copies start, end, parameter and week as given, without checking them; null arguments
        // leave timerValue untouched.
        if (timerParameter == null || timerValue == null) {
            return;
        }
        timerValue.setId(tempId);
        timerValue.setEnable(timerParameter.getIsEnable() ? 1 : 0);
        timerValue.setStart(timerParameter.getStartTime());
        timerValue.setEnd(timerParameter.getEndTime());
        timerValue.setPara(timerParameter.getParameter());
        timerValue.setWeek(timerParameter.getWeek());
        if (timerParameter.getIsNew()) {
            timerValue.setSid(timerParameter.getServiceId());
        }
    }

    /**
     * 修改定时器
     *
     * @param timerParameter 定时器参数
     * @param callback       回调
     */
    private void updateDeviceTimer(TimerParameterEntity timerParameter, ResultCallback callback) {
        // A null parameter or callback returns without any callback. The timer is always sent with
        // enable 1 regardless of the parameter's enable flag.
        if (timerParameter == null || callback == null) {
            return;
        }
        String serviceId;
        if (timerParameter.getIsNew()) {
            serviceId = SERVICE_TYPE_TIMER;
        } else {
            serviceId = mTimerServiceId;
        }

        // A true result means the callback has already received -1 with "fail", so nothing more
        // must be sent.
        if (executeCallbackResult(timerParameter.getWeek(), timerParameter.getStartTime(),
                timerParameter.getEndTime(), callback, serviceId)) {
            return;
        }
        String parameter = timerParameter.getParameter();
        // An empty parameter is replaced with "on" before sending.
        if (TextUtils.isEmpty(parameter)) {
            String tag = "on";
            parameter = tag;
        }
        Map<String, Object> platForm = new HashMap<>(DEFAULT_SIZE);

        // action 0 表示修改定时器
        platForm.put("action", 0);
        if (!timerParameter.getIsNew()) {
            platForm.put("sid", mTimerServiceId);
        }
        List<DeviceTimeDelayValueEntity> timerEntityList =
                new ArrayList<>(DEVICE_TIMER_DELAY_VALUE_LIST_INITIAL_CAPACITY);
        DeviceTimeDelayValueEntity timerValue = new DeviceTimeDelayValueEntity();
        timerValue.setEnable(TIMER_ENABLE_RELATED_VALUE);
        timerValue.setId(timerParameter.getTimerId());
        timerValue.setWeek(timerParameter.getWeek());

        // Start and end are set only when non-empty, so a timer may carry just one of them;
        // executeCallbackResult has already rejected the case where both are empty.
        if (!TextUtils.isEmpty(timerParameter.getStartTime())) {
            timerValue.setStart(timerParameter.getStartTime());
        }
        if (!TextUtils.isEmpty(timerParameter.getEndTime())) {
            timerValue.setEnd(timerParameter.getEndTime());
        }
        timerValue.setPara(parameter);
        if (timerParameter.getIsNew()) {
            timerValue.setSid(timerParameter.getServiceId());
        }
        timerEntityList.add(timerValue);
        platForm.put("timer", timerEntityList);
        DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceId, serviceId, null, platForm, callback);
    }

    /**
     * Returns true after reporting -1 with "fail" to the callback, and false when every check
     * passes. Checks run in order: binding, device id, service id, then times and week. Week must
     * lie in 0 to 127 inclusive: week 128 fails, while week 0 with a non-empty start passes.
     */
    private boolean executeCallbackResult(int week, String startTime, String endTime, ResultCallback callback,
        String serviceId) {
        String tag;
        if (mControlService == null) {
            tag = "updateDeviceTimer, ControlService is NULL";
            Logger.printLog(true, TAG, tag);
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            tag = "updateDeviceTimer, DeviceId is null";
            Logger.printLog(true, TAG, tag);
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(serviceId)) {
            tag = "updateDeviceTimer, serviceId is null";
            Logger.printLog(true, TAG, tag);
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        boolean isStartTimeEmpty = TextUtils.isEmpty(startTime);
        boolean isEndTimeEmpty = TextUtils.isEmpty(endTime);
        if (isStartTimeEmpty && isEndTimeEmpty || week < 0 || week > MINIMUM_WEEK) {
            String errTag = "updateDeviceTimer, start and end is null, week = ";
            Logger.printLog(true, TAG, errTag, week);
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }
        return false;
    }

    /**
     * 修改定时器
     *
     * @param timerParameter 定时器参数
     * @param callback       回调
     */
    public void updateDeviceTimerNew(TimerParameterEntity timerParameter, ResultCallback callback) {
        // A null parameter returns without any callback; otherwise the caller's entity is switched
        // to the new protocol in place before the update is sent.
        if (timerParameter == null) {
            return;
        }
        timerParameter.setIsNew(true);
        updateDeviceTimer(timerParameter, callback);
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String name) {
        mDeviceName = name;
    }

    /**
     * 清空控制列表
     */
    public void clearControlSid() {
        // Empties the control queue.
        mControlQueue.clear();
    }

    /**
     * Returns 0 when the listener, binding and builder are all present, and -1 otherwise. When the
     * listener is present, it receives a model with errorCode -1 before -1 is returned; with a
     * null listener nothing is reported.
     */
    public int checkPara(BaseBuilder builder, ResponseListener listener) {
        if (listener == null) {
            Logger.printError(true, TAG, "checkPara callback is null");
            return -1;
        }
        BaseEntityModel model = new BaseEntityModel();
        model.errorCode = -1;
        if (mControlService == null) {
            listener.onResponse(model);
            Logger.printError(true, TAG, "checkPara mControlService is null");
            return -1;
        }
        if (builder == null) {
            listener.onResponse(model);
            Logger.printError(true, TAG, "checkPara builder is null");
            return -1;
        }
        return 0;
    }

    @Override
    public void hilinkGet(BaseBuilder builder, ResponseListener listener) {
        if (checkPara(builder, listener) != 0) {
            return;
        }
        // Uses the service's default device tag as the service type.
        mControlService.hilinkGet(builder, listener, DeviceControlService.getDeviceTag());
    }

    @Override
    public void hilinkGet(BaseBuilder builder, ResponseListener listener, String serviceType) {
        if (checkPara(builder, listener) != 0) {
            return;
        }

        // An empty service type sends nothing and the listener never receives a response; a null
        // service type is not caught here and is passed on.
        if (!"".equals(serviceType)) {
            mControlService.hilinkGet(builder, listener, serviceType);
        }
    }

    /**
     * hilinkPost请求
     *
     * @param builder     builder
     * @param qos         质量
     * @param responder   回调
     * @param serviceType 服务id
     */
    public void hilinkPost(BaseBuilder builder, int qos, ResponseListener responder, String serviceType) {
        // The only overload that forwards a caller-chosen qos; the others pass -1.
        if (checkPara(builder, responder) != 0) {
            return;
        }
        mControlService.hilinkPost(builder, responder, qos, serviceType);
    }

    @Override
    public void hilinkPost(BaseBuilder builder, ResponseListener listener) {
        if (checkPara(builder, listener) != 0) {
            return;
        }
        // Uses qos -1 and the service's default device tag.
        mControlService.hilinkPost(builder, listener, -1, DeviceControlService.getDeviceTag());
    }

    @Override
    public void hilinkPost(BaseBuilder builder, ResponseListener listener, String serviceType) {
        if (checkPara(builder, listener) != 0) {
            return;
        }

        // As in hilinkGet, an empty service type sends nothing and no response reaches the
        // listener.
        if (!"".equals(serviceType)) {
            mControlService.hilinkPost(builder, listener, -1, serviceType);
        }
    }

    /**
     * 以新协议创建定时器
     *
     * @param timerParameter 定时器参数
     * @param callback       回调函数
     */
    public void createDeviceTimerNews(TimerParameterEntity timerParameter, ResultCallback callback) {
        // A null parameter returns without invoking the callback; otherwise the timer is created
        // on the new protocol.
        if (timerParameter == null) {
            return;
        }
        createDeviceTimers(true, timerParameter, callback);
    }

    /**
     * 向设备的服务对象发送创建定时器的请求
     *
     * @param isNew          是否为新协议
     * @param timerParameter 定时器参数
     * @param callback       回调
     */
    private void createDeviceTimers(boolean isNew, TimerParameterEntity timerParameter,
        ResultCallback callback) {
        // Sends action 1 with a single timer item, enable 1 and parameter value "1". The new
        // protocol sends to service "timer" with the parameter's service id on the item; the old
        // protocol sends to the stored timer service with a "sid" key. Binding, device id, service
        // id, times and then week are checked in that order.
        if (timerParameter == null) {
            return;
        }
        String deviceTimerSid;
        if (isNew) {
            deviceTimerSid = SERVICE_TYPE_TIMER;
        } else {
            deviceTimerSid = mTimerServiceId;
        }

        if (callback == null) {
            Logger.printLog(true, TAG, "createDeviceTimers callback is null");
            return;
        }

        if (mControlService == null) {
            Logger.printLog(true, TAG, "createDeviceTimers, ControlService is NULL");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        if (executeEmptyParameterCallbackResult(timerParameter, callback, deviceTimerSid)) {
            return;
        }

        // Week must lie in 0 to 127 inclusive; this check is separate because
        // executeEmptyParameterCallbackResult does not look at the week.
        if (timerParameter.getWeek() < 0 || timerParameter.getWeek() > MINIMUM_WEEK) {
            Logger.printLog(true, TAG, "createDeviceTimers, week error", timerParameter.getWeek());
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }
        Map<String, Object> platForm = new HashMap<>(DEFAULT_SIZE);

        // action 1 表示新建定时器
        platForm.put("action", 1);
        if (!isNew) {
            platForm.put("sid", mTimerServiceId);
        }
        DeviceTimerValueEntity timerValue = new DeviceTimerValueEntity();
        setDeviceTimerRelatedValue(timerValue, timerParameter);

        if (isNew) {
            timerValue.setServiceId(timerParameter.getServiceId());
        }

        List<DeviceTimerValueEntity> timerEntityList = new ArrayList<>(DEVICE_TIMER_DELAY_VALUE_LIST_INITIAL_CAPACITY);
        timerEntityList.add(timerValue);
        platForm.put("timer", timerEntityList);
        DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceId, deviceTimerSid, null, platForm, callback);
    }

    /**
     * The enable flag and parameter value are fixed at 1 and "1"; week, times, parameter and id
     * are copied unchecked. Null arguments are logged and nothing is set.
     */
    private void setDeviceTimerRelatedValue(DeviceTimerValueEntity timerValue, TimerParameterEntity timerParameter) {
        if (timerValue == null || timerParameter == null) {
            Logger.printLog(true, TAG, "setDeviceTimerRelatedValue, timerValue or timerParameter is NULL");
            return;
        }
        timerValue.setEnable(TIMER_ENABLE_RELATED_VALUE);
        timerValue.setWeek(timerParameter.getWeek());
        timerValue.setStart(timerParameter.getStartTime());
        timerValue.setEnd(timerParameter.getEndTime());
        timerValue.setParameter(timerParameter.getParameter());
        timerValue.setParameterValue(TIMER_PARA_RELATED_VALUE);
        timerValue.setId(timerParameter.getTimerId());
    }

    /**
     * Returns true when the request must stop; a null parameter returns true without invoking the
     * callback, while every other failure reports -1 with "fail" first. Only the case where both
     * start and end are empty is rejected, so either one alone is accepted.
     */
    private boolean executeEmptyParameterCallbackResult(TimerParameterEntity timerParameter,
        ResultCallback callback, String deviceTimerSid) {
        if (timerParameter == null) {
            Logger.printLog(true, TAG, "executeEmptyParameterCallbackResult, timerParameter is null");
            return true;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            Logger.printLog(true, TAG, "executeEmptyParameterCallbackResult, DeviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(deviceTimerSid)) {
            Logger.printLog(true, TAG, "executeEmptyParameterCallbackResult, serviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        boolean isStartTimeEmpty = TextUtils.isEmpty(timerParameter.getStartTime());
        boolean isEndTimeEmpty = TextUtils.isEmpty(timerParameter.getEndTime());
        if (isStartTimeEmpty && isEndTimeEmpty) {
            Logger.printLog(true, TAG, "executeEmptyParameterCallbackResult, start end is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }
        return false;
    }

    // 不声明受检异常而重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

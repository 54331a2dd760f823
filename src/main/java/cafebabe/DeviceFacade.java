/*
 * Routes device, rule, cloud-data and virtual sub-device requests from callers to CommControl,
 * DeviceRepository, DeviceControlManager and other managers, and passes EventBus device events on
 * to registered listeners. A single lazily created instance registers for seven EventBus actions
 * in its constructor. Its callback reads the entity from the event intent and calls the device or
 * home listeners held in maps that registerListener fills. Most request methods check their
 * arguments, hand a wrapped callback to a lower layer and return at once, so results arrive later.
 * Both property-modify methods share mControlQueue, which can refuse a request (reported as -41)
 * and is cleared when a result arrives.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.AddDeviceCloudEntity;
import com.huawei.hilink.framework.kit.entity.AddDeviceEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.ControlQueue;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlWrap;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 门面类
 */
public class DeviceFacade {
    /**
     * Log tag used by every message in this class; it is the simple class name.
     */
    public static final String TAG = DeviceFacade.class.getSimpleName();

    /**
     * Guards the lazy creation of instance in getInstance; it is a private object, so no outside
     * code can hold the same monitor.
     */
    private static final Object instanceLock = new Object();

    /**
     * The one facade, null until the first getInstance call constructs it and with that registers
     * the EventBus listener.
     */
    private static DeviceFacade instance;

    /**
     * CommControl handle set in the constructor; getAllDevices uses it for the cloud query, while
     * most other methods call CommControl.getInstance() directly.
     */
    public CommControl deviceRepository;

    /**
     * Performs the MQTT property reads for getDevicePropertyFromMqtt.
     */
    public DeviceControlWrap deviceControlWrap;

    /**
     * Shared by both property-modify methods: add must return true before a request is sent,
     * otherwise the caller gets -41; each result clears it.
     */
    public ControlQueue<String> mControlQueue;

    /**
     * Overwritten with DataBaseApi.getCurrentHomeId() by getDeviceHistory, modifyDeviceLocation
     * and the home-change events; each writer reads it straight back for its own request, so it
     * holds whatever was read most recently.
     */
    public String currentHomeId;

    /**
     * The home id a caller sets just before a request, under the other names callers use.
     */
    public String homeId;

    public String mCurrentHomeId;

    /**
     * Id of the device deleteDevice last sent a delete for (HomeEventHandler shows no offline dialog for it,
     * DeviceControlPresenter no "deleted from another phone" toast).
     */
    public String deletingDeviceId;

    /**
     * Device listeners keyed by listener object, with the device id each one watches as the value.
     * A listener has one id, so registering it again with another id replaces the old entry. 10 is
     * only the initial table capacity.
     */
    private Map<DeviceEntityListener, String> deviceListeners = new java.util.HashMap<>(10);

    /**
     * Home listeners with their home ids; on a home or device-list change every one gets
     * onRefresh, whatever id is stored for it.
     */
    private Map<RefreshCallback, String> homeListeners = new java.util.HashMap<>(10);

    /**
     * Marker listeners with the id they were registered under, stored through String.valueOf, so a
     * null id is kept as the text "null".
     */
    private Map<Marker, String> roomListeners = new java.util.HashMap<>(10);

    /**
     * mEventBusCallback is a field initializer, and Java runs those before the constructor body,
     * so the listener handed to EventBus here is already non-null.
     */
    private DeviceFacade() {
        EventBus.register(mEventBusCallback, 2, "device_Data_Changed",
            "device_Status", "DataBaseApi_Device_Change", "device_Deleted",
            "devices_changed", "network_changed",
            "ultra_short_distance_device_add_success"
        );

        mControlQueue = new ControlQueue<String>();

        deviceControlWrap = new DeviceControlWrap();
        deviceRepository = CommControl.getInstance();
    }

    public static DeviceFacade getInstance() {
        // The whole check-and-create runs under instanceLock, so concurrent first calls build only
        // one facade and register with EventBus once; later calls still take the lock.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new DeviceFacade();
            }
            return instance;
        }
    }

    public final void getAllDevices(boolean fromCloud, ResultCallback callback) {
        // fromCloud selects the cloud query through the held CommControl; otherwise the static
        // CommControl call returns the locally stored devices. Either way the method returns
        // before the result arrives.
        if (fromCloud) {
            deviceRepository.getAllHilinkDevicesFromCloud(wrapResultCallback(callback));
            return;
        }
        CommControl.getAllHilinkDevicesFromLocal(wrapResultCallback(callback));
    }

    public static MainHelpEntity getDeviceListTable(String deviceId) {
        // A null or empty id returns null without touching the database; otherwise the result of
        // the single-device table lookup is returned, which may itself be null.
        if (StringUtils.isEmpty(deviceId)) {
            return null;
        }

        return DataBaseApi.getSingleDeviceTable(deviceId);
    }

    public final void getDevicePropertyFromMqtt(HiLinkDeviceEntity device, ResultCallback callback, String serviceId,
                                          boolean isDevIdFlag) {
        // A null callback only logs, since there is nowhere to report; a null device reports -1
        // "error". isDevIdFlag true selects the product-id variant of the MQTT read, false the
        // plain one.
        if (callback == null) {
            Logger.printError(true, TAG, "getDevicePropertyFromMqtt, callback is null");
            return;
        }

        if (null == device) {
            Logger.printError(true, TAG, "getDevicePropertyFromMqtt, device is null");
            callback.onResult(-1, "error", "");
            return;
        }

        if (!isDevIdFlag) {
            deviceControlWrap.getDevicePropertyFromMqtt(device, wrapResultCallback(callback), serviceId);
        } else {
            deviceControlWrap.getDevicePropertyFromMqttWithProdId(device, wrapResultCallback(callback), serviceId);
        }
    }

    public final void getDeviceHistory(String deviceId, GetDeviceHistoryDataEntity condition, ResultCallback callback) {
        // An empty id fails with -1 "fail" before anything else. A null condition is replaced by a
        // new GetDeviceHistoryDataEntity, so the request is still sent.
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "getDeviceHistory, deviceId is NULL");
            return;
        }

        if (condition == null) {
            condition = new GetDeviceHistoryDataEntity();
        }

        // The home id is read again from the database for each request and also kept in
        // currentHomeId.
        currentHomeId = DataBaseApi.getCurrentHomeId();
        CommControl.getInstance().getDeviceHistory(currentHomeId, deviceId, condition, wrapResultCallback(callback));
    }

    public static void getDeviceStatistics(String deviceId, GetDeviceStatisticsDataEntity condition,
                                           ResultCallback callback) {
        // This and the DeviceRepository forwards below pass their arguments on with the callback
        // wrapped and do no checks of their own, so null or empty ids reach the repository as
        // given.
        DeviceRepository.getDeviceStatisticsData(deviceId, condition, wrapResultCallback(callback));
    }

    public static void getDeviceScalarData(String sn, GetDeviceScalarDataEntity condition, ResultCallback callback) {
        DeviceRepository.getDeviceScalarData(sn, condition, wrapResultCallback(callback));
    }

    public static void reportExtendData(String sn, ExtendDataEntity entity, ResultCallback callback) {
        DeviceRepository.postDeviceExtendData(sn, 0, entity, wrapResultCallback(callback));
    }

    public static void queryCloudData(String sn, String dataName, ResultCallback callback) {
        DeviceRepository.getDeviceExtendData(sn, dataName, wrapResultCallback(callback));
    }

    public static void queryCloudList(String namespace, String order, ResultCallback callback) {
        DeviceRepository.deleteDeviceExtendData(namespace, order, wrapResultCallback(callback));
    }

    public static void uploadObject(UploadObjectReqEntity uploadObjectReqEntity, ResultCallback callback) {
        DeviceRepository.uploadObjectReq(uploadObjectReqEntity, wrapResultCallback(callback));
    }

    public static void downloadObject(DownloadObjectReqEntity downloadObjectReqEntity, ResultCallback callback) {
        DeviceRepository.downloadObjectReq(downloadObjectReqEntity, wrapResultCallback(callback));
    }

    public static void downloadObjectByReq(DownloadObjectReqEntity downloadObjectReqEntity, ResultCallback callback) {
        DeviceRepository.deleteObjectReq(downloadObjectReqEntity, wrapResultCallback(callback));
    }

    public static void queryCloudSettings(String namespace, String order, ResultCallback callback) {
        DeviceRepository.registerInfraredHubDevice(namespace, order, wrapResultCallback(callback));
    }

    /**
     * deletingDeviceId is recorded before the request is sent, whatever the outcome.
     */
    public final void deleteDevice(String deviceId, ResultCallback callback) {
        // The callback is checked first, then the id; a null callback ends silently because there
        // is no way to report. deletingDeviceId is set only after both checks pass.
        if (callback == null) {
            Logger.printLog(true, TAG, "deleteDevice callback is null");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "deleteDevice deviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }

        writeLogAndFile(TAG, "deleteDevice delete device...");
        // Never reset in this class, so it keeps the last id until the next deleteDevice call.
        deletingDeviceId = deviceId;
        CommControl.getInstance().deleteDevice(deviceId, wrapResultCallback(callback));
    }

    public final void modifyDeviceLocation(List<String> deviceIds, String roomId, ResultCallback callback) {
        // Invalid input (an empty list, a null room id or a null callback) only logs and returns,
        // so the caller gets no result.
        if (StringUtils.isListEmpty(deviceIds) || roomId == null || callback == null) {
            Logger.printLog(true, TAG, "modify device location failed ，invalid argument");
            return;
        }

        // Copied so the expansion below never changes the caller's list; notifyDeviceIdChange
        // passes an Arrays.asList list, which is fixed-size and could not grow.
        List<String> devList = new ArrayList<>(deviceIds.size());
        devList.addAll(deviceIds);
        // Only a single-id request is expanded. When that device's product id is 107J, the ids in
        // its stored extend data are appended so they move with it. For example ["d1"] with extend
        // entries d2 and d3 becomes ["d1","d2","d3"].
        if (devList.size() > 0 && devList.size() == 1) {
            HiLinkDeviceEntity device = DeviceUtils2.getSingleDeviceEntity(devList.get(0));
            boolean convertRoom = device != null && TextUtils.equals("107J", device.getProdId());
            if (convertRoom) {
                devList.addAll(getExtendDataDeviceIds(devList.get(0)));
            }
        }

        currentHomeId = DataBaseApi.getCurrentHomeId();
        List<AddDeviceEntity> devices = new ArrayList<>(devList.size());
        // Ids with no database row are dropped, except when the list holds exactly one id; that id
        // is then sent with the literal name "null". Continuing the example, if d3 has no row the
        // request carries only d1 and d2; a single unknown "d9" is sent as d9 named "null".
        for (String devId : devList) {
            AddDeviceEntity addDeviceEntity = new AddDeviceEntity();
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(devId);
            if (deviceInfoTable != null) {
                addDeviceEntity.setDeviceId(deviceInfoTable.getDeviceId());
                addDeviceEntity.setName(deviceInfoTable.getDeviceName());
                devices.add(addDeviceEntity);
            } else {
                if (devList.size() == 1) {
                    addDeviceEntity.setDeviceId(devId);
                    addDeviceEntity.setName("null");
                    devices.add(addDeviceEntity);
                }
            }
        }
        AddDeviceCloudEntity addDeviceCloudEntity = new AddDeviceCloudEntity();
        addDeviceCloudEntity.setDevices(devices);
        // Sent for roomId in the current home; devices can be empty if none of several ids had a
        // database row.
        CommControl.getInstance().addDeviceToRoom(currentHomeId, roomId, addDeviceCloudEntity, wrapResultCallback(callback));
    }

    public static void modifyDeviceLocationWithRoomName(List<String> deviceIds, String roomName,
                                                        ResultCallback callback) {
        // Unlike modifyDeviceLocation, the callback is not checked, the room is given by name, and
        // the id list is sent without any database lookup. Invalid arguments still return with no
        // result. The single-id 107J expansion is the same.
        if (StringUtils.isListEmpty(deviceIds) || roomName == null) {
            Logger.printLog(true, TAG, "modify device location with room name failed ，invalid argument");
            return;
        }
        List<String> devList = new ArrayList<>(deviceIds.size());
        devList.addAll(deviceIds);
        if (devList.size() > 0 && devList.size() == 1) {
            HiLinkDeviceEntity device = DeviceUtils2.getSingleDeviceEntity(devList.get(0));
            boolean convertRoom = device != null && TextUtils.equals("107J", device.getProdId());
            if (convertRoom) {
                devList.addAll(getExtendDataDeviceIds(devList.get(0)));
            }
        }

        CommControl.getInstance().modifyDeviceLocation(devList, roomName, wrapResultCallback(callback));
    }

    public static void deleteHubDeviceAllDevices(String homeId, String productId) {
        DeviceManager.getInstance().deleteHubDeviceAllDevices(homeId, productId);
    }

    /**
     * Writes through to DataBaseApi only; the currentHomeId field changes only when a request or a
     * home event reads the id again.
     */
    public static void setCurrentHomeId(String homeId) {
        DataBaseApi.setCurrentHomeId(homeId);
    }

    public static void forwardHubOperation(String productId, String deviceId, String operate, String time) {
        TimerDataUtil.addTimerId(productId, deviceId, operate, time);
    }

    public static void deleteDeviceHistory(String beginTime, String endTime, String sn, ResultCallback callback) {
        DeviceRepository.deleteDeviceHistory(beginTime, endTime, sn, wrapResultCallback(callback));
    }

    public static void getBridgeSubclassDevices(String deviceId, ResultCallback callback) {
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, deviceId, wrapResultCallback(callback), 1);
    }

    /**
     * Collects the devId of each list entry in devId's stored extend data. The stored text is
     * parsed as JSON, its data field is converted to a string and parsed again, and that object's
     * list array is walked. Whenever the table, an object or the array is missing, the method
     * returns the empty list, never null.
     */
    private static List<String> getExtendDataDeviceIds(String devId) {
        List<String> list = new ArrayList<>(10);
        ExtendDataManager manager = new ExtendDataManager();
        ExtendDataTable table = manager.get(devId);
        if (null == table) {
            return list;
        }

        String data = table.getData();
        Logger.debug(true, TAG, "getDeviceExtendData:");
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null) {
            Logger.printLog(true, TAG, "jsonObject is null");
            return list;
        }

        com.alibaba.fastjson.JSONObject dataObj = JSON.parseObject(
            ObjectConverter.convertTo(jsonObject.get("data"), String.class));
        if (dataObj == null) {
            Logger.printLog(true, TAG, "dataObj is null");
            return list;
        }

        JSONArray jsonArray = dataObj.getJSONArray("list");
        if (jsonArray == null) {
            Logger.printLog(true, TAG, "jsonArray is null");
            return list;
        }

        // Entries that do not convert to an object, lack devId or convert to a null id are
        // skipped. For example, a data value holding
        // {"list":[{"devId":"a"},{"x":1},{"devId":"b"}]} yields ["a","b"].
        for (Object subJsonObj : jsonArray) {
            com.alibaba.fastjson.JSONObject subObj = ObjectConverter.convertTo(subJsonObj,
                com.alibaba.fastjson.JSONObject.class);
            if (subObj != null && subObj.containsKey("devId")) {
                String devIds = ObjectConverter.convertTo(subObj.get("devId"), String.class);
                if (devIds != null) {
                    list.add(devIds);
                }
            }
        }

        return list;
    }

    /**
     * The deviceId argument is the watched id in every mode: a device id for DEVICE, a room id for
     * ROOM and a home id for HOME. An unknown mode or a listener of the wrong type is ignored
     * without an error. Registering a listener again with its current id returns early; a
     * different id replaces its entry.
     */
    public final void registerListener(String listenermode, String deviceId, Object listener) {
        // The result is discarded. This reflective call runs for every mode, and an exception it
        // throws leaves the method before the listener is stored.
        fuzzyData(deviceId);
        if ("DEVICE".equals(listenermode) && listener instanceof DeviceEntityListener) {
            final String currentDeviceId = deviceListeners.get(listener);
            if (currentDeviceId != null && currentDeviceId.equals(deviceId)) {
                return;
            }

            deviceListeners.put((DeviceEntityListener) listener, deviceId);
        } else if ("ROOM".equals(listenermode) && listener instanceof Marker) {
            final String currentRoomId = roomListeners.get(listener);
            if (currentRoomId != null && currentRoomId.equals(deviceId)) {
                return;
            }

            roomListeners.put((Marker) listener, String.valueOf(deviceId));
        } else if ("HOME".equals(listenermode) && listener instanceof RefreshCallback) {
            final String currentHomeId = homeListeners.get(listener);
            if (currentHomeId != null && currentHomeId.equals(deviceId)) {
                return;
            }

            homeListeners.put((RefreshCallback) listener, deviceId);
        }
    }

    public final void unregisterListener(Object listener) {
        // The maps are tried in order: device listener, then Marker, then RefreshCallback. An
        // object implementing two of these interfaces is removed only from the first map and stays
        // in the later one.
        if (listener instanceof DeviceEntityListener) {
            deviceListeners.remove(listener);
        } else if (listener instanceof Marker) {
            roomListeners.remove(listener);
        } else if (listener instanceof RefreshCallback) {
            homeListeners.remove(listener);
        }
    }

    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        // Runs on whichever thread delivers the event; the pid/tid log line records which thread
        // that is.
        @Override
        public void onEvent(EventBus.Event2 event) {
            Logger.printLog(false, TAG, "pid: ", android.os.Process.myPid(), ", tid: ", android.os.Process.myTid());
            if (event == null) {
                return;
            }

            Intent mIntent = event.mIntent;
            Serializable serializable = null;

            if (mIntent != null) {
                // An event without an intent leaves serializable null, so every case below that
                // needs an entity fails its instanceof test and does nothing.
                serializable = new SafeIntent(mIntent).getSerializableExtra("entity_key");
            }

            String action = event.mAction;
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "device_Status":
                        // A status update goes, through onDeviceUpdated, only to device listeners
                        // registered for this exact device id.
                        if (serializable instanceof HiLinkDeviceEntity) {
                            notifyDeviceChanged((HiLinkDeviceEntity) serializable);
                        }

                        break;
                    case "DataBaseApi_Device_Change":
                    case "devices_changed":
                        // The home id is read again, then every home listener gets onRefresh.
                        // Listeners must not register or unregister from inside these callbacks:
                        // the HashMap is being iterated, and its iterator would throw
                        // ConcurrentModificationException.
                        currentHomeId = DataBaseApi.getCurrentHomeId();
                        if (!homeListeners.isEmpty()) {
                            for (Map.Entry<RefreshCallback, String> entry : homeListeners.entrySet()) {
                                RefreshCallback listener = entry.getKey();
                                listener.onRefresh();
                            }
                        }

                        break;
                    case "device_Deleted":
                        // The entity is flagged as deleted before the same onDeviceUpdated fan-out
                        // that a status change gets, so listeners can tell a removal by that flag.
                        if (serializable instanceof HiLinkDeviceEntity) {
                            HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) serializable;
                            deviceEntity.setDeleted(true);

                            notifyDeviceChanged(deviceEntity);
                        }
                        break;
                    case "network_changed":
                        // Every device listener gets onDeviceReset, whatever its id; the return on
                        // an empty map ends the handler just as break would.
                        if (deviceListeners.isEmpty()) {
                            return;
                        }
                        for (Map.Entry<DeviceEntityListener, String> tmp : deviceListeners.entrySet()) {
                            DeviceEntityListener deviceEntityListener = tmp.getKey();
                            deviceEntityListener.onDeviceReset();
                        }
                        break;
                    case "ultra_short_distance_device_add_success":
                        writeLogAndFile(TAG, "event: WIFI_AWARE_DEVICE_ADD_STATUS_CHANGED");
                        // Payloads that are not entities end here. The entity is first passed
                        // through notifyDeviceIdChange, which may replace it with the stored
                        // record. Then every entry with a non-empty id and a non-null listener
                        // gets onDeviceRemoved with it; ids are not compared to the entity.
                        if (!(serializable instanceof HiLinkDeviceEntity)) {
                            return;
                        }
                        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializable;
                        if (null == hiLinkDeviceEntity) {
                            Logger.printLog(true, TAG, "notifyDeviceAddStatusChange device is null");
                            return;
                        }
                        hiLinkDeviceEntity = notifyDeviceIdChange(
                                (HiLinkDeviceEntity) serializable);
                        if (null == hiLinkDeviceEntity) {
                            Logger.printLog(true, TAG, "notifyDeviceAddStatusChange deviceEntity is null");
                            return;
                        }

                        if (!deviceListeners.isEmpty()) {
                            final HiLinkDeviceEntity finalHiLinkDeviceEntity = hiLinkDeviceEntity;
                            for (Map.Entry<DeviceEntityListener, String> tmp : deviceListeners.entrySet()) {
                                if (tmp == null) {
                                    continue;
                                }

                                DeviceEntityListener listener = tmp.getKey();
                                String deviceId = tmp.getValue();
                                if (TextUtils.isEmpty(deviceId) || listener == null) {
                                    continue;
                                }
                                Logger.debug(true, TAG, "notifyDeviceAddStatusChange");

                                listener.onDeviceRemoved(finalHiLinkDeviceEntity);
                            }
                        }
                        break;
                    case "device_Data_Changed":
                        // A listener gets onDeviceAdded when its id equals the entity's device id,
                        // or else when BridgeDeviceManager.checkGateWallId matches its id with the
                        // entity's gateway id. The continue keeps a listener from being called
                        // twice for one event.
                        if (serializable instanceof HiLinkDeviceEntity) {
                            final HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializable;

                            if (!deviceListeners.isEmpty()) {
                                for (Map.Entry<DeviceEntityListener, String> tmp : deviceListeners.entrySet()) {
                                    DeviceEntityListener listener = tmp.getKey();
                                    String deviceId = tmp.getValue();

                                    if (StringUtils.isEquals(deviceId, entity.getDeviceId())) {
                                        listener.onDeviceAdded(entity);
                                        continue;
                                    }

                                    if (BridgeDeviceManager.checkGateWallId(deviceId, entity.getGatewayId())) {
                                        listener.onDeviceAdded(entity);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Compares the entity's device id with a local id built from its MAC. When they differ, it
     * deletes the local-id row from the database, sends the entity's name and room to the cloud
     * again, and returns the stored record for the entity's id, or the entity itself if none is
     * stored. When they match, the entity is returned unchanged; a null entity or null device info
     * returns null.
     */
    private HiLinkDeviceEntity notifyDeviceIdChange(HiLinkDeviceEntity deviceEntity) {
        HiLinkDeviceEntity deviceUserEntity = deviceEntity;
        if (null == deviceEntity) {
            Logger.printLog(true, TAG, "notifyDeviceIdChange entity is null");
            return null;
        }

        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();

        if (null == deviceInfo) {
            Logger.printLog(true, TAG, "notifyDeviceIdChange entity.getDeviceInfo() is null");
            return null;
        }

        String mac = deviceInfo.getMac();

        // Colons are removed only from a non-empty MAC of at most 256 characters; a longer one is
        // used as it is. For example "AA:BB:CC" becomes "AABBCC".
        if (!TextUtils.isEmpty(mac) && mac.length() <= 256) {
            StringBuilder buffer = new StringBuilder(mac.length());
            String[] macs = mac.split(":");
            if (macs != null && macs.length != 0) {
                for (String perMac : macs) {
                    buffer.append(perMac);
                }
                mac = buffer.toString();
            }
        }
        String devId = null;
        if (TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "getLocalCardNanDeviceId mac is empty");
            devId = "";
        } else {
            // Lowercased with Locale.ROOT so the id does not depend on the device language;
            // "AABBCC" becomes "local-card-nan-aabbcc".
            devId = "local-card-nan-" + mac.toLowerCase(Locale.ROOT);
        }

        // An empty MAC gives an empty local id, which differs from any non-empty device id, so
        // such an entity still takes this branch but skips the database delete.
        if (!TextUtils.equals(deviceEntity.getDeviceId(), devId)) {
            HiLinkDeviceEntity targetEntity = DeviceUtils2.getSingleDeviceEntity(deviceEntity.getDeviceId());
            if (targetEntity == null) {
                Logger.printLog(true, TAG, "deviceEntity is not found in db deviceId ",
                    fuzzyData(deviceEntity.getDeviceId()));
                targetEntity = deviceEntity;
            }

            Logger.debug(true, TAG, "deleteLocalUltraShortDistanceDevice in");
            if (TextUtils.isEmpty(devId)) {
                Logger.printLog(true, TAG, "deleteLocalUltraShortDistanceDevice localDeviceId is empty");
            } else {
                DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(devId);
                if (deviceInfoTable == null) {
                    Logger.printLog(true, TAG, "deleteLocalUltraShortDistanceDevice deviceInfoTable is null");
                } else {
                    HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
                }
            }
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(deviceEntity.getDeviceName());

            // Both cloud calls run in the background: their results are only logged, and the
            // method returns before they complete. modifyDeviceLocation applies its 107J expansion
            // and database filter here as it does for any caller.
            modifyDeviceName(deviceEntity.getDeviceId(), modifyDeviceNameEntity.getName(),
                (errorCode, des, deviceList) -> {
                    writeLogAndFile(TAG, "modifyDeviceName errorCode ", errorCode);
                });
            modifyDeviceLocation(
                Arrays.asList(deviceEntity.getDeviceId()),
                String.valueOf(deviceEntity.getRoomId()),
                (errorCode, des, deviceList) -> {
                writeLogAndFile(TAG, "modifyDeviceLocation errorCode ", errorCode);
                });
            deviceUserEntity = targetEntity;
        }

        return deviceUserEntity;
    }

    private void notifyDeviceChanged(HiLinkDeviceEntity entity) {
        // Shared by device_Status and device_Deleted; the entity must be non-null, since its
        // device id is read for every listener.
        if (deviceListeners.isEmpty()) {
            return;
        }

        for (Map.Entry<DeviceEntityListener, String> tmp : deviceListeners.entrySet()) {
            DeviceEntityListener listener = tmp.getKey();
            String deviceId = tmp.getValue();

            if (StringUtils.isEquals(deviceId, entity.getDeviceId())) {
                listener.onDeviceUpdated(entity);
            }
        }
    }

    public static void getDeviceProperty(boolean fromCloud, String homeId, String deviceId, ResultCallback callback) {
        // An empty home id is accepted only when DataBaseApi.isMocDevice returns true for the
        // device. Both early exits return without calling callback, so callers get no result for
        // bad input.
        if (TextUtils.isEmpty(homeId) && !DataBaseApi.isMocDevice(deviceId)) {
            Logger.printLog(true, TAG, "getDeviceProperty, homeid is null");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "getDeviceProperty, deviceid is null");
            return;
        }
        CommControl.getInstance().getSingleDevice(fromCloud, homeId, deviceId, wrapResultCallback(callback), 3);
    }

    public static void modifyDeviceName(String deviceId, String deviceName, ResultCallback callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "modifyDeviceName callback is null");
            return;
        }

        // The network state is checked before the id, so a call with any nonzero checkNetworkState
        // result gets -1 with empty strings even when the id is empty. The name itself is not
        // checked and is sent as given.
        if (DeviceManager.checkNetworkState() != 0) {
            callback.onResult(-1, "", "");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "modifyDeviceName deviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }

        ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
        modifyDeviceNameEntity.setName(deviceName);
        // Uses the home id stored in the database at call time.
        CloudRequester.modifyDeviceName(DataBaseApi.getCurrentHomeId(), deviceId, modifyDeviceNameEntity, wrapResultCallback(callback));
    }

    /**
     * Checks run in a fixed order: callback, interceptor, device and id, then keyValue. Every
     * failure reports -1 "fail" except a null callback and an empty keyValue; those two return
     * false without a callback, so a caller passing an empty map never gets a result.
     */
    private static boolean checkModifyPropertyAllowed(HiLinkDeviceEntity device,
                                                      Map<String, ?> keyValue,
                                                      ResultCallback callBack) {
        if (null == callBack) {
            Logger.printLog(true, TAG, "modify device property failed ，callback is null");
            return false;
        }

        if (OperateInterceptor.isInterceptOperate(BaseUtil.getAppContext(), true)) {
            Logger.printLog(true, TAG, "CloudOperateInterceptUtil : interceptOperate");
            callBack.onResult(-1, "fail", "");
            return false;
        }

        if (null == device || TextUtils.isEmpty(device.getDeviceId())) {
            callBack.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "modify device property failed ，device or device id is null");
            return false;
        }

        if (null == keyValue || keyValue.isEmpty()) {
            Logger.printLog(true, TAG, "modify device property failed ，keyValue is null");
            return false;
        }

        return true;
    }

    public final void modifyDevicePropertyIfIdle(HiLinkDeviceEntity device, String serviceId,
                                      Map<String, ?> keyValue, ResultCallback callBack) {
        boolean ret = checkModifyPropertyAllowed(device, keyValue, callBack);
        if (!ret) {
            return;
        }

        // An empty serviceId is replaced by the service type derived from the device type. When
        // device info is null, the else branch passes serviceId, even if empty, to the queue and
        // the request.
        if (TextUtils.isEmpty(serviceId) && device.getDeviceInfo() != null) {
            String devType = device.getDeviceInfo().getDeviceType();
            Logger.printLog(true, TAG, "devType = ", devType);

            String serviceType = DeviceManager.convertDeviceTypeToServiceType(devType);
            // add returning false stops the request with -41 "fail" and nothing is sent. Otherwise
            // the queue is cleared in the result callback before the caller's callback runs, so
            // the caller may start another modification from inside it.
            boolean canHandle = mControlQueue.add(serviceType);
            if (!canHandle) {
                Logger.printLog(true, TAG, "under control");
                callBack.onResult(-41, "fail", "");
                return;
            }
            DeviceControlManager.getInstance().modifyDeviceProperty(device.getDeviceId(),
                serviceType, null, keyValue, new ResultCallback20() {
                    @Override
                    public void onResult(int resultCode, String message, @Nullable Object obj) {
                        mControlQueue.clear();
                        callBack.onResult(resultCode, message, obj);
                    }
                });
        } else {
            boolean canHandle = mControlQueue.add(serviceId);
            if (!canHandle) {
                Logger.printLog(true, TAG, "under control");
                callBack.onResult(-41, "fail", "");
                return;
            }
            DeviceControlManager.getInstance().modifyDeviceProperty(device.getDeviceId(), serviceId,
                null, keyValue, new ResultCallback20() {
                    @Override
                    public void onResult(int resultCode, String message, @Nullable Object obj) {
                        mControlQueue.clear();
                        callBack.onResult(resultCode, message, obj);
                    }
                });
        }

    }

    /**
     * Unlike modifyDevicePropertyIfIdle, this requires a serviceId, passes the product id and skips the
     * operation interceptor. An empty keyValue returns without a callback.
     */
    public final void modifyDevicePropertyWithProdId(HiLinkDeviceEntity device, String serviceId,
                                               Map<String, Object> keyValue, ResultCallback callback) {
        // A null callback only logs. The keyValue check comes next, then a missing device or id
        // and an empty serviceId each report -1 "fail".
        if (null == callback) {
            Logger.printLog(true, TAG, "modify device property failed ，callback is null");
            return;
        }

        if (null == device || TextUtils.isEmpty(device.getDeviceId())) {
            callback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "modify device property failed ，device or device id is null");
            return;
        }

        if (StringUtils.isMapEmpty(keyValue)) {
            Logger.printLog(true, TAG, "modify device property failed ，keyValue is null");
            return;
        }

        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "modifyDevicePropertyWithProdId, serviceId is null");
            return;
        }

        // Same queue rule as modifyDevicePropertyIfIdle: a refusal reports -41 and no request is
        // sent.
        boolean canHandle = mControlQueue.add(serviceId);
        if (!canHandle) {
            Logger.printLog(true, TAG, "under control");
            callback.onResult(-41, "fail", "");
            return;
        }
        // The product id goes in the third argument, where modifyDevicePropertyIfIdle passes null.
        DeviceControlManager.getInstance().modifyDeviceProperty(device.getDeviceId(),
            serviceId, device.getProdId(), keyValue, new ResultCallback20() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object obj) {
                    // The caller's callback runs before the queue is cleared. A new modification
                    // started from inside that callback is rejected with -41, unlike in
                    // modifyDevicePropertyIfIdle, which clears first.
                    callback.onResult(resultCode, message, obj);
                    mControlQueue.clear();
                }
            });
    }

    public static void getRules(GetRulesDataEntity getRuleInfoEntity, ResultCallback callback) {
        RuleApi.getRules(getRuleInfoEntity, wrapResultCallback(callback));
    }

    public static void deleteRules(ArrayList<String> idlist, ResultCallback callback) {
        CommControl commControl = CommControl.getInstance();
        String requestTag = CloudRequester.TAG + "_031_deleteRules";
        // A false return from checkCallbackAndParams is the go-ahead; on true the method does
        // nothing more. An empty id list then fails with -1 "Error" on the unwrapped callback. A
        // non-empty list is deleted by a DeleteRulesTask run on TaskExecutor with the wrapped
        // callback and requestTag.
        if (!ResponseHelper.checkCallbackAndParams(requestTag, callback, idlist)) {
            if (idlist.isEmpty()) {
                Logger.printLog(true, CloudRequester.TAG, "ruleIds size() = 0");
                callback.onResult(-1, "Error", "deleteRules");
                return;
            }
            TaskExecutor.execute(new DeleteRulesTask(commControl, idlist, wrapResultCallback(callback), requestTag));
        }
    }

    public static void fetchDeviceList(String homeId, String deviceId, ResultCallback callback) {
        // Forwards to controlRuleActive with the callback unwrapped, unlike the wrapped forwards
        // above.
        CommControl.getInstance().controlRuleActive(homeId, deviceId, callback);
    }

    public static RuleInfoEntity getRuleInfo(String ruleId) {
        return RuleApi.parseRuleInfo(ruleId);
    }

    public static void deleteRule(String ruleId, ResultCallback callback) {
        // Builds an entity that carries only the rule id, which is all deleteSingleRule receives.
        RuleInfoEntity entity = new RuleInfoEntity();
        entity.setRuleId(ruleId);

        CommControl.getInstance().deleteSingleRule(entity, wrapResultCallback(callback));
    }

    public static void addRule(RuleInfoEntity ruleInfo, ResultCallback callback) {
        CommControl.getInstance().createRule(ruleInfo, wrapResultCallback(callback));
    }

    /**
     * DeviceAddPresenter (register timeout, message 9): the user's homes, from the cloud when fromCloud,
     * else the stored ones (HomeController.getAllHome, as GetAllHomeTask asks it).
     */
    public final void queryHomes(boolean fromCloud, ResultCallback callback) {
        HomeController.getAllHome(fromCloud ? 1 : 0, callback);
    }

    public static void fetchDevicesByHome(String homeId, ResultCallback callback) {
        // Calls CommControl.getSingleRule for the home with the callback unwrapped.
        CommControl.getInstance().getSingleRule(homeId, callback, 3);
    }

    public static void updateRule(RuleInfoEntity ruleInfo, ResultCallback callback) {
        CommControl.getInstance().updateRule(ruleInfo, wrapResultCallback(callback));
    }

    /**
     * uploading information.
     *
     * @param baseEntity baseEntity
     * @param resultCallback resultCallback
     */
    public static void uploadSerializable(Serializable baseEntity, ResultCallback resultCallback) {
        // Passes the entity and the unwrapped callback to CommControl.getHomeRuleEvents.
        CommControl.getInstance().getHomeRuleEvents(baseEntity, resultCallback, 3);
    }

    /**
     * virtual otm device add
     *
     * @param deviceId     deviceId
     * @param subDeviceInfo sub device information
     * @param callback     resultCallback
     */
    public static void registerVirtualSubDevice(String deviceId, VirtualSubDeviceInfo subDeviceInfo,
                                                ResultCallback callback) {
        // Works through the shared VirtualSubDeviceHelper singleton. The callback is stored first,
        // so every failure path below can report through it. Because the helper holds one callback
        // and one device at a time, a second call before the first finishes overwrites them.
        VirtualSubDeviceHelper helper = VirtualSubDeviceHelper.getInstance();
        helper.callback = wrapResultCallback(callback);
        if (!TextUtils.isEmpty(deviceId) && subDeviceInfo != null) {
            helper.mDeviceId = deviceId;
            helper.subDeviceInfo = subDeviceInfo;
            helper.parseVirtualSubDeviceInfo();
            // Incomplete parsed info reports -1 "Error" and stops before initData.
            if (helper.isSubDeviceInfoIncomplete()) {
                Logger.printLog(true, VirtualSubDeviceHelper.TAG, "virtualSubDevice information error.");
                if (helper.callback != null) {
                    helper.callback.onResult(-1, "Error", null);
                }
                return;
            }
            helper.initData();
            // If the helper's device entity or its device info is null after initData, nothing is
            // registered and no callback is called.
            if (helper.mDeviceEntity != null && helper.mDeviceEntity.getDeviceInfo() != null) {
                JSONObject devInfo = new JSONObject();
                devInfo.put("model", helper.mDeviceEntity.getDeviceInfo().getModel());
                devInfo.put("devType", "051");
                devInfo.put("manu", helper.mDeviceEntity.getDeviceInfo().getManu());
                devInfo.put("prodId", helper.mProductId);
                devInfo.put("hiv", "1.0");
                devInfo.put("mac", "1.0");
                devInfo.put("fwv", "1.0");
                devInfo.put("hwv", "1.0");
                devInfo.put("swv", "1.0");
                String sn = helper.mDeviceEntity.getDeviceInfo().getSn();
                // one registration per sub device, each with its own numbered serial
                for (int i = 0; i < helper.subDeviceCount; i++) {
                    // For example sn "X" with subDeviceCount 3 registers "X0", "X1" and "X2".
                    // body.toString() is taken inside the loop, so each request's content carries
                    // its own sn even though devInfo is one object reused on each pass.
                    devInfo.put("sn", sn + i);
                    JSONObject body = new JSONObject();
                    body.put("devInfo", devInfo);
                    CommControl commControl = CommControl.getInstance();
                    String homeId = DataBaseApi.getCurrentHomeId();
                    String content = body.toString();
                    AddSubDeviceCallback registerCallback = new AddSubDeviceCallback(helper, devInfo);
                    String requestTag = CloudRequester.TAG + "_022_regiterInfraredHubDevice";
                    // Same go-ahead rule as deleteRules: the task runs only when
                    // checkCallbackAndParams returns false, and each sub device gets its own
                    // AddSubDeviceCallback.
                    if (!ResponseHelper.checkCallbackAndParams(requestTag, registerCallback, homeId, content)) {
                        TaskExecutor.execute(new RegisterInfraredHubDeviceTask(commControl, homeId, content,
                            registerCallback, requestTag));
                    }
                }
            }
            return;
        }
        // Reached only for an empty id or null subDeviceInfo.
        if (helper.callback != null) {
            helper.callback.onResult(-1, "Error", null);
        }
    }

    /**
     * load the virtual sub device information from the server
     *
     * @param deviceId deviceId
     * @param callback ResultCallback
     */
    public static void loadVirtualSubDeviceInfo(String deviceId, ResultCallback callback) {
        VirtualSubDeviceHelper helper = VirtualSubDeviceHelper.getInstance();
        // An empty id returns with no result. Otherwise the helper gets the id and the wrapped
        // callback, initData runs, and the file is downloaded for helper.mProductId;
        // VirtualInfoCallback then works on the helper's state.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        helper.mDeviceId = deviceId;
        helper.callback = wrapResultCallback(callback);
        helper.initData();
        DeviceRepository.downloadVirtualSubDeviceFile(helper.mProductId, new VirtualInfoCallback(helper));
    }

    /**
     * move virtual sub device to room
     *
     * @param deviceId deviceId
     * @param roomName roomName
     * @param callback ResultCallback
     */
    public static void moveVirtualSubDeviceToRoom(String deviceId, String roomName,
                                                  ResultCallback callback) {
        VirtualSubDeviceHelper helper = VirtualSubDeviceHelper.getInstance();
        // An empty room name or id ends with no callback. The move is a chain: the device's
        // deviceList extend data is read, DeviceListCallback5 receives it with
        // ExtendDataLoadCallback as its next step, and both are bound to the shared helper.
        if (!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(deviceId)) {
            helper.mDeviceId = deviceId;
            helper.callback = wrapResultCallback(callback);
            helper.mRoomName = roomName;
            ExtendDataLoadCallback moveRoomCallback = new ExtendDataLoadCallback(helper);
            // The result is discarded; the call makes sure the facade exists, so its EventBus
            // listener is registered.
            getInstance();
            DeviceRepository.getDeviceExtendData(helper.mDeviceId, "deviceList",
                new DeviceListCallback5(helper, moveRoomCallback));
        }
    }

    private static void writeLogAndFile(String tag, Object... args) {
        // Writes the args joined by "|" to the log file and also logs them at info level.
        Logger.writeFile(tag, Logger.joinArgs(args, "|"));
        Logger.info(tag, args);
    }

    /**
     * Invokes fuzzyData on the reflectively resolved class and rethrows the cause of a failure unchecked.
     */
    private static Object fuzzyData(String data) {
        // The target class is resolved through ClassResolver and the method is looked up by name
        // on every call. A failure inside the invoked method arrives wrapped, so its cause is
        // rethrown; an error with no cause is rethrown as it is.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, new Object[]{data});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable leaves without a throws clause
     * at the call site. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that path end. It never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A null callback stays null, so lower layers receive the same null. Otherwise a new lambda
     * forwards onResult, so the lower layer holds a new object rather than the caller's.
     */
    private static <T> ResultCallback<T> wrapResultCallback(ResultCallback<T> callback) {
        return callback == null ? null : callback::onResult;
    }
}

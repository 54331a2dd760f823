/*
 * Wraps the local database table managers and the key-value internal storage of DataBaseApi behind
 * static methods for devices, rooms, homes and login records. Most methods first check their
 * arguments for empty strings or null and then return a fixed value (-1, null, an empty list or
 * "") instead of calling a manager. Device order and new-device keys join the stored "last_id",
 * the current home id and a suffix, and reads fall back to a key without the home id. Room writes
 * and the device timestamp update serialize on one shared lock, and home and device changes post
 * events on EventBus after the write.
 */
package com.huawei.smarthome.common.db;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.CommonUtils3;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.IotLoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IotLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holder of static methods only; the private constructor keeps it from being instantiated.
 */
public class HomeDataBaseApi {
    public static final int GLOBAL_FEED_MIN_VERSION_CODE = 0;

    public static final String KEY_IS_ASSENT_SPEAKER_PERMISSION = "key_is_assent_speaker_permission";
    public static final String GLOBAL_DEVICE_NAME = "global_device_name";
    public static final String LOCATION = "location";
    /**
     * grs服务域名
     */
    public static final String GRS_HOST_SERVER_URL = "grs_host_server_url";
    /**
     * 知识库服务域名
     */
    public static final String GRS_HOST_KNOWLEDGE_URL = "grs_host_knowledge_url";
    public static final String KEY_IS_HOME_MBB = "is_home_mbb";
    public static final String LOGIN_LATER_FALSE = "false";
    public static final String NETWORK_CARD_INVISIBLE = "false";
    public static final String LOTTERY_IS_SHARE_KEY = "is_share_key";
    public static final String KEY_IS_SPEAKER_HOST_CHECK = "key_is_speaker_host_check";
    public static final String DEVICE_PIN = "devicePin";

    public static final String CLEAR_ACCESS_TOKEN_FLAG = "clearAccessTokenFlag";
    public static final String KEY_DEVICE_UPGRADE_LIST_LANGUAGE = "device_upgrade_whitelist_language";
    /**
     * Cloud云服务新地址存储
     */
    public static final String CLOUD_HOST_NAME_KEY = "cloud_host_name_key";
    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = HomeDataBaseApi.class.getSimpleName();
    /**
     * Shared monitor held by setRoomInfo, the single-room insertOrUpdateRoomInfo, updateRoomInfo,
     * deleteRoomInfo and updateDeviceTimestamp; home and login writes do not take it.
     */
    private static final Object LOCK = new Object();
    /**
     * Suffix for the ALL_DEVICE_LIST order key, appended after the user id and home id.
     */
    private static final String DEVICE_ORDER_IDS = "device_order_ids";
    /**
     * 房间设备顺序存储拼接字符串
     */
    private static final String DEVICE_ROOM_ORDER_IDS = "device_room_order_ids";
    /**
     * 存储新添加的设备列表
     */
    private static final String DEVICE_NEW_IDS = "device_new_ids";
    /**
     * 广告展示次数
     */
    private static final String SHOW_ADVERTISEMENT_TIMES = "show_advertisement_times";

    private HomeDataBaseApi() {
    }

    /**
     * 插入设备列表
     *
     * @param tables 需要插入的设备列表
     * @param isOtherList 是否插入到其他列表
     * @return 插入成功返回TRUE
     */
    public static boolean insertDevice(final List<MainHelpEntity> tables, boolean isOtherList) {
        // A null list and an empty list both reach the log line below and return false without
        // touching the manager.
        if (tables != null) {
            if (!tables.isEmpty()) {
                long insertCount;
                // isOtherList picks which DeviceListManager insert runs; both report the inserted
                // count.
                if (isOtherList) {
                    insertCount = DeviceListManager.insertOtherList(tables);
                } else {
                    insertCount = DeviceListManager.insert(tables);
                }
                // The same two-item array is written to the log, joined with "|", and to the log
                // file.
                Object[] objects = new Object[2];
                objects[0] = " insertDevice count = ";
                objects[1] = insertCount;
                Logger.writeLog(TAG, Logger.join(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                // Success means a positive count, so a count of 0 returns false.
                return insertCount > 0;
            }
        }
        Logger.printLog(true, TAG, "insertDevice tables = null or empty");
        return false;
    }

    /**
     * 获取广告展示次数
     *
     * @return 广告展示次数
     */
    public static int getShowAdvertisementTimes() {
        // A missing or empty value gives 0, and a non-numeric value such as "abc" is logged and
        // also gives 0.
        String times = DataBaseApi.getInternalStorage(SHOW_ADVERTISEMENT_TIMES);
        int value = 0;
        if (!TextUtils.isEmpty(times)) {
            try {
                value = Integer.parseInt(times);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "get times error");
            }
        }
        return value;
    }

    /**
     * 设置广告展示次数
     *
     * @param times 展示次数
     */
    public static void setShowAdvertisementTimes(int times) {
        // Stored as text; for example 3 is saved as "3".
        DataBaseApi.setInternalStorage(SHOW_ADVERTISEMENT_TIMES, Integer.toString(times));
    }

    /**
     * 获取内部存储中Long类型的值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 返回的值
     */
    public static long getLongInternalStorage(String key, long defaultValue) {
        // Only null is checked here; an empty string reaches parseLong, which throws
        // NumberFormatException, so it also yields defaultValue.
        String value = DataBaseApi.getInternalStorage(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 根据时间戳获取设备信息表
     *
     * @param homeCode home code
     * @param userCode user code
     * @return the list of device info table
     */
    public static ArrayList<DeviceInfoTable> getDevicesOrderbyTimestamp(String homeCode, String userCode) {
        // Without both codes no query runs and a new empty list is returned.
        if (TextUtils.isEmpty(homeCode) || TextUtils.isEmpty(userCode)) {
            return CommonUtils3.<DeviceInfoTable>newEmptyArrayList();
        }
        // This query is an instance method, so a manager object is created for each call, unlike
        // the static managers used elsewhere.
        DeviceInfoManager deviceInfoManager = new DeviceInfoManager();
        return deviceInfoManager.getDevicesOrderbyTimestamp(homeCode, userCode);
    }

    /**
     * 获取新添加的设备列表
     *
     * @return 新添加的设备列表
     */
    public static String getNewDeviceIds() {
        // The stored "last_id" serves as the user part of every per-user key in this class.
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String result = "";
        if (TextUtils.isEmpty(lastId) || TextUtils.isEmpty(currentHomeId)) {
            Logger.printLog(true, TAG, " getNewDeviceIds() userId isEmpty! ");
        } else {
            // Key example: lastId "u1" and home id "h1" give "u1h1device_new_ids".
            result = DataBaseApi.getInternalStorage(lastId + currentHomeId + DEVICE_NEW_IDS);

            // Falls back to the key without the home id, "u1device_new_ids"; setNewDeviceIds
            // writes only the home-specific form.
            if (TextUtils.isEmpty(result)) {
                result = DataBaseApi.getInternalStorage(lastId + DEVICE_NEW_IDS);
            }
        }
        // Runs on all three values even when the ids were empty; the results are not used.
        fuzzyData(lastId);
        fuzzyData(currentHomeId);
        fuzzyData(result);
        return result;
    }

    /**
     * 设置新添加的设备列表
     *
     * @param newDeviceIds 设备deviceId
     */
    public static void setNewDeviceIds(String newDeviceIds) {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Only the two ids are checked, so an empty newDeviceIds is still written, unlike
        // setDeviceOrderIds.
        if (TextUtils.isEmpty(lastId) || TextUtils.isEmpty(currentHomeId)) {
            Logger.printLog(true, TAG, " setNewDeviceIds() userId isEmpty || newDeviceIds isEmpty! ");
            return;
        }
        fuzzyData(lastId);
        fuzzyData(currentHomeId);
        fuzzyData(newDeviceIds);
        // Same key layout that getNewDeviceIds reads first, for example "u1h1device_new_ids".
        DataBaseApi.setInternalStorage(lastId + currentHomeId + DEVICE_NEW_IDS, newDeviceIds);
    }

    /**
     * 设置设备的顺序
     *
     * @param deviceOrderIds 设备deviceId
     * @param deviceListType 暴露给外部存储的List类型
     */
    public static void setDeviceOrderIds(String deviceOrderIds, String deviceListType) {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // An empty order string is rejected here, so a stored order cannot be set to empty through
        // this method.
        if (TextUtils.isEmpty(lastId) || TextUtils.isEmpty(currentHomeId) || TextUtils.isEmpty(deviceOrderIds)) {
            Logger.printLog(true, TAG, " setDeviceOrderIds() userId isEmpty || deviceOrderIds isEmpty! ");
            return;
        }
        fuzzyData(lastId);
        fuzzyData(currentHomeId);
        fuzzyData(deviceOrderIds);
        StringBuilder tagNameSplice = new StringBuilder(lastId);
        tagNameSplice.append(currentHomeId);
        // deviceListType is matched against the enum constant names; any other value adds no
        // suffix, and the order is then stored under the bare key lastId + homeId, for example
        // "u1h1".
        if (TextUtils.equals(deviceListType, SortDeviceListType.ALL_DEVICE_LIST.toString())) {
            tagNameSplice.append(DEVICE_ORDER_IDS);
        } else if (TextUtils.equals(deviceListType, SortDeviceListType.ROOM_DEVICE_LIST.toString())) {
            tagNameSplice.append(DEVICE_ROOM_ORDER_IDS);
        } else {
            Logger.info(TAG, " setDeviceOrderIds the other type");
        }
        // Written whichever branch ran above, including the no-suffix case.
        DataBaseApi.setInternalStorage(tagNameSplice.toString(), deviceOrderIds);
    }

    /**
     * 获取设备的顺序
     *
     * @param deviceListType 暴露给外部存储的List类型
     * @return 设备顺序字符串
     */
    public static String getDeviceOrderIds(String deviceListType) {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String result = "";
        if (TextUtils.isEmpty(lastId) || TextUtils.isEmpty(currentHomeId)) {
            Logger.printLog(true, TAG, " getDeviceOrderIds() userId isEmpty! ");
        } else {
            StringBuilder query = new StringBuilder(lastId);
            query.append(currentHomeId);
            // Builds the key exactly as setDeviceOrderIds does, so reads match earlier writes.
            if (TextUtils.equals(deviceListType, SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                query.append(DEVICE_ORDER_IDS);
            } else if (TextUtils.equals(deviceListType, SortDeviceListType.ROOM_DEVICE_LIST.toString())) {
                query.append(DEVICE_ROOM_ORDER_IDS);
            } else {
                Logger.info(TAG, " getDeviceOrderIds the other type");
            }
            result = DataBaseApi.getInternalStorage(query.toString());
            // When the home-specific entry is empty, the user-only key is tried, for example
            // "u1device_room_order_ids" for ROOM_DEVICE_LIST.
            if (TextUtils.isEmpty(result)) {
                StringBuilder deviceListKey = new StringBuilder(lastId);
                if (TextUtils.equals(deviceListType, SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                    deviceListKey.append(DEVICE_ORDER_IDS);
                } else if (TextUtils.equals(deviceListType, SortDeviceListType.ROOM_DEVICE_LIST.toString())) {
                    deviceListKey.append(DEVICE_ROOM_ORDER_IDS);
                } else {
                    Logger.info(TAG, " getDeviceOrderIds the other deviceListType");
                }
                result = DataBaseApi.getInternalStorage(deviceListKey.toString());
            }
            // Here fuzzyData runs only when both ids are present, unlike in getNewDeviceIds.
            fuzzyData(lastId);
            fuzzyData(currentHomeId);
            fuzzyData(result);
        }
        // Returns "" when either id is missing.
        return result;
    }

    /**
     * 获取房间列表
     *
     * @param homeVisitId 房间id
     * @param userId      用户Userid
     * @return 房间列表
     */
    public static ArrayList<RoomInfoTable> getRoomInfo(String homeVisitId, String userId) {
        // Both ids are required; otherwise an empty list is returned and nothing is queried.
        if (!TextUtils.isEmpty(homeVisitId) && !TextUtils.isEmpty(userId)) {
            return RoomInfoManager.get(homeVisitId, userId);
        }
        return CommonUtils3.<RoomInfoTable>newEmptyArrayList();
    }

    /**
     * 设置房间列表
     *
     * @param homeVisitId 房间id
     * @param userId      用户Userid
     * @param rooms       房间信息的集合
     */
    public static void setRoomInfo(String homeVisitId, String userId, final List<RoomInfoTable> rooms) {
        // A null list returns at once; empty ids also skip the write without logging.
        if (rooms == null) {
            return;
        }
        if (!TextUtils.isEmpty(homeVisitId) && !TextUtils.isEmpty(userId)) {
            // The delete and the insert run under LOCK, so another locked room write cannot run
            // between them; an empty list leaves the user's rooms deleted.
            synchronized (LOCK) {
                RoomInfoManager.delete(homeVisitId, userId);
                RoomInfoManager.insert(rooms);
            }
        }
    }

    /**
     * 插入或更新房间列表
     *
     * @param rooms 房间列表
     */
    public static void insertOrUpdateRoomInfo(final List<RoomInfoTable> rooms) {
        if (rooms == null) {
            return;
        }
        // Each room takes the lock on its own, so the list as a whole is not written as one locked
        // step.
        for (RoomInfoTable room : rooms) {
            insertOrUpdateRoomInfo(room);
        }
    }

    /**
     * 保存或更新房间信息
     *
     * @param room 房间信息
     */
    public static void insertOrUpdateRoomInfo(final RoomInfoTable room) {
        if (room == null) {
            return;
        }
        synchronized (LOCK) {
            // The existence check and the write share one lock hold, so two locked callers cannot
            // both take the insert branch for the same room.
            if (RoomInfoManager.isExist(room)) {
                RoomInfoManager.update(room);
            } else {
                RoomInfoManager.insert(room);
            }
        }
    }

    /**
     * 更新房间信息
     *
     * @param room 房间信息
     */
    public static void updateRoomInfo(final RoomInfoTable room) {
        if (room == null) {
            return;
        }
        synchronized (LOCK) {
            // A room that is not stored is ignored here; nothing is inserted.
            if (RoomInfoManager.isExist(room)) {
                RoomInfoManager.update(room);
            }
        }
    }

    /**
     * 删除房间信息
     *
     * @param room 房间信息
     */
    public static void deleteRoomInfo(final RoomInfoTable room) {
        if (room == null) {
            return;
        }
        synchronized (LOCK) {
            // Removal runs under the same lock as the other room writes.
            RoomInfoManager.delete(room);
        }
    }

    /**
     * 获取家庭内设备数量
     *
     * @param homeCode home code
     * @param userCode user code
     * @return 家庭内设备数量
     */
    public static int getHomeDeviceCount(String homeCode, String userCode) {
        // Uses flag 0 as the default marker.
        return getHomeDeviceCount(homeCode, userCode, 0);
    }

    /**
     * 获取家庭内设备数量
     *
     * @param homeCode home code
     * @param userCode user code
     * @param flag     添加的设备的标记
     * @return 家庭内设备数量
     */
    public static int getHomeDeviceCount(String homeCode, String userCode, int flag) {
        // -1 marks empty arguments, which keeps it apart from a real count of 0.
        if (!TextUtils.isEmpty(homeCode) && !TextUtils.isEmpty(userCode)) {
            return DeviceInfoManager.getHomeDeviceCount(homeCode, userCode, flag);
        }
        return -1;
    }

    /**
     * 更新设备时间
     *
     * @param homeId    家庭id
     * @param userId    用户userid
     * @param deviceId  设备id
     * @return 更新结果，参数为空或设备不存在时为-1
     */
    public static long updateDeviceTimestamp(String homeId, String userId, String deviceId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            return -1;
        }
        // The read, the timestamp change and the update form one locked read-modify-write.
        synchronized (LOCK) {
            // The lookup uses only deviceId; homeId and userId are checked for emptiness but not
            // used to select the row.
            DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
            if (deviceInfoTable == null) {
                return -1;
            }
            // Sets the current wall-clock time in milliseconds.
            deviceInfoTable.setTimestamp(System.currentTimeMillis());
            return DeviceInfoManager.update(deviceInfoTable);
        }
    }

    /**
     * 更新家庭信息（如果存在则更新，否则添加
     *
     * @param homeInfoTable 家庭信息
     * @return 更新结果，参数为空时为-1
     */
    public static long updateHomeInfo(HomeInfoTable homeInfoTable) {
        if (homeInfoTable == null) {
            return -1;
        }
        long updateResult;
        // Update if the home is already stored, otherwise insert; this runs without LOCK.
        if (HomeInfoManager.isExist(homeInfoTable)) {
            updateResult = HomeInfoManager.update(homeInfoTable);
        } else {
            updateResult = HomeInfoManager.insert(homeInfoTable);
        }
        // Posted after either branch; deleteHomeInfo and setHomeInfo post the same event name.
        EventBus.post(new EventBus.Event2("DataBaseApi_Home_Change"));
        return updateResult;
    }

    /**
     * 删除家庭信息
     *
     * @param homeCode home code
     * @param userCode user code
     * @return 删除结果，参数为空时为-1
     */
    public static int deleteHomeInfo(String homeCode, String userCode) {
        if (!TextUtils.isEmpty(homeCode) && !TextUtils.isEmpty(userCode)) {
            // The event is posted whatever delete returns, including 0 rows.
            int deleteResult = HomeInfoManager.delete(homeCode, userCode);
            EventBus.post(new EventBus.Event2("DataBaseApi_Home_Change"));
            return deleteResult;
        }
        return -1;
    }

    /**
     * 设置家庭信息，先删除，再添加
     *
     * @param userCode       user code
     * @param homeInfoTables new HomeInfo Tables
     */
    public static void setHomeInfo(String userCode, final List<HomeInfoTable> homeInfoTables) {
        if (!TextUtils.isEmpty(userCode) && homeInfoTables != null) {
            // Deletes every home of the user and then inserts the new list, without LOCK; an empty
            // list leaves the user with no homes, and the event is still posted.
            HomeInfoManager.delete(userCode);
            HomeInfoManager.insert(homeInfoTables);
            EventBus.post(new EventBus.Event2("DataBaseApi_Home_Change"));
        }
    }
    ////////////////////////////////////////////////////////////////////////////////
    // DeviceListManager
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取deviceIdIconipd map列表
     *
     * @return map结合
     */
    public static Map<String, String> getDeviceIconMap() {
        // These icon-map getters pass straight to DeviceListManager without any argument or result
        // checks.
        return DeviceListManager.getDeviceIconMap();
    }

    /**
     * 获取通过deviceId和是否在线判断类型的icon的map
     *
     * @return map结合
     */
    public static Map<String, String> getOfflineDeviceIdIconMap() {
        return DeviceListManager.getOfflineDeviceIdIconMap();
    }

    /**
     * 获取通过deviceId和是否在线判断类型的icon的map
     *
     * @return map结合
     */
    public static Map<String, String> getOnlineDeviceIdIconMap() {
        return DeviceListManager.getOnlineDeviceIdIconMap();
    }

    /**
     * 获取通过deviceId和是否在线判断类型的icon的map
     *
     * @return map结合
     */
    public static Map<String, String> getOnlineOffDeviceIdIconMap() {
        return DeviceListManager.getOnlineOffDeviceIdIconMap();
    }

    /**
     * 获取通过设备的DeviceTypeId为key,iconPackage为value的map
     *
     * @return map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceTypeIdIconMap() {
        // The annotation only marks the minimum platform level for callers; it adds no check at
        // runtime.
        return DeviceListManager.getDeviceTypeIdIconMap();
    }

    /**
     * 获取通过设备的DeviceID为key,iconPackage为value的map
     *
     * @return map
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static Map<String, String> getDeviceIdIconMap() {
        return DeviceListManager.getDeviceIdIconMap();
    }

    /**
     * 获取第三方设备列表
     *
     * @param categoryCode category code
     * @return the list of DeviceListTable
     */
    public static ArrayList<MainHelpEntity> getThirdDeviceList(String categoryCode) {
        // categoryCode is passed on unchecked, null included.
        return DeviceListManager.getThirdDeviceList(categoryCode);
    }

    /**
     * 获取海外版通用的设备列表
     *
     * @return the list of DeviceListTable
     */
    public static ArrayList<MainHelpEntity> getOverseaCommonDeviceList() {
        return DeviceListManager.getOverseaCommonDeviceList();
    }

    /**
     * 获取设备列表, 去掉路由器
     *
     * @return the list of DeviceListTable
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceListExceptRouter() {
        return DeviceListManager.getDeviceListExceptRouter();
    }

    /**
     * 判断设备是否支持 工具类
     *
     * @param productId commandCategory
     * @return true over else false
     */
    public static boolean isUnsupportedDevice(String productId) {
        // An empty productId counts as unsupported.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "isUnsupportedDevice productId is empty");
            return true;
        }
        // productId is used as the device id for the lookup; a found row means supported and
        // returns false.
        if (DeviceListManager.getDeviceListTableByDeviceId(productId) == null) {
            Logger.printLog(true, TAG, "isUnsupportedDevice");
            return true;
        }
        return false;
    }

    /**
     * 保存用户登录信息
     *
     * @param homeLoginInfoTable 登录信息
     * @return 更新结果，参数为空时为-1
     */
    public static long setHilinkLoginInfo(GatewayLoginTable homeLoginInfoTable) {
        if (homeLoginInfoTable == null) {
            return -1;
        }
        long updateResult;
        // Update if the record is stored, otherwise insert; no lock and no event.
        if (GatewayLoginManager.isExist(homeLoginInfoTable)) {
            updateResult = GatewayLoginManager.update(homeLoginInfoTable);
        } else {
            updateResult = GatewayLoginManager.insert(homeLoginInfoTable);
        }
        return updateResult;
    }

    /**
     * 保存用户登录信息
     *
     * @param smartHomeLoginInfo 登录信息
     * @return 更新结果，参数为空时为-1
     */
    public static long setSmartHomeLoginInfo(IotLoginInfoTable smartHomeLoginInfo) {
        if (smartHomeLoginInfo == null) {
            return -1;
        }
        long updateResult;
        // Same update-or-insert pattern as setHilinkLoginInfo, for the IoT login table.
        if (IotLoginInfoManager.isExist(smartHomeLoginInfo)) {
            updateResult = IotLoginInfoManager.update(smartHomeLoginInfo);
        } else {
            updateResult = IotLoginInfoManager.insert(smartHomeLoginInfo);
        }
        return updateResult;
    }

    /**
     * 删除设备信息
     *
     * @param device 设备信息
     * @return 删除结果，参数为空时为-1
     */
    public static long deleteDeviceInfo(DeviceInfoTable device) {
        if (device == null) {
            return -1;
        }
        // The event is posted whatever the delete returned; the int result is widened to long.
        int deleteResult = DeviceInfoManager.delete(device);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        return deleteResult;
    }

    /**
     * 删除用户登录信息
     *
     * @param userCode    用户userCode
     * @param gatewayCode 网关代码
     * @return int值
     */
    public static int deleteHilinkLoginInfo(String userCode, String gatewayCode) {
        if (!TextUtils.isEmpty(userCode) && !TextUtils.isEmpty(gatewayCode)) {
            // Both codes are required; otherwise -1 is returned without calling the manager.
            return GatewayLoginManager.delete(userCode, gatewayCode);
        }
        return -1;
    }

    /**
     * 获取指定的homeInfo
     *
     * @param homeCode home code
     * @param userCode user code
     * @return info，null则是非法值
     */
    public static HomeInfoTable getHomeInfo(String homeCode, String userCode) {
        // Returns null for empty arguments, and also passes on whatever the manager returns when
        // no row exists.
        if (!TextUtils.isEmpty(homeCode) && !TextUtils.isEmpty(userCode)) {
            return HomeInfoManager.get(homeCode, userCode);
        }
        return null;
    }

    /**
     * delLoginInfo
     *
     * @return int
     */
    public static int deleteLoginInfo() {
        // A single message is written to both the log and the log file.
        Object[] objects = new Object[] {"delLoginInfo() enter ------ "};
        Logger.writeLog(TAG, Logger.join(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        // Reduces the manager result to two values: a positive count gives 0, and 0 or a negative
        // value gives -1, so deleting nothing reports -1.
        if (LoginInfoManager.delete() <= 0) {
            return -1;
        }
        return 0;
    }

    /**
     * 获取指定用户的登录信息
     *
     * @param userCode    用户code
     * @param gatewayCode 网关code
     * @return info，null则是非法值
     */
    public static GatewayLoginTable getHilinkLoginInfo(String userCode, String gatewayCode) {
        if (!TextUtils.isEmpty(userCode) && !TextUtils.isEmpty(gatewayCode)) {
            // Both codes are required; otherwise null is returned.
            return GatewayLoginManager.get(userCode, gatewayCode);
        }
        return null;
    }

    /**
     * 通过反射调用 fuzzyData，返回值不使用
     *
     * @param value 传入的值
     */
    private static void fuzzyData(String value) {
        // Resolves a class through ClassResolver and calls its static fuzzyData(String) by
        // reflection, with a null receiver because the method is static.
        try {
            Object[] args = {value};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to show the original; lookup failures, which normally have no
            // cause, are rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * 不包装地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without wrapping; the
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the method end there.
        throw (T) thrown;
    }

    /**
     * 设备列表的设备类型
     */
    public enum SortDeviceListType {
        /**
         * 房间设备拖拽
         */
        ROOM_DEVICE_LIST,

        /**
         * 全屋设备拖拽
         */
        ALL_DEVICE_LIST
    }
}

/*
 * Stores device records in the DeviceInfoTable database table and keeps the user's own devices
 * (isShared 0) in a lazily loaded in-memory map keyed by decoded device id. Most writers update
 * that map under LOCK and then run the matching delete, update or delete-and-insert statement;
 * reads of own devices are served from the map, while reads of shared devices go to the database.
 * Device ids of interconnect products and the device info text are encoded on write by
 * region-dependent helpers and decoded on read in getDeviceByMap, so cached objects hold decoded
 * values. Login and upgrade refreshes rewrite the stored deviceid and deviceinfo columns from one
 * codec to the other.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.HexCipher;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备
 *
 */
public class DeviceInfoManager {
    /**
     * 数据库表名字
     */
    public static final String DATABASE_TABLE = "DeviceInfoTable";

    /**
     * Guards every compound change to sDeviceInfoMap and the one-time load in initDeviceInfo.
     * Without it, a scan-then-remove loop could interleave with another writer.
     */
    private static final Object LOCK = new Object();

    /**
     * 日志标识
     */
    private static final String TAG = DeviceInfoManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userid";
    private static final String COLUMN_HOME_ID = "homeid";
    private static final String COLUMN_ROOM_ID = "roomid";
    private static final String COLUMN_ROOM_NAME = "roomName";
    private static final String COLUMN_LOCAL_ROOM_NAME = "localRoomName";
    private static final String COLUMN_DEVICE_ID = "deviceid";
    private static final String COLUMN_DEVICE_NAME = "devName";
    private static final String COLUMN_IS_FAST_SWITCH_DEVICE = "isFastSwitchDevice";
    public static final String COLUMN_IS_FAST_SWITCH_ON = "isFastSwitchOn";

    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_LOCAL_STATUS = "localStatus";
    private static final String COLUMN_PRODUCT_ID = "prodId";
    private static final String COLUMN_DEVICE_TYPE = "devType";
    private static final String COLUMN_FAULT_CODE = "faultCode";
    private static final String COLUMN_IS_ONLINE = "isOnline";
    private static final String COLUMN_ROLE = "role";

    /**
     * The create statement declares this column not null. getContentValues leaves it out when the
     * encoded value is empty, so inserting such a row breaks that constraint.
     */
    private static final String COLUMN_DEVICE_INFO = "deviceinfo";
    private static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_CONTROL_STATUS = "controlstatus";
    public static final String COLUMN_LOCAL_DEVICE_TYPE = "localDeviceType";

    private static final int FAST_SWITCH_DEVICE = 1;
    private static final int NONE_FAST_SWITCH_DEVICE = 0;
    private static final int INIT_LIST_SIZE = 2;
    private static final int DEFAULT_INDEX = 0;
    private static final int CONTROL_DEFAULT_STATUS = 0;

    private static final String COLUMN_GATEWAY_ID = "gatewayid";

    public static final String COLUMN_IS_SHARED = "isShared";

    public static final String COLUMN_GROUP_ID = "groupId";

    /**
     * Null until initDeviceInfo first runs, then holds only rows with isShared 0, keyed by decoded
     * device id. It is volatile so the double-checked load in initDeviceInfo publishes a fully
     * filled map to other threads.
     */
    private static volatile ConcurrentHashMap<String, DeviceInfoTable> sDeviceInfoMap = null;

    private static final int DEFAULT_SHARED_STATUS = 0; // 默认自有设备

    /**
     * 失败返回参数
     */
    private static final long DEFAULT_ERROR_CODE = -1L;

    private static final int DEFAULT_ZERO_VALUE = 0;

    /**
     * Room id that updateDevices treats as "all rooms of the home" rather than one room.
     */
    private static final int DEFAULT_ROOM_ID = -1;

    private static final int MIN_SIZE = 0;

    private static final int PARAM_ERROR_CODE = -1;

    private static final int ERROR_COUNT = -1;

    private static final int OFF_STATUS_VALUE = 0;

    private static final int ON_STATUS_VALUE = 1;

    /**
     * Length of a colon-separated six-byte address, for example "AA:BB:CC:DD:EE:FF" is 6 pairs
     * plus 5 colons = 17 characters. Id parsing uses it to tell a plain id from an encoded one.
     */
    private static final int MAC_ADDRESS_LENGTH = 17;

    private static final int ROOM_ID_ERROR_VALUE = -1;
    private static final int ROOM_ID_MIN_VALUE = 0;

    /**
     * Column list passed to every full-row query. getDeviceByMap reads values from the result maps
     * by these same names.
     */
    private static final String[] COLUMNS = new String[] {COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_ROOM_ID,
        COLUMN_ROOM_NAME, COLUMN_LOCAL_ROOM_NAME, COLUMN_DEVICE_ID, COLUMN_DEVICE_NAME, COLUMN_IS_FAST_SWITCH_DEVICE,
        COLUMN_IS_FAST_SWITCH_ON, COLUMN_STATUS, COLUMN_LOCAL_STATUS, COLUMN_PRODUCT_ID, COLUMN_DEVICE_TYPE,
        COLUMN_FAULT_CODE, COLUMN_IS_ONLINE, COLUMN_ROLE, COLUMN_DEVICE_INFO, COLUMN_TIMESTAMP, COLUMN_CONTROL_STATUS,
        COLUMN_GATEWAY_ID, COLUMN_IS_SHARED, COLUMN_GROUP_ID, COLUMN_LOCAL_DEVICE_TYPE
    };

    /**
     * 创建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table  IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID).append(" NVARCHAR(128) ,")
            .append(COLUMN_HOME_ID).append(" NVARCHAR(128) ,")
            .append(COLUMN_ROOM_ID).append(" long,")
            .append(COLUMN_ROOM_NAME).append("  NVARCHAR(64),")
            .append(COLUMN_LOCAL_ROOM_NAME).append("  NVARCHAR(64),")
            .append(COLUMN_DEVICE_ID).append(" NVARCHAR(64) ,")
            .append(COLUMN_DEVICE_NAME).append(" NVARCHAR(64),")
            .append(COLUMN_IS_FAST_SWITCH_DEVICE).append(" long ,")
            .append(COLUMN_IS_FAST_SWITCH_ON).append(" long ,")
            .append(COLUMN_STATUS).append(" NVARCHAR(64) ,")
            .append(COLUMN_LOCAL_STATUS).append(" NVARCHAR(64) ,")
            .append(COLUMN_PRODUCT_ID).append(" NVARCHAR(64) ,")
            .append(COLUMN_DEVICE_TYPE).append(" NVARCHAR(64) ,")
            .append(COLUMN_FAULT_CODE).append(" NVARCHAR(64) ,")
            .append(COLUMN_IS_ONLINE).append(" long,")
            .append(COLUMN_ROLE).append(" NVARCHAR(64) ,")
            .append(COLUMN_DEVICE_INFO).append(" NVARCHAR(1024) not null,")
            .append(COLUMN_TIMESTAMP).append(" long,")
            .append(COLUMN_CONTROL_STATUS).append(" integer, ")
            .append(COLUMN_GATEWAY_ID).append(" NVARCHAR(64), ")
            .append(COLUMN_IS_SHARED).append(" integer, ")
            .append(COLUMN_GROUP_ID).append(" NVARCHAR(64), ")
            .append(COLUMN_LOCAL_DEVICE_TYPE).append(" NVARCHAR(64)")
            .append(")").toString();

    /**
     * Picks the codec direction in refreshDeviceInfo. LOGIN re-encodes HexCipher text with
     * AesCryptUtils, and UPGRADE does the reverse.
     */
    enum RefreshType {
        /**
         * 登录刷新
         */
        LOGIN,
        /**
         * 升级刷新
         */
        UPGRADE
    }

    /**
     * 定制方法
     *
     * @param productId 产品id
     * @param deviceId 设备id
     */
    public static void overseaDeleteDeviceFromDb(String productId, String deviceId) {
        // Both ids are required, because the rewrite below is scoped by product id and filters by
        // device id.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            return;
        }

        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        if (mDatabaseAccess == null) {
            return;
        }

        // Rows are selected by product rather than by deviceid because stored ids can be encoded.
        // Comparing the decoded ids that getDeviceByMap returns is the only reliable match.
        String where = COLUMN_PRODUCT_ID + " = ? ";
        String[] selectArgs = new String[] {productId};
        List<Map<String, Object>> mapList = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectArgs);
        int listSize = mapList.size();
        List<DeviceInfoTable> deviceInfoList = new ArrayList<DeviceInfoTable>(listSize);
        for (int i = 0; i < listSize; i++) {
            Map<String, Object> map = mapList.get(i);
            if (map == null) {
                continue;
            }

            DeviceInfoTable deviceInfoTable = getDeviceByMap(map);
            // Keeps every decoded row of the product except the one to drop. Rows that cannot be
            // mapped are dropped as well, because only this list is written back.
            if (deviceInfoTable != null && !StringUtils3.isEquals(deviceId, deviceInfoTable.getDeviceId())) {
                deviceInfoList.add(deviceInfoTable);
            }
        }

        int size = deviceInfoList.size();
        List<ContentValues> values = new ArrayList<ContentValues>(size);
        for (int i = 0; i < size; i++) {
            DeviceInfoTable deviceInfoTable = deviceInfoList.get(i);
            if (deviceInfoTable == null) {
                continue;
            }
            ContentValues value = getContentValues(deviceInfoTable);
            values.add(value);
        }
        // Replaces all rows of the product with the kept list. The target device is therefore
        // gone, and the others are re-encoded through getContentValues.
        mDatabaseAccess.deleteAndInsert(DATABASE_TABLE, values, where, selectArgs);
        initDeviceInfo();
        synchronized (LOCK) {
            // The cache is loaded first if no other call has done so.
            sDeviceInfoMap.remove(deviceId);
        }
    }

    /**
     * 修改本地昵称
     * @param localName localName
     * @param productId 产品id
     * @param deviceId 设备id
     */
    public static void modifyLocalDeviceName(String localName, String productId, String deviceId) {
        // Same read-modify-rewrite pattern as overseaDeleteDeviceFromDb, except that the matching
        // device is kept and only its name changes.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        if (mDatabaseAccess == null) {
            return;
        }
        String where = COLUMN_PRODUCT_ID + " = ? ";
        String[] selectArgs = {productId};
        List<Map<String, Object>> mapList = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectArgs);
        int listSize = mapList.size();
        List<DeviceInfoTable> deviceInfoList = new ArrayList<>(listSize);
        for (Map<String, Object> map : mapList) {
            if (map == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = getDeviceByMap(map);
            if (deviceInfoTable == null) {
                continue;
            }
            // Compares decoded ids, so a device whose stored id is encoded is still found.
            if (StringUtils3.isEquals(deviceId, deviceInfoTable.getDeviceId())) {
                deviceInfoTable.setDeviceName(localName);
            }
            deviceInfoList.add(deviceInfoTable);
        }

        int size = deviceInfoList.size();
        List<ContentValues> values = new ArrayList<>(size);
        for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
            if (deviceInfoTable == null) {
                continue;
            }
            ContentValues value = getContentValues(deviceInfoTable);
            values.add(value);
        }
        // Rewrites every row of the product, including unchanged ones, so each stored id and
        // device info is encoded again.
        mDatabaseAccess.deleteAndInsert(DATABASE_TABLE, values, where, selectArgs);
        initDeviceInfo();
        // The cache entry is changed in place after the database write. A device that is missing
        // from the cache, such as a shared one, is only updated in the database.
        DeviceInfoTable deviceInfoTable = sDeviceInfoMap.get(deviceId);
        if (deviceInfoTable != null) {
            deviceInfoTable.setDeviceName(localName);
        }
    }

    /**
     * 向表中插入一条设备
     *
     * @param table 设备实体类
     * @return 插入成功后表中新记录的id
     */
    public static long insert(DeviceInfoTable table) {
        // Returns -1 without touching the cache or the database when the table is null or the
        // product is filtered by isFilterPluginNotHeadset. Otherwise it returns the row id from
        // DatabaseAccess.insert.
        if (table == null || isFilterPluginNotHeadset(table.getProductId())) {
            return -1;
        }

        // Only own devices are cached, matching the isShared 0 filter in initDeviceInfo. A shared
        // device goes straight to the database.
        if (table.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                sDeviceInfoMap.put(table.getDeviceId(), table);
            }
        }

        Object[] logArgs = new Object[] {"insert ", "productId =", fuzzyData(table.getProductId()),
            "isShared =", table.getIsShared()
        };
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // The timestamp is set on the same object that was just put in the cache, so the cached
        // entry carries it too.
        table.setTimestamp(System.currentTimeMillis());
        return mDatabaseAccess.insert(DATABASE_TABLE, null, getContentValues(table));
    }

    /**
     * 从表中删除相应的对象 私有
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @return 受影响行数
     */
    public static int delete(String userId, String homeId) {
       // Deletes only own devices (isShared 0) of the user and home.
       return delete(userId, homeId, DEFAULT_SHARED_STATUS);
    }

    /**
     * 从表中删除相应的对象 私有
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param isShared 共享状态
     * @return 受影响行数
     */
    public static int delete(String userId, String homeId, int isShared) {
        // The cache is pruned only for own devices, because shared ones were never loaded into it.
        // The pruning does not check isShared, since every cached entry is an own device.
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                int size = sDeviceInfoMap.size();
                ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
                list.addAll(sDeviceInfoMap.values());
                size = list.size();
                for (int i = 0; i < size; i++) {
                    DeviceInfoTable deviceInfoTable = list.get(i);
                    if (deviceInfoTable == null) {
                        continue;
                    }

                    if (StringUtils3.isEquals(deviceInfoTable.getUserId(), userId)
                        && StringUtils3.isEquals(deviceInfoTable.getHomeId(), homeId)) {
                        sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
                    }
                }
            }
        }
        Logger.debug(true, TAG, " delete userId = ", fuzzyData(userId), " isShared = ", isShared);
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // All three conditions must match. For example, with isShared 1 the cache is left alone
        // and only shared rows of that user and home are deleted.
        String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
        String[] selectArgs = new String[] {userId, homeId, String.valueOf(isShared)};
        return mDatabaseAccess.delete(DATABASE_TABLE, where, selectArgs);
    }

    /**
     * 从表中删除相应的对象 私有
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param roomId 房间id
     * @return 受影响行数
     */
    public static int delete(String userId, String homeId, long roomId) {
        return delete(userId, homeId, roomId, DEFAULT_SHARED_STATUS);
    }

    /**
     * 从表中删除相应的对象 私有
     *  @param userId 用户id
     * @param homeId 家庭id
     * @param roomId 房间id
     * @param isShared 共享状态
     * @return 受影响行数
     */
    public static int delete(String userId, String homeId, long roomId, int isShared) {
        // Same pattern as the two-key delete, with the room added to both the cache match and the
        // where clause.
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                int size = sDeviceInfoMap.size();
                ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
                list.addAll(sDeviceInfoMap.values());
                size = list.size();
                for (int i = 0; i < size; i++) {
                    DeviceInfoTable deviceInfoTable = list.get(i);
                    if (deviceInfoTable == null) {
                        continue;
                    }

                    // Room ids are compared as their decimal strings, which for longs gives the
                    // same result as numeric equality.
                    if (StringUtils3.isEquals(deviceInfoTable.getUserId(), userId)
                            && StringUtils3.isEquals(deviceInfoTable.getHomeId(), homeId)
                            && StringUtils3.isEquals(String.valueOf(deviceInfoTable.getRoomId()),
                            String.valueOf(roomId))) {
                        sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
                    }
                }
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID
                + " = ? and " + COLUMN_IS_SHARED + " = ? ";
        String[] selectArgs = new String[]{userId, homeId, String.valueOf(roomId), String.valueOf(isShared)};
        return mDatabaseAccess.delete(DATABASE_TABLE, where, selectArgs);
    }

    /**
     * deleteDeviceInfoTable
     *
     * @param deviceInfoTableId deviceInfoTableId
     * @return int
     */
    public static int delete(DeviceInfoTable deviceInfoTableId) {
        // A null argument returns ERROR_COUNT (-1) and deletes nothing.
        if (deviceInfoTableId == null) {
            return ERROR_COUNT;
        }

        Object[] logArgs = {" delete device productId = ", deviceInfoTableId.getProductId()};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);

        // The cache entry is removed only for own devices, keyed by the decoded id that the caller
        // holds.
        if (deviceInfoTableId.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                sDeviceInfoMap.remove(deviceInfoTableId.getDeviceId());
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // Placeholder order matters: userId and homeId go first, getDeviceIdSelection appends one
        // or more id values, and isShared is added last to match the final "?".
        List<String> selectArgs = new ArrayList<>(Arrays.asList(deviceInfoTableId.getUserId(),
            deviceInfoTableId.getHomeId()));
        String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + getDeviceIdSelection(selectArgs, deviceInfoTableId.getProductId(), deviceInfoTableId.getDeviceId())
            + "and " + COLUMN_IS_SHARED + " = ? ";
        // Added after the device id selection so it lines up with the trailing isShared
        // placeholder.
        selectArgs.add(String.valueOf(deviceInfoTableId.getIsShared()));
        return mDatabaseAccess.delete(DATABASE_TABLE, where, selectArgs.toArray(new String[0]));
    }

    /**
     * deleteDeviceInfoTable
     *
     * @param userId userId
     * @return int
     */
    public static int delete(String userId) {
        // Clears every cached device of the user across all homes. The database delete below has
        // no isShared condition, so shared rows of the user go too.
        initDeviceInfo();
        synchronized (LOCK) {
            int size = sDeviceInfoMap.size();
            ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
            list.addAll(sDeviceInfoMap.values());
            size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }

                if (StringUtils3.isEquals(deviceInfoTable.getUserId(), userId)) {
                    sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
                }
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        String where = COLUMN_USER_ID + " = ? ";
        String[] selectArgs = new String[]{userId};
        return mDatabaseAccess.delete(DATABASE_TABLE, where, selectArgs);
    }

    /**
     * deleteAll
     *
     * @return int
     */
    public static int delete() {
        Object[] logArgs = {" delete all deviceDB"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Empties the cache first, after making sure it exists, so no reader sees devices that the
        // following unconditional delete removes.
        initDeviceInfo();
        synchronized (LOCK) {
            sDeviceInfoMap.clear();
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        return mDatabaseAccess.delete(DATABASE_TABLE, null, null);
    }

    /**
     * Query the deleted shared camera devices
     *
     * @param userId user id
     * @param homeId home id
     * @return deleted device list
     */
    public static ArrayList<DeviceInfoTable> getDeletedShareCameraDevices(String userId, String homeId) {
        // The returned list holds the cached instances themselves, not clones. Changing an element
        // changes the cache.
        initDeviceInfo();
        ArrayList<DeviceInfoTable> deviceList = new ArrayList<DeviceInfoTable>(INIT_LIST_SIZE);
        synchronized (LOCK) {
            if (sDeviceInfoMap == null || sDeviceInfoMap.isEmpty()) {
                return deviceList;
            }

            List<DeviceInfoTable> deviceInfoList = new ArrayList<>(sDeviceInfoMap.size());
            deviceInfoList.addAll(sDeviceInfoMap.values());
            for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
                if (deviceInfoTable == null) {
                    continue;
                }

                // Despite the method name, this selects every cached own device of the user and
                // home whose product can be shared; nothing in it checks for a deleted state.
                boolean isValidShareDevice = StringUtils3.isEquals(deviceInfoTable.getUserId(), userId)
                    && StringUtils3.isEquals(deviceInfoTable.getHomeId(), homeId)
                    && isDeviceSupportShare(deviceInfoTable.getProductId());
                if (isValidShareDevice) {
                    deviceList.add(deviceInfoTable);
                }
            }
        }
        return deviceList;
    }

    /**
     * 查询设备是否支持分享
     *
     * @param productId 设备productId
     * @return 是否支持分享
     */
    private static boolean isDeviceSupportShare(String productId) {
        // An empty product id means the device is not shareable. Otherwise the shared camera
        // product list is checked first, then the plugin's base config.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        List<String> cameraProductList = PluginApi.getInstance().getSharedCameraProductList();
        if (cameraProductList.contains(productId)) {
            return true;
        }
        PluginConfigTable table = PluginConfigTableManager.getInstance().get(productId);
        if (table == null) {
            return false;
        }
        // Reads the "isSupportShare" flag from the plugin base config JSON. A product without a
        // plugin config row counts as not shareable.
        return JsonUtil2.getBoolean(table.getPluginBaseConfig(), "isSupportShare");
    }

    /**
     * deleteDeviceByHomeId
     *
     * @param homeId homeId
     * @return int
     */
    public static int deleteByHomeId(String homeId) {
        // Matches on home only, so devices of every user in that home are dropped from the cache.
        // The database delete likewise ignores user and shared status.
        initDeviceInfo();
        synchronized (LOCK) {
            int size = sDeviceInfoMap.size();
            ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
            list.addAll(sDeviceInfoMap.values());
            size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }

                if (StringUtils3.isEquals(deviceInfoTable.getHomeId(), homeId)) {
                    sDeviceInfoMap.remove(deviceInfoTable.getDeviceId());
                }
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        String where = COLUMN_HOME_ID + " = ? ";
        String[] selectArgs = new String[]{homeId};
        return mDatabaseAccess.delete(DATABASE_TABLE, where, selectArgs);
    }

    /**
     * 修改设备表中的相应字段（私有）
     *
     * @param table 设备实体类
     * @return 修改结果 大于0 表示修改成功 其余情况表示修改失败
     */
    public static long update(DeviceInfoTable table) {
        // Returns -1 for a null or filtered table. Otherwise it returns the number of rows that
        // the full-row update changed.
        if (table == null || isFilterPluginNotHeadset(table.getProductId())) {
            return -1;
        }

        if (table.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                // The control status is copied from the cached entry so that a full update from
                // outside does not overwrite a state this class tracks locally. The new object
                // then replaces the cached one.
                DeviceInfoTable deviceInfoTable =
                    get(table.getUserId(), table.getHomeId(), table.getDeviceId(), table.getIsShared());
                if (deviceInfoTable != null) {
                    table.setControlStatus(deviceInfoTable.getControlStatus());
                }
                sDeviceInfoMap.put(table.getDeviceId(), table);
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // Same placeholder order as delete(DeviceInfoTable): user, home, the device id values,
        // then isShared.
        List<String> whereArgs = new ArrayList<>(Arrays.asList(table.getUserId(), table.getHomeId()));
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? " + "and "
            + getDeviceIdSelection(whereArgs, table.getProductId(), table.getDeviceId())
            + "and " + COLUMN_IS_SHARED + " = ? ";
        whereArgs.add(String.valueOf(table.getIsShared()));
        // Writes every column that getContentValues produces. Columns with empty string values are
        // omitted and keep their stored content.
        int count = mDatabaseAccess.update(DATABASE_TABLE, getContentValues(table), whereClause,
            whereArgs.toArray(new String[0]));
        Object[] logArgs = new Object[] {"update ", "productId =", table.getProductId(),
            "isShared =", table.getIsShared(), " status = ", table.getStatus(), ", count= ", count
        };
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        return count;
    }

    /**
     * 只修改设备表中的部分字段
     *
     * @param table 设备实体类
     * @param values 修改的列名和值
     * @return 修改结果 大于0 表示修改成功 其余情况表示修改失败
     */
    public static long updateDeviceInfo(DeviceInfoTable table, ContentValues values) {
        // A null or filtered table gives -1, while null values falls back to a full update(table).
        if (table == null || isFilterPluginNotHeadset(table.getProductId())) {
            return -1;
        }
        if (values == null) {
            return update(table);
        }

        String deviceId = table.getDeviceId();
        // For an existing cached own device, only the control status and fast-switch state from
        // values are merged into the cache. Other keys in values reach the database but not the
        // cached object.
        if (table.getIsShared() == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                DeviceInfoTable deviceInfoTable = sDeviceInfoMap.get(deviceId);
                if (deviceInfoTable != null) {
                    // values must hold Integer objects for these keys. The (int) casts in
                    // setNewData fail on a Long or any other type.
                    setNewData(deviceInfoTable, values);
                    sDeviceInfoMap.put(deviceId, deviceInfoTable);
                } else {
                    sDeviceInfoMap.put(deviceId, table);
                }
            }
        }
        List<String> selectArgs = new ArrayList<>(Arrays.asList(table.getUserId(), table.getHomeId()));
        String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + getDeviceIdSelection(selectArgs, table.getProductId(), deviceId)
            + "and " + COLUMN_IS_SHARED + " = ? ";
        selectArgs.add(String.valueOf(table.getIsShared()));
        Object[] logArgs = {"updateDeviceInfo productId =", table.getProductId(),
            "isShared =", table.getIsShared(), " status = ", table.getStatus()};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        return databaseAccess.update(DATABASE_TABLE, values, where, selectArgs.toArray(new String[0]));
    }

    /**
     * 从比较值中获取设备列表中需要更新的字段的值
     *
     * @param table 设备实体类
     * @param values 修改的列名和值
     */
    private static void setNewData(DeviceInfoTable table, ContentValues values) {
        if (table == null || values == null) {
            return;
        }

        // Only these two columns are mirrored into the cached object. Any other key in values is
        // ignored here.
        if (values.containsKey(COLUMN_CONTROL_STATUS)) {
            table.setControlStatus((int) values.get(COLUMN_CONTROL_STATUS));
        }

        if (values.containsKey(COLUMN_IS_FAST_SWITCH_ON)) {
            table.setFastSwitchStatus((int) values.get(COLUMN_IS_FAST_SWITCH_ON));
        }
    }

    /**
     * 向表中插入一条设备列表
     *
     * @param userId 用户userId
     * @param homeId 家庭id
     * @param roomId 房间id
     * @param list 设备列表
     * @return 刷新是否成功
     */
    public static boolean setDeviceInfo(String userId, String homeId, long roomId, List<DeviceInfoTable> list) {
        // Replaces the user's own devices in one room of a home. Passing roomId -1 replaces the
        // whole home.
        return setDeviceInfo(userId, homeId, roomId, list, DEFAULT_SHARED_STATUS);
    }

    /**
     * 向表中插入一条设备列表
     *
     * @param userId 用户userId
     * @param homeId 家庭id
     * @param roomId 房间id
     * @param list 设备列表
     * @param isShared isShared
     * @return 刷新是否成功
     */
    public static boolean setDeviceInfo(String userId, String homeId, long roomId, List<DeviceInfoTable> list,
        int isShared) {
        // Returns false, and changes nothing, when userId or homeId is empty or list is null. An
        // empty list is allowed and clears the matching rows.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || list == null) {
            return false;
        }

        // For own devices the cache is rebuilt first. updateDevices can add cached entries to
        // list, and those entries are then written to the database below.
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            synchronized (LOCK) {
                updateDevices(userId, homeId, roomId, list, isShared);
            }
        }

        String where;
        String[] selectArgs;
        // -1 widens the scope to the whole home. For example, userId "u", homeId "h", roomId -1
        // and isShared 0 gives three placeholders and no room condition.
        if (roomId == -1) {
            where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "  + COLUMN_IS_SHARED + " = ? ";
            selectArgs = new String[]{userId, homeId, String.valueOf(isShared)};
        } else {
            where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID + " = ? and "
                    + COLUMN_IS_SHARED + " = ? ";
            selectArgs = new String[]{userId, homeId, String.valueOf(roomId), String.valueOf(isShared)};
        }

        int size = list.size();
        List<ContentValues> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            DeviceInfoTable deviceInfoTable = list.get(i);
            if (deviceInfoTable == null) {
                continue;
            }
            // Every entry is stamped with the target shared status before encoding, so rows
            // written here always match the where clause used to delete them.
            deviceInfoTable.setIsShared(isShared);
            ContentValues value = getContentValues(deviceInfoTable);
            values.add(value);
        }

        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // deleteAndInsert removes the rows that match the where clause and inserts the new list.
        // Only its -1 result counts as failure.
        long writeResult = mDatabaseAccess.deleteAndInsert(DATABASE_TABLE, values, where, selectArgs);
        return writeResult != -1;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> get() {
        // Returns the cached own devices as live instances, not clones.
        return getAllDeviceInfoTables();
    }

    /**
     * 根据主键id从表中实例化相应的对象（私有）
     *
     * @param userId 用户userId
     * @param homeId 家庭id
     * @param roomId 房间id
     * @return 设备对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> get(String userId, String homeId, long roomId) {
        return get(userId, homeId, roomId, DEFAULT_SHARED_STATUS);
    }

    /**
     * 根据主键id从表中实例化相应的对象（私有）
     *
     * @param userId 用户userId
     * @param homeId 家庭id
     * @param roomId 房间id
     * @param isShared isShared
     * @return 设备对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> get(String userId, String homeId, long roomId, int isShared) {
        // An empty userId yields an empty list. An empty homeId means any home, and roomId -1
        // means any room in the cache branch.
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<DeviceInfoTable>(INIT_LIST_SIZE);
        }
        int initListSize = 10;
        // The size is used only to pre-size the lists and is read before initDeviceInfo, so on the
        // first call it stays at 10.
        if (!StringUtils3.isMapEmpty(sDeviceInfoMap)) {
            initListSize = sDeviceInfoMap.size();
        }

        ArrayList<DeviceInfoTable> list = new ArrayList<>(initListSize);
        // Own devices come from the cache as clones, so callers can change them without touching
        // cached state.
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            ArrayList<DeviceInfoTable> tempList = new ArrayList<DeviceInfoTable>(initListSize);
            if (!StringUtils3.isMapEmpty(sDeviceInfoMap)) {
                tempList.addAll(sDeviceInfoMap.values());
            }
            int size = tempList.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable table = tempList.get(i);
                if (table == null) {
                    continue;
                }
                DeviceInfoTable clonedTable = table.clone();
                // In the cache branch only -1 disables the room filter. For example, roomId 0
                // keeps just the devices whose room id is 0.
                if (StringUtils3.isEquals(clonedTable.getUserId(), userId)
                    && (roomId == -1 || StringUtils3.isEquals(String.valueOf(clonedTable.getRoomId()),
                    String.valueOf(roomId)))
                    && (TextUtils.isEmpty(homeId) || StringUtils3.isEquals(clonedTable.getHomeId(), homeId))) {
                    list.add(clonedTable);
                }
            }
        } else {
            // Shared devices are read from the database. getSelection filters by room only when
            // roomId is greater than 0, so roomId 0 there returns all rooms.
            DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
            String selection = getSelection(homeId, roomId);
            String[] selectionArgs = getSelectionArgs(userId, homeId, roomId, isShared);
            List<Map<String, Object>> listMap = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
            if (listMap != null && !listMap.isEmpty()) {
                int size = listMap.size();
                for (int i = 0; i < size; i++) {
                    Map<String, Object> map = listMap.get(i);
                    if (map == null) {
                        continue;
                    }
                    DeviceInfoTable item = getDeviceByMap(map);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 根据主键id从表中实例化相应的对象（私有）
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @return 设备对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoTable get(String userId, String homeId, String deviceId) {
        return get(userId, homeId, deviceId, DEFAULT_SHARED_STATUS);
    }

    /**
     * 根据主键id从表中实例化相应的对象（私有）
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @param isShared isShared
     * @return 设备对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoTable get(String userId, String homeId, String deviceId, int isShared) {
        // An empty userId or deviceId returns null. An empty homeId matches the device in any
        // home.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "get userId or deviceId is null and return null here");
            return null;
        }
        List<Map<String, Object>> mapList;
        DeviceInfoTable deviceInfoTable = null;
        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            ArrayList<DeviceInfoTable> tempList;
            if (!StringUtils3.isMapEmpty(sDeviceInfoMap)) {
                tempList = new ArrayList<DeviceInfoTable>(sDeviceInfoMap.size());
                tempList.addAll(sDeviceInfoMap.values());
            } else {
                tempList = new ArrayList<DeviceInfoTable>(INIT_LIST_SIZE * 5);
            }

            int size = tempList.size();
            for (int i = 0; i < size; i++) {
                if (tempList.get(i) == null) {
                    continue;
                }
                // The loop does not stop at a match, so when several cached entries qualify, the
                // last one scanned is returned as a clone.
                DeviceInfoTable table = tempList.get(i).clone();
                if (StringUtils3.isEquals(table.getUserId(), userId)
                    && StringUtils3.isEquals(table.getDeviceId(), deviceId)
                    && (TextUtils.isEmpty(homeId) || StringUtils3.isEquals(table.getHomeId(), homeId))) {
                    deviceInfoTable = table;
                }
            }
        } else {
            DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
            // Shared lookups go to the database with the device id compared as stored. Only the
            // first row of the result is mapped.
            if (TextUtils.isEmpty(homeId)) {
                String where = COLUMN_USER_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? and " + COLUMN_IS_SHARED
                        + " = ? ";
                String[] selectArgs = new String[]{userId, deviceId, String.valueOf(isShared)};
                mapList = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectArgs);
            } else {
                String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                        + COLUMN_DEVICE_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
                String[] selectArgs = new String[]{userId, homeId, deviceId, String.valueOf(isShared)};
                mapList = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectArgs);
            }
            if (mapList != null && !mapList.isEmpty()) {
                Map<String, Object> map = CommonUtils3.first(mapList);
                if (map != null) {
                    deviceInfoTable = getDeviceByMap(map);
                }
            }
        }
        return deviceInfoTable;
    }

    /**
     * 根据主键id从表中实例化相应的对象（私有）
     *
     * @param homeId 家庭id
     * @return 设备对象
     */
    public static ArrayList<DeviceInfoTable> get(String homeId) {
        // An empty homeId returns an empty list. Otherwise the result holds clones of the cached
        // own devices in that home, for every user.
        if (TextUtils.isEmpty(homeId)) {
            return CommonUtils3.newEmptyArrayList();
        }
        initDeviceInfo();
        ArrayList<DeviceInfoTable> list = new ArrayList<>(INIT_LIST_SIZE * 5);
        ArrayList<DeviceInfoTable> tempList;
        if (StringUtils3.isMapEmpty(sDeviceInfoMap)) {
            tempList = new ArrayList<>(INIT_LIST_SIZE * 5);
        } else {
            tempList = new ArrayList<>(sDeviceInfoMap.size());
            tempList.addAll(sDeviceInfoMap.values());
        }
        int size = tempList.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable table = tempList.get(i);
            if (table == null) {
                continue;
            }
            DeviceInfoTable clonedTable = table.clone();
            if (StringUtils3.isEquals(clonedTable.getHomeId(), homeId)) {
                list.add(clonedTable);
            }
        }
        return list;
    }

    /**
     * APP登录后刷新设备信息
     */
    public static void refreshDeviceInfoForLogin() {
        Object[] logArgs = {"refreshDeviceInfoForLogin enter"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Re-encodes the stored columns with AesCryptUtils after login. See
        // refreshDeviceInformationForLogin.
        refreshDeviceInfo(RefreshType.LOGIN);
    }

    /**
     * APP升级刷新设备信息
     */
    public static void refreshDeviceInfoForUpgrade() {
        Object[] logArgs = {"refreshDeviceInfoForUpgrade enter"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        refreshDeviceInfo(RefreshType.UPGRADE);
    }

    /**
     * refreshDeviceInfo
     *
     * @param type type
     */
    private static void refreshDeviceInfo(RefreshType type) {
        Object[] enterLogArgs = {"refreshDeviceInfo enter"};
        Logger.writeLog(TAG, Logger.joinArgs(enterLogArgs, "|"));
        Logger.writeLogFile(TAG, enterLogArgs);
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // Reads every row, shared and own, with no filter. An empty table only logs.
        List<Map<String, Object>> list = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, null, null);
        if (list == null || list.isEmpty()) {
            Object[] emptyLogArgs = {"refreshDeviceInfo list is empty"};
            Logger.writeLog(TAG, Logger.joinArgs(emptyLogArgs, "|"));
            Logger.writeLogFile(TAG, emptyLogArgs);
            return;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = list.get(i);
            if (map == null) {
                Object[] nullLogArgs = {"refreshDeviceInfo element is null and continue"};
                Logger.writeLog(TAG, Logger.joinArgs(nullLogArgs, "|"));
                Logger.writeLogFile(TAG, nullLogArgs);
                continue;
            }
            String deviceId = null;
            // Each row's deviceid and deviceinfo columns are converted separately, each keyed by
            // its old stored text.
            if (map.get(COLUMN_DEVICE_ID) instanceof String) {
                deviceId = (String) map.get(COLUMN_DEVICE_ID);
                switch (type) {
                    case LOGIN:
                        refreshDeviceInformationForLogin(COLUMN_DEVICE_ID, deviceId);
                        break;
                    case UPGRADE:
                        refreshDeviceInformationForUpgrade(COLUMN_DEVICE_ID, deviceId);
                        break;
                    default:
                        break;
                }
            }
            // The local named deviceId is reused here for the deviceinfo column's stored text.
            if (map.get(COLUMN_DEVICE_INFO) instanceof String) {
                deviceId = (String) map.get(COLUMN_DEVICE_INFO);
                switch (type) {
                    case LOGIN:
                        refreshDeviceInformationForLogin(COLUMN_DEVICE_INFO, deviceId);
                        break;
                    case UPGRADE:
                        refreshDeviceInformationForUpgrade(COLUMN_DEVICE_INFO, deviceId);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * refreshDeviceInformationForLogin
     *
     * @param columnName columnName
     * @param mDeviceId deviceId
     */
    private static void refreshDeviceInformationForLogin(String columnName, String mDeviceId) {
        Object[] logArgs = {"refreshDeviceInformationForLogin enter"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Converts HexCipher text to AesCryptUtils text. When decryption gives an empty result,
        // the value is taken as not being HexCipher text and is left as it is.
        String aesValue = HexCipher.decrypt(mDeviceId);
        if (!TextUtils.isEmpty(aesValue)) {
            String overseaValue = AesCryptUtils.aesEncrypt(aesValue);
            refreshDeviceInformation(columnName, mDeviceId, overseaValue);
        }
    }

    /**
     * refreshDeviceInformationForUpgrade
     *
     * @param columnName columnName
     * @param mDeviceId mDeviceId
     */
    private static void refreshDeviceInformationForUpgrade(String columnName, String mDeviceId) {
        Object[] logArgs = {"refreshDeviceInformationForUpgrade enter"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // The reverse of the login path: AesCryptUtils text is converted to HexCipher text, and
        // values that do not decrypt are left unchanged.
        String aesValue = AesCryptUtils.aesDecrypt(mDeviceId);
        if (!TextUtils.isEmpty(aesValue)) {
            String siValue = HexCipher.encrypt(aesValue);
            refreshDeviceInformation(columnName, mDeviceId, siValue);
        }
    }

    /**
     * refreshDeviceInformation
     *
     * @param columnName columnName
     * @param deviceId 原始列值
     * @param sdeviceinfo 新列值
     */
    private static void refreshDeviceInformation(String columnName, String deviceId, String sdeviceinfo) {
        // Updates every row whose column equals the old text, so identical stored values in
        // several rows are all converted by one call. The cache is not touched.
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues values = new ContentValues();
        values.put(columnName, sdeviceinfo);
        String where = columnName + " = ? ";
        String[] selectArgs = {deviceId};
        mDatabaseAccess.update(DATABASE_TABLE, values, where, selectArgs);
    }

    /**
     * 获取缓存中的全部设备
     *
     * @return List<DeviceInfoTable>
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<DeviceInfoTable> getAllDeviceInfoTables() {
        initDeviceInfo();
        // Copies the map's values into a new list, but the elements are the cached objects, not
        // clones.
        ArrayList<DeviceInfoTable> tempList = new ArrayList<DeviceInfoTable>(sDeviceInfoMap.size());
        tempList.addAll(sDeviceInfoMap.values());
        return tempList;
    }

    /**
     * get
     *
     * @param deviceId deviceId
     * @return devicetable
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceInfoTable getDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "getDevice deviceId is null and return null here");
            return null;
        }
        initDeviceInfo();
        DeviceInfoTable deviceInfoTable = sDeviceInfoMap.get(deviceId);
        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "getDevice table is null and return null here");
            return null;
        } else {
            // A clone is returned so that caller edits do not change the cached device.
            return deviceInfoTable.clone();
        }
    }

    /**
     * resetAllDevicesControlStatus
     *
     * @return 重置结果 大于0 表示修改成功 其余情况表示修改失败
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static long resetAllDevicesControlStatus() {
        initDeviceInfo();
        // The cache and then the whole table reset controlStatus to 0. The return value is the
        // number of rows updated.
        synchronized (LOCK) {
            int size = sDeviceInfoMap.size();
            ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
            list.addAll(sDeviceInfoMap.values());
            size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }

                deviceInfoTable.setControlStatus(CONTROL_DEFAULT_STATUS);
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTROL_STATUS, CONTROL_DEFAULT_STATUS);
        return mDatabaseAccess.update(DATABASE_TABLE, values, null, null);
    }

    /**
     * get all devices count of home
     *
     * @param userId userId
     * @param homeId homeId
     * @param isShared isShared
     * @return int
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static int getHomeDeviceCount(String userId, String homeId, int isShared) {
        // Returns -1 when either id is empty. Own devices are counted from the cache, shared ones
        // from the database rows.
        int deviceCount = PARAM_ERROR_CODE;
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return deviceCount;
        }

        if (isShared == DEFAULT_SHARED_STATUS) {
            initDeviceInfo();
            deviceCount = DEFAULT_ZERO_VALUE;
            int size = sDeviceInfoMap.size();
            ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
            list.addAll(sDeviceInfoMap.values());
            size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }

                if (StringUtils3.isEquals(deviceInfoTable.getHomeId(), homeId)
                    && StringUtils3.isEquals(deviceInfoTable.getUserId(), userId)) {
                    deviceCount++;
                }
            }
        } else {
            // The database path counts matching rows. When none match, it logs the inputs next to
            // the stored last user id and current home before returning 0.
            DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
            String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                + COLUMN_IS_SHARED + " = ? ";
            String[] selectArgs = new String[] {userId, homeId, String.valueOf(isShared)};
            List<Map<String, Object>> mapList = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectArgs);
            if (mapList == null || mapList.size() == 0) {
                Logger.printLog(true, TAG, " DeviceInfoManager | get() not found. input : ", " userID ",
                    fuzzyData(userId), " homeID ", homeId, " isShared ", isShared,
                    "  |db : ", " userID ", fuzzyData(DataBaseApi.getInternalStorage("last_id")),
                    " homeID ", DataBaseApi.getCurrentHomeId());
                deviceCount = DEFAULT_ZERO_VALUE;
            } else {
                deviceCount = mapList.size();
            }
        }
        return deviceCount;
    }

    /**
     * updateDeviceStatus
     *
     * @param deviceId deviceId
     * @param status status
     * @return 受影响行数
     */
    public static long updateDeviceLocalStatus(String deviceId, String status) {
        // Every cached device with this id gets the new local status. The last one's productId
        // decides how getDeviceIdSelection matches stored ids.
        String productId = null;
        initDeviceInfo();
        synchronized (LOCK) {
            int size = sDeviceInfoMap.size();
            ArrayList<DeviceInfoTable> list = new ArrayList<DeviceInfoTable>(size);
            list.addAll(sDeviceInfoMap.values());
            size = list.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoTable deviceInfoTable = list.get(i);
                if (deviceInfoTable == null) {
                    continue;
                }

                if (StringUtils3.isEquals(deviceInfoTable.getDeviceId(), deviceId)) {
                    deviceInfoTable.setLocalStatus(status);
                    productId = deviceInfoTable.getProductId();
                }
            }
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues values = new ContentValues();
        values.put(COLUMN_LOCAL_STATUS, status);
        List<String> selectArgs = new ArrayList<>(INIT_LIST_SIZE);
        // If no cached device matched, productId stays null and the selection uses only the id as
        // given. No user, home or shared condition is added.
        String where = getDeviceIdSelection(selectArgs, productId, deviceId);
        return mDatabaseAccess.update(DATABASE_TABLE, values, where, selectArgs.toArray(new String[0]));
    }

    /**
     * get current user home owner devices counts
     *
     * @param userId userId
     * @return owner device counts
     */
    public int getOwnerDeviceCount(String userId) {
        // Returns -1 for an empty userId. Otherwise it counts cached own devices whose role is
        // exactly "owner".
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        initDeviceInfo();
        int count = 0;
        int size = sDeviceInfoMap.size();
        ArrayList<DeviceInfoTable> list = new ArrayList<>(size);
        list.addAll(sDeviceInfoMap.values());
        size = list.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable deviceInfoTable = list.get(i);
            if (deviceInfoTable == null) {
                continue;
            }

            if (StringUtils3.isEquals(deviceInfoTable.getRole(), "owner")
                && StringUtils3.isEquals(deviceInfoTable.getUserId(), userId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取用户家庭下的设备列表
     *
     * @param userId 用户id（防止其他用户也在一个家庭中）
     * @param homeId 家庭id
     * @return 根据设备时间戳进行降序排列
     */
    public ArrayList<DeviceInfoTable> getDevicesOrderbyTimestamp(String userId, String homeId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return new ArrayList<>(INIT_LIST_SIZE);
        }
        DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
        // No isShared condition, so own and shared rows of the user's home are both returned.
        String where = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";
        String[] selectionArgs = new String[] {userId, homeId};
        // 降序排序
        String orderBy = COLUMN_TIMESTAMP + " DESC";
        // Newest timestamp first. convertToDeviceInfoTable decodes each row, so the results hold
        // plain ids and device info.
        List<Map<String, Object>> list = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectionArgs, orderBy);
        return convertToDeviceInfoTable(list);
    }

    /**
     * 获取指定产品的设备信息
     *
     * @param includeProductIds 要查询的设备的productId
     * @return 设备id与设备信息的映射
     */
    public static Map<String, String> getHasProtectedDeviceInfos(List<String> includeProductIds) {
        Map<String, String> resultMap = new HashMap<>(INIT_LIST_SIZE * 5);
        // initDeviceInfo is not called here, so before the cache is first loaded the result is an
        // empty map.
        if (includeProductIds == null || sDeviceInfoMap == null) {
            return resultMap;
        }
        Set<Entry<String, DeviceInfoTable>> allSet = sDeviceInfoMap.entrySet();
        for (Entry<String, DeviceInfoTable> entry : allSet) {
            if (entry == null) {
                continue;
            }
            DeviceInfoTable deviceInfo = entry.getValue();
            if (deviceInfo == null) {
                continue;
            }
            String productId = deviceInfo.getProductId();
            // Each device id maps to its decoded device info text. The id keys are unique because
            // the cache is keyed by them.
            if (includeProductIds.contains(productId)) {
                String deviceId = deviceInfo.getDeviceId();
                String deviceInfoJson = deviceInfo.getDeviceInfo();
                resultMap.put(deviceId, deviceInfoJson);
            }
        }
        return resultMap;
    }

    /**
     * 根据产品id获取设备id列表
     *
     * @param includeProductIds 要查询的设备的prodId
     * @return 符合条件的设备id列表
     */
    public static ArrayList<String> getDeviceIdsByProductIds(List<String> includeProductIds) {
        ArrayList<String> deviceIds = new ArrayList<>(INIT_LIST_SIZE * 5);
        // Like getHasProtectedDeviceInfos, this reads only an already loaded cache and returns an
        // empty list before the first load.
        if (includeProductIds == null || sDeviceInfoMap == null) {
            return deviceIds;
        }
        Set<Entry<String, DeviceInfoTable>> allSet = sDeviceInfoMap.entrySet();
        for (Entry<String, DeviceInfoTable> entry : allSet) {
            if (entry == null) {
                continue;
            }
            DeviceInfoTable deviceInfo = entry.getValue();
            if (deviceInfo == null) {
                continue;
            }
            String productId = deviceInfo.getProductId();
            if (includeProductIds.contains(productId)) {
                // Cached ids were already decoded when they were read from the database.
                deviceIds.add(deviceInfo.getDeviceId());
            }
        }
        return deviceIds;
    }

    /**
     * updateDevices
     *
     * @param userId userId
     * @param homeId homeId
     * @param roomId roomId
     * @param list list
     * @param isShared isShared
     */
    private static void updateDevices(String userId, String homeId, long roomId, List<DeviceInfoTable> list,
        int isShared) {
        // Runs under LOCK, called from setDeviceInfo. It mutates the caller's list as well as the
        // cache. Cached devices of the same user, home and room whose id contains ":" or
        // "local-card-nan-" are appended to the list. That list is then written back by the
        // following deleteAndInsert, so those locally managed devices survive the replace.
        if (list == null || sDeviceInfoMap == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return;
        }
        // Iterates over a snapshot because entries are removed from the map inside the loop.
        List<DeviceInfoTable> tempList = new ArrayList<DeviceInfoTable>(sDeviceInfoMap.values());
        boolean isDelete = true;
        for (DeviceInfoTable table : tempList) {
            if (table == null || TextUtils.isEmpty(table.getUserId())) {
                Logger.debug(true, TAG, "removeOldDevices device info is empty and continue.");
                continue;
            }
            String deviceId = table.getDeviceId();
            if (deviceId == null) {
                continue;
            }
            // Unlike the other filters, a null user id on a cached entry is skipped before this
            // check, so such entries are never removed here.
            isDelete = StringUtils3.isEquals(table.getUserId(), userId)
                && StringUtils3.isEquals(table.getHomeId(), homeId)
                && (roomId == DEFAULT_ROOM_ID || roomId == table.getRoomId());
            if (isDelete && deviceId.contains(":")) {
                list.add(table);
            }
            if (isDelete && deviceId.contains("local-card-nan-")) {
                list.add(table);
            }
            if (isDelete && (roomId == DEFAULT_ROOM_ID || roomId == table.getRoomId())) {
                sDeviceInfoMap.remove(deviceId);
            }
        }

        // Puts both the new devices and the preserved local ones back into the cache, each stamped
        // with isShared. Entries filtered by isFilterPluginNotHeadset are left out of the cache
        // but stay in list for the database write.
        for (DeviceInfoTable data : list) {
            if (data == null || isFilterPluginNotHeadset(data.getProductId())) {
                continue;
            }
            data.setIsShared(isShared);
            sDeviceInfoMap.put(data.getDeviceId(), data);
        }
    }

    /**
     * initDeviceInfo
     */
    private static void initDeviceInfo() {
        // Double-checked initialization: the unlocked check keeps later calls cheap, and the
        // second check under LOCK stops two threads from both loading.
        if (sDeviceInfoMap == null) {
            synchronized (LOCK) {
                if (sDeviceInfoMap != null) {
                    return;
                }
                ConcurrentHashMap<String, DeviceInfoTable> map = new ConcurrentHashMap<String, DeviceInfoTable>(
                    INIT_LIST_SIZE * 5);
                DatabaseAccess mDatabaseAccess = BaseUtil2.getDatabaseAccess();
                // Only own devices are cached. Every cache method that handles shared devices
                // therefore goes to the database instead.
                String where = COLUMN_IS_SHARED + " = ? ";
                String[] selectArgs = new String[]{"0"};
                List<Map<String, Object>> listMap = mDatabaseAccess.query(DATABASE_TABLE, COLUMNS, where, selectArgs);
                ArrayList<DeviceInfoTable> list = convertToDeviceInfoTable(listMap);
                int listSize = list.size();
                for (int i = 0; i < listSize; i++) {
                    DeviceInfoTable deviceInfoTable = list.get(i);
                    // Rows with no decodable device id are skipped. When two rows decode to the
                    // same id, the later one wins.
                    if (deviceInfoTable == null || deviceInfoTable.getDeviceId() == null) {
                        continue;
                    }
                    map.put(deviceInfoTable.getDeviceId(), deviceInfoTable);
                }
                // The filled map is assigned only after loading completes, so other threads never
                // see a half-filled cache.
                sDeviceInfoMap = map;
            }
        }
    }

    /**
     * 定制方法
     *
     * @param productId 产品id
     * @return 是否过滤该插件设备
     */
    private static boolean isFilterPluginNotHeadset(String productId) {
        // Filtering applies only in the oversea package. Everywhere else, and for an empty product
        // id or missing ui type, nothing is filtered.
        if (CustCommUtil.isOverseaPackage()) {
            Object[] logArgs = {"isOverseaPackage"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            if (TextUtils.isEmpty(productId)) {
                Logger.printLog(true, TAG, "productId is null");
                return false;
            }
            // Looks up the product entry by the product id and reads its ui type from the result.
            MainHelpEntity productInfo = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (productInfo == null || productInfo.getUiType() == null) {
                return false;
            }
            String uiType = productInfo.getUiType();
            productInfo.getDeviceTypeId();
            // Products whose ui type is "PLUGIN" are filtered out unless ProductUtils marks them
            // as accessories. Insert, update and updateDeviceInfo then return -1 for them.
            if (TextUtils.equals(uiType, "PLUGIN")
                && !ProductUtils.isAccessory(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取设备数据库映射对象
     *
     * @param map 数据库列值映射
     * @return 数据库对应对象
     */
    private static DeviceInfoTable getDeviceByMap(Map<String, Object> map) {
        // Builds a DeviceInfoTable from one query row. Numeric columns are read only when they
        // arrive as Long, so other types leave the object's defaults.
        DeviceInfoTable item = new DeviceInfoTable();
        item.setUserId(ObjectConverter.convertToString(map.get(COLUMN_USER_ID)));
        item.setHomeId(ObjectConverter.convertToString(map.get(COLUMN_HOME_ID)));
        if (map.get(COLUMN_ROOM_ID) instanceof Long) {
            item.setRoomId((long) map.get(COLUMN_ROOM_ID));
        }
        item.setRoomName(ObjectConverter.convertToString(map.get(COLUMN_ROOM_NAME)));
        item.setDeviceType(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_TYPE)));
        item.setProductId(ObjectConverter.convertToString(map.get(COLUMN_PRODUCT_ID)));
        item.setLocalDeviceType(ObjectConverter.convertToString(map.get(COLUMN_LOCAL_DEVICE_TYPE)));
        // This must run after setProductId, because parseDeviceIdValue decides by product id
        // whether the stored id is encoded.
        if (map.get(COLUMN_DEVICE_ID) instanceof String) {
            item.setDeviceId(parseDeviceIdValue((String) map.get(COLUMN_DEVICE_ID), item.getProductId()));
        }
        item.setDeviceInfo(parseDeviceInfoValue(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_INFO))));
        if (map.get(COLUMN_TIMESTAMP) instanceof Long) {
            item.setTimestamp((long) map.get(COLUMN_TIMESTAMP));
        }
        if (map.get(COLUMN_CONTROL_STATUS) instanceof Long) {
            item.setControlStatus((int) (long) map.get(COLUMN_CONTROL_STATUS));
        }
        item.setDeviceName(ObjectConverter.convertToString(map.get(COLUMN_DEVICE_NAME)));
        // Compares string forms, so a null column gives "null" and reads as false. Only a stored 1
        // means a fast-switch device.
        item.setIsFastSwitchDevice(String.valueOf(map.get(COLUMN_IS_FAST_SWITCH_DEVICE))
            .equals(String.valueOf(FAST_SWITCH_DEVICE)));
        int fastSwitchValue = DEFAULT_ZERO_VALUE;
        if (map.get(COLUMN_IS_FAST_SWITCH_ON) instanceof Long) {
            fastSwitchValue = (int) (long) map.get(COLUMN_IS_FAST_SWITCH_ON);
        }
        item.setFastSwitchStatus(fastSwitchValue);
        item.setStatus(ObjectConverter.convertToString(map.get(COLUMN_STATUS)));
        item.setLocalStatus(ObjectConverter.convertToString(map.get(COLUMN_LOCAL_STATUS)));
        item.setFaultCode(ObjectConverter.convertToString(map.get(COLUMN_FAULT_CODE)));
        // Same string comparison as the fast-switch flag: only a stored 1 reads as online.
        item.setIsOnline(String.valueOf(map.get(COLUMN_IS_ONLINE)).equals(String.valueOf(1)));
        item.setRole(ObjectConverter.convertToString(map.get(COLUMN_ROLE)));
        item.setLocalRoomName(ObjectConverter.convertToString(map.get(COLUMN_LOCAL_ROOM_NAME)));
        item.setGatewayId(ObjectConverter.convertToString(map.get(COLUMN_GATEWAY_ID)));
        if (map.get(COLUMN_IS_SHARED) instanceof Long) {
            item.setIsShared((int) (long) (map.get(COLUMN_IS_SHARED)));
        }
        item.setGroupId(ObjectConverter.convertToString(map.get(COLUMN_GROUP_ID)));
        return item;
    }

    /**
     * List<Map<String, Object>>转ArrayList<DeviceInfoTable>
     *
     * @param listMap listmap
     * @return List
     */
    private static ArrayList<DeviceInfoTable> convertToDeviceInfoTable(List<Map<String, Object>> listMap) {
        ArrayList<DeviceInfoTable> list;
        // listMap must be non-null. Null row maps are skipped, and each remaining row is decoded
        // through getDeviceByMap.
        list = new ArrayList<>(listMap.size());
        int size = listMap.size();
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = listMap.get(i);
            if (map == null) {
                continue;
            }
            list.add(getDeviceByMap(map));
        }
        return list;
    }

    /**
     * 得到ContentValues
     *
     * @param table 设备 实体类
     * @return contentValues
     */
    private static ContentValues getContentValues(DeviceInfoTable table) {
        ContentValues values = new ContentValues();
        if (table == null) {
            return values;
        }
        // Empty strings are not put for several text columns. In an update, those columns
        // therefore keep their stored values rather than being blanked.
        if (!TextUtils.isEmpty(table.getUserId())) {
            values.put(COLUMN_USER_ID, table.getUserId());
        }
        if (!TextUtils.isEmpty(table.getHomeId())) {
            values.put(COLUMN_HOME_ID, table.getHomeId());
        }
        // These columns are always written, even when null or 0, so an update can overwrite stored
        // values with them.
        values.put(COLUMN_ROOM_ID, table.getRoomId());
        if (!TextUtils.isEmpty(table.getRoomName())) {
            values.put(COLUMN_ROOM_NAME, table.getRoomName());
        }
        values.put(COLUMN_LOCAL_ROOM_NAME, table.getLocalRoomName());
        // Device info is encoded for the current region before storage. An empty encoded result
        // leaves the column out.
        String value = getDeviceInfoValue(table.getDeviceInfo());
        if (!TextUtils.isEmpty(value)) {
            values.put(COLUMN_DEVICE_INFO, value);
        }
        if (!TextUtils.isEmpty(table.getDeviceName())) {
            values.put(COLUMN_DEVICE_NAME, table.getDeviceName());
        }
        values.put(COLUMN_IS_FAST_SWITCH_DEVICE, table.isFastSwitchDevice() ? 1 : 0);
        values.put(COLUMN_IS_FAST_SWITCH_ON, table.getFastSwitchStatus());
        if (!TextUtils.isEmpty(table.getStatus())) {
            values.put(COLUMN_STATUS, table.getStatus());
        }
        if (!TextUtils.isEmpty(table.getLocalStatus())) {
            values.put(COLUMN_LOCAL_STATUS, table.getLocalStatus());
        }
        if (!TextUtils.isEmpty(table.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, table.getProductId());
        }
        values.put(COLUMN_LOCAL_DEVICE_TYPE, table.getLocalDeviceType());
        // Device ids of interconnect products may be encoded. Other ids are stored as given.
        String deviceIdTemp = getDeviceIdValue(table.getProductId(), table.getDeviceId());
        if (!TextUtils.isEmpty(deviceIdTemp)) {
            values.put(COLUMN_DEVICE_ID, deviceIdTemp);
        }
        if (!TextUtils.isEmpty(table.getDeviceType())) {
            values.put(COLUMN_DEVICE_TYPE, table.getDeviceType());
        }
        // String concatenation turns a null fault code into the text "null".
        values.put(COLUMN_FAULT_CODE, table.getFaultCode() + "");
        values.put(COLUMN_IS_ONLINE, table.isOnline() ? 1 : 0);
        values.put(COLUMN_ROLE, table.getRole());
        values.put(COLUMN_TIMESTAMP, table.getTimestamp());
        values.put(COLUMN_CONTROL_STATUS, table.getControlStatus());
        values.put(COLUMN_IS_SHARED, table.getIsShared());
        values.put(COLUMN_GROUP_ID, table.getGroupId());

        table.toString();
        return values;
    }

    /**
     * Region choice on write: a global region uses HexCipher, an oversea cloud picks by login
     * state, and otherwise AesCryptUtils is used. parseDeviceInfoValue follows the same order for
     * reading.
     */
    private static String getDeviceInfoValue(String deviceInfo) {
        Object[] logArgs = {"save DeviceInfo"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (CustCommUtil.isGlobalRegion()) {
            return HexCipher.encrypt(deviceInfo);
        }
        if (CustCommUtil.isOverseaCloud()) {
            return overseaCloudAesCryptByHms(deviceInfo);
        }
        return AesCryptUtils.aesEncrypt(deviceInfo);
    }

    /**
     * Only interconnect products are encoded. The global region encodes every such id, while the
     * other regions encode only ids containing ":" and leave the rest as plain text.
     */
    private static String getDeviceIdValue(String productId, String deviceId) {
        if (ProductUtils.isInterconnectSupportLocalManager(productId)) {
            if (CustCommUtil.isGlobalRegion()) {
                return HexCipher.encrypt(deviceId);
            }
            if (CustCommUtil.isOverseaCloud()) {
                Object[] logArgs = {"save Interconnect DeviceId"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                if (!TextUtils.isEmpty(deviceId) && deviceId.contains(":")) {
                    return overseaCloudAesCryptByHms(deviceId);
                }
                return deviceId;
            }
            if (!TextUtils.isEmpty(deviceId) && deviceId.contains(":")) {
                return AesCryptUtils.aesEncrypt(deviceId);
            }
        }
        return deviceId;
    }

    /**
     * Tries the codec that matches the current login state first and falls back to the other one.
     * Values written under either state can therefore still be read after the state changes.
     */
    private static String overseaCloudAesDecryptByHms(String deviceInfo) {
        String retResult;
        if (DataBaseApi.getHmsLoginState() == 1) {
            retResult = AesCryptUtils.aesDecrypt(deviceInfo);
            if (TextUtils.isEmpty(retResult)) {
                Object[] logArgs = {"overseaCloudAesDecryptByHms fail, try no hms"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                retResult = HexCipher.decrypt(deviceInfo);
            }
        } else {
            retResult = HexCipher.decrypt(deviceInfo);
            if (TextUtils.isEmpty(retResult)) {
                Object[] logArgs = {"overseaCloudAesDecryptByHms fail, try hms"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                retResult = AesCryptUtils.aesDecrypt(deviceInfo);
            }
        }
        return retResult;
    }

    /**
     * Global-region read: HexCipher first, then AesCryptUtils as a fallback for values written the
     * other way.
     */
    private static String overseaAesDecrypt(String deviceInfo) {
        String retResult = HexCipher.decrypt(deviceInfo);
        if (TextUtils.isEmpty(retResult)) {
            Object[] logArgs = {"overseaAesDecrypt fail, try aes"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            retResult = AesCryptUtils.aesDecrypt(deviceInfo);
        }
        return retResult;
    }

    /**
     * Write-side counterpart of overseaCloudAesDecryptByHms: login state 1 uses AesCryptUtils, any
     * other state uses HexCipher.
     */
    private static String overseaCloudAesCryptByHms(String deviceInfo) {
        if (DataBaseApi.getHmsLoginState() == 1) {
            return AesCryptUtils.aesEncrypt(deviceInfo);
        }
        return HexCipher.encrypt(deviceInfo);
    }

    /**
     * Decodes stored device info with the same region order that getDeviceInfoValue uses when
     * encoding.
     */
    private static String parseDeviceInfoValue(String deviceInfo) {
        Object[] logArgs = {"read DeviceInfo"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (CustCommUtil.isGlobalRegion()) {
            return overseaAesDecrypt(deviceInfo);
        }
        if (CustCommUtil.isOverseaCloud()) {
            return overseaCloudAesDecryptByHms(deviceInfo);
        }
        return AesCryptUtils.aesDecrypt(deviceInfo);
    }

    /**
     * Stored ids of an interconnect device are cipher texts with a random IV, so encrypting the id
     * again never gives the stored text. This matches the id column against deviceId and against
     * every stored id of the product that decodes to deviceId, adding those values to args.
     */
    private static String getDeviceIdSelection(List<String> args, String productId, String deviceId) {
        List<String> storedIds = new ArrayList<>(INIT_LIST_SIZE);
        storedIds.add(deviceId);
        if (ProductUtils.isInterconnectSupportLocalManager(productId)) {
            List<Map<String, Object>> mapList = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE,
                new String[] {COLUMN_DEVICE_ID}, COLUMN_PRODUCT_ID + " = ? ", new String[] {productId});
            for (Map<String, Object> map : mapList) {
                Object storedId = map == null ? null : map.get(COLUMN_DEVICE_ID);
                if (storedId instanceof String && !storedIds.contains(storedId)
                    && StringUtils3.isEquals(deviceId, parseDeviceIdValue((String) storedId, productId))) {
                    storedIds.add((String) storedId);
                }
            }
        }
        args.addAll(storedIds);
        // One placeholder per collected id. For example, deviceId plus two matching stored
        // encodings give "deviceid in (?, ?, ?) ", with three values added to args.
        return COLUMN_DEVICE_ID + " in (" + TextUtils.join(", ", Collections.nCopies(storedIds.size(), "?")) + ") ";
    }

    /**
     * Ids of non-interconnect products are returned unchanged. For interconnect products, a
     * 17-character id containing ":" is taken as plain text, and any other value is decoded.
     */
    private static String parseDeviceIdValue(String deviceId, String productId) {
        if (!ProductUtils.isInterconnectSupportLocalManager(productId)) {
            return deviceId;
        }
        if (CustCommUtil.isGlobalRegion()) {
            if (!TextUtils.isEmpty(deviceId) && deviceId.length() == MAC_ADDRESS_LENGTH && deviceId.contains(":")) {
                return deviceId;
            }
            return overseaAesDecrypt(deviceId);
        }
        if (CustCommUtil.isOverseaCloud()) {
            return parseOverseaCloudDeviceIdValue(deviceId);
        }
        // Default region: the decoded value is kept only if it looks like a 17-character
        // colon-separated id. Otherwise the stored text is returned as it is.
        String hwDeviceId = AesCryptUtils.aesDecrypt(deviceId);
        if (!TextUtils.isEmpty(hwDeviceId) && hwDeviceId.length() == MAC_ADDRESS_LENGTH
            && hwDeviceId.contains(":")) {
            Object[] logArgs = {"parseDeviceIdValue ", fuzzyData(hwDeviceId)};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            return hwDeviceId;
        }
        return deviceId;
    }

    /**
     * Oversea cloud read: a plain 17-character id with ":" passes through, and anything else goes
     * through the login-state-aware decode. A result that does not look like such an id falls back
     * to the stored text.
     */
    private static String parseOverseaCloudDeviceIdValue(String deviceId) {
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() == MAC_ADDRESS_LENGTH && deviceId.contains(":")) {
            return deviceId;
        }
        String hwDeviceId = overseaCloudAesDecryptByHms(deviceId);
        if (!TextUtils.isEmpty(hwDeviceId) && hwDeviceId.length() == MAC_ADDRESS_LENGTH
            && hwDeviceId.contains(":")) {
            return hwDeviceId;
        }
        return deviceId;
    }

    /**
     * Must stay in step with getSelection: each combination of empty or non-empty homeId and
     * roomId above 0 or not produces the args in placeholder order. For example, homeId "h" and
     * roomId 3 give user, home, room and isShared.
     */
    private static String[] getSelectionArgs(String userId, String homeId, long roomId, int isShared) {
        String[] selectArgs;
        if (TextUtils.isEmpty(homeId)) {
            if (roomId > 0) {
                selectArgs = new String[]{userId, String.valueOf(roomId), String.valueOf(isShared)};
            } else {
                selectArgs = new String[]{userId, String.valueOf(isShared)};
            }
        } else {
            if (roomId > 0) {
                selectArgs = new String[]{userId, homeId, String.valueOf(roomId), String.valueOf(isShared)};
            } else {
                selectArgs = new String[]{userId, homeId, String.valueOf(isShared)};
            }
        }
        return selectArgs;
    }

    /**
     * Room is filtered only when roomId is greater than 0, and home only when homeId is non-empty.
     * userId and isShared are always filtered.
     */
    private static String getSelection(String homeId, long roomId) {
        String selection;
        if (TextUtils.isEmpty(homeId)) {
            if (roomId > 0) {
                selection = COLUMN_USER_ID + " = ? and " + COLUMN_ROOM_ID + " = ? and " + COLUMN_IS_SHARED
                        + " = ? ";
            } else {
                selection = COLUMN_USER_ID + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            }
        } else {
            if (roomId > 0) {
                selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_ROOM_ID
                    + " = ? and " + COLUMN_IS_SHARED + " = ? ";
            } else {
                selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SHARED
                        + " = ? ";
            }
        }
        return selection;
    }

    /**
     * 通过反射调用 fuzzyData 处理日志数据，异常原样抛出
     *
     * @param data 原始数据
     * @return 处理结果
     */
    private static Object fuzzyData(String data) {
        // Resolves a helper class through ClassResolver and calls its static fuzzyData(String)
        // reflectively. Any failure, including an exception thrown inside fuzzyData, is rethrown
        // as its underlying cause.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to the type parameter is erased at runtime. Any Throwable, checked ones
     * included, is therefore thrown without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

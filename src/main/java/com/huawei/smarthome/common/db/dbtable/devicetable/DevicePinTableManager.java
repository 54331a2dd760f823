/*
 * Static helpers that read and write the DevicePinTable database table through the shared
 * DatabaseAccess from BaseUtil. Writes turn each DevicePinTable into ContentValues with
 * getContentValues, and reads turn each raw row map back into a DevicePinTable with
 * convertMapToDevicePin. Updates and deletes match rows by hashIndex. updatePinTable does a single
 * upsert, the batch methods hand whole lists to DatabaseAccess, and delete empties the table.
 * Every write method logs its name first, including calls that then return early.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备PIN表 数据库操作
 */
public class DevicePinTableManager {
    private static final String DATABASE_TABLE = "DevicePinTable";

    private static final String COLUMN_HASH_INDEX = "hashIndex";

    private static final String COLUMN_PIN_VALUE = "pinValue";

    private static final String COLUMN_UPLOAD_FLAG = "uploadFlag";

    private static final String[] COLUMNS = new String[]{
        COLUMN_HASH_INDEX,
        COLUMN_PIN_VALUE,
        COLUMN_UPLOAD_FLAG
    };
    /**
     * Produces "create table if not exists DevicePinTable(hashIndex NVARCHAR(64) not null,pinValue
     * nvarchar(128),uploadFlag integer)". There is no primary key or unique constraint, so
     * hashIndex stays unique only when writes go through the count check in updatePinTable.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
            .append(DATABASE_TABLE).append("(")
            .append(COLUMN_HASH_INDEX).append(" NVARCHAR(64) not null,")
            .append(COLUMN_PIN_VALUE).append(" nvarchar(128),")
            .append(COLUMN_UPLOAD_FLAG).append(" integer")
            .append(")")
            .toString();

    private static final String TAG = DevicePinTableManager.class.getSimpleName();

    private DevicePinTableManager() {
    }

    /**
     * A null or empty hash index or PIN value is left out, so an update keeps the stored column
     * and an insert leaves it unset. The upload flag is always written, as 0 when it was never
     * set.
     */
    private static ContentValues getContentValues(DevicePinTable devicePinTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(devicePinTable.getHashIndex())) {
            values.put(COLUMN_HASH_INDEX, devicePinTable.getHashIndex());
        }
        if (!TextUtils.isEmpty(devicePinTable.getPinValue())) {
            values.put(COLUMN_PIN_VALUE, devicePinTable.getPinValue());
        }
        values.put(COLUMN_UPLOAD_FLAG, devicePinTable.getUploadFlag());
        return values;
    }

    private static DevicePinTable convertMapToDevicePin(java.util.Map<String, Object> deviceMap) {
        if (deviceMap == null) {
            return null;
        }
        // A row map without a hashIndex key is dropped by returning null, which getDevicePinList
        // filters out.
        if (!deviceMap.containsKey(COLUMN_HASH_INDEX)) {
            return null;
        }
        DevicePinTable devicePinTable = new DevicePinTable();
        if (deviceMap.get(COLUMN_HASH_INDEX) instanceof String) {
            devicePinTable.setHashIndex((String) deviceMap.get(COLUMN_HASH_INDEX));
        }
        if (deviceMap.get(COLUMN_PIN_VALUE) instanceof String) {
            devicePinTable.setPinValue((String) deviceMap.get(COLUMN_PIN_VALUE));
        }
        // The flag is taken only from a Long value, narrowed to int; any other type leaves it at
        // 0.
        if (deviceMap.get(COLUMN_UPLOAD_FLAG) instanceof Long) {
            devicePinTable.setUploadFlag(((Long) deviceMap.get(COLUMN_UPLOAD_FLAG)).intValue());
        }

        return devicePinTable;
    }

    /**
     * 从数据库中获取所有设备PIN表数据。
     *
     * @return 设备PIN表对象列表。
     */
    public static List<DevicePinTable> getAllDevicePin() {
        // Returns null rather than an empty list when the query gives null or no rows, so callers
        // must check for null.
        String sql = "select * from " + DATABASE_TABLE;
        List<java.util.Map<String, Object>> result = BaseUtil.getDatabaseAccess().rawQuery(sql, null);
        return getDevicePinList(result);
    }

    private static List<DevicePinTable> getDevicePinList(List<java.util.Map<String, Object>> result) {
        if (result == null || result.isEmpty()) {
            return null;
        }

        int length = result.size();
        List<DevicePinTable> resultList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            DevicePinTable devicePinTable = convertMapToDevicePin(result.get(i));
            if (devicePinTable != null) {
                resultList.add(devicePinTable);
            }
        }
        return resultList;
    }

    /**
     * 存在则更新数据，否则插入数据
     *
     * @param devicePinTable 设备PIN表对象
     */
    public static void updatePinTable(DevicePinTable devicePinTable) {
        Object[] logArgs = {"DevicePinTableManager updatePinTable"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // Logging runs before this guard, so ignored calls are logged too; without a hash index
        // there is nothing to match the upsert on.
        if (devicePinTable == null || TextUtils.isEmpty(devicePinTable.getHashIndex())) {
            return;
        }
        ContentValues cv = getContentValues(devicePinTable);
        String condition = COLUMN_HASH_INDEX + "= ?";
        String[] conditionArgs = new String[]{devicePinTable.getHashIndex()};
        DatabaseAccess databaseAccess = BaseUtil.getDatabaseAccess();
        // This literal SQL repeats DATABASE_TABLE and COLUMN_HASH_INDEX, so renaming either
        // constant means editing this string too. A count above 0 updates every matching row;
        // otherwise one new row is inserted.
        if (databaseAccess.countQuery("select count(*) from DevicePinTable where hashIndex= ?", conditionArgs) > 0) {
            databaseAccess.update(DATABASE_TABLE, cv, condition, conditionArgs);
        } else {
            databaseAccess.insert(DATABASE_TABLE, null, cv);
        }
    }

    /**
     * 批量插入设备PIN表值
     *
     * @param devicePinTables 设备PIN表对象列表
     */
    public static void batchInsert(List<DevicePinTable> devicePinTables) {
        Object[] logArgs = {"DevicePinTableManager batchInsert"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (devicePinTables == null || devicePinTables.isEmpty()) {
            return;
        }
        int length = devicePinTables.size();
        List<ContentValues> cvKes = new ArrayList<>(length);
        for (int i = 0; i < length; ++i) {
            DevicePinTable devicePinTable = devicePinTables.get(i);
            if (devicePinTable == null) {
                continue;
            }
            // Null entries are skipped, and rows are inserted without checking for an existing
            // hashIndex; updatePinTable is the path that avoids duplicates.
            cvKes.add(getContentValues(devicePinTable));
        }
        BaseUtil.getDatabaseAccess().batchInsert(DATABASE_TABLE, cvKes);
    }

    /**
     * 批量更新设备PIN表的值
     *
     * @param devicePinTables 设备PIN表对象列表
     */
    public static void batchUpdate(List<DevicePinTable> devicePinTables) {
        Object[] logArgs = {"DevicePinTableManager batchUpdate"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (devicePinTables == null || devicePinTables.isEmpty()) {
            return;
        }
        String condition = COLUMN_HASH_INDEX + "= ?";
        int length = devicePinTables.size();
        List<ContentValues> cvKes = new ArrayList<>(length);
        List<String[]> conditionArgs = new ArrayList<>(length);
        for (int i = 0; i < length; ++i) {
            final DevicePinTable devicePinTable = devicePinTables.get(i);
            if (devicePinTable == null) {
                continue;
            }
            // The condition arguments and the values are appended together, so entry i of
            // conditionArgs and entry i of cvKes describe the same object even after null entries
            // are skipped; batchUpdate relies on that pairing.
            conditionArgs.add(new String[]{devicePinTable.getHashIndex()});
            cvKes.add(getContentValues(devicePinTable));
        }
        BaseUtil.getDatabaseAccess().batchUpdate(DATABASE_TABLE, cvKes, condition, conditionArgs);
    }

    /**
     * 批量删除设备PIN表
     *
     * @param devicePinTables 设备PIN表对象列表
     */
    public static void batchDelete(List<DevicePinTable> devicePinTables) {
        Object[] logArgs = {"DevicePinTableManager batchDelete"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (devicePinTables == null || devicePinTables.isEmpty()) {
            return;
        }
        String condition = COLUMN_HASH_INDEX + "= ?";
        int length = devicePinTables.size();
        List<String[]> conditionArgs = new ArrayList<>(length);
        for (int i = 0; i < length; ++i) {
            final DevicePinTable devicePinTable = devicePinTables.get(i);
            if (devicePinTable == null) {
                continue;
            }
            // Each non-null entry adds one hashIndex argument, so each entry deletes every row
            // that carries that hash index.
            conditionArgs.add(new String[]{devicePinTable.getHashIndex()});
        }
        BaseUtil.getDatabaseAccess().batchDelete(DATABASE_TABLE, condition, conditionArgs);
    }

    /**
     * delete device pin table
     */
    public static void delete() {
        Object[] logArgs = {"DevicePinTableManager delete"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // Removes every row but keeps the table itself.
        String strDelete = "delete from " + DATABASE_TABLE;
        BaseUtil.getDatabaseAccess().execSql(strDelete);
    }
}

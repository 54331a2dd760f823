/*
 * Stores and reads BLE payloads in a SQLite table keyed by user ID, product ID and a caller-chosen
 * key. Every call goes through the database object returned by BaseUtil.getDatabase(). Writes turn
 * a BleDataTable into ContentValues through getContentValues, and reads turn the returned row maps
 * back into BleDataTable objects through convertToTable. The class keeps no state of its own, so
 * calls need no particular order. update and isExist match on the same user, product and key
 * triple, so a caller can check existence and then choose between update and insert.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils3;
import cafebabe.ObjectConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用于管理ble数据的table
 *
 */
public class BleDataManager {
    /**
     * table名
     */
    public static final String DATABASE_TABLE = "BleDataTable";

    /**
     * id
     */
    public static final String COLUMN_ID = "_id";

    /**
     * userId
     */
    public static final String COLUMN_HW_USER_ID = "hwUserID";

    /**
     * 产品Id
     */
    public static final String COLUMN_PRODUCT_ID = "proId";

    /**
     * 存储的数据大小
     */
    public static final String COLUMN_SIZE = "size";

    /**
     * key,根据业务进行设置
     */
    public static final String COLUMN_KEY = "key";

    /**
     * value,ble数据
     */
    public static final String COLUMN_VALUE = "value";
    /**
     * Returned for rejected arguments by the delete and size methods, and passed as the fallback
     * when a stored size cannot be read as a long.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Returned by insert and update for a null record, and the starting value of the sum in
     * getTotalSize.
     */
    private static final int INIT_VALUE = 0;
    /**
     * Columns requested by every query; convertToTable reads all of them except _id.
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID, COLUMN_HW_USER_ID, COLUMN_PRODUCT_ID, COLUMN_SIZE, COLUMN_KEY, COLUMN_VALUE
    };
    private static final String TAG = BleDataManager.class.getSimpleName();

    /**
     * 建表sql language
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS " + DATABASE_TABLE + "("
            + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_HW_USER_ID + " NVARCHAR(128),"
            + COLUMN_PRODUCT_ID + " NVARCHAR(128),"
            + COLUMN_SIZE + " long,"
            + COLUMN_KEY + " NVARCHAR(128) ,"
            + COLUMN_VALUE + " text"
            + ")";

    /**
     * 插入数据
     *
     * @param bleData 插⼊入的数据
     * @return long
     */
    public long insert(BleDataTable bleData) {
        // A null record writes nothing and returns 0 without touching the database.
        if (bleData == null) {
            return INIT_VALUE;
        }
        ContentValues values = getContentValues(bleData);
        // Empty text fields are left out of values, so the new row gets SQL NULL in those columns.
        long id = BaseUtil.getDatabase().insert(BleDataManager.DATABASE_TABLE, null, values);
        return id;
    }

    /**
     * 删除指定的userId下的所有ble数据
     *
     * @param userId userId
     * @return int
     */
    public int delete(String userId) {
        // An empty or null user ID returns -1 without touching the database. Otherwise every row
        // stored for that user is removed and the row count is returned.
        if (TextUtils.isEmpty(userId)) {
            return INVALID_VALUE;
        }
        String where = COLUMN_HW_USER_ID + " = ? ";
        String[] whereArgs = new String[]{userId};
        int rows = BaseUtil.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        return rows;
    }

    /**
     * 删除特定productId下的所有ble数据
     *
     * @param userId    userId
     * @param productId productId
     * @return int
     */
    public int delete(String userId, String productId) {
        if (TextUtils.isEmpty(userId)) {
            return INVALID_VALUE;
        }
        // Only the user ID is checked here; productId is bound as given, so the delete matches
        // rows whose product column equals it exactly.
        String where = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ?";
        String[] whereArgs = new String[]{userId, productId};
        int rows = BaseUtil.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        return rows;
    }

    /**
     * 删除特定productId下特定key的数据
     *
     * @param userId    userId
     * @param productId productId
     * @param key       key
     * @return int
     */
    public int delete(String userId, String productId, String key) {
        if (TextUtils.isEmpty(userId)) {
            return INVALID_VALUE;
        }
        // The narrowest delete: user, product and key must all match.
        String where = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and "
                + COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{userId, productId, key};
        int rows = BaseUtil.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        return rows;
    }

    /**
     * 删除所有的ble数据
     *
     * @return int
     */
    public int delete() {
        // With no selection, every row of every user is removed, and the removed row count is
        // returned.
        int rows = BaseUtil.getDatabase().delete(DATABASE_TABLE, null, null);
        return rows;
    }

    /**
     * 更新。userId、productId、key为键值
     *
     * @param bleData bleData
     * @return long
     */
    public long update(BleDataTable bleData) {
        if (bleData == null) {
            return INIT_VALUE;
        }
        // Empty text fields are left out of values, so an update keeps the stored user, product,
        // key or value for any field the record leaves empty. Size is always written.
        ContentValues values = getContentValues(bleData);
        // Rows are matched on the record's own triple, so a record overwrites its stored copy in
        // place; if no such row exists, nothing changes.
        String where = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and " + COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{
                bleData.getHwUserId(), bleData.getProductId(), bleData.getKey()
        };
        long rows = BaseUtil.getDatabase().update(DATABASE_TABLE, values, where, whereArgs);
        return rows;
    }

    /**
     * 获取userId指定用户的数据
     *
     * @param userId userId
     * @return BleDataTable
     */
    public BleDataTable get(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String where = COLUMN_HW_USER_ID + " = ? ";
        String[] whereArgs = new String[]{userId};
        // A user can own many rows, one per product and key. Only the first converted row is
        // returned, in whatever order the query yields them.
        List<Map<String, Object>> list = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, where, whereArgs);
        List<BleDataTable> bleDataTables = convertToTable(list);
        return CommonUtils3.first(bleDataTables);
    }

    /**
     * 获取指定的userId、productId、key的数据
     *
     * @param userId    userId
     * @param productId productId
     * @param key       key
     * @return BleDataTable
     */
    public BleDataTable get(String userId, String productId, String key) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String where = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and "
                + COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{userId, productId, key};
        List<Map<String, Object>> list = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, where, whereArgs);
        List<BleDataTable> bleDataTables = convertToTable(list);
        return CommonUtils3.first(bleDataTables);
    }

    /**
     * 获取所有数据的大小
     *
     * @param userId    userId
     * @param productId productId
     * @return long
     */
    public long getTotalSize(String userId, @NonNull String productId) {
        // Unlike the delete methods, this requires both IDs; if either is empty it returns -1.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(productId)) {
            return INVALID_VALUE;
        }
        String where = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ?";
        String[] whereArgs = new String[]{userId, productId};
        List<Map<String, Object>> list = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, where, whereArgs);
        List<BleDataTable> bleDataTables = convertToTable(list);
        long totalSize = INIT_VALUE;
        // Sums the size column over the user's rows for this product. For example, two rows of 100
        // and 250 give 350, and no rows give 0.
        for (BleDataTable dataTable : bleDataTables) {
            totalSize += dataTable.getSize();
        }
        return totalSize;
    }

    /**
     * 检查指定数据是否存在
     *
     * @param bleData 待检查的数据
     * @return boolean
     */
    public boolean isExist(BleDataTable bleData) {
        if (bleData == null) {
            return false;
        }
        String where = COLUMN_HW_USER_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? and " + COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{
                bleData.getHwUserId(), bleData.getProductId(), bleData.getKey()
        };
        List<Map<String, Object>> list = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, where, whereArgs);
        // Existence means at least one row matches the triple; the rows themselves are not
        // converted.
        return !list.isEmpty();
    }

    private ContentValues getContentValues(BleDataTable dataTable) {
        if (dataTable == null) {
            return null;
        }
        ContentValues values = new ContentValues();

        // Each text field is written only when non-empty, which is what lets update leave omitted
        // fields untouched. Size has no such check and is always set.
        if (!TextUtils.isEmpty(dataTable.getHwUserId())) {
            values.put(COLUMN_HW_USER_ID, dataTable.getHwUserId());
        }
        if (!TextUtils.isEmpty(dataTable.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, dataTable.getProductId());
        }
        values.put(COLUMN_SIZE, Long.valueOf(dataTable.getSize()));
        if (!TextUtils.isEmpty(dataTable.getKey())) {
            values.put(COLUMN_KEY, dataTable.getKey());
        }
        if (!TextUtils.isEmpty(dataTable.getValue())) {
            values.put(COLUMN_VALUE, dataTable.getValue());
        }

        return values;
    }

    private List<BleDataTable> convertToTable(List<Map<String, Object>> list) {
        if (list == null) {
            // A null result becomes an empty list, so callers can iterate without a null check.
            return CommonUtils3.newEmptyArrayList();
        }
        List<BleDataTable> dataTables = new ArrayList<>(list.size());
        for (Map<String, Object> temp : list) {
            // Null row maps are skipped rather than turned into empty records.
            if (temp == null) {
                continue;
            }
            BleDataTable dataTable = new BleDataTable();
            Object obj = temp.get(COLUMN_HW_USER_ID);
            dataTable.setHwUserId(ObjectConverter.convertToString(obj));
            obj = temp.get(COLUMN_PRODUCT_ID);
            dataTable.setProductId(ObjectConverter.convertToString(obj));
            obj = temp.get(COLUMN_SIZE);
            // A missing or unreadable size is handled with INVALID_VALUE (-1) passed as the
            // fallback argument.
            dataTable.setSize(CommonUtils3.toLongOr(obj, INVALID_VALUE));
            obj = temp.get(COLUMN_KEY);
            dataTable.setKey(ObjectConverter.convertToString(obj));
            obj = temp.get(COLUMN_VALUE);
            dataTable.setValue(ObjectConverter.convertToString(obj));
            dataTables.add(dataTable);
        }
        return dataTables;
    }
}

/*
 * Key-value string store in DomainTable, where the key column is the primary key.
 * setInternalStorage is the high-level entry: it checks isExist through get, then either updates
 * the value or inserts through deleteUpdate, which calls DatabaseAccess.deleteAndInsert to remove
 * any row with the key before adding the new one. Reads turn query maps into InternalStorageTable
 * objects through convertToInternalStorageTable. Most methods check getDatabase() for null and
 * then return 0, false, null or an empty list instead of querying.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 内部存储数据表
 */
public class DomainTableManager {
    private static final String TAG = DomainTableManager.class.getSimpleName();

    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "DomainTable";

    /**
     * Returned when nothing was inserted; setInternalStorage treats any result at or below it as a
     * failed insert.
     */
    private static final long INSERT_COUNT_NONE = 0;

    private static final String COLUMN_KEY = "key";

    private static final String COLUMN_VALUE = "value";

    private static final String[] COLUMNS = new String[]{COLUMN_KEY, COLUMN_VALUE};

    private static final int DEFAULT_COUNT = 0;
    private static final int LOOP_START_INDEX = 0;
    private static final int SIZE_MIN_VALUE = 0;

    /**
     * 创建Domain表的sql语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16)
        .append("create table  IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_KEY).append(" NVARCHAR(300) primary key not null,")
        .append(COLUMN_VALUE).append(" NVARCHAR(300) not null")
        .append(")").toString();

    private DomainTableManager() {
    }

    /**
     * insert InternalStorageTable the data
     *
     * @param internalStorageTable 待插入到数据库的实例，非null
     * @return 插入结果，失败时返回0
     */
    public static long insert(InternalStorageTable internalStorageTable) {
        if (internalStorageTable == null) {
            return INSERT_COUNT_NONE;
        }
        // Delegates to deleteUpdate, so any existing row with the same key is replaced rather than
        // duplicated.
        return deleteUpdate(internalStorageTable);
    }

    /**
     * update InternalStorageTable the data
     *
     * @param internalStorageTable 待插入到数据库的实例，非null
     * @return 返回值为受影响的行数
     */
    public static int update(InternalStorageTable internalStorageTable) {
        if (internalStorageTable == null) {
            return DEFAULT_COUNT;
        }
        ContentValues values = new ContentValues();
        // Only the value column is set; the key is used just to find the row.
        values.put(COLUMN_VALUE, internalStorageTable.getValue());
        String whereCause = COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{internalStorageTable.getKey()};
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        if (databaseAccess == null) {
            return DEFAULT_COUNT;
        }
        return databaseAccess.update(DATABASE_TABLE, values, whereCause, whereArgs);
    }

    /**
     * 根据key查询数据库数据
     *
     * @param key 查询表数据里的key
     * @return 返回查询表中的数据库实例
     */
    public static InternalStorageTable get(String key) {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        // A missing database or a null key is logged and returns null, so isExist reports false in
        // both cases.
        if (databaseAccess == null || key == null) {
            Logger.printLog(true, TAG, " database or key is null");
            return null;
        }
        String whereClause = COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{key};
        // Because key is the primary key, this query matches at most one row.
        List<Map<String, Object>> list = databaseAccess.query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs);
        ArrayList<InternalStorageTable> resultArrayList = convertToInternalStorageTable(list);
        return CommonUtils3.first(resultArrayList);
    }

    /**
     * isExist InternalStorageTable the key
     *
     * @param key String
     * @return 返回空查询状态(true不会空;false空)
     */
    public static boolean isExist(String key) {
        // Existence is judged only by whether get returns non-null.
        return get(key) != null;
    }

    private static ArrayList<InternalStorageTable> convertToInternalStorageTable(List<Map<String, Object>> listMap) {
        ArrayList<InternalStorageTable> resultArray = new ArrayList<>(10);
        // A null or empty query result gives an empty list.
        if (StringUtils3.isListEmpty(listMap)) {
            return resultArray;
        }
        int size = listMap.size();
        for (int questIndex = LOOP_START_INDEX; questIndex < size; questIndex++) {
            // A null map still yields an empty InternalStorageTable, so the output has one entry
            // per input map.
            InternalStorageTable storageTable = getInternalStorageTable(listMap.get(questIndex));
            resultArray.add(storageTable);
        }
        return resultArray;
    }

    private static InternalStorageTable getInternalStorageTable(Map<String, Object> map) {
        InternalStorageTable storageTable = new InternalStorageTable();
        if (map == null) {
            return storageTable;
        }
        // Non-string or missing values are skipped, leaving the field at its default.
        if (map.get(COLUMN_KEY) instanceof String) {
            storageTable.setKey((String) map.get(COLUMN_KEY));
        }
        if (map.get(COLUMN_VALUE) instanceof String) {
            storageTable.setValue((String) map.get(COLUMN_VALUE));
        }
        return storageTable;
    }

    /**
     * getAll Domain Table Data.
     *
     * @return 返回查询表中的数据
     */
    public static ArrayList<InternalStorageTable> getAll() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        if (databaseAccess == null) {
            // A missing database gives an empty list, so callers never receive null from this
            // method.
            return new ArrayList<>(10);
        }
        List<Map<String, Object>> list = databaseAccess.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToInternalStorageTable(list);
    }

    /**
     * batchInsert InternalStorageTable
     *
     * @param internalStorageTables List {@code <InternalStorageTable>}
     * @return boolean
     */
    public static boolean batchInsert(List<InternalStorageTable> internalStorageTables) {
        if (StringUtils3.isListEmpty(internalStorageTables)) {
            return false;
        }
        int size = internalStorageTables.size();
        List<ContentValues> contentValuesList = new ArrayList<>(size);
        List<String[]> whereArgsList = new ArrayList<>(size);
        // Null entries are skipped. contentValuesList and whereArgsList grow together, so position
        // i in each belongs to the same entry, which is the pairing batchUpdate relies on.
        for (int index = LOOP_START_INDEX; index < size; index++) {
            InternalStorageTable storageTable = internalStorageTables.get(index);
            if (storageTable == null) {
                continue;
            }
            ContentValues values = getContentValues(storageTable);
            String[] whereArgs = new String[]{
                storageTable.getKey()
            };
            whereArgsList.add(whereArgs);
            contentValuesList.add(values);
        }
        String whereCause = COLUMN_KEY + "= ?";
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        if (databaseAccess == null) {
            return false;
        }
        // Each row is updated where its own key matches; this code adds no insert of its own for
        // keys not yet in the table.
        return databaseAccess.batchUpdate(DATABASE_TABLE, contentValuesList, whereCause, whereArgsList);
    }

    /**
     * Domain数据库表的 deleteAndInsert
     *
     * @param internalStorageTable the internalStorageTable
     * @return 返回表中受影响的行数
     */
    public static long deleteUpdate(InternalStorageTable internalStorageTable) {
        if (internalStorageTable == null) {
            return INSERT_COUNT_NONE;
        }
        // One row is deleted and inserted, matched by the key below, so after success exactly one
        // row holds this key.
        List<ContentValues> contentValuesList = new Vector<>(10);
        ContentValues values = getContentValues(internalStorageTable);
        contentValuesList.add(values);

        String whereCause = COLUMN_KEY + " = ?";
        String[] whereArgs = new String[]{internalStorageTable.getKey()};
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        if (databaseAccess == null) {
            return INSERT_COUNT_NONE;
        }
        // Returns the count reported by deleteAndInsert, or INSERT_COUNT_NONE above when the
        // database is missing.
        return databaseAccess.deleteAndInsert(DATABASE_TABLE, contentValuesList, whereCause, whereArgs);
    }

    /**
     * delete domainTable data
     *
     * @return int
     */
    public static int delete() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabase();
        if (databaseAccess == null) {
            return DEFAULT_COUNT;
        }
        // A null where clause removes every key.
        return databaseAccess.delete(DATABASE_TABLE, null, null);
    }

    private static ContentValues getContentValues(InternalStorageTable internalStorageTable) {
        ContentValues values = new ContentValues();
        if (internalStorageTable == null) {
            return values;
        }
        // Both columns are put as given, including a null key or value.
        values.put(COLUMN_VALUE, internalStorageTable.getValue());
        values.put(COLUMN_KEY, internalStorageTable.getKey());
        return values;
    }

    /**
     * put the key/value
     *
     * @param key String
     * @param value String
     */
    public static void setInternalStorage(String key, String value) {
        // An empty key or a null value is ignored silently; an empty value string is still stored.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        InternalStorageTable storageTable = new InternalStorageTable();
        storageTable.setKey(key);
        storageTable.setValue(value);
        // Example: for key "k" with no row, isExist is false, so insert runs and deleteUpdate adds
        // the row. On the next call isExist is true, so only the value is updated.
        if (isExist(key)) {
            int status = update(storageTable);
            // A result of zero or below is only written to the log and the log file; the caller is
            // not told.
            if (status <= DEFAULT_COUNT) {
                Object[] logParts = {"setInternalStorage update <= 0"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        } else {
            long status = insert(storageTable);
            if (status <= INSERT_COUNT_NONE) {
                Object[] logParts = {"setInternalStorage insert <= 0"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        }
    }
}

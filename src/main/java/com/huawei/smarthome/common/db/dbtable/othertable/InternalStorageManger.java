/*
 * Keeps a string key-value store in the InternalStorage SQLite table through the shared
 * DatabaseAccess, using only static methods. For the keys in AES_PROCESS_KEYS, values are
 * encrypted with AesCryptUtils on every write path (getContentValues and update) and decrypted in
 * getInternalStorageTable, so callers only see plain values. setInternalStorage looks the key up
 * first, then either updates the value or inserts through deleteUpdate, which passes a
 * delete-by-key together with the new row to deleteAndInsert. Query results arrive as column maps
 * and are converted to InternalStorageTable entities.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppContextHolder;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * this class is key-value table manager
 *
 */
public class InternalStorageManger {
    /**
     * 存储的表名
     */
    public static final String DATABASE_TABLE = "InternalStorage";

    private static final String COLUMN_KEY = "key";

    private static final String COLUMN_VALUE = "value";

    private static final int SIZE_MIN_VALUE = 0;

    private static final String TAG = InternalStorageManger.class.getSimpleName();

    private static final long INSERT_COUNT_NONE = 0;

    private static final String[] COLUMNS = { COLUMN_KEY, COLUMN_VALUE };

    private static final int DEFAULT_COUNT = 0;

    /**
     * Matched exactly and case-sensitively by isNeedAesProcess; values under every other key are
     * stored as given.
     */
    private static final String[] AES_PROCESS_KEYS = { "cur_hilink_info2", "cur_hilink_info" };

    private static final String SIMPLE_DATE_FORMAT = "yyyyMMdd'T'HHmmss'Z'";

    /**
     * The key is the primary key, so the table holds at most one row per key. The value column is
     * not null.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table  IF NOT EXISTS ")
        .append(DATABASE_TABLE).append("(").append(COLUMN_KEY).append(" NVARCHAR(300) primary key not null,")
        .append(COLUMN_VALUE).append(" NVARCHAR(300) not null").append(")").toString();

    private static final int LOOP_START_INDEX = 0;

    /**
     * 构造方法
     */
    private InternalStorageManger() {
    }

    /**
     * SimpleDateFormat keeps mutable state while formatting, so each thread gets its own instance,
     * created on that thread's first get.
     */
    private static ThreadLocal<SimpleDateFormat> sDateFormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected final SimpleDateFormat initialValue() {
            return new SimpleDateFormat(SIMPLE_DATE_FORMAT);
        }
    };

    /**
     * insert
     *
     * @param internalStorageTable database entity
     * @return 插入结果
     */
    public static long insert(InternalStorageTable internalStorageTable) {
        // A null entity returns 0, which setInternalStorage logs as a failed insert.
        if (internalStorageTable == null) {
            return INSERT_COUNT_NONE;
        }
        return deleteUpdate(internalStorageTable);
    }

    /**
     * 根据key更新数据库
     *
     * @param internalStorageTable value需要更新的字段
     * @return 更新的记录数
     */
    public static int update(InternalStorageTable internalStorageTable) {
        if (internalStorageTable == null) {
            return DEFAULT_COUNT;
        }

        ContentValues values = new ContentValues();
        // Uses the same encryption choice as getContentValues, so getInternalStorageTable can
        // decrypt what this writes.
        if (isNeedAesProcess(internalStorageTable.getKey())) {
            values.put(COLUMN_VALUE, AesCryptUtils.aesEncrypt(internalStorageTable.getValue()));
        } else {
            values.put(COLUMN_VALUE, internalStorageTable.getValue());
        }
        String whereClause = COLUMN_KEY + " = ?";
        String[] whereArgs = new String[] {internalStorageTable.getKey()};
        // Only the value column is set. The result is the number of rows changed, which is 0 when
        // the key is absent, because update never inserts.
        return AppContextHolder.getDatabaseAccess().update(DATABASE_TABLE, values, whereClause, whereArgs);
    }

    /**
     * 查询一条数据，key是唯一的，根据key查询
     *
     * @param key 键值
     * @return InternalStorageTable
     */
    public static InternalStorageTable get(String key) {
        DatabaseAccess databaseAccess = AppContextHolder.getDatabaseAccess();
        // Only null is rejected; an empty key is still queried and normally matches nothing.
        if (key == null) {
            return null;
        }
        String whereClause = COLUMN_KEY + " = ?";
        String[] whereArgs = new String[] {key};

        List<Map<String, Object>> datas = databaseAccess.query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs);
        ArrayList<InternalStorageTable> internalStorageTables = convertToInternalStorageTable(datas);
        // isExist treats any non-null result here as proof that the key exists.
        return CommonUtils3.first(internalStorageTables);
    }

    /**
     * 获取所有表数据
     *
     * @return Arraylist<InternalStorageTable>
     */
    public static ArrayList<InternalStorageTable> getAllInternalStorageTable() {
        // Selects every column, but the conversion reads only key and value.
        StringBuilder sql = new StringBuilder(10).append("select * from ").append(DATABASE_TABLE);
        List<Map<String, Object>> datas = AppContextHolder.getDatabaseAccess().rawQuery(sql.toString(), null);
        return convertToInternalStorageTable(datas);
    }

    /**
     * 查询一条数据，key是唯一的，根据key查询
     *
     * @param key 键值
     * @return boolean
     */
    public static boolean isExist(String key) {
        // Runs the full query, including decryption for protected keys, just to test presence.
        return get(key) != null;
    }

    private static ArrayList<InternalStorageTable> convertToInternalStorageTable(List<Map<String, Object>> datas) {
        if (StringUtils3.isListEmpty(datas)) {
            return CommonUtils3.newEmptyArrayList();
        }
        int dataSize = datas.size();
        ArrayList<InternalStorageTable> internalStorageTables = new ArrayList<>(dataSize);
        for (int i = LOOP_START_INDEX; i < dataSize; i++) {
            InternalStorageTable internalStorageTable = getInternalStorageTable(datas.get(i));
            internalStorageTables.add(internalStorageTable);
        }
        return internalStorageTables;
    }

    /**
     * A column that is not a String leaves the field null. Decryption comes after both fields are
     * read, because the decision depends on the key.
     */
    private static InternalStorageTable getInternalStorageTable(Map<String, Object> data) {
        InternalStorageTable internalStorageTable = new InternalStorageTable();
        if (data == null) {
            return internalStorageTable;
        }
        if (data.get(COLUMN_KEY) instanceof String) {
            internalStorageTable.setKey((String) data.get(COLUMN_KEY));
        }
        if (data.get(COLUMN_VALUE) instanceof String) {
            internalStorageTable.setValue((String) data.get(COLUMN_VALUE));
        }
        if (isNeedAesProcess(internalStorageTable.getKey())) {
            internalStorageTable.setValue(AesCryptUtils.aesDecrypt(internalStorageTable.getValue()));
        }
        return internalStorageTable;
    }

    /**
     * 获取所有内部存储表数据
     *
     * @return 所有表数据
     */
    public static ArrayList<InternalStorageTable> getAll() {
        DatabaseAccess databaseAccess = AppContextHolder.getDatabaseAccess();
        String whereClause = null;
        String[] whereArgs = null;

        // Null where clause and arguments return every row, like getAllInternalStorageTable but
        // with an explicit column list.
        List<Map<String, Object>> list = databaseAccess.query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs);
        return convertToInternalStorageTable(list);
    }

    /**
     * batchInsert
     *
     * @param list InternalStorageTable 需要更新/插入的表数据
     * @return boolean
     */
    public static boolean batchInsert(List<InternalStorageTable> list) {
        if (StringUtils3.isListEmpty(list)) {
            return false;
        }
        int sizeList = list.size();
        ArrayList<ContentValues> values = new ArrayList<>(sizeList);
        List<String[]> whereList = new ArrayList<>(sizeList);
        for (int i = LOOP_START_INDEX; i < sizeList; i++) {
            InternalStorageTable internalStorageTable = list.get(i);
            // Null entries are skipped for both lists together, so the i-th value set stays paired
            // with the i-th key argument.
            if (internalStorageTable == null) {
                continue;
            }
            ContentValues contentValues = getContentValues(internalStorageTable);
            String[] strings = new String[] {internalStorageTable.getKey()};
            whereList.add(strings);
            values.add(contentValues);
        }
        // Each ContentValues is matched to the row whose key equals the argument at the same
        // index.
        return AppContextHolder.getDatabaseAccess().batchUpdate(DATABASE_TABLE, values, COLUMN_KEY + "= ?", whereList);
    }

    /**
     * 删除重复的key并插入
     *
     * @param internalStorageTable InternalStorageTable 需要更新/插入的表数据
     * @return long 删除相同key的记录后插入的结果
     */
    public static long deleteUpdate(InternalStorageTable internalStorageTable) {
        if (internalStorageTable == null) {
            return DEFAULT_COUNT;
        }
        // The Vector holds a single row, because deleteAndInsert takes a list.
        List<ContentValues> values = new Vector<>(10);
        values.add(getContentValues(internalStorageTable));
        String whereClause = COLUMN_KEY + " = ?";
        String[] whereArgs = new String[] {internalStorageTable.getKey()};
        // The where clause targets this key, matching the single-row-per-key rule set by the
        // primary key.
        return AppContextHolder.getDatabaseAccess().deleteAndInsert(DATABASE_TABLE, values, whereClause, whereArgs);
    }

    /**
     * 清空 delete
     *
     * @return 删除的记录数
     */
    public static int delete() {
        Object[] logParts = {" delete all InternalStorageDB"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // A null where clause removes all rows; the count of deleted rows is returned after the
        // logging above.
        return AppContextHolder.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    private static ContentValues getContentValues(InternalStorageTable internalStorageTable) {
        ContentValues contentValues = new ContentValues();
        if (internalStorageTable == null) {
            return contentValues;
        }
        if (isNeedAesProcess(internalStorageTable.getKey())) {
            contentValues.put(COLUMN_VALUE, AesCryptUtils.aesEncrypt(internalStorageTable.getValue()));
        } else {
            contentValues.put(COLUMN_VALUE, internalStorageTable.getValue());
        }
        contentValues.put(COLUMN_KEY, internalStorageTable.getKey());
        return contentValues;
    }

    private static boolean isNeedAesProcess(String key) {
        // A null key never matches, since TextUtils.equals(null, "cur_hilink_info") is false.
        for (String tmpKey : AES_PROCESS_KEYS) {
            if (TextUtils.equals(key, tmpKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置内部存储信息
     *
     * @param key   设置的key
     * @param value 设置的value
     */
    public static void setInternalStorage(String key, String value) {
        // An empty key or a null value is ignored silently; an empty string value is still stored.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        InternalStorageTable internalStorageTable = new InternalStorageTable();
        internalStorageTable.setKey(key);
        internalStorageTable.setValue(value);
        // If the key exists, only its value is rewritten; otherwise a new row is inserted. A count
        // of 0 or less is only logged and is not reported to the caller.
        if (isExist(key)) {
            if (update(internalStorageTable) <= INSERT_COUNT_NONE) {
                Object[] logParts = {"setInternalStorage update <= 0"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        } else {
            if (insert(internalStorageTable) <= INSERT_COUNT_NONE) {
                Object[] logParts = {"setInternalStorage insert <= 0"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        }
    }

    /**
     * 清除路由器密钥
     */
    public static void deleteRouterKey() {
        String backupRouterKey = "backup_aes_key";
        Object[] enterLogParts = {" deleteRouterKey enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(enterLogParts, "|"));
        Logger.writeLogFile(TAG, enterLogParts);
        DatabaseAccess databaseAccess = AppContextHolder.getDatabaseAccess();
        // Stays -1 in the log when the delete threw an SQLiteException, which is logged and not
        // rethrown.
        int count = -1;
        try {
            String whereClause = COLUMN_KEY + "= ?";
            String[] whereArgs = {backupRouterKey};
            count = databaseAccess.delete(DATABASE_TABLE, whereClause, whereArgs);
        } catch (SQLiteException exception) {
            Logger.logError(false, TAG, "deleteRouterKey exception");
        }
        Object[] countLogParts = {" deleteRouterKey count = ", count};
        Logger.writeLog(TAG, Logger.joinLogParts(countLogParts, "|"));
        Logger.writeLogFile(TAG, countLogParts);
    }
}

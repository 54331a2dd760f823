/*
 * Stores and reads device log records in one SQLite table, AES-encrypting the log column on write
 * and decrypting it on read. Each public database method calls open to fetch the database from
 * DataBaseHelper into mDatabase, does its work, and calls close in a finally block. As a result
 * the field is non-null only during a call, and calls share no connection. getTomatoWorkData
 * builds a paged, newest-first SELECT and hands it to queryDatabase, which maps cursor rows to
 * TomatoWorkTable objects. The static convert helpers do the same mapping for rows already read
 * into maps.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 番茄快工上报数据类
 */
public class TomatoWorkManager {
    /** TomatoWorkTable */
    public static final String DATABASE_TABLE = "TomatoWorkTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_DEVICE_ID = "devId";

    private static final String COLUMN_JSON_STR = "log";

    private static final String COLUMN_TIME_STAMP = "timestamp";

    /**
     * Used when the caller passes a page size of zero or less.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Column order of the table. getCloneColumns hands out a copy, so callers cannot change this
     * array.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID, COLUMN_DEVICE_ID, COLUMN_TIME_STAMP, COLUMN_JSON_STR
    };

    private static final String TAG = TomatoWorkManager.class.getSimpleName();

    /**
     * SQL 建表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_DEVICE_ID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_TIME_STAMP)
            .append(" NVARCHAR(64) not null,")
            .append(COLUMN_JSON_STR)
            .append(" text not null")
            .append(")")
            .toString();

    /**
     * Set by open and reset to null by close. Every method that uses it checks for null right
     * after open.
     */
    private SQLiteDatabase mDatabase;

    private DataBaseHelper mDbHelper;

    public TomatoWorkManager() {
        mDbHelper = DataBaseHelper.getInstance(BaseUtil2.getAppContext());
    }

    public static String[] getCloneColumns() {
        return COLUMNS.clone();
    }

    /**
     * ContentValues 对象是用于提供对应数据insert和update的参数的容器
     *
     * @param tomatoWorkTable tomatoWorkData
     * @return ContentValues
     */
    public static ContentValues getContentValues(TomatoWorkTable tomatoWorkTable) {
        // Empty or null fields are left out rather than stored as empty. All three columns are
        // declared not null, so an insert with any of them missing fails in SQLite.
        ContentValues values = new ContentValues();
        if (tomatoWorkTable == null) {
            return values;
        }
        if (!TextUtils.isEmpty(tomatoWorkTable.getDeviceId())) {
            values.put(COLUMN_DEVICE_ID, tomatoWorkTable.getDeviceId());
        }
        if (!TextUtils.isEmpty(tomatoWorkTable.getLog())) {
            // Only the log is encrypted. Device id and timestamp stay plain, so the queries below
            // can match on the id and order by the timestamp.
            values.put(COLUMN_JSON_STR, AesCryptUtils.aesEncrypt(tomatoWorkTable.getLog()));
        }
        if (!TextUtils.isEmpty(tomatoWorkTable.getTimestamp())) {
            values.put(COLUMN_TIME_STAMP, tomatoWorkTable.getTimestamp());
        }
        return values;
    }

    /**
     * open database
     */
    public void open() {
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * close database
     */
    public void close() {
        // Closes through the helper and drops the reference, so any later use needs another open.
        mDbHelper.closeDatabase();
        mDatabase = null;
    }

    /**
     * 按入参查询对应时间区间的番茄快工数据
     *
     * @param mac mac
     * @param pageIndex 页码
     * @param pageSize 每页条数
     * @param startTimStamp begin time
     * @param endTimeStamp end time
     * @return ArrayList
     */
    public ArrayList<TomatoWorkTable> getTomatoWorkData(String mac, int pageIndex, int pageSize, String startTimStamp,
                                                        String endTimeStamp) {
        // A missing device id returns an empty list without opening the database.
        if (TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "DeviceId shouldn't null !!!");
            return CommonUtils3.newEmptyArrayList();
        }

        // A negative page index becomes 0 and a non-positive size becomes 10. The row offset is
        // index times size, and one extra row is fetched. For example, pageIndex 2 and pageSize 10
        // give LIMIT 20,11, so the list can hold one row more than the page size.
        int offset = pageIndex < 0 ? 0 : pageIndex;
        int len = pageSize <= 0 ? DEFAULT_PAGE_SIZE : pageSize;
        // 多查询一条
        String limitSql = new StringBuilder(" LIMIT ").append(offset * len).append(",").append(len + 1).toString();
        String addSql = "";
        String[] whereArgs;
        // Both bounds give an inclusive BETWEEN, and a start alone gives >=. An end without a
        // start is ignored. Timestamps are stored as NVARCHAR and bound as strings, so SQLite
        // compares them as text.
        if (!TextUtils.isEmpty(startTimStamp) && !TextUtils.isEmpty(endTimeStamp)) {
            whereArgs = new String[] {
                mac, startTimStamp, endTimeStamp
            };
            addSql = " AND " + COLUMN_TIME_STAMP + " BETWEEN ? AND ?";
        } else if (!TextUtils.isEmpty(startTimStamp)) {
            whereArgs = new String[] {
                mac, startTimStamp
            };
            addSql = " AND " + COLUMN_TIME_STAMP + " >= ?";
        } else {
            whereArgs = new String[] {mac};
        }
        String querySql = new StringBuilder().append("SELECT * FROM ").append(DATABASE_TABLE)
                .append(" WHERE ")
                .append(COLUMN_DEVICE_ID)
                .append(" = ? ")
                .append(addSql)
                .append(" ORDER BY ")
                .append(COLUMN_TIME_STAMP)
                .append(" DESC ")
                .append(limitSql)
                .toString();
        // Device id and time bounds go in as bound arguments. Only the fixed column names and the
        // computed limit numbers are concatenated into the SQL.
        return queryDatabase(querySql, whereArgs);
    }

    /**
     * insert
     *
     * @param tomatoWorkTable tomatoWorkTable
     * @return 返回-1为sql语句执行异常,返回0为无数据
     */
    public long insert(TomatoWorkTable tomatoWorkTable) {
        // A null record returns 0 without touching the database. A missing database returns -1
        // before any insert.
        if (tomatoWorkTable == null) {
            return 0L;
        }
        long count;
        try {
            open();
            if (mDatabase == null) {
                return -1;
            }
            ContentValues initialValues = getContentValues(tomatoWorkTable);
            // SQLiteDatabase.insert returns the new row ID, or -1 when the row could not be
            // inserted, so count is a row ID rather than a number of rows.
            count = mDatabase.insert(DATABASE_TABLE, null, initialValues);
            Logger.writeLog(TomatoWorkManager.class.getSimpleName(),
                    Logger.joinLogParts(new Object[] {" TomatoWorkManager | insert() count = ", count}, "|"));
            Logger.writeLogFile(TAG, " TomatoWorkManager | insert() count = ", count);
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, " TomatoWorkManager | insert() SQLiteException ");
            return -1;
        } finally {
            // Runs on every path, including the early return, so the database is closed after each
            // call.
            close();
        }
        return count;
    }

    /**
     * delete all tomato work data by deviceId
     *
     * @param tomatoWorkTable tomatoWorkTable
     * @return 删除数量,返回-1表示sql异常,参数为null时返回0
     */
    public long delete(TomatoWorkTable tomatoWorkTable) {
        // Removes every row with this record's device id. The argument's log and timestamp are not
        // used.
        if (tomatoWorkTable == null) {
            return 0;
        }
        int count;
        try {
            open();
            if (mDatabase == null) {
                return -1;
            }
            String whereSql = COLUMN_DEVICE_ID + " = ? ";
            String[] whereArgs = new String[] {tomatoWorkTable.getDeviceId()};
            // Returns the number of rows removed, which is 0 when none match.
            count = mDatabase.delete(DATABASE_TABLE, whereSql, whereArgs);
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {" delete() count = ", count}, "|"));
            Logger.writeLogFile(TAG, " delete() count = ", count);
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, " delete() SQLiteException ");
            return -1;
        } finally {
            close();
        }
        return count;
    }

    /**
     * 删除表中所有数据
     *
     * @return int 返回-1表示sql异常，其他表示正常执行
     */
    public int delete() {
        int count;
        try {
            open();
            if (mDatabase == null) {
                Logger.printLog(true, TAG, " TomatoWorkManager | delete() mDatabase = null");
                return -1;
            }
            // A null where clause makes SQLiteDatabase delete every row and still report how many
            // were removed.
            count = mDatabase.delete(DATABASE_TABLE, null, null);

            Logger.writeLog(TomatoWorkManager.class.getSimpleName(), Logger.joinLogParts(
                    new Object[] {" TomatoWorkManager | delete() count = ", count, "delete rules info."}, "|"));
            Logger.writeLogFile(TAG, " TomatoWorkManager | delete() count = ", count, "delete rules info.");
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, " TomatoWorkManager | delete() SQLiteException");
            return -1;
        } finally {
            close();
        }
        return count;
    }

    /**
     * convert into list of TomatoWorkTable objects
     *
     * @param list list
     * @return ArrayList
     */
    public static ArrayList<TomatoWorkTable> convertToTomatoWorkTable(List<Map<String, Object>> list) {
        // Null maps and rows whose log cannot be decrypted are skipped, so the result can be
        // shorter than the input.
        ArrayList<TomatoWorkTable> result = new ArrayList<>(10);
        if (list == null) {
            return result;
        }
        for (Map<String, Object> map : list) {
            if (map != null && checkDecryptSuccess(map)) {
                result.add(getTomatoWorkTable(map));
            }
        }
        return result;
    }

    /**
     * Fails only when the log is a non-empty string whose decryption is empty. A missing, empty or
     * non-string log passes.
     */
    private static boolean checkDecryptSuccess(Map<String, Object> map) {
        boolean result = true;
        if (map.get(COLUMN_JSON_STR) instanceof String) {
            String jsnStr = (String) map.get(COLUMN_JSON_STR);
            if (!TextUtils.isEmpty(jsnStr) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(jsnStr))) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Builds a record from a map row without setting the id, which stays 0. Values that are not
     * strings are left unset.
     */
    private static TomatoWorkTable getTomatoWorkTable(Map<String, Object> map) {
        TomatoWorkTable tomatoWorkTable = new TomatoWorkTable();
        if (map.get(COLUMN_JSON_STR) instanceof String) {
            String str = map.get(COLUMN_JSON_STR).toString();
            tomatoWorkTable.setLog(AesCryptUtils.aesDecrypt(str));
        }
        if (map.get(COLUMN_DEVICE_ID) instanceof String) {
            tomatoWorkTable.setDeviceId((String) map.get(COLUMN_DEVICE_ID));
        }
        if (map.get(COLUMN_TIME_STAMP) instanceof String) {
            tomatoWorkTable.setTimestamp((String) map.get(COLUMN_TIME_STAMP));
        }
        return tomatoWorkTable;
    }

    /**
     * set cursor into TomatoWorkTable object
     *
     * @param cursor cursor at the current row
     * @return TomatoWorkTable object
     */
    private TomatoWorkTable getTomatoWorkTable(Cursor cursor) {
        // Unlike the map version, this reads the id too and keeps whatever aesDecrypt returns for
        // the log without checking it.
        TomatoWorkTable wfTable = new TomatoWorkTable();
        wfTable.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
        wfTable.setDeviceId(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_ID)));
        wfTable.setLog(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(COLUMN_JSON_STR))));
        wfTable.setTimestamp(cursor.getString(cursor.getColumnIndex(COLUMN_TIME_STAMP)));
        return wfTable;
    }

    /**
     * Returns an empty list when the database is unavailable, when the cursor is null, or when
     * SQLite throws. The finally block closes the cursor before the database.
     */
    private ArrayList<TomatoWorkTable> queryDatabase(String sql, String[] args) {
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                Logger.printLog(true, TAG, " queryDatabase() mDatabase = null");
                return CommonUtils3.newEmptyArrayList();
            }
            cursor = mDatabase.rawQuery(sql, args);
            if (cursor == null) {
                return CommonUtils3.newEmptyArrayList();
            }
            ArrayList<TomatoWorkTable> list = new ArrayList<>(cursor.getCount());
            if (cursor.getCount() == 0) {
                Logger.printLog(true, TAG, " queryDatabase | cursor is empty");
                return list;
            }
            while (cursor.moveToNext()) {
                list.add(getTomatoWorkTable(cursor));
            }
            list.toString();
            return list;
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, " queryDatabase SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        // Reached only after a SQLiteException, once the finally block has run.
        return CommonUtils3.newEmptyArrayList();
    }
}

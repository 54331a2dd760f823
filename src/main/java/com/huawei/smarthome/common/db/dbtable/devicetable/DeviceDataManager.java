/*
 * Stores string key/value pairs per device in the SQLite table DeviceDataTable. Every public
 * method opens the database through the shared DataBaseHelper, runs one insert, update, delete or
 * query, and closes it again in a finally block, so callers never call open() or close()
 * themselves. The mDatabase field is overwritten by each open() and set back to null by each
 * close(). Failures are reported as return values rather than thrown: -1 for an unavailable
 * database or an SQLiteException, 0 for a null argument to insert or update, and null or false for
 * lookups.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseHelper;

/**
 * 设备数据相关数据库表操作
 *
 */
public class DeviceDataManager {
    /**
     * 表名
     */
    private static final String DATABASE_TABLE = "DeviceDataTable";
    /**
     * _id
     */
    private static final String COLUMN_ID = "_id";
    /**
     * deviceId
     */
    private static final String COLUMN_DEVICE = "deviceId";
    /**
     * key
     */
    private static final String COLUMN_KEY = "key";
    /**
     * value
     */
    private static final String COLUMN_VALUE = "value";
    /**
     * table columns
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_DEVICE, COLUMN_KEY, COLUMN_VALUE};

    /**
     * Returned when open() yields no database or an SQLiteException is caught; the delete methods
     * also return it for an empty deviceId.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;
    /**
     * A query whose cursor count equals this is treated as "not found".
     */
    private static final int CURSOR_EMPTY_COUNT = 0;

    /**
     * Table创建sql语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
            .append(DATABASE_TABLE).append("(").append(COLUMN_ID)
            .append(" integer primary key autoincrement,").append(COLUMN_DEVICE).append(" nvarchar(128),")
            .append(COLUMN_KEY).append(" nvarchar(128),").append(COLUMN_VALUE).append(" text").append(")")
            .toString();

    private static final String TAG = DeviceDataManager.class.getSimpleName();
    /**
     * Returned by insert() and update() for a null argument, which keeps that case apart from the
     * -1 database-error code.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;

    /**
     * Helper owned by the application context; it hands out and closes the database that mDatabase
     * points to.
     */
    private DataBaseHelper mDbHelper;
    /**
     * Set by open() and cleared by close(); it is non-null only between those two calls inside a
     * single operation.
     */
    private SQLiteDatabase mDatabase;

    /**
     * 构造函数
     */
    public DeviceDataManager() {
        mDbHelper = DataBaseHelper.getInstance(BaseUtil2.getAppContext());
    }

    /**
     * 打开数据库
     */
    public void open() {
        // The result may be null, and every caller checks for that before using it.
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * 关闭数据库
     */
    public void close() {
        mDbHelper.closeDatabase();
        mDatabase = null;
    }

    /**
     * 转换DeviceDataTable类为ContentValues类对象
     *
     * @param deviceDataTable DeviceDataTable类对象
     * @return ContentValues对象
     */
    private ContentValues getContentValues(DeviceDataTable deviceDataTable) {
        // Empty or null fields are left out, so insert() stores NULL in those columns and update()
        // leaves those columns unchanged; for example, a value of "" in update() keeps the old
        // value. If all three fields are empty the ContentValues is empty, which
        // SQLiteDatabase.insert with a null nullColumnHack cannot store and reports as -1.
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(deviceDataTable.getDeviceId())) {
            contentValues.put(COLUMN_DEVICE, deviceDataTable.getDeviceId());
        }
        if (!TextUtils.isEmpty(deviceDataTable.getKey())) {
            contentValues.put(COLUMN_KEY, deviceDataTable.getKey());
        }
        if (!TextUtils.isEmpty(deviceDataTable.getValue())) {
            contentValues.put(COLUMN_VALUE, deviceDataTable.getValue());
        }
        return contentValues;
    }

    /**
     * 插入数据库
     *
     * @param tableData 需要插入的数据
     * @return 插入结果（插入位置）
     */
    public long insert(DeviceDataTable tableData) {
        // The result is the row id from SQLiteDatabase.insert, which is -1 if SQLite rejects the
        // row, or 0 for a null argument.
        long id = TABLE_IS_NULL_ERROR;
        if (tableData == null) {
            return id;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            ContentValues values = getContentValues(tableData);
            id = mDatabase.insert(DATABASE_TABLE, null, values);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "DeviceDataManager | insert() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            // Runs even after the early return for a null database, so every open() is paired with
            // a close().
            close();
        }
        return id;
    }

    /**
     * 删除指定deviceId和key的数据
     *
     * @param deviceId deviceId
     * @param key      key
     * @return 删除结果
     */
    public int delete(String deviceId, String key) {
        // Deletes only the rows where both deviceId and key match, and returns how many were
        // removed. An empty deviceId is refused before the database is opened.
        int count = 0;
        Logger.printLog(false, TAG, "DeviceDataManager | delete() enter");
        if (TextUtils.isEmpty(deviceId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            // Values are bound through "?" placeholders rather than concatenated into the SQL.
            String whereClause = COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ";
            String[] whereArgs = {deviceId, key};
            count = mDatabase.delete(DATABASE_TABLE, whereClause, whereArgs);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "DeviceDataManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * 删除指定deviceId的数据
     *
     * @param deviceId deviceId
     * @return 删除结果
     */
    public int delete(String deviceId) {
        // Removes every key stored for one device and returns the number of rows removed.
        int count = 0;
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"DeviceDataManager | delete() enter"}, "|"));
        if (TextUtils.isEmpty(deviceId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            String whereClause = COLUMN_DEVICE + " = ? ";
            String[] whereArgs = {deviceId};
            count = mDatabase.delete(DATABASE_TABLE, whereClause, whereArgs);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "DeviceDataManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * 删除所有数据
     *
     * @return 删除结果
     */
    public int delete() {
        // A null where clause makes SQLiteDatabase.delete remove every row and return the count,
        // so the result is the table size before clearing, or -1 on error.
        int count = 0;
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"TomatoWorkManager | delete() enter"}, "|"));
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            count = mDatabase.delete(DATABASE_TABLE, null, null);
            Logger.printLog(true, TAG, "TomatoWorkManager | delete() count = ", count, "delete rules info");
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "TomatoWorkManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * 更新指定数据
     *
     * @param tableData 更新所需的数据
     * @return 更新结果
     */
    public long update(DeviceDataTable tableData) {
        // Rows are matched by the deviceId and key of the same object. Those fields are also
        // written back, so matched rows keep them. The result is the number of rows changed, 0
        // when nothing matched, and -1 on error.
        long count = TABLE_IS_NULL_ERROR;
        if (tableData == null) {
            return count;
        }
        try {
            open();
            if (mDatabase == null) {
                return DATABASE_OPERATION_EXCEPTION;
            }
            ContentValues values = getContentValues(tableData);
            String whereClause = COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ";
            String[] whereArgs = {tableData.getDeviceId(), tableData.getKey()};
            count = mDatabase.update(DATABASE_TABLE, values, whereClause, whereArgs);
            Logger.printLog(true, TAG, "DeviceDataManager | update() count = ", count);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "DeviceDataManager | update() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * 根据deviceId和key获取指定数据
     *
     * @param deviceId deviceId
     * @param key      key
     * @return 指定的数据
     */
    public DeviceDataTable get(String deviceId, String key) {
        // Both identifiers must be non-empty; otherwise null is returned without touching the
        // database.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(key)) {
            return null;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                return null;
            }
            String selection = COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ";
            String[] selectionArgs = {deviceId, key};
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, null, null, null);

            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                Logger.printLog(true, TAG, "DeviceDataManager | get() not found");
                return null;
            }

            // Each loop pass overwrites the same object, so when duplicate rows exist the values
            // of the last row the cursor visits are the ones returned.
            DeviceDataTable tableData = new DeviceDataTable();
            while (cursor.moveToNext()) {
                tableData.setDeviceId(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE)));
                tableData.setKey(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)));
                tableData.setValue(cursor.getString(cursor.getColumnIndex(COLUMN_VALUE)));
            }
            return tableData;
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "DeviceDataManager | get() SQLiteException");
            return null;
        } finally {
            // The cursor is closed before the database, so it is released even on the early
            // returns inside the try block.
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * 根据DeviceDataTable查询是否存在
     *
     * @param tableData 需要查询的数据
     * @return true：存在 false：不存在
     */
    public boolean isExist(DeviceDataTable tableData) {
        // Returns true when at least one row has this deviceId and key. The value column is
        // ignored.
        if (tableData == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                return false;
            }
            String selection = COLUMN_DEVICE + " = ? and " + COLUMN_KEY + " = ? ";
            String[] selectionArgs = {tableData.getDeviceId(), tableData.getKey()};
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, null, null, null);

            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                Logger.printLog(true, TAG, "DeviceDataManager | isExist() return false");
                return false;
            }
            return true;
        } catch (SQLiteException exception) {
            // An exception falls through to the final return false, so a database error looks the
            // same as "not found".
            Logger.printError(true, TAG, "DeviceDataManager | isExist() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return false;
    }
}

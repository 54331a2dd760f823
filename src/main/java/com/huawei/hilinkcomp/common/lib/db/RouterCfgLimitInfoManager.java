/*
 * Persists per-device password-error limits in an SQLite table keyed by hwId, holding an error
 * count and a time value for each device. Each public method opens the shared helper database into
 * a field, runs one insert, update, delete or query, and releases it in a finally block. Counts
 * and times are written as strings and parsed back to int and long when read. Failures are logged
 * and turned into -1, null or a silent return rather than thrown.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.PwdErrorRecord;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 密码错误次数表
 */
public class RouterCfgLimitInfoManager {
    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "RouterCfgLimitInfo";

    private static final String TAG = "RouterCfgLimitInfoManager";

    public static final String COLUMN_ID = "_id";

    /**
     * 密码错误上限列
     */
    public static final String COLUMN_LIMIT_COUNT = "limitCount";

    /**
     * 密码禁止到时间列
     */
    public static final String COLUMN_LIMIT_TIME = "limitTime";

    /**
     * 设备ID列
     */
    public static final String COLUMN_HW_ID = "hwId";

    /**
     * Projection for getForHwId; setTableValue looks columns up by name, so the order here does
     * not matter.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_LIMIT_TIME, COLUMN_LIMIT_COUNT, COLUMN_HW_ID,};

    /**
     * Appended to a column name to form a single-parameter where clause such as "hwId= ?", with
     * the value bound through selection arguments.
     */
    private static final String OPERATION_TABLE_QUERY_CRITERIA = "= ?";

    private static final int TABLE_OPERATION_EXCEPTION = -1;

    /**
     * Only the builder's starting capacity; it grows as the statement is appended.
     */
    private static final int DEFAULT_SIZE = 16;

    /**
     * 创建表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_SIZE)
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_LIMIT_TIME)
            .append(" NVARCHAR(2018) not null,")
            .append(COLUMN_LIMIT_COUNT)
            .append(" NVARCHAR(512) not null,")
            .append(COLUMN_HW_ID)
            .append(" NVARCHAR(512) not null")
            .append(")")
            .toString();

    private DataBaseHelperHiLink dbHelper;

    /**
     * Set by openDataBase and reset to null by closeDataBase, so it holds a handle only between
     * those two calls.
     */
    private SQLiteDatabase dataBase;

    public RouterCfgLimitInfoManager() {
        // Takes the helper from the application context, so the manager can be created without a
        // Context argument.
        this.dbHelper = DataBaseHelperHiLink.getInstance(App.getApplication());
    }

    /**
     * 插入对象
     *
     * @param pwdErrorRecord 路由器密码错误次数以及到期时间
     * @return 主键id
     */
    public long insert(PwdErrorRecord pwdErrorRecord) {
        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((new Object[] {"RouterPwdManager insert enter"})));
        // A null record returns 0, which is distinct from the -1 used for database failures.
        if (pwdErrorRecord == null) {
            return 0;
        }

        try {
            openDataBase();
            if (dataBase == null) {
                FileLogger.writeLog(
                    Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager insert db is null"}));
                return TABLE_OPERATION_EXCEPTION;
            }
            ContentValues values = new ContentValues();
            // hwId is stored as given; the column is declared not null, so a null hwId makes
            // SQLite reject the row and insert returns -1.
            values.put(COLUMN_HW_ID, pwdErrorRecord.hwId);
            // Count and time are stored as text, e.g. limitCount 5 becomes "5", and setTableValue
            // parses them back.
            values.put(COLUMN_LIMIT_COUNT, String.valueOf(pwdErrorRecord.limitCount));
            values.put(COLUMN_LIMIT_TIME, String.valueOf(pwdErrorRecord.limitTime));
            long insertResultCode = dataBase.insert(DATABASE_TABLE, null, values);
            FileLogger.logWarn(TAG, "RouterPwdManager insert return = ", insertResultCode);
            return insertResultCode;
        } catch (SQLiteException e) {
            FileLogger.logError(TAG, "RouterPwdManager insert SQLiteException");
        } finally {
            // Runs on every return path, including the early return when no database was obtained.
            closeDataBase();
        }
        return TABLE_OPERATION_EXCEPTION;
    }

    /**
     * 更新密码错误次数 及 密码禁止到期时间
     *
     * @param pwdErrorRecord 路由器密码错误次数以及到期时间
     */
    public void updateForHwId(PwdErrorRecord pwdErrorRecord) {
        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((new Object[] {"RouterPwdManager update enter"})));
        if (pwdErrorRecord == null) {
            FileLogger.writeLog(
                Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager update table is null"}));
            return;
        }
        try {
            openDataBase();
            if (dataBase == null) {
                FileLogger.writeLog(
                    Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager update enter db is null"}));
                return;
            }
            ContentValues values = new ContentValues();
            values.put(COLUMN_LIMIT_TIME, String.valueOf(pwdErrorRecord.limitTime));
            values.put(COLUMN_LIMIT_COUNT, String.valueOf(pwdErrorRecord.limitCount));
            // A null hwId is bound as the empty string, so it matches only rows whose hwId is ""
            // rather than every row.
            String[] whereArgsStrings = new String[] {
                (pwdErrorRecord.hwId == null ? "" : pwdErrorRecord.hwId)
            };
            // Updates every row with this hwId; if none exists nothing is written and count is 0,
            // so the row must be inserted first.
            int count = dataBase.update(
                DATABASE_TABLE, values, (COLUMN_HW_ID + OPERATION_TABLE_QUERY_CRITERIA), whereArgsStrings);
            FileLogger.logWarn(TAG, " RouterPwdManager | update() result count = ", count);
        } catch (SQLiteException e) {
            FileLogger.logException(TAG, "RouterPwdManager update SQLiteException");
        } finally {
            closeDataBase();
        }
    }

    /**
     * 按hwId 删除数据
     *
     * @param hwId 设备ID
     * @return 始终返回-1
     */
    public int deleteForHwId(String hwId) {
        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager delete db"}));
        try {
            openDataBase();
            if (dataBase != null) {
                String[] whereArgsStrings = new String[] {
                    (hwId == null ? "" : hwId)
                };
                // Removes all rows carrying this hwId, not just the first.
                dataBase.delete(DATABASE_TABLE, (COLUMN_HW_ID + OPERATION_TABLE_QUERY_CRITERIA),
                    whereArgsStrings);
                return TABLE_OPERATION_EXCEPTION;
            }
            FileLogger.writeLog(
                Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager delete db is null"}));
        } catch (SQLiteException e) {
            FileLogger.writeLog(
                Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager deleteForHwId exception"}));
        } finally {
            closeDataBase();
        }
        return TABLE_OPERATION_EXCEPTION;
    }

    /**
     * 根据hwId获得PwdErrorRecord信息
     *
     * @param hwId hwId
     * @return PwdErrorRecord
     */
    public PwdErrorRecord getForHwId(String hwId) {
        String[] whereArgsStrings;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs((new Object[] {"RouterPwdManager getForHwId"})));
        Cursor cursor = null;
        try {
            openDataBase();
            if (dataBase == null) {
                return null;
            }
            whereArgsStrings = new String[] {
                (hwId == null ? "" : hwId)
            };
            cursor = dataBase.query(
                DATABASE_TABLE, COLUMNS, (COLUMN_HW_ID + OPERATION_TABLE_QUERY_CRITERIA),
                whereArgsStrings, null, null, null);
            // No matching row yields null, the same result as a missing database or a query error.
            if (cursor == null || cursor.getCount() == 0) {
                FileLogger.writeLog(
                    Log.WARN, TAG, FileLogger.joinArgs(
                    new Object[] {"RouterPwdManager getForHwId cursor is null"}));
                return null;
            }
            PwdErrorRecord record = new PwdErrorRecord();
            // Only the first matching row is read; if several rows share the hwId, the rest are
            // ignored.
            if (cursor.moveToNext()) {
                setTableValue(record, cursor);
            }
            return record;
        } catch (SQLiteException e) {
            FileLogger.writeLog(
                Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"RouterPwdManager getForHwId exception"}));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Fills the record from the cursor's current row, reading hwId, count, time and id in that
     * order. A parse failure stops there: a count of "abc" leaves limitCount, limitTime and id
     * unset while hwId is already filled. Empty strings are skipped rather than parsed.
     */
    private void setTableValue(PwdErrorRecord record, Cursor cursor) {
        try {
            record.hwId = cursor.getString(cursor.getColumnIndex(COLUMN_HW_ID));
            String maxErrorCount = cursor.getString(cursor.getColumnIndex(COLUMN_LIMIT_COUNT));
            if (!TextUtils.isEmpty(maxErrorCount)) {
                record.limitCount = Integer.parseInt(maxErrorCount);
            }
            String forbiddenTimeString = cursor.getString(cursor.getColumnIndex(COLUMN_LIMIT_TIME));
            if (!TextUtils.isEmpty(forbiddenTimeString)) {
                record.limitTime = Long.parseLong(forbiddenTimeString);
            }
            record.id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        } catch (NumberFormatException e) {
            FileLogger.writeLog(
                Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"setTableValue NumberFormatException"}));
        }
    }

    private void openDataBase() {
        // Overwrites the field with the helper's database; every caller checks it for null before
        // use.
        dataBase = dbHelper.getDatabase();
    }

    private void closeDataBase() {
        dbHelper.closeDatabase();
        dataBase = null;
    }
}

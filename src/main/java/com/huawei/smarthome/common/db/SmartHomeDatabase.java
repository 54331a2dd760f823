package com.huawei.smarthome.common.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.EmptyDatabaseAccessor;
import cafebabe.Logger;
import cafebabe.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * smart home sqlite database operation
 *
 */
public class SmartHomeDatabase extends EmptyDatabaseAccessor {
    private static final int DEFAULT_INT_LENGTH = 15;

    private static final int DEFAULT_INT_START = 5;

    private static final String STACK_TAG = "Stack_SumSmartHomeDatabase";

    private static final String PER_TAG = "Per_SumSmartHomeDatabase";

    /** initial capacity of the collections created here */
    private static final int DEFAULT_COUNT_VALUE = 10;

    /**
     * A table argument starting with this prefix is treated as a content URI, and only the two
     * query methods check for it.
     */
    private static final String RESERVER_PREFIX = "content://";

    private static final boolean IS_PRINT = false;

    private static final Object LOCK = new Object();

    private static final String TAG = SmartHomeDatabase.class.getSimpleName();

    private static ConcurrentHashMap<String, AtomicLong> sCounterMap = new ConcurrentHashMap<String, AtomicLong>(
            DEFAULT_COUNT_VALUE);

    /**
     * Returns one map per row; the list is empty for an empty table name, a missing resolver,
     * helper or database, or a failure before any row was read. Rows read before a caught
     * exception stay in the returned list.
     */
    @Override
    public List<Map<String, Object>> query(String table, String[] columns, String selection, String[] selectionArgs) {
        debugLog("query", " table=", table, " selection=", selection, " selectionArgs=",
                StringUtils.concatToString(selectionArgs));
        long begin = System.currentTimeMillis();
        // Starts true and is cleared only by a caught exception, unlike rawQuery, which starts
        // false.
        boolean isSuccess = true;
        // Created before any check, so every return path hands back a non-null list.
        List<Map<String, Object>> mapList = new ArrayList<>(DEFAULT_COUNT_VALUE);
        if (TextUtils.isEmpty(table)) {
            return mapList;
        }
        Cursor cursor = null;
        DataBaseHelper dataBaseHelper = null;
        try {
            // On the URI path no helper is fetched, so dataBaseHelper stays null and the finally
            // block skips closeDatabase.
            if (table.startsWith(RESERVER_PREFIX)) {
                ContentResolver resolver = BaseUtil.getContentResolver();
                if (resolver == null) {
                    return mapList;
                }
                // A null sort order leaves row order to the provider.
                cursor = resolver.query(Uri.parse(table), columns, selection, selectionArgs, null);
            } else {
                dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
                if (dataBaseHelper == null) {
                    return mapList;
                }
                SQLiteDatabase database = dataBaseHelper.getDatabase();
                if (database == null) {
                    return mapList;
                }
                // groupBy, having and orderBy are all null, so row order is whatever SQLite
                // produces.
                cursor = database.query(table, columns, selection, selectionArgs, null, null, null);
            }
            getDataList(cursor, mapList);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            isSuccess = false;
            Logger.printError(true, TAG, "|query|Exception");
        } finally {
            // Runs on the early returns inside the try as well; cursor is still null there, hence
            // the check.
            if (cursor != null) {
                cursor.close();
            }
            // Non-null only on the local-database path, so the helper is released only when it was
            // acquired.
            if (dataBaseHelper != null) {
                dataBaseHelper.closeDatabase();
            }
        }
        log(table, "query", isSuccess, System.currentTimeMillis() - begin);
        return mapList;
    }

    /**
     * Behaves like the four-argument query but forwards orderBy, as the sort order for a content
     * URI or as the ORDER BY clause for a local table.
     */
    @Override
    public List<Map<String, Object>> query(String table, String[] columns, String selection, String[] selectionArgs,
        String orderBy) {
        debugLog("query", " table=", table, " selection=", selection, " selectionArgs=",
                StringUtils.concatToString(selectionArgs), " orderBy=", orderBy);
        long begin = System.currentTimeMillis();
        boolean isSuccess = true;
        List<Map<String, Object>> mapList = new ArrayList<>(DEFAULT_COUNT_VALUE);
        if (TextUtils.isEmpty(table)) {
            return mapList;
        }
        Cursor cursor = null;
        DataBaseHelper dataBaseHelper = null;
        try {
            if (table.startsWith(RESERVER_PREFIX)) {
                ContentResolver resolver = BaseUtil.getContentResolver();
                if (resolver == null) {
                    return mapList;
                }
                cursor = resolver.query(Uri.parse(table), columns, selection, selectionArgs, orderBy);
            } else {
                dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
                if (dataBaseHelper == null) {
                    return mapList;
                }
                SQLiteDatabase database = dataBaseHelper.getDatabase();
                if (database == null) {
                    return mapList;
                }
                cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy);
            }
            getDataList(cursor, mapList);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            isSuccess = false;
            Logger.printError(true, TAG, "|query|Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dataBaseHelper != null) {
                dataBaseHelper.closeDatabase();
            }
        }
        log(table, "query", isSuccess, System.currentTimeMillis() - begin);
        return mapList;
    }

    /**
     * Returns the first Long found in the first row, or -1 when sql is null, the query fails,
     * returns no rows or holds no integer column. For example, "SELECT COUNT(*) FROM t" over 7
     * rows yields one row with a single entry holding Long 7, so 7 is returned.
     */
    @Override
    public int countQuery(String sql, String[] selectionArgs) {
        debugLog("countQuery", " sql=", sql, " selectionArgs=", StringUtils.concatToString(selectionArgs));
        // -1 stays apart from a real count of 0, which comes back as Long 0.
        if (sql == null) {
            return -1;
        }
        List<Map<String, Object>> rawQueryResult = rawQuery(sql, selectionArgs);
        // rawQuery returns an empty list on every failure, so errors also end here as -1.
        if (rawQueryResult.isEmpty()) {
            return -1;
        }
        Map<String, Object> rawData = CommonUtils.first(rawQueryResult);
        if (rawData == null || rawData.isEmpty()) {
            return -1;
        }
        // With several integer columns, the one returned depends on HashMap iteration order, which
        // is unspecified; a single integer column gives a fixed answer.
        for (Map.Entry<String, Object> item : rawData.entrySet()) {
            if (item != null) {
                Object value = item.getValue();
                if (value instanceof Long) {
                    // Works because getRawQueryDataList stores INTEGER columns as Long; a FLOAT
                    // count would be a Double and would be skipped.
                    return ((Long) value).intValue();
                }
            }
        }
        return -1;
    }

    /**
     * Uses only the local database; a content URI is not recognised here. isSuccess starts false
     * and is set only once every row has been read.
     */
    @Override
    public List<Map<String, Object>> rawQuery(String sql, String[] selectionArgs) {
        debugLog("rawQuery", " sql=", sql, " selectionArgs=", selectionArgs);
        long begin = System.currentTimeMillis();
        boolean isSuccess = false;
        List<Map<String, Object>> mapList = new ArrayList<>(DEFAULT_COUNT_VALUE);
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return mapList;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dataBaseHelper.getDatabase();
            if (database == null) {
                return mapList;
            }
            // Any '?' placeholders in sql are bound in order from selectionArgs.
            cursor = database.rawQuery(sql, selectionArgs);
            // Unlike getDataList, this converter stores FLOAT columns as Double.
            getRawQueryDataList(cursor, mapList);
            isSuccess = true;
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            Logger.printError(true, TAG, "|rawQuery|Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The helper is non-null past the check above, so it is released unconditionally,
            // including after the early return when no database is available.
            dataBaseHelper.closeDatabase();
        }
        log("rawQuery", "rawQuery", isSuccess, System.currentTimeMillis() - begin);
        return mapList;
    }

    /**
     * Deletes the matching rows and then inserts every entry of list inside one transaction,
     * returning the row id of the last insert. For three inserts given ids 10, 11 and 12 it
     * returns 12. A null or empty list still commits the delete but returns -1, as does a caught
     * exception, which rolls back the delete and all inserts.
     */
    @Override
    public long deleteAndInsert(String table, List<ContentValues> list, String deleteWhereClause,
        String[] deleteWhereArgs) {
        debugLog("deleteAndInsert", " table=", table, " list=", list,
                " deleteWhereClause=", deleteWhereClause, " deleteWhereArgs=",
                StringUtils.concatToString(deleteWhereArgs));
        if (table == null) {
            return -1L;
        }
        long begin = System.currentTimeMillis();
        long result = -1L;
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return -1L;
        }
        SQLiteDatabase database = null;
        try {
            database = dataBaseHelper.getDatabase();
            if (database == null) {
                return -1L;
            }
            database.beginTransaction();
            // A null where clause removes every row of the table before the inserts.
            database.delete(table, deleteWhereClause, deleteWhereArgs);
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each call overwrites result, so earlier row ids are not kept; insert reports
                    // its own failures as -1 rather than throwing.
                    result = database.insert(table, null, list.get(i));
                }
            }
            // Skipped when an exception jumps to the catch, so endTransaction then rolls back
            // everything since beginTransaction.
            database.setTransactionSuccessful();
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            result = -1L;
            Logger.printError(true, TAG, "|deleteAndInsert|Exception");
        } finally {
            try {
                // inTransaction guards against calling endTransaction when beginTransaction never
                // ran, for example when getDatabase threw.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignored) {
                Logger.printError(true, TAG, "|deleteAndInsert|IllegalStateException");
            }
            dataBaseHelper.closeDatabase();
        }
        log(table, "deleteAndInsert", true, System.currentTimeMillis() - begin);
        return result;
    }

    /**
     * Returns the number of rows changed, or -1 for a null table, a missing helper or database, or
     * a caught exception. A null selection updates every row.
     */
    @Override
    public int update(String table, ContentValues initialValues, String selection, String[] selectionArgs) {
        debugLog("update", " table=", table, " initialValues=", initialValues, " selection=",
                selection, " selectionArgs=", StringUtils.concatToString(selectionArgs));
        if (table == null) {
            return -1;
        }
        long begin = System.currentTimeMillis();
        int result = -1;
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase database = dataBaseHelper.getDatabase();
            if (database == null) {
                return -1;
            }
            result = database.update(table, initialValues, selection, selectionArgs);
            // Logged after each update call that does not throw, even one that changed no rows.
            Logger.printLog(true, TAG, "update success");
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            result = -1;
            Logger.printError(true, TAG, "|update|Exception");
        } finally {
            dataBaseHelper.closeDatabase();
        }
        log(table, "update", true, System.currentTimeMillis() - begin);
        return result;
    }

    /**
     * Returns the new row id, or -1 for a null table, a missing helper or database, or a caught
     * exception. nullColumnHack names the column set to NULL when initialValues has no entries.
     */
    @Override
    public long insert(String table, String nullColumnHack, ContentValues initialValues) {
        debugLog("insert", " table=", table, " nullColumnHack=", nullColumnHack,
                " initialValues=", initialValues);
        if (table == null) {
            return -1L;
        }
        long begin = System.currentTimeMillis();
        long result = -1L;
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return -1L;
        }
        try {
            SQLiteDatabase database = dataBaseHelper.getDatabase();
            if (database == null) {
                return -1L;
            }
            // SQLiteDatabase.insert itself also returns -1 when the row cannot be inserted,
            // without throwing.
            result = database.insert(table, nullColumnHack, initialValues);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            Logger.printError(true, TAG, "|insert|Exception");
        } finally {
            dataBaseHelper.closeDatabase();
        }
        log(table, "insert", true, System.currentTimeMillis() - begin);
        return result;
    }

    /**
     * Returns the deleted row count directly from inside the try; the finally block still releases
     * the helper before the value reaches the caller. The code after the try runs only after a
     * caught exception and then returns -1.
     */
    @Override
    public int delete(String table, String selection, String[] selectionArgs) {
        debugLog("delete", " table=", table, " selection=", selection, " selectionArgs=",
                StringUtils.concatToString(selectionArgs));
        if (table == null) {
            return -1;
        }
        long begin = System.currentTimeMillis();
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return -1;
        }
        try {
            SQLiteDatabase database = dataBaseHelper.getDatabase();
            if (database == null) {
                return -1;
            }
            // A null selection deletes every row of the table.
            return database.delete(table, selection, selectionArgs);
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            Logger.printError(true, TAG, "|delete|Exception");
        } finally {
            dataBaseHelper.closeDatabase();
        }
        log(table, "delete", true, System.currentTimeMillis() - begin);
        return -1;
    }

    /**
     * Inserts every non-null entry inside one transaction and returns the row id of the last one
     * inserted. Null entries are skipped, so a list of only nulls, like an empty or null list,
     * commits nothing and returns -1.
     */
    @Override
    public long batchInsert(String table, List<ContentValues> list) {
        debugLog("batchInsert", " table=", table, " list=", list);
        if (table == null) {
            return -1L;
        }
        long begin = System.currentTimeMillis();
        long result = -1L;
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return -1L;
        }
        SQLiteDatabase database = null;
        try {
            database = dataBaseHelper.getDatabase();
            if (database == null) {
                return -1L;
            }
            database.beginTransaction();
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ContentValues contentValues = list.get(i);
                    if (contentValues != null) {
                        result = database.insert(table, null, contentValues);
                    }
                }
            }
            // Reached only when no insert threw; otherwise the finally block rolls back every
            // insert in the batch.
            database.setTransactionSuccessful();
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            result = -1L;
            Logger.printError(true, TAG, "|batchInsert|Exception");
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignored) {
                Logger.printError(true, TAG, "|batchInsert|IllegalStateException");
            }
            dataBaseHelper.closeDatabase();
        }
        log(table, "batchInsert", true, System.currentTimeMillis() - begin);
        return result;
    }

    /**
     * Replaces rows pairwise: entry i of contentValues goes with entry i of selectionArgs,
     * deleting the rows that selection matches with those arguments and then inserting the values.
     * With selection "id=?", arguments [["a"], ["b"]] and values [v1, v2], it deletes id a,
     * inserts v1, deletes id b and inserts v2 in one transaction. Returns false only for bad input
     * or a caught exception.
     */
    @Override
    public boolean batchUpdate(String table, List<ContentValues> contentValues, String selection, List<String[]> selectionArgs) {
        debugLog("batchUpdate", " table=", table, " contentValues=", contentValues,
                " selection=", selection, " selectionArgs=",
                StringUtils.joinConcatenated(selectionArgs));
        if (table == null) {
            return false;
        }
        if (contentValues == null || selectionArgs == null) {
            return false;
        }
        int contentValuesSize = contentValues.size();
        int selectionArgsSize = selectionArgs.size();
        // Mismatched list sizes are refused before the database is opened, so no rows change.
        if (contentValuesSize != selectionArgsSize) {
            return false;
        }
        long begin = System.currentTimeMillis();
        boolean isSuccess = true;
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return false;
        }
        SQLiteDatabase database = null;
        try {
            database = dataBaseHelper.getDatabase();
            if (database == null) {
                return false;
            }
            database.beginTransaction();
            for (int i = 0; i < contentValuesSize; i++) {
                ContentValues values = contentValues.get(i);
                // Delete comes before insert in each pair, so the new row is not removed by its
                // own selection.
                database.delete(table, selection, selectionArgs.get(i));
                database.insert(table, null, values);
            }
            // One caught exception in any pair rolls back every pair processed so far.
            database.setTransactionSuccessful();
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            isSuccess = false;
            Logger.printError(true, TAG, "|batchUpdate|Exception");
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignored) {
                Logger.printError(true, TAG, "|batchUpdate|IllegalStateException");
            }
            dataBaseHelper.closeDatabase();
        }
        log(table, "batchUpdate", isSuccess, System.currentTimeMillis() - begin);
        return isSuccess;
    }

    /**
     * Runs the same selection once for each argument array inside one transaction and returns only
     * the count from the last delete. For arguments [["1"], ["2"]] removing 3 and then 1 rows, it
     * returns 1. A null or empty list commits an empty transaction and returns -1.
     */
    @Override
    public int batchDelete(String table, String selection, List<String[]> selectionArgsList) {
        debugLog("batchDelete", " table=", table, " selection=", selection,
                " selectionArgsList=", StringUtils.joinConcatenated(selectionArgsList));
        if (table == null) {
            return -1;
        }
        long begin = System.currentTimeMillis();
        int result = -1;
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return -1;
        }
        SQLiteDatabase database = null;
        try {
            database = dataBaseHelper.getDatabase();
            if (database == null) {
                return -1;
            }
            database.beginTransaction();
            if (selectionArgsList != null) {
                int size = selectionArgsList.size();
                for (int i = 0; i < size; i++) {
                    result = database.delete(table, selection, selectionArgsList.get(i));
                }
            }
            // A caught exception skips this line, so no earlier delete in the batch takes effect.
            database.setTransactionSuccessful();
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            result = -1;
            Logger.printError(true, TAG, "|batchDelete|Exception");
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignored) {
                Logger.printError(true, TAG, "|batchDelete|IllegalStateException");
            }
            dataBaseHelper.closeDatabase();
        }
        log(table, "batchDelete", true, System.currentTimeMillis() - begin);
        return result;
    }

    /**
     * Runs one SQL statement with no result inside a transaction; an empty or null statement
     * returns before any logging or database access. Failures are logged and not reported to the
     * caller.
     */
    @Override
    public void execSql(String sql) {
        if (TextUtils.isEmpty(sql)) {
            return;
        }
        debugLog("execSQL", sql);
        long begin = System.currentTimeMillis();
        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        if (dataBaseHelper == null) {
            return;
        }
        SQLiteDatabase database = null;
        try {
            database = dataBaseHelper.getDatabase();
            if (database == null) {
                return;
            }
            database.beginTransaction();
            database.execSQL(sql);
            // If execSQL throws, this is skipped and endTransaction in the finally block rolls
            // back whatever the statement changed.
            database.setTransactionSuccessful();
        } catch (SQLiteException | IllegalArgumentException | IllegalStateException ex) {
            Logger.printError(true, TAG, "|execSQL|Exception");
        } finally {
            try {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (IllegalStateException ignored) {
                Logger.printError(true, TAG, "|execSQL|IllegalStateException");
            }
            dataBaseHelper.closeDatabase();
        }
        // The statement text goes where other methods pass the table name.
        log(sql, "execSQL", true, System.currentTimeMillis() - begin);
    }

    /**
     * Adds one HashMap per remaining row, keyed by column name: INTEGER becomes Long, FLOAT
     * becomes Float, and STRING, BLOB and every other type are read with getString. A NULL column
     * reads as null through getString, so its key maps to null. Duplicate column names, as in a
     * join, leave only the last column's value.
     */
    private void getDataList(Cursor cursor, List<Map<String, Object>> mapList) {
        if (cursor == null || mapList == null) {
            return;
        }
        int columnCount = cursor.getColumnCount();
        // A fresh cursor sits before the first row, so moveToNext visits each row exactly once.
        while (cursor.moveToNext()) {
            Map<String, Object> map = new HashMap<>(DEFAULT_COUNT_VALUE);
            for (int i = 0; i < columnCount; i++) {
                int type = cursor.getType(i);
                Object value;
                switch (type) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // The stored value is narrowed to float, so a REAL column keeps only float
                        // precision in query results.
                        value = cursor.getFloat(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                    case Cursor.FIELD_TYPE_BLOB:
                        value = cursor.getString(i);
                        break;
                    default:
                        value = cursor.getString(i);
                        break;
                }
                map.put(cursor.getColumnName(i), value);
            }
            mapList.add(map);
        }
    }

    /**
     * Same row conversion as getDataList, except that FLOAT columns are read as Double and keep
     * full REAL precision.
     */
    private void getRawQueryDataList(Cursor cursor, List<Map<String, Object>> mapList) {
        if (cursor == null || mapList == null) {
            return;
        }
        int columnCount = cursor.getColumnCount();
        while (cursor.moveToNext()) {
            Map<String, Object> map = new HashMap<>(DEFAULT_COUNT_VALUE);
            for (int i = 0; i < columnCount; i++) {
                int type = cursor.getType(i);
                Object value;
                switch (type) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        value = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                    case Cursor.FIELD_TYPE_BLOB:
                        value = cursor.getString(i);
                        break;
                    default:
                        value = cursor.getString(i);
                        break;
                }
                map.put(cursor.getColumnName(i), value);
            }
            mapList.add(map);
        }
    }

    private void log(String db, String table, boolean isSuccess, long timeConsuming) {
        if (TextUtils.isEmpty(db)) {
        }
    }

    /**
     * linux pid
     * @return int
     */
    private int getPid() {
        // Process.myPid gives the id of the calling process.
        return Process.myPid();
    }

    /**
     * linux uid
     * @return int
     */
    private int getUid() {
        // Process.myUid gives the Linux user id the app runs under.
        return Process.myUid();
    }

    /**
     * thread name
     * @return string
     */
    private String getThreadName() {
        // The name of the thread making the call, since every operation here runs on the caller's
        // thread.
        return Thread.currentThread().getName();
    }

    /** Debug output is disabled; the arguments are ignored. */
    private void debugLog(Object... args) {
    }
}

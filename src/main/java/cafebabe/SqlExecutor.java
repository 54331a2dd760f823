/*
 * Runs SQL against the shared log database through static helpers: raw queries returned as lists
 * of column-name maps, a single-value count query, updates, and statements run in a transaction.
 * Each helper borrows the connection from LogInfoDatabase and returns it in a finally block.
 * Failures are logged and turned into an empty list, -1 or no effect instead of being thrown. The
 * singleton holds no state, and the helpers work whether or not getInstance was called.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqlExecutor {
    private static final Object LOCK = new Object();
    private static final String TAG = SqlExecutor.class.getSimpleName();
    private static volatile SqlExecutor instance = null;

    private SqlExecutor() {
    }

    public static SqlExecutor getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SqlExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Expects exactly one row with one column holding an integer, as from select count(*); for
     * example a result of [{count(*)=3}] yields 3. An empty sql, a failed query, zero or several
     * rows, several columns or a non-integer value all yield -1.
     */
    public static int countQuery(String sql, String[] selectionArgs) {
        if (TextUtils.isEmpty(sql)) {
            return -1;
        }
        List<Map<String, Object>> data = rawQuery(sql, selectionArgs);
        if (data.size() == 1) {
            Map<String, Object> dataMap = (Map) CommonUtils3.getItem(data, 0);
            if (dataMap != null && dataMap.size() == 1) {
                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                    if (entry != null) {
                        Object value = entry.getValue();
                        if (value instanceof Long) {
                            return ((Long) value).intValue();
                        }
                    }
                }
            }
        }
        return -1;
    }

    @RequiresApi(api = 11)
    public static List<Map<String, Object>> rawQuery(String sql, String[] selectionArgs) {
        List<Map<String, Object>> dataList = new ArrayList<>(10);
        if (TextUtils.isEmpty(sql)) {
            return dataList;
        }
        Cursor mCursor = null;
        // The context only matters if this is the first call, the one that creates the database
        // helper.
        LogInfoDatabase mLogInfoDatabase = LogInfoDatabase.getInstance(LogUtil3.getContext());
        try {
            mCursor = mLogInfoDatabase.getDatabase().rawQuery(sql, selectionArgs);
            if (mCursor != null && mCursor.getCount() != 0) {
                dataList = cursorToRows(mCursor);
            }
        } catch (Exception e) {
            Logger.printError(true, TAG, "rawQuery fail");
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            mLogInfoDatabase.closeDatabase();
        }
        return dataList;
    }

    /**
     * Type codes are Cursor's FIELD_TYPE values: 1 (integer) becomes Long and 2 (float) becomes
     * Double, while strings, blobs and nulls are read with getString. Keys are column names, so
     * when one row has duplicate names only the last column is kept.
     */
    private static List<Map<String, Object>> cursorToRows(Cursor cursor) {
        List<Map<String, Object>> dataList = new ArrayList<>(10);
        int columns = cursor.getColumnCount();
        while (cursor.moveToNext()) {
            Map<String, Object> dataMap = new HashMap<>(10);
            for (int index = 0; index < columns; index++) {
                switch (cursor.getType(index)) {
                    case 1:
                        dataMap.put(cursor.getColumnName(index), Long.valueOf(cursor.getLong(index)));
                        break;
                    case 2:
                        dataMap.put(cursor.getColumnName(index), Double.valueOf(cursor.getDouble(index)));
                        break;
                    case 3:
                        dataMap.put(cursor.getColumnName(index), cursor.getString(index));
                        break;
                    case 4:
                        dataMap.put(cursor.getColumnName(index), cursor.getString(index));
                        break;
                    default:
                        dataMap.put(cursor.getColumnName(index), cursor.getString(index));
                        break;
                }
            }
            dataList.add(dataMap);
        }
        return dataList;
    }

    /**
     * Returns the number of rows changed, or -1 for an empty table name or any exception.
     */
    public static int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        int successCount = -1;
        if (TextUtils.isEmpty(tableName)) {
            return -1;
        }
        LogInfoDatabase infoDb = LogInfoDatabase.getInstance(LogUtil3.getContext());
        try {
            successCount = infoDb.getDatabase().update(tableName, values, whereClause, whereArgs);
        } catch (Exception unused) {
            Logger.printError(true, TAG, "update fail");
        } finally {
            infoDb.closeDatabase();
        }
        return successCount;
    }

    /**
     * Wraps the statement in a transaction. endTransaction commits only if
     * setTransactionSuccessful was reached, so a failing statement is rolled back.
     */
    public static void execute(String sql) {
        if (TextUtils.isEmpty(sql)) {
            return;
        }
        LogInfoDatabase sqlDb = LogInfoDatabase.getInstance(LogUtil3.getContext());
        SQLiteDatabase mDatabase = null;
        try {
            mDatabase = sqlDb.getDatabase();
            mDatabase.beginTransaction();
            mDatabase.execSQL(sql);
            mDatabase.setTransactionSuccessful();
        } catch (Exception unused) {
            Logger.printError(true, TAG, "executeSql fail");
        } finally {
            if (mDatabase != null) {
                mDatabase.endTransaction();
            }
            sqlDb.closeDatabase();
        }
    }
}

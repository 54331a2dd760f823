/*
 * Static wrappers around SQLiteDatabase for delete, insert, update, a bulk replace, and queries
 * that turn cursor rows into maps. A null database gives -1 for counts and ids, or an empty list
 * for queries. Argument, state and SQLite exceptions are caught and logged, giving the same -1 or
 * a partly filled list. Query helpers key each row by column name and convert integer columns to
 * Long, float columns to Float or Double, and everything else to String.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SqlHelper {
    private static ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();

    public static int delete(SQLiteDatabase sQLiteDatabase, String str, String str2, String[] strArr) {
        StringUtils5.concatStrings(strArr);
        // A null database returns -1 without touching SQLite; an exception from delete also
        // returns -1, otherwise the affected row count is returned.
        if (sQLiteDatabase == null) {
            return -1;
        }
        try {
            return sQLiteDatabase.delete(str, str2, strArr);
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException unused) {
            LogUtil2.error(true, "Sql_SmartHomeDatabase", "|delete|Exception");
            return -1;
        }
    }

    /**
     * Fills the option map that queryWithOptions reads, with grouping, having and ordering always
     * null, so rows come back in SQLite's default order.
     */
    public static List<Map<String, Object>> query(SQLiteDatabase sQLiteDatabase, String str, String[] strArr, String str2, String[] strArr2) {
        HashMap hashMap = new HashMap();
        hashMap.put("table", str);
        hashMap.put("selection", str2);
        hashMap.put("groupBy", null);
        hashMap.put("having", null);
        hashMap.put("orderBy", null);
        return queryWithOptions(sQLiteDatabase, strArr, strArr2, hashMap);
    }

    public static long insert(SQLiteDatabase sQLiteDatabase, String str, ContentValues contentValues) {
        if (sQLiteDatabase == null) {
            return -1;
        }
        long j = -1;
        try {
            // insert returns the new row id, or -1 on failure. A caught exception leaves j at its
            // starting value of -1.
            j = sQLiteDatabase.insert(str, null, contentValues);
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException unused) {
            LogUtil2.error(true, "Sql_SmartHomeDatabase", "|insert|Exception");
        }
        return j;
    }

    public static long deleteAndInsert(SQLiteDatabase sQLiteDatabase, String str, List<ContentValues> list) {
        StringUtils5.concatStrings(null);
        if (sQLiteDatabase == null) {
            return -1;
        }
        long j = -1;
        try {
            // The delete and all the inserts share one transaction, so the table is wiped and
            // refilled together. If any step throws, the method returns -1 and the transaction
            // ends without being marked successful, which rolls it back.
            sQLiteDatabase.beginTransaction();
            sQLiteDatabase.delete(str, null, null);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                j += sQLiteDatabase.insert(str, null, list.get(i));
            }
            sQLiteDatabase.setTransactionSuccessful();
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException unused) {
            LogUtil2.error(true, "Sql_SmartHomeDatabase", "|deleteAndInsert|Exception");
            return -1;
        } finally {
            // The finally block ends the transaction on both the success path and the exception
            // path, checking inTransaction first so it is not ended twice.
            if (sQLiteDatabase.inTransaction()) {
                sQLiteDatabase.endTransaction();
            }
        }
        return j;
    }

    private static List<Map<String, Object>> queryWithOptions(SQLiteDatabase sQLiteDatabase, String[] strArr, String[] strArr2, Map<String, String> map) {
        ArrayList arrayList = new ArrayList();
        String str = map.get("table");
        String str2 = map.get("selection");
        String str3 = map.get("groupBy");
        String str4 = map.get("having");
        String str5 = map.get("orderBy");
        StringUtils5.concatStrings(strArr2);
        if (sQLiteDatabase == null) {
            return arrayList;
        }
        Cursor cursor = null;
        try {
            // On an exception the rows already copied by fillRows are kept, so the caller may get
            // a partial list rather than an empty one.
            cursor = sQLiteDatabase.query(str, strArr, str2, strArr2, str3, str4, str5);
            fillRows(arrayList, cursor, cursor.getColumnCount());
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException unused) {
            LogUtil2.error(true, "Sql_SmartHomeDatabase", "|query|Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    public static int update(SQLiteDatabase sQLiteDatabase, String str, ContentValues contentValues, String str2, String[] strArr) {
        StringUtils5.concatStrings(strArr);
        if (sQLiteDatabase == null) {
            return -1;
        }
        int i = -1;
        try {
            // Returns the number of updated rows, or -1 if an exception was caught.
            i = sQLiteDatabase.update(str, contentValues, str2, strArr);
            LogUtil2.warn(true, "Sql_SmartHomeDatabase", "update success");
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException unused) {
            LogUtil2.error(true, "Sql_SmartHomeDatabase", "|update|Exception");
        }
        return i;
    }

    public static List<Map<String, Object>> rawQuery(SQLiteDatabase sQLiteDatabase, String str, String[] strArr) {
        ArrayList arrayList = new ArrayList();
        if (sQLiteDatabase == null) {
            return arrayList;
        }
        Cursor cursor = null;
        try {
            // Runs arbitrary SQL with bound arguments. Each row becomes a HashMap keyed by column
            // name, and the cursor is closed in finally even when reading fails.
            cursor = sQLiteDatabase.rawQuery(str, strArr);
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                HashMap hashMap = new HashMap();
                for (int i = 0; i < columnCount; i++) {
                    int type = cursor.getType(i);
                    // Cursor type 1 is FIELD_TYPE_INTEGER and gives a Long; type 2 is
                    // FIELD_TYPE_FLOAT and gives a Double here. Null, string and blob types all go
                    // through getString.
                    hashMap.put(cursor.getColumnName(i), type != 1 ? type != 2 ? cursor.getString(i) : Double.valueOf(cursor.getDouble(i)) : Long.valueOf(cursor.getLong(i)));
                }
                arrayList.add(hashMap);
            }
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException unused) {
            LogUtil2.error(true, "Sql_SmartHomeDatabase", "|rawQuery|Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Same row conversion as rawQuery, but float columns are read with getFloat and stored as
     * Float rather than Double.
     */
    private static void fillRows(List<Map<String, Object>> list, Cursor cursor, int i) {
        while (cursor.moveToNext()) {
            HashMap hashMap = new HashMap();
            for (int i2 = 0; i2 < i; i2++) {
                int type = cursor.getType(i2);
                hashMap.put(cursor.getColumnName(i2), type != 1 ? type != 2 ? cursor.getString(i2) : Float.valueOf(cursor.getFloat(i2)) : Long.valueOf(cursor.getLong(i2)));
            }
            list.add(hashMap);
        }
    }

    /**
     * Expects exactly one row holding exactly one column whose value came back as a Long. For
     * example "SELECT COUNT(*) FROM t" over 7 rows yields 7. Any other shape, or a non-integer
     * value, returns -1.
     */
    public static int queryForInt(SQLiteDatabase sQLiteDatabase, String str, String[] strArr) {
        StringUtils5.concatStrings(strArr);
        List<Map<String, Object>> rawQuery = rawQuery(sQLiteDatabase, str, strArr);
        if (rawQuery.size() == 1) {
            Map<String, Object> map = rawQuery.get(0);
            if (map != null && map.size() == 1) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Long) {
                        return ((Long) value).intValue();
                    }
                }
            }
        }
        return -1;
    }
}

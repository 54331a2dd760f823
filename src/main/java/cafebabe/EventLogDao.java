/*
 * Stores event log entries in the shared log database and keeps an in-memory map of them, keyed by
 * message number joined with the device type id when one is present. One process-wide instance
 * serialises all reads and writes on a static lock. Each operation borrows the reference-counted
 * connection from LogInfoDatabase and gives it back in a finally block. The map is filled lazily
 * from the table on first use, updated in place by inserts, rebuilt after a successful update and
 * emptied by delete, and getCached serves lookups from it without touching the database.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EventLogDao {
    /**
     * Rows are read back by column name, so the order here does not affect get.
     */
    private static final String[] COLUMNS = {"_id", "happentime", "msgno", "devtypeid", "devnet", "sucnum", "timeout", "errCode"};
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table  if not exists ").append("EventLogInfoTable").append("(").append("_id").append(" ").append("integer primary key autoincrement,").append("happentime").append(" ").append("nvarchar(128)").append(" ").append("not null,").append("msgno").append(" ").append("nvarchar(128)").append(" ").append("not null,").append("devtypeid").append(" ").append("nvarchar(64),").append("devnet").append(" ").append("nvarchar(64),").append("sucnum").append(" ").append("long,").append("timeout").append(" ").append("long,").append("errCode").append(" ").append("nvarchar(128)").append(")").toString();
    /**
     * Guards the singleton, the cache creation and every database operation. Reentrant calls share
     * it, such as loadCache running get while the lock is already held.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = EventLogDao.class.getSimpleName();
    private static volatile EventLogDao instance = null;
    /**
     * Only set while an operation holds LOCK, and reset to null in its finally block.
     */
    private SQLiteDatabase mDatabase;
    /**
     * Null until ensureCacheLoaded first runs. Keys are msgno, or msgno + "_" + devtypeid, e.g.
     * "M7_D2" for message M7 on device type D2.
     */
    private volatile ConcurrentHashMap<String, EventLogInfo> cache = null;
    private LogInfoDatabase dbHelper = LogInfoDatabase.getInstance(BaseUtil2.getAppContext());

    private EventLogDao() {
    }

    public static EventLogDao getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EventLogDao();
                }
            }
        }
        return instance;
    }

    /**
     * Empty strings are left out, so on update those columns keep their stored values, while the
     * two counters are always written, even when zero. An insert missing happentime or msgno
     * breaks their NOT NULL constraint, and SQLiteDatabase.insert then returns -1. A null info
     * gives empty values.
     */
    private static ContentValues toContentValues(EventLogInfo info) {
        ContentValues values = new ContentValues();
        if (info == null) {
            return values;
        }
        if (!TextUtils.isEmpty(info.mHappenTime)) {
            values.put("happentime", info.mHappenTime);
        }
        if (!TextUtils.isEmpty(info.mMessageNumber)) {
            values.put("msgno", info.mMessageNumber);
        }
        if (!TextUtils.isEmpty(info.mDeviceTypeId)) {
            values.put("devtypeid", info.mDeviceTypeId);
        }
        if (!TextUtils.isEmpty(info.mDeviceNet)) {
            values.put("devnet", info.mDeviceNet);
        }
        values.put("sucnum", Long.valueOf(info.mSuccessTimes));
        values.put("timeout", Long.valueOf(info.timeoutTimes));
        if (!TextUtils.isEmpty(info.mErrorCode)) {
            values.put("errCode", info.mErrorCode);
        }
        return values;
    }

    /**
     * Loads the cache before taking the lock for the insert, so the first call also reads the
     * whole table. Returns the new row id, or -1 when no database is available, the insert fails
     * or SQLite throws. The cache only gains an entry for a successful insert with a non-empty
     * message number, replacing any entry under the same key.
     */
    public final long insertEventLog(EventLogInfo eventLogInfo) {
        ensureCacheLoaded();
        synchronized (LOCK) {
            try {
                if (this.dbHelper != null) {
                    this.mDatabase = this.dbHelper.getDatabase();
                }
                if (this.mDatabase == null) {
                    return -1L;
                }
                ContentValues values = toContentValues(eventLogInfo);
                long insert = this.mDatabase.insert("EventLogInfoTable", null, values);
                String key = eventLogInfo.mMessageNumber;
                if (insert == -1L || TextUtils.isEmpty(key)) {
                    return insert;
                }
                String deviceTypeId = eventLogInfo.mDeviceTypeId;
                if (!TextUtils.isEmpty(deviceTypeId)) {
                    key = key + "_" + deviceTypeId;
                }
                if (this.cache != null) {
                    // The cache keeps the caller's object itself until the cache is next reloaded.
                    // Until then, later changes the caller makes to it show up in the cache,
                    // while getCached hands out copies.
                    this.cache.put(key, eventLogInfo);
                }
                return insert;
            } catch (SQLiteException unused) {
                Logger6.printError(true, TAG, " insert() fail");
                return -1L;
            } finally {
                // Runs on every exit path, including the early returns, so each getDatabase is
                // matched by one closeDatabase.
                if (this.dbHelper != null) {
                    this.dbHelper.closeDatabase();
                }
                this.mDatabase = null;
            }
        }
    }

    /**
     * Reads every row into new EventLogInfo objects and is the source for loadCache. On an SQLite
     * error it returns the rows read so far, possibly none.
     */
    public final ArrayList<EventLogInfo> get() {
        synchronized (LOCK) {
            ArrayList<EventLogInfo> eventLogInfoList = new ArrayList<>(10);
            Cursor cursor = null;
            try {
                if (this.dbHelper != null) {
                    this.mDatabase = this.dbHelper.getDatabase();
                }
                if (this.mDatabase == null) {
                    return eventLogInfoList;
                }
                cursor = this.mDatabase.query("EventLogInfoTable", COLUMNS, null, null, null, null, null);
                if (cursor == null || cursor.getCount() == 0) {
                    return eventLogInfoList;
                }
                while (cursor.moveToNext()) {
                    EventLogInfo eventLogInfo = new EventLogInfo();
                    eventLogInfo.mHappenTime = cursor.getString(cursor.getColumnIndex("happentime"));
                    eventLogInfo.mMessageNumber = cursor.getString(cursor.getColumnIndex("msgno"));
                    eventLogInfo.mDeviceTypeId = cursor.getString(cursor.getColumnIndex("devtypeid"));
                    eventLogInfo.mDeviceNet = cursor.getString(cursor.getColumnIndex("devnet"));
                    eventLogInfo.mSuccessTimes = cursor.getLong(cursor.getColumnIndex("sucnum"));
                    eventLogInfo.timeoutTimes = cursor.getLong(cursor.getColumnIndex("timeout"));
                    eventLogInfo.mErrorCode = cursor.getString(cursor.getColumnIndex("errCode"));
                    eventLogInfoList.add(eventLogInfo);
                }
            } catch (SQLiteException unused) {
                Logger6.printError(true, TAG, " get() fail");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (this.dbHelper != null) {
                    this.dbHelper.closeDatabase();
                }
                this.mDatabase = null;
            }
            return eventLogInfoList;
        }
    }

    /**
     * Double-checked so that later calls skip the lock. The map is assigned before loadCache fills
     * it from the table.
     */
    private void ensureCacheLoaded() {
        if (this.cache == null) {
            synchronized (LOCK) {
                if (this.cache == null) {
                    this.cache = new ConcurrentHashMap<>(10);
                    loadCache();
                }
            }
        }
    }

    /**
     * Uses the same key rule as insertEventLog, and rows with an empty message number are not
     * cached. When two rows share a key, the later row read wins.
     */
    private void loadCache() {
        ArrayList<EventLogInfo> infoList = get();
        if (infoList.isEmpty()) {
            return;
        }
        int size = infoList.size();
        for (EventLogInfo info : infoList) {
            if (info != null) {
                String key = info.mMessageNumber;
                if (!TextUtils.isEmpty(key)) {
                    String deviceTypeId = info.mDeviceTypeId;
                    if (!TextUtils.isEmpty(deviceTypeId)) {
                        key = key + "_" + deviceTypeId;
                    }
                    this.cache.put(key, info);
                }
            }
        }
    }

    /**
     * Builds the key the same way as insertEventLog and loadCache. Returns a copy, or null for an empty
     * msgNo, a cache miss or a cached entry without msgno.
     */
    public final EventLogInfo getCached(String msgNo, String deviceTypeId) {
        if (TextUtils.isEmpty(msgNo)) {
            return null;
        }
        ensureCacheLoaded();
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(deviceTypeId)) {
                msgNo = msgNo + "_" + deviceTypeId;
            }
            if (this.cache == null) {
                return null;
            }
            EventLogInfo info = this.cache.get(msgNo);
            if (info == null) {
                return null;
            }
            // A copy is handed out so callers can change the result without altering the cached
            // entry.
            EventLogInfo copy = info.copy();
            if (TextUtils.isEmpty(copy.mMessageNumber)) {
                return null;
            }
            return copy;
        }
    }

    /**
     * Matches rows by message number, and also by device type id when it is set, then writes the
     * non-empty fields and both counters. Returns the number of rows changed, 0 for a null
     * argument, or -1 when no database is available or SQLite throws.
     */
    public final long updateEventLog(EventLogInfo eventLogInfo) {
        if (eventLogInfo == null) {
            return 0;
        }
        ensureCacheLoaded();
        synchronized (LOCK) {
            try {
                if (this.dbHelper != null) {
                    this.mDatabase = this.dbHelper.getDatabase();
                }
                if (this.mDatabase == null) {
                    return -1L;
                }
                ContentValues values = toContentValues(eventLogInfo);
                String msgNo = eventLogInfo.mMessageNumber;
                String deviceTypeId = eventLogInfo.mDeviceTypeId;
                String selection = "msgno = ? ";
                String[] selectionArgs = {msgNo};
                if (!TextUtils.isEmpty(deviceTypeId)) {
                    selection = "msgno = ? and devtypeid = ?";
                    selectionArgs = new String[]{msgNo, deviceTypeId};
                }
                long rows = this.mDatabase.update("EventLogInfoTable", values, selection, selectionArgs);
                if (TextUtils.isEmpty(msgNo)) {
                    return rows;
                }
                // Rebuilt from the table rather than patched, because several rows may have
                // changed. loadCache runs get while this method still holds the connection, so the
                // open count goes from 1 to 2 and back to 1, and the connection stays open until
                // the finally below.
                if (this.cache != null && rows > 0) {
                    this.cache.clear();
                    loadCache();
                }
                return rows;
            } catch (SQLiteException unused) {
                Logger6.printError(true, TAG, " update() fail");
                return -1L;
            } finally {
                if (this.dbHelper != null) {
                    this.dbHelper.closeDatabase();
                }
                this.mDatabase = null;
            }
        }
    }

    /**
     * Removes all rows and empties the cache. Returns the number of rows deleted, or -1 when no
     * database is available or SQLite throws.
     */
    public final int delete() {
        ensureCacheLoaded();
        synchronized (LOCK) {
            try {
                if (this.dbHelper != null) {
                    this.mDatabase = this.dbHelper.getDatabase();
                }
                if (this.mDatabase == null) {
                    return -1;
                }
                int delete = this.mDatabase.delete("EventLogInfoTable", null, null);
                if (this.cache != null) {
                    this.cache.clear();
                }
                return delete;
            } catch (SQLiteException unused) {
                Logger6.printError(true, TAG, " delete() fail");
                return -1;
            } finally {
                if (this.dbHelper != null) {
                    this.dbHelper.closeDatabase();
                }
                this.mDatabase = null;
            }
        }
    }
}

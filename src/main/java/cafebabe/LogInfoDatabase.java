/*
 * Opens the single log database file and creates both the event log and device-control timeout
 * tables the first time the file is created. One instance per process shares one writable
 * connection among all callers. getDatabase and closeDatabase keep an open count, so the first
 * borrower opens the connection and it closes only when the last one returns it. Every getDatabase
 * must therefore be paired with exactly one closeDatabase.
 */
package cafebabe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class LogInfoDatabase extends SQLiteOpenHelper {
    private static final Object LOCK = new Object();
    private static final String TAG = LogInfoDatabase.class.getSimpleName();
    private static volatile LogInfoDatabase instance = null;
    private SQLiteDatabase mDatabase;
    /**
     * Number of callers currently holding the connection, changed only under LOCK.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();

    private LogInfoDatabase(Context context) {
        super(context, "LogInfoTable.db", null, 2);
    }

    /**
     * Only the call that creates the instance uses the context, and later calls ignore their
     * argument.
     */
    public static LogInfoDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LogInfoDatabase(context);
                }
            }
        }
        return instance;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(EventLogDao.CREATE_TABLE_SQL);
            db.execSQL(DeviceControlTimeoutTable.CREATE_TABLE_SQL);
        }
    }

    /**
     * Version changes leave the schema as it is.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        SQLiteDatabase database;
        synchronized (LOCK) {
            if (this.mOpenCounter.incrementAndGet() == 1) {
                this.mDatabase = getWritableDatabase();
            }
            database = this.mDatabase;
        }
        return database;
    }

    public final void closeDatabase() {
        synchronized (LOCK) {
            if (this.mOpenCounter.decrementAndGet() == 0 && this.mDatabase != null) {
                this.mDatabase.close();
                this.mDatabase = null;
            }
        }
    }
}

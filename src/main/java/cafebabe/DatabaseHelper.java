/*
 * Provides one process-wide SQLite helper for "ailife.db" at schema version 1; init creates it and
 * getInstance fetches it. openDatabase counts opens, and only the first one opens a writable
 * database, which later callers share. On first creation the helper builds two key/value tables
 * whose names come from HiLinkDeviceTable and RuleCache.
 */
package cafebabe;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库工具类
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Volatile so the double-checked test in init sees a fully built instance. getInstance returns
     * null until init has run with a non-null context.
     */
    private static volatile DatabaseHelper instance = null;

    private static final Object lock = new Object();

    private static final String TAG = "DataBaseHelper";

    private SQLiteDatabase database;

    /**
     * Number of openDatabase calls so far; changed only while holding lock.
     */
    private AtomicInteger openCount = new AtomicInteger();

    private DatabaseHelper(Context context) {
        super(context, "ailife.db", null, 1);
    }

    public static void init(Context context) {
        if (context == null) {
            Logger4.warn(true, TAG, "context is null.");
            return;
        }

        // The second null check inside the lock stops two threads that both passed the first check
        // from building two helpers. A later init with another context keeps the first helper.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    public SQLiteDatabase openDatabase() {
        SQLiteDatabase db;
        synchronized (lock) {
            // Counting from 0: the first call moves the count to 1 and opens the database, and a
            // second call moves it to 2 and returns the same handle without reopening.
            if (openCount.incrementAndGet() == 1) {
                // Opening new database
                try {
                    database = getWritableDatabase();
                } catch (SQLException exception) {
                    // Undo the increment so the count is back at 0 after a failed open, and the
                    // next call tries to open again instead of returning a handle that was never
                    // set.
                    openCount.decrementAndGet();
                    throw exception;
                }
            }
            db = database;
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger4.info(true, TAG, "onCreate()");
        if (db == null) {
            Logger4.warn(true, TAG, "onCreate() db is null and return");
            return;
        }

        Logger4.info(true, TAG, "createTables");
        try {
            EntityCache2 hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
            StringBuilder devicTb = new StringBuilder();
            // Both tables share one schema: an autoincrement _id, a key of up to 64 characters and
            // a required value of up to 1024. IF NOT EXISTS lets the statement run when the table
            // is already there.
            devicTb.append("create table IF NOT EXISTS ").append(hiLinkDeviceTable.getTableName());
            devicTb.append("(_id integer primary key autoincrement,");
            devicTb.append(" key NVARCHAR(64),");
            devicTb.append(" value NVARCHAR(1024) not null)");
            db.execSQL(devicTb.toString());

            // create RuleTable
            EntityCache2 rule = RuleCache.getInstance();
            StringBuilder ruleTb = new StringBuilder();
            ruleTb.append("create table IF NOT EXISTS ").append(rule.getTableName());
            ruleTb.append("(_id integer primary key autoincrement,");
            ruleTb.append(" key NVARCHAR(64),");
            ruleTb.append(" value NVARCHAR(1024) not null)");
            db.execSQL(ruleTb.toString());

        } catch (SQLException exception) {
            Logger4.error(true, TAG, "createTables sql exception");
            // Rethrown after logging so the failure propagates out of getWritableDatabase, and
            // through openDatabase, to the caller.
            throw exception;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}

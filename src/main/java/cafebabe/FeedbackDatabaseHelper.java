package cafebabe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton helper for the local feedback database, written like LogInfoDatabase: one shared
 * connection, opened by the first getDatabase and closed by the matching last closeDatabase.
 * The advanced feedback table is created by FeedbackQueries.ensureTable before each use.
 */
public class FeedbackDatabaseHelper extends SQLiteOpenHelper {
    private static final Object LOCK = new Object();
    private static volatile FeedbackDatabaseHelper instance = null;
    private SQLiteDatabase mDatabase;
    private AtomicInteger mOpenCounter = new AtomicInteger();

    private FeedbackDatabaseHelper(Context context) {
        super(context, "feedback.db", null, 1);
    }

    /**
     * Null when no context is given.
     */
    public static FeedbackDatabaseHelper getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FeedbackDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(FeedbackQueries.CREATE_TABLE_SQL);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        synchronized (LOCK) {
            if (this.mOpenCounter.incrementAndGet() == 1) {
                this.mDatabase = getWritableDatabase();
            }
            return this.mDatabase;
        }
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

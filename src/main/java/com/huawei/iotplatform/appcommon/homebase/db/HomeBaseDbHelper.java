/*
 * Process-wide SQLite helper for HomeBase.db at schema version 1. getInstance hands out one shared
 * instance. acquireDatabase opens the writable database on first use and then returns the cached
 * handle, counting callers under the shared lock. onCreate runs the table SQL held in
 * ProfileLoader, MainHelpManager and LocalDeviceStorage, and onUpgrade alters DeviceConfigTable.
 */
package com.huawei.iotplatform.appcommon.homebase.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cafebabe.LocalDeviceStorage;
import cafebabe.LogUtil2;
import cafebabe.MainHelpManager;
import cafebabe.ProfileLoader;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库操作
 */
public class HomeBaseDbHelper extends SQLiteOpenHelper {
    /**
     * TAG
     */
    private static final String TAG = HomeBaseDbHelper.class.getSimpleName();

    /**
     * 锁对象
     */
    private static final Object LOCK = new Object();

    /**
     * 实例对象
     */
    private static volatile HomeBaseDbHelper instance;

    /**
     * 计数
     */
    private AtomicInteger openCount = new AtomicInteger();

    /**
     * 数据库
     */
    private SQLiteDatabase database;

    /**
     * No cursor factory and version 1; onUpgrade runs only when an existing database file has a
     * lower version.
     */
    public HomeBaseDbHelper(Context context) {
        super(context, "HomeBase.db", null, 1);
    }

    /**
     * 获取实例
     *
     * @param context context
     * @return DbHelper 实例
     */
    public static HomeBaseDbHelper getInstance(Context context) {
        // Double-checked locking: instance is volatile, so the unsynchronized read sees a fully
        // built helper. Only the first call's context is used.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeBaseDbHelper(context);
                }
            }

        }
        return instance;
    }

    /**
     * 获取数据库对象
     *
     * @return SQLiteDatabase
     */
    public final SQLiteDatabase acquireDatabase() {
        synchronized (LOCK) {
            // Only the caller that moves the count from 0 to 1 opens the database; later callers
            // get the cached handle.
            if (openCount.incrementAndGet() == 1) {
                try {
                    database = getWritableDatabase();
                } catch (SQLException exception) {
                    // Undoes the increment so that the next call reaches 1 again and retries the
                    // open.
                    openCount.decrementAndGet();
                    throw exception;
                }
            }
            return database;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil2.info(true, TAG, "onCreate()");
        if (db == null) {
            LogUtil2.warn(true, TAG, "onCreate() db is null and return");
            return;
        }
        // Tables are created in this order. An SQLException skips the remaining statements, is
        // logged and rethrown, so the creation is rolled back and retried on the next open.
        try {
            db.execSQL(ProfileLoader.PROFILE_TABLE_SQL);
            db.execSQL(MainHelpManager.CREATE_TABLE_SQL);
            db.execSQL(LocalDeviceStorage.DEVICE_TABLE_SQL);
        } catch (SQLException exception) {
            LogUtil2.error(true, TAG, "createTables sql exception");
            throw exception;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db == null) {
            return;
        }
        try {
            String updateDatabaseSql =
                "ALTER TABLE DeviceConfigTable ADD COLUMN profilecontent NTEXT,iftttcontent NTEXT,feedcontent NTEXT;";
            db.execSQL(updateDatabaseSql);
        } catch (SQLException exception) {
            // The SQLException is logged and not rethrown, so onUpgrade returns normally.
            LogUtil2.error(true, TAG, "onUpgrade sql exception");
        }
    }
}

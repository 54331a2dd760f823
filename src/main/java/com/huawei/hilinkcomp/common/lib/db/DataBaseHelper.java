/*
 * Keeps one SQLite helper for the SmartHome.db file and hands out a single shared writable
 * connection that is reference-counted. Each getDatabase call must be paired with one
 * closeDatabase call: the first open creates the connection and the last close releases it.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cafebabe.PluginHolder;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库创建和升级处理
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * 数据库表数据写入自增处理值
     */
    private static final int ATOMIC_INCREASE = 1;

    /**
     * 数据库表数据写入保持处理值
     */
    private static final int ATOMIC_KEEP = 0;

    private static final String DATABASE_NAME = "SmartHome.db";

    private static final Object LOCK_OBJECT = new Object();

    private static final String TAG = DataBaseHelper.class.getSimpleName();

    /**
     * Volatile so that the check in getInstance, which reads this field outside the lock, sees a
     * fully constructed instance.
     */
    private static volatile DataBaseHelper sInstance;

    private SQLiteDatabase mDatabase;

    /**
     * Counts getDatabase calls not yet matched by closeDatabase; it is changed only under
     * LOCK_OBJECT, together with mDatabase.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();

    private DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, getDatabaseVersion());
    }

    /**
     * 获取单例
     *
     * @param context  context
     * @return DataBaseHelper instance
     */
    public static DataBaseHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK_OBJECT) {
                if (sInstance == null) {
                    sInstance = new DataBaseHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取数据库连接
     *
     * @return database
     */
    public SQLiteDatabase getDatabase() {
        synchronized (LOCK_OBJECT) {
            // Only the call that raises the count from 0 to 1 opens the connection; a second
            // caller sees 2 and gets the same object.
            if (mOpenCounter.incrementAndGet() == ATOMIC_INCREASE) {
                mDatabase = getWritableDatabase();
            }
            return mDatabase;
        }
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        synchronized (LOCK_OBJECT) {
            // The connection closes only when the count drops back to 0, so one caller's close
            // never cuts off another caller that still holds it.
            if (mOpenCounter.decrementAndGet() == ATOMIC_KEEP) {
                if (mDatabase != null) {
                    mDatabase.close();
                    mDatabase = null;
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 获取数据库版本号，插件存在时为90，否则为0
     *
     * @return version
     */
    private static int getDatabaseVersion() {
        int length = 0;
        // The version given to the constructor depends on whether PluginHolder.PLUGIN is set when
        // the singleton is first built.
        if (PluginHolder.PLUGIN != null) {
            length = 90;
        }
        return length;
    }
}

/*
 * Owns the SmartHomeHiLink.db schema: on first open it runs the create statements exposed by six
 * table manager classes, and it migrates older databases step by step up to version 12. Like the
 * other helper, it shares one writable connection, counted by getDatabase and closeDatabase under
 * one lock, so table managers open and close it around each operation. The upgrade moves a local
 * version through a chain of checks, so one pass applies every step from the old version onward.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cafebabe.Logger;
import cafebabe.ParentBabyTable;
import cafebabe.ParentControlManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库创建和升级处理
 */
public class DataBaseHelperHiLink extends SQLiteOpenHelper {
    private static final int DATABASE_DOMAINS_VERSION = 4;

    /**
     * 数据库版本五，增加功能搜索记录表
     */
    private static final int DATABASE_FUNCTION_SEARCH_VERSION = 5;

    private static final String DATABASE_NAME = "SmartHomeHiLink.db";

    private static final int DATABASE_PARENT_CONTROL_VERSION = 1;

    private static final int DATABASE_ROUTER_BACKUP_TIME = 3;

    private static final int DATABASE_ROUTER_BACKUP_ROUTER_NAME = 6;

    private static final int DATABASE_ROUTER_BACKUP_ROUTER_CAPABILITY = 7;

    private static final int DATABASE_ROUTER_BACKUP_LOCAL = 8;

    private static final int DATABASE_ROUTER_WIFI5_COMPANT = 9;

    private static final int DATABASE_ROUTER_SUPPORT_CLOUD_BACKUP = 10;

    private static final int DATABASE_ROUTER_SUPPORT_BACKUP_STABLE = 11;

    /**
     * 数据库当前版本十二，升级时重建路由器配置表和路由器限制信息表
     */
    private static final int DATABASE_VERSION = 12;

    /**
     * 数据库升级版本二，增加Wifi测试记录表
     */
    private static final int DATABASE_WIFI_TEST_VERSION = 2;

    private static final int INIT_SIZE = 16;

    private static final Object LOCK_OBJECT = new Object();

    private static final String TAG = DataBaseHelperHiLink.class.getSimpleName();

    /**
     * Read and written only inside the LOCK_OBJECT block in getInstance, so it needs no volatile.
     */
    private static DataBaseHelperHiLink sInstance;

    private SQLiteDatabase db;

    private AtomicInteger mOpenCounter = new AtomicInteger();

    private DataBaseHelperHiLink(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Get instance
     *
     * @param context  context
     * @return DataBaseHelperHiLink instance
     */
    public static DataBaseHelperHiLink getInstance(Context context) {
        // The whole check runs under the lock, so every call synchronizes, even after the instance
        // exists.
        synchronized (LOCK_OBJECT) {
            if (sInstance == null) {
                sInstance = new DataBaseHelperHiLink(context);
            }
            return sInstance;
        }
    }

    /**
     * Get database
     *
     * @return database
     */
    public SQLiteDatabase getDatabase() {
        synchronized (LOCK_OBJECT) {
            // The first holder opens the connection and later holders reuse it until the matching
            // closeDatabase calls bring the count back to 0.
            if (mOpenCounter.incrementAndGet() == 1) {
                db = getWritableDatabase();
            }
            return db;
        }
    }

    /**
     * Close database
     */
    public void closeDatabase() {
        synchronized (LOCK_OBJECT) {
            if (mOpenCounter.decrementAndGet() == 0) {
                if (db != null) {
                    db.close();
                    db = null;
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table is created in one pass, so a new database is already at the current schema
        // and skips onUpgrade.
        if (db != null) {
            db.execSQL(RouterCfgDataBaseManager.CREATE_TABLE_SQL);
            db.execSQL(ParentControlManager.CREATE_TABLE_SQL);
            db.execSQL(ParentBabyTable.CREATE_TABLE_SQL);
            db.execSQL(WifiTestHistoryManager.CREATE_TABLE_SQL);
            db.execSQL(RouterCfgLimitInfoManager.CREATE_TABLE_SQL);
            db.execSQL(FunctionSearchHistoryManager.CREATE_TABLE_SQL);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each matching step advances version so that the next check matches. For example,
        // oldVersion 4 creates the function search table, then passes through 5 to 11 and reaches
        // the version twelve rebuild. oldVersion 1 also creates the Wi-Fi test table first. An old
        // version outside 1 to 11 matches no step.
        int version = oldVersion;
        if (version == DATABASE_PARENT_CONTROL_VERSION) {
            upgradeToVersionTwo(db);
            version = DATABASE_WIFI_TEST_VERSION;
        }
        if (version == DATABASE_WIFI_TEST_VERSION) {
            // 后续升级考虑
            version = DATABASE_ROUTER_BACKUP_TIME;
        }
        if (version == DATABASE_ROUTER_BACKUP_TIME) {
            // 后续升级考虑
            version = DATABASE_DOMAINS_VERSION;
        }
        if (version == DATABASE_DOMAINS_VERSION) {
            upgradeToVersionFive(db);
            version = DATABASE_FUNCTION_SEARCH_VERSION;
        }
        if (version == DATABASE_FUNCTION_SEARCH_VERSION) {
            // 后续升级考虑
            version = DATABASE_ROUTER_BACKUP_ROUTER_NAME;
        }
        // Steps with no schema change only advance the version so the chain continues.
        if (version == DATABASE_ROUTER_BACKUP_ROUTER_NAME) {
            version = DATABASE_ROUTER_BACKUP_ROUTER_CAPABILITY;
        }
        if (version == DATABASE_ROUTER_BACKUP_ROUTER_CAPABILITY) {
            // 后续升级考虑
            version = DATABASE_ROUTER_BACKUP_LOCAL;
        }
        if (version == DATABASE_ROUTER_BACKUP_LOCAL) {
            // 后续升级考虑
            version = DATABASE_ROUTER_WIFI5_COMPANT;
        }
        if (version == DATABASE_ROUTER_WIFI5_COMPANT) {
            version = DATABASE_ROUTER_SUPPORT_CLOUD_BACKUP;
        }
        if (version == DATABASE_ROUTER_SUPPORT_CLOUD_BACKUP) {
            // 路由器支持备份稳定版本
            version = DATABASE_ROUTER_SUPPORT_BACKUP_STABLE;
        }
        if (version == DATABASE_ROUTER_SUPPORT_BACKUP_STABLE) {
            // Every upgrade path from 1 to 11 ends here, so each upgrade drops and rebuilds the
            // two router tables, losing their rows.
            upgradeToVersionTwelve(db);
        }
    }

    private void upgradeToVersionTwelve(SQLiteDatabase db) {
        Logger.println(4, TAG, Logger.formatMessage(new Object[] {"upgradeToVersionTwelve drop enter"}));
        try {
            // 删除之前的路由器配置表和限制信息表后重新创建
            db.execSQL("drop table if exists RouterCfg");
            db.execSQL("drop table if exists RouterCfgLimitInfo");
            db.execSQL(RouterCfgDataBaseManager.CREATE_TABLE_SQL);
            db.execSQL(RouterCfgLimitInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException error) {
            Logger.println(6, TAG,
                    Logger.formatMessage(new Object[] {"upgradeToVersionTwelve delete fail message ", error}));
        }
    }

    private void upgradeToVersionFive(SQLiteDatabase db) {
        try {
            // Adds the function search table for databases coming from version 4 or earlier.
            db.execSQL(FunctionSearchHistoryManager.CREATE_TABLE_SQL);
        } catch (SQLException error) {
            Logger.println(6, TAG, Logger.formatMessage(new Object[] {"upgradeToVersionFour fail"}));
        }
    }

    private void upgradeToVersionTwo(SQLiteDatabase db) {
        try {
            // Adds the Wi-Fi test table for databases at version 1.
            db.execSQL(WifiTestHistoryManager.CREATE_TABLE_SQL);
        } catch (SQLException error) {
            Logger.println(6, TAG, Logger.formatMessage(new Object[] {"upgradeToVersionThree fail"}));
        }
    }
}

/*
 * Keeps one app-wide helper for the SmartHome.db SQLite file at schema version 90, built lazily by
 * getInstance with double-checked locking. Callers pair each getDatabase with a closeDatabase, and
 * a reference count guarded by a shared lock decides when the writable handle is opened and when
 * it is finally closed. Opening a file that does not exist yet runs onCreate, which executes the
 * CREATE statements of many table manager classes; two of those tables depend on customization
 * feature flags. Opening an older file runs onUpgrade, which hands the whole migration to
 * DataBaseUpgradeManager. Downgrades go to the framework default, and a SQLiteException from it is
 * logged and not rethrown.
 */
package com.huawei.smarthome.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CustomerDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedRuleTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HiLinkEventLogInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.dbtable.othertable.IotLoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryActivityManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryWinnerManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.SceneInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThunderAccountManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.manager.DailySignInfoManager;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.provider.DeviceProfileProvider;
import com.huawei.smarthome.common.db.provider.DeviceVersionProvider;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class DataBaseHelper extends SQLiteOpenHelper
{
    private static final String TAG = DataBaseHelper.class.getSimpleName();
    /**
     * Raising this value sends existing installs through onUpgrade with their stored version,
     * while new installs only run onCreate, so createTables must always build the full current
     * schema.
     */
    public static final int DATABASE_VERSION = 90;
    private static final String DATABASE_NAME = "SmartHome.db";
    /**
     * Shared by singleton creation and by the open/close counting, so both kinds of work wait on
     * the same monitor.
     */
    private static final Object LOCK = new Object();
    /**
     * The counter values at which the handle is closed (0, after the last close) and opened (1, at
     * the first open).
     */
    private static final int CLOSE_DB_INDEX = 0;
    private static final int INIT_DB_INDEX = 1;

    /**
     * Volatile so the unlocked first check in getInstance never sees a helper that is only partly
     * constructed.
     */
    private static volatile DataBaseHelper sInstance;

    /**
     * Holds the number of getDatabase calls not yet matched by closeDatabase; every update to it
     * happens while LOCK is held.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();
    /**
     * Null whenever no caller holds the database, and also after an open that threw.
     */
    private SQLiteDatabase mDatabase;

    private DataBaseHelper(@NonNull Context context)
    {
        // A null factory selects the default cursor factory; the file itself is opened lazily by
        // getWritableDatabase, not here.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Logger.debug(true, TAG, "new DataBaseHelper()  ");
    }

    /**
     * 获取多线程并发访问的静态单例
     *
     * @param context 应用上下文
     * @return 数据库实例
     */
    public static DataBaseHelper getInstance(Context context)
    {
        // Unlocked fast path; once the instance exists, callers never take LOCK here.
        if (sInstance == null)
        {
            synchronized (LOCK)
            {
                // Checked again under the lock because two threads can both pass the first check
                // before either assigns.
                if (sInstance == null)
                {
                    // Only the context passed by the first call is kept; contexts passed later are
                    // ignored.
                    sInstance = new DataBaseHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取数据库引用
     *
     * @return 数据库引用
     */
    public SQLiteDatabase getDatabase()
    {
        SQLiteDatabase database;
        synchronized (LOCK)
        {
            // The counter and the shared handle change together under LOCK, so an open that brings
            // the count to 1 cannot interleave with a close that brings it to 0. Every getDatabase
            // call must be matched by exactly one closeDatabase call. Opening may run onCreate or
            // onUpgrade while LOCK is held, so other callers wait until it finishes.
            // A null handle left by an open that threw is opened again by the next caller, even
            // when that caller's count is above 1.
            if (mOpenCounter.incrementAndGet() == INIT_DB_INDEX || mDatabase == null)
            {
                // 第一个使用者打开数据库
                mDatabase = getWritableDatabase();
            }
            database = mDatabase;
        }
        // The handle stays usable only until the count returns to 0, so callers should finish
        // their work before calling closeDatabase.
        return database;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase()
    {
        synchronized (LOCK)
        {
            // Example: A opens (0 to 1, file opened), B opens (1 to 2, same handle), A closes (2
            // to 1, stays open), B closes (1 to 0, handle closed).
            if (mOpenCounter.decrementAndGet() == CLOSE_DB_INDEX && mDatabase != null)
            {
                // 最后一个使用者关闭数据库
                mDatabase.close();
                // Clearing the field lets the null check in getDatabase reopen the file and keeps
                // later callers from receiving a closed handle.
                mDatabase = null;
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The same entry goes to both the regular log and the log file.
        Object[] logParts = {"onCreate()"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // A null database returns without creating any table.
        if (db == null)
        {
            Logger.printLog(true, TAG, "onCreate() db is null and return");
            return;
        }
        // The framework runs onCreate inside one transaction, so if any statement fails, all
        // tables are rolled back and the stored version stays 0, and the next open tries again.
        createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Logs both versions, so a file written by a newer build can be spotted.
        Logger.printLog(true, TAG, "downgrade database from version ", oldVersion, " to ", newVersion);
        if (db == null)
        {
            Logger.printLog(true, TAG, "onDowngrade() database is null and return");
            return;
        }
        try
        {
            // The default implementation throws SQLiteException for every downgrade; catching it
            // keeps the open from aborting.
            super.onDowngrade(db, oldVersion, newVersion);
        }
        catch (SQLiteException dbException)
        {
            Logger.printError(true, TAG, "SQLiteException");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        Logger.printLog(true, TAG, "onUpgrade");
        if (db == null)
        {
            Logger.printLog(true, TAG, "db is null and return");
            return;
        }
        // Every schema change between the stored version and 90 is handled by the upgrade manager;
        // this helper changes nothing itself.
        DataBaseUpgradeManager.getInstance().upgradeDbToNewVersion(db, oldVersion, newVersion);
    }

    private void createTables(SQLiteDatabase db)
    {
        // The statements run strictly in this order inside the onCreate transaction.
        db.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
        db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);
        db.execSQL(SceneInfoManager.CREATE_TABLE_SQL);
        db.execSQL(RuleInfoManager.CREATE_TABLE_SQL);
        db.execSQL(IotLoginInfoManager.CREATE_TABLE_SQL);
        db.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
        db.execSQL(LoginInfoManager.CREATE_TABLE_SQL);
        db.execSQL(InternalStorageManger.CREATE_TABLE_SQL);
        db.execSQL(DeviceListManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceProfileProvider.CREATE_TABLE_SQL);
        db.execSQL(UserDataManager.CREATE_TABLE_SQL);
        db.execSQL(WeightDataManager.CREATE_TABLE_SQL);
        db.execSQL(ThunderAccountManager.CREATE_TABLE_SQL);
        db.execSQL(FeedRuleTableManager.CREATE_TABLE_SQL);
        db.execSQL(IftttRuleManager.CREATE_TABLE_SQL);
        db.execSQL(FeedDataTableManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceVersionProvider.CREATE_TABLE_SQL);
        db.execSQL(FirstScreenManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceUserDataManager.CREATE_TABLE_SQL);
        db.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);
        db.execSQL(CustomerDataManager.CREATE_TABLE_SQL);
        // Follows the same manager's CREATE statement; keep the two together and in this order.
        db.execSQL(CustomerDataManager.ALTER_UNION_UNIQUE);
        db.execSQL(PluginApkTableManager.CREATE_TABLE_SQL);
        db.execSQL(PluginInfoVersionTableManager.CREATE_TABLE_SQL);
        db.execSQL(PluginInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(PluginConfigTableManager.CREATE_TABLE_SQL);
        db.execSQL(MemberInfoManager.CREATE_TABLE_SQL);
        db.execSQL(BleDataManager.CREATE_TABLE_SQL);
        // DeviceListManager supplies a second table definition besides its main one.
        db.execSQL(DeviceListManager.CREATE_OTHER_DEVICE_LIST_TABLE);
        db.execSQL(HiLinkEventLogInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceVersionInfoDataTableManager.CREATE_TABLE_SQL);
        db.execSQL(TomatoWorkManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceDataManager.CREATE_TABLE_SQL);
        db.execSQL(ExtendDataManager.CREATE_TABLE_SQL);
        // 仅在定制配置开启本地控制时创建该表
        if (CustCommUtil.isFeatureEnabled("localControl"))
        {
            db.execSQL(DeviceLocalControlTableManager.CREATE_TABLE_SQL);
        }
        db.execSQL(HmsLoginInfoTableManager.CREATE_TABLE_SQL);
        // Lottery, message and device-rule tables are created by the helper methods below but
        // share the same transaction.
        createLotteryTable(db);

        // Like the local-control table, this table exists only if the flag was on when the file
        // was first created, since onCreate never runs again for an existing file.
        if (CustCommUtil.isFeatureEnabled("thirdDevice"))
        {
            // This table's SQL comes from a method rather than a constant.
            db.execSQL(ThirdPartyInfoTableManager.getCreateSql());
        }
        createMessageTables(db);
        createDeviceRuleTable(db);
    }

    /**
     * Called only from createTables; creates the message-center, daily-sign, domain and device-PIN
     * tables.
     */
    private void createMessageTables(SQLiteDatabase db)
    {
        db.execSQL(MessageCenterListInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(MessageCenterDetailInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DomainTableManager.CREATE_TABLE_SQL);
        db.execSQL(DevicePinTableManager.CREATE_TABLE_SQL);
    }

    /**
     * Creates the five lottery tables in a fixed order as part of the onCreate transaction.
     */
    private void createLotteryTable(SQLiteDatabase db)
    {
        db.execSQL(LotteryActivityManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryInfoManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryWinnerManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryTaskManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryConfigManager.CREATE_TABLE_SQL);
    }

    /**
     * Runs last in createTables, after every other table has been created.
     */
    private void createDeviceRuleTable(SQLiteDatabase db)
    {
        db.execSQL(DeviceIftttManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceRuleInfoManager.CREATE_TABLE_SQL);
    }
}

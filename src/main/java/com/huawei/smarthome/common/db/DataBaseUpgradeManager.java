/*
 * Brings a SQLite database from an older schema version to a newer one, one version at a time, by
 * building the name upgradeDbToVersionN for each step and invoking that method through
 * CommonUtils3.invokeMethod. Most steps add columns with ALTER TABLE or create tables from
 * CREATE_TABLE_SQL strings held by table manager classes, and catch SQLException so a rejected
 * statement is logged and the step returns normally. Some steps drop and rebuild whole groups of
 * tables, which discards their rows. Version 40 first reads a few InternalStorage values, moves
 * some into shared preferences and writes the rest back into the rebuilt table. Private helpers
 * query, delete and batch-insert rows, rebuild table groups and clear InternalStorage keys, and
 * the class holds no state beyond its lazily created singleton.
 */
package com.huawei.smarthome.common.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.SharedPrefsHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CustomerDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataTable;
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
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.db.manager.DailySignInfoManager;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.provider.DeviceProfileProvider;
import com.huawei.smarthome.common.db.provider.DeviceVersionProvider;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * sql更新管理类
 *
 */
public class DataBaseUpgradeManager {
    /**
     * Tag passed to this class's Logger calls.
     */
    private static final String TAG = DataBaseUpgradeManager.class.getSimpleName();

    /**
     * The trailing space lets a table name be appended directly. IF EXISTS makes dropping an
     * absent table succeed instead of throwing, so rebuild steps also work on databases that never
     * had that table.
     */
    private static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS ";

    /**
     * Joined as COLUMN_KEY + SQL_ASSIGN into the where clause "key = ? ". Its single placeholder
     * is filled from the selection argument array, so key values are bound, not spliced into the
     * SQL text.
     */
    private static final String SQL_ASSIGN = " = ? ";

    // 旧数据库的aes key
    private static final String AUTH_CODE = "auth_code";

    /**
     * InternalStorage key; dropAesKey deletes its row by exact match, as it does for the
     * neighbouring token and account keys.
     */
    private static final String SESSION = "session";

    private static final String THIRD_ACCESS_TOKEN = "third_access_token";

    /**
     * Has two roles. getConfigInfo searches old InternalStorage keys for it as a substring, and
     * version 40 reinserts the value found under this exact key.
     */
    private static final String CLOUD_ACCOUNT_LOGIN_STATUS = "login_status";

    /**
     * Same two roles as CLOUD_ACCOUNT_LOGIN_STATUS: matched by substring when reading, written
     * back as an exact key.
     */
    private static final String CLOUD_ACCOUNT_PRE_CHECKED = "cloud_account_pre_checked";

    /**
     * dropAesKey deletes this row and the KEY_CONNECT_ROUTER_SERIAL_NUMBER row in two separate
     * statements.
     */
    private static final String KEY_ROUTER_SERIAL_NUMBER = "key_router_serial_number";

    private static final String KEY_CONNECT_ROUTER_SERIAL_NUMBER = "key_connect_router_serial_number";

    private static final String WEATHER_LOCATION = "weather_location";

    private static final String ACCESS_TOKEN = "access_token";

    private static final String PUSH_TOKEN = "push_token";

    private static final String JD_USER_AVATAR = "jd_user_avatar";

    private static final String JD_USER_NICK_NAME = "jd_user_nick_name";

    // InternalStorage
    private static final String INTERNAL_STORAGE = "InternalStorage";

    // key列
    private static final String COLUMN_KEY = "key";

    // value列
    private static final String COLUMN_VALUE = "value";

    // 默认数量
    private static final int DEFAULT_SIZE = 3;

    // 播放开关声音最新
    private static final String CLICK_SOUND_NEW = "click_sound_new";

    // 震动开关最新
    private static final String CLICK_VIBRATE_NEW = "click_vibrate_new";

    // 排序数组
    private static final String DEVICE_ORDER_IDS = "device_order_ids";

    // 情景开启
    private static final String DEV_SCENSE_CLICK_SOUND = "dev_scense_click_sound";

    // 情景震荡
    private static final String DEV_SCENSE_CLICK_VIBRATE = "dev_scense_click_vibrate";

    // 广告协议
    private static final String REC_PUSH_AD_AGREEMENT = "rec_push_ad_agreement";

    // 应用设置项
    private static final String APP_SETTINGS = "appsettings";

    // 更新的时间戳
    private static final String UPDATE_SETTING_TIMESTAMP = "updateSettingTimeStamp";

    // key值的下标
    private static final int INTERNAL_STORAGE_KEY_INDEX = 0;

    // value值的下标
    private static final int INTERNAL_STORAGE_VALUE_INDEX = 1;

    // 默认值
    private static final int INIT_VALUE = 0;

    // 无效返回值
    private static final int INVALID_COUNT = -1;

    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * lock in getInstance.
     */
    private static volatile DataBaseUpgradeManager sInstance;

    /**
     * Monitor locked only by getInstance, guarding the one-time creation of sInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DataBaseUpgradeManager() {
    }

    /**
     * 获取实例对象
     *
     * @return DataBaseUpgradeManager 实例对象
     */
    public static DataBaseUpgradeManager getInstance() {
        // Double-checked locking. The unlocked test skips synchronization once the instance
        // exists. The second test inside the lock stops two threads that both saw null from each
        // building an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DataBaseUpgradeManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 更新数据库
     *
     * @param sqLiteDatabase sql管理对象
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    public void upgradeDbToNewVersion(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Object[] logArgs = {"upgradeDbToNewVersion begin"};
        // The same message goes to Logger.saveLog, joined with "|", and to Logger.info; many steps
        // repeat this pair for their own log lines.
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // A null database ends the whole upgrade before any version step is looked up or logged.
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "db is null and return");
            return;
        }

        // Steps start one above oldVersion because oldVersion's own changes are already in place.
        // Example: oldVersion 85 and newVersion 92 run steps 86, 87, 88, 89 and 90, then stop at
        // the cap of 90, so 91 and 92 run nothing here. If oldVersion equals newVersion, no step
        // runs.
        int upgradeToVersion = oldVersion + 1;
        // 从目前的版本号开始，一个个升级版本，最高到版本90
        while (upgradeToVersion <= newVersion && upgradeToVersion <= 90) {
            Object[] enterArgs = {"enter upgradeDbToVersion" + upgradeToVersion};
            Logger.saveLog(TAG, Logger.joinArgs(enterArgs, "|"));
            Logger.info(TAG, enterArgs);
            // The step is found only by this built name, so each step method must keep the exact
            // form upgradeDbToVersionN with N in decimal. Adding a step above 90 also needs the
            // loop's cap raised.
            String methodName = "upgradeDbToVersion" + upgradeToVersion;
            // 通过反射调用对应版本的升级方法
            CommonUtils3.invokeMethod(this, methodName, sqLiteDatabase);
            // The counter moves on whatever the step did. Most steps catch their own SQLException
            // and return normally, so a rejected statement in one version does not hold back the
            // later ones.
            upgradeToVersion++;
        }
    }

    /**
     * 升级数据库 到版本3
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion3(SQLiteDatabase db) {
        // Rebuilds nine tables from the managers' current CREATE_TABLE_SQL strings, so every row
        // in them is discarded, not copied. None of these statements is wrapped in a catch, so a
        // SQLException leaves this step by exception instead of being logged.
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // 按照当前最新的表结构建表
        db.execSQL(SQL_DROP_TABLE + "HomeInfoTable");
        db.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
        db.execSQL(SQL_DROP_TABLE + "DeviceInfoTable");
        db.execSQL(SQL_DROP_TABLE + "SceneInfoTable");
        db.execSQL(SQL_DROP_TABLE + "IotLoginInfo");
        db.execSQL(SQL_DROP_TABLE + "GatewayLoginTable");
        db.execSQL(SQL_DROP_TABLE + "LoginInfo");
        db.execSQL(SQL_DROP_TABLE + "InternalStorage");
        db.execSQL(SQL_DROP_TABLE + "DeviceList");

        // 升级表结构
        db.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
        // The creates run only after all nine drops, so each CREATE meets no table of the same
        // name, whatever layout the old one had.
        db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);
        db.execSQL(SceneInfoManager.CREATE_TABLE_SQL);
        db.execSQL(IotLoginInfoManager.CREATE_TABLE_SQL);
        db.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
        db.execSQL(LoginInfoManager.CREATE_TABLE_SQL);
        db.execSQL(InternalStorageManger.CREATE_TABLE_SQL);
        db.execSQL(DeviceListManager.CREATE_TABLE_SQL);
    }

    /**
     * 升级数据库 到版本4
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion4(SQLiteDatabase db) {
        // Most steps repeat this guard because they are public and can be invoked directly, not
        // only through upgradeDbToVersion.
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // No default is given, so SQLite gives existing DeviceInfoTable rows NULL in
        // controlstatus. If the column already exists, SQLite rejects the ALTER as a duplicate
        // column and the catch below logs it.
        String sql = "ALTER TABLE DeviceInfoTable ADD COLUMN controlstatus integer;";
        try {
            db.execSQL(sql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion4 Exception");
        }
    }

    /**
     * 升级数据库 到版本5
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion5(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // All three statements share one try. If the profile table create fails, the rule
            // table create and the profile column on DeviceList are skipped in this step.
            db.execSQL(DeviceProfileProvider.CREATE_TABLE_SQL);
            db.execSQL(RuleInfoManager.CREATE_TABLE_SQL);
            String sql = "ALTER TABLE DeviceList ADD COLUMN profile NVARCHAR(64);";
            db.execSQL(sql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion5 Exception");
        }
    }

    /**
     * 升级数据库 到版本6
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion6(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // One try covers three creates. A failure stops at that statement and leaves the
            // remaining tables of this step uncreated.
            db.execSQL(UserDataManager.CREATE_TABLE_SQL);
            db.execSQL(WeightDataManager.CREATE_TABLE_SQL);
            db.execSQL(ThunderAccountManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion6 Exception");
        }
    }

    /**
     * 升级数据库 到版本7
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion7(SQLiteDatabase db) {
        // 占位用
    }

    /**
     * 升级数据库 到版本8
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion8(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            Object[] logArgs = {"IftttRuleManager.CREATE_TABLE_SQL"};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            // The first try holds the rule, feed and version tables plus the prodIdList column. A
            // failure anywhere in it skips only the rest of this block.
            db.execSQL(IftttRuleManager.CREATE_TABLE_SQL);
            db.execSQL(FeedRuleTableManager.CREATE_TABLE_SQL);
            db.execSQL(FeedDataTableManager.CREATE_TABLE_SQL);

            // Version 62 adds prodIdList again in a try of its own. A database that missed it here
            // can gain it there; one that already has it gets a logged duplicate-column error
            // there.
            db.execSQL("ALTER TABLE "
                + "DeviceList"
                + " ADD COLUMN prodIdList NVARCHAR(128);");
            db.execSQL(DeviceVersionProvider.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "IftttRuleManager.CREATE_TABLE_SQL Exception");
        }
        // A separate try, so the first-screen table is still created when the block above failed
        // part way.
        try {
            db.execSQL(FirstScreenManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion8 Exception");
        }
    }

    /**
     * 升级数据库 到版本9
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion9(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // NVARCHAR with no length still gets text affinity in SQLite. SQLite does not enforce
        // declared lengths, so the NVARCHAR(n) columns elsewhere in this class do not truncate
        // longer strings either.
        String alterSql = "ALTER TABLE " + "DeviceProfileTable"
            + " ADD COLUMN " + "quickmenuJson" + " NVARCHAR;";
        try {
            db.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion9 Exception");
        }
    }

    /**
     * 升级数据库 到版本10
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion10(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Four ALTERs share one try. If onlineIcon is rejected, offlineIcon, uiType and
            // uriInfo are not attempted, so the order here decides what a partly upgraded database
            // ends up with.
            String alterSql = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN " + "onlineIcon" + " NVARCHAR(32);";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN " + "offlineIcon" + " NVARCHAR(32);";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE " + "DeviceProfileTable"
                    + " ADD COLUMN " + "uiType" + " NVARCHAR(32);";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE " + "DeviceProfileTable"
                    + " ADD COLUMN " + "uriInfo" + " NVARCHAR;";
            db.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion10 Exception");
        }
    }

    /**
     * 升级数据库 到版本11
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion11(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Only creates the router password table; a failure is logged and the step returns
            // normally.
            db.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion11 Exception");
        }
    }

    /**
     * 升级数据库 到版本12
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion12(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // isExpired is added first. If it is rejected, feedData is not attempted.
            String alterSql = "ALTER TABLE " + "FeedDataTable" + " ADD COLUMN isExpired "
                    + "integer;";
            db.execSQL(alterSql);
            alterSql = "ALTER TABLE " + "FeedDataTable" + " ADD COLUMN feedData text;";
            db.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion12 Exception");
        }
    }

    /**
     * 升级数据库 到版本13
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion13(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the per-device user data table whose rows version 43 later reads, deletes
            // and reinserts.
            db.execSQL(DeviceUserDataManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion13 Exception");
        }
    }

    /**
     * 升级数据库 到版本14
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion14(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // isValidity has no default, so feed rows already stored read NULL for it.
            db.execSQL("ALTER TABLE " + "FeedDataTable" + " ADD COLUMN isValidity integer;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion14 Exception");
        }
    }

    /**
     * 升级数据库 到版本15
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion15(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            db.execSQL(CustomerDataManager.CREATE_TABLE_SQL);
            // Runs after the create in the same try, so it is reached only once the create
            // succeeded; if the create fails, this is skipped too.
            db.execSQL(CustomerDataManager.ALTER_UNION_UNIQUE);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion15 Exception");
        }
    }

    /**
     * 升级数据库 到版本16
     *
     * @param db sql错做对象
     */
    public void upgradeDbToVersion16(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // Built before the try because only execSQL can throw here.
        String alterSql = "ALTER TABLE " + "DeviceList"
            + " ADD COLUMN " + "onlineOffIcon" + " NVARCHAR(32);";
        try {
            db.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion16 Exception");
        }
    }

    /**
     * 升级数据库 到版本17
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion17(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Another integer flag on FeedDataTable with no default; rows already stored read NULL
            // until rewritten.
            sqLiteDatabase.execSQL("ALTER TABLE " + "FeedDataTable" + " ADD COLUMN isReportBI "
                + "integer;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion17 Exception ");
        }
    }

    /**
     * 数据库升级到 18
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion18(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // routerScore has no default, so rows present before this step hold NULL.
        String alterSql = "ALTER TABLE " + "DeviceList" + " ADD "
            + "COLUMN routerScore integer;";
        try {
            sqLiteDatabase.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion18 Exception= ");
        }
    }

    /**
     * 数据库升级到 19
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion19(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the plugin APK table; version 21 executes the same statement again.
            sqLiteDatabase.execSQL(PluginApkTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion19 Exception= ");
        }
    }

    /**
     * 数据库升级到 20
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion20(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // The version table comes first, then the info table, in one try. If the first fails,
            // PluginInfoTable is not created here, and the later ALTERs on PluginInfoTable would
            // then be rejected and logged.
            sqLiteDatabase.execSQL(PluginInfoVersionTableManager.CREATE_TABLE_SQL);
            sqLiteDatabase.execSQL(PluginInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion20 Exception= ");
        }
    }

    /**
     * 数据库升级到 21
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion21(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Same statement as version 19. On a database that already has the table, the outcome
            // depends on that SQL; a rejection is only logged.
            sqLiteDatabase.execSQL(PluginApkTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion21 Exception= ");
        }
    }

    /**
     * 数据库升级到 22
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion22(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // category is added to DeviceList only.
            String sql = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN category NVARCHAR(128);";
            sqLiteDatabase.execSQL(sql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion22 Exception= ");
        }
    }

    /**
     * 数据库升级到 23
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion23(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the member table; version 35 adds isJioned to MemberInfoTable.
            sqLiteDatabase.execSQL(MemberInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion23 Exception= ");
        }
    }

    /**
     * 数据库升级到 24
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion24(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds _launcherParams, _offlineClassName, _offlineParams and _binderAction in that
            // order, whatever the local variable names say. One rejected ALTER skips the ones
            // after it.
            String launcherParamsAlter = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN " + "_launcherParams" + " NVARCHAR(128);";
            sqLiteDatabase.execSQL(launcherParamsAlter);

            String onlineParamsAlter = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN " + "_offlineClassName" + " NVARCHAR(128);";
            sqLiteDatabase.execSQL(onlineParamsAlter);

            String offlineParamsAlter = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN " + "_offlineParams" + " NVARCHAR(128);";
            sqLiteDatabase.execSQL(offlineParamsAlter);

            String binderAlter = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN " + "_binderAction" + " NVARCHAR(128);";
            sqLiteDatabase.execSQL(binderAlter);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion24 Exception= ");
        }
    }

    /**
     * 数据库升级到 25
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion25(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // The column is added first. If it is rejected, the BleDataManager table is not
            // created in this step.
            String addColumn = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN btDevInfo NVARCHAR(128);";
            sqLiteDatabase.execSQL(addColumn);

            sqLiteDatabase.execSQL(BleDataManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion25 Exception= ");
        }
    }

    /**
     * 数据库升级到 26
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion26(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the second device list table. Many later steps alter DeviceListOther
            // alongside DeviceList.
            sqLiteDatabase.execSQL(DeviceListManager.CREATE_OTHER_DEVICE_LIST_TABLE);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion24 Exception= ");
        }
    }

    /**
     * 数据库升级到 27
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion27(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }

        try {
            // Creates the event log table; a failure is logged and the step returns normally.
            sqLiteDatabase.execSQL(HiLinkEventLogInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion27 Exception= ");
        }
    }

    /**
     * 数据库升级到 28
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion28(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }

        try {
            // devCategory is added to IftttRuleTable. If that table is absent, the ALTER is
            // rejected and logged.
            sqLiteDatabase.execSQL(
                "ALTER TABLE " + "IftttRuleTable" + " ADD COLUMN devCategory NVARCHAR(256);");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion28 Exception= ");
        }
    }

    /**
     * 数据库升级到 29
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion29(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Two VARCHAR(8000) columns on PluginInfoTable. _pluginData is skipped if
            // _accessMethods is rejected.
            String pluginMethodAlter = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN " + "_accessMethods" + " " + "VARCHAR(8000);";
            sqLiteDatabase.execSQL(pluginMethodAlter);
            String pluginDataAlter = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN " + "_pluginData" + " VARCHAR(8000);";
            sqLiteDatabase.execSQL(pluginDataAlter);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion29 Exception= ");
        }
    }

    /**
     * 数据库升级到 30
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion30(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Version 32 adds matched to DeviceVersionInfoDataTable, so that ALTER depends on a
            // table of that name existing by then.
            sqLiteDatabase.execSQL(DeviceVersionInfoDataTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion30 Exception= ");
        }
    }

    /**
     * 数据库升级到 31
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion31(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the extend data table; a failure is only logged.
            sqLiteDatabase.execSQL(ExtendDataManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion31 Exception= ");
        }
    }

    /**
     * 数据库升级到 32
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion32(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // DeviceList, DeviceListOther and DeviceVersionInfoDataTable are altered in that order
            // in one try. A failure on an earlier table leaves the later ones without
            // supportMultipleVersion or matched.
            String devicelistDataAlter = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN supportMultipleVersion integer;";
            sqLiteDatabase.execSQL(devicelistDataAlter);

            String otherlistDataAlter = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN supportMultipleVersion integer;";
            sqLiteDatabase.execSQL(otherlistDataAlter);

            String addColumn = "ALTER TABLE " + "DeviceVersionInfoDataTable"
                    + " ADD COLUMN matched integer;";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion32 Exception= ");
        }
    }

    /**
     * 数据库升级到 33
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion33(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // masterDevice and slaveDevice go to both device list tables in four statements. The
            // first failure ends the block, so a table can end up with masterDevice but no
            // slaveDevice.
            String devicelistDataAlter = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN masterDevice NVARCHAR(40);";
            sqLiteDatabase.execSQL(devicelistDataAlter);

            String slaveDeviceAlter = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN slaveDevice NVARCHAR(40);";
            sqLiteDatabase.execSQL(slaveDeviceAlter);

            String otherListDataAlter = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN masterDevice NVARCHAR(40);";
            sqLiteDatabase.execSQL(otherListDataAlter);

            String otherListSlaveDevice = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN slaveDevice NVARCHAR(40);";
            sqLiteDatabase.execSQL(otherListSlaveDevice);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion33 Exception= ");
        }
    }

    /**
     * 数据库升级到 34
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion34(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // isSupportSoftAP is added here and again in version 41. On a database that took this
            // step, version 41's first ALTER is rejected and logged.
            String devicelistDataAlter = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN isSupportSoftAP integer;";
            sqLiteDatabase.execSQL(devicelistDataAlter);

            String otherlistDataAlter = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN isSupportSoftAP integer;";
            sqLiteDatabase.execSQL(otherlistDataAlter);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion34 Exception= ");
        }
    }

    /**
     * 数据库升级到 35
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion35(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // default 0 means existing device rows read isShared as 0 rather than NULL; the same
            // holds for isJioned on member rows.
            String deviceIsshared = "ALTER TABLE " + "DeviceInfoTable"
                + " ADD COLUMN " + "isShared integer default 0;";
            sqLiteDatabase.execSQL(deviceIsshared);
            String memberIsJioned = "ALTER TABLE " + "MemberInfoTable"
                + " ADD COLUMN " + "isJioned integer default 0;";
            sqLiteDatabase.execSQL(memberIsJioned);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion35 Exception= ");
        }
    }

    /**
     * 数据库升级到 36
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion36(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // deviceSsid is added to both lists here, and version 41 repeats it in a try of its
            // own.
            String sqlOne = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN deviceSsid NVARCHAR(32);";
            sqLiteDatabase.execSQL(sqlOne);

            String sqlTwo = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN deviceSsid NVARCHAR(32);";
            sqLiteDatabase.execSQL(sqlTwo);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion36 Exception= ");
        }
    }

    /**
     * 数据库升级到 40
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion40(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "db is null and return");
            return;
        }
        // Home, room and device info tables are each dropped and rebuilt empty. Only
        // InternalStorage values are carried over below.
        try {
            // 清除roominfotable
            sqLiteDatabase.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
            sqLiteDatabase.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
            // 清除hominfotabel
            sqLiteDatabase.execSQL(SQL_DROP_TABLE + "HomeInfoTable");
            sqLiteDatabase.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
            // 清除DeviceInfoTable
            sqLiteDatabase.execSQL(SQL_DROP_TABLE + "DeviceInfoTable");
            sqLiteDatabase.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);

            // 需要迁移数据到新的表中交换
            Map<String, String> allConfInfo = getConfigInfo(sqLiteDatabase);

            // The read of the old InternalStorage rows just above must stay before the DROP of
            // InternalStorage further down; otherwise every value copied below would already be
            // gone.
            Map<String, Object> mapSetting = CommonUtils3.newHashMap();
            // rec_push_ad_agreement is always set to true. The two scene flags come from the old
            // click_sound_new and click_vibrate_new values via getBooleanValue, so a missing or
            // unparsable value becomes false.
            mapSetting.put(REC_PUSH_AD_AGREEMENT, Boolean.TRUE);
            mapSetting.put(DEV_SCENSE_CLICK_SOUND, getBooleanValue(allConfInfo, DEV_SCENSE_CLICK_SOUND));
            mapSetting.put(DEV_SCENSE_CLICK_VIBRATE, getBooleanValue(allConfInfo, DEV_SCENSE_CLICK_VIBRATE));

            // Stored as JSON through fastjson. Example: an old sound value "true" and no vibrate
            // row give rec_push_ad_agreement true, dev_scense_click_sound true and
            // dev_scense_click_vibrate false; the key order in the text may vary.
            SharedPrefsHelper.putAppString(APP_SETTINGS, JSON.toJSONString(mapSetting));
            // The wall-clock time of this upgrade in milliseconds, stored as a decimal string.
            SharedPrefsHelper.putAppString(
                UPDATE_SETTING_TIMESTAMP, String.valueOf(System.currentTimeMillis()));

            // 清除老的 InternalStorageTable
            sqLiteDatabase.execSQL(SQL_DROP_TABLE + INTERNAL_STORAGE);
            // 创建新的InternalStorageTable
            sqLiteDatabase.execSQL(InternalStorageManger.CREATE_TABLE_SQL);
            // Five rows are reinserted under exact key names. A key getConfigInfo did not find
            // gets a NULL value, because getContentValues passes allConfInfo.get(key) on
            // unchanged. SQLiteDatabase.insert reports a failed row by returning -1, so a rejected
            // row does not reach the catch.
            sqLiteDatabase.insert(INTERNAL_STORAGE, null,
                getContentValues(CLOUD_ACCOUNT_LOGIN_STATUS, allConfInfo));
            sqLiteDatabase.insert(INTERNAL_STORAGE, null, getContentValues("last_id", allConfInfo));
            sqLiteDatabase.insert(INTERNAL_STORAGE, null,
                getContentValues(CLOUD_ACCOUNT_PRE_CHECKED, allConfInfo));
            sqLiteDatabase.insert(INTERNAL_STORAGE, null,
                getContentValues("hw_account_state", allConfInfo));
            sqLiteDatabase.insert(INTERNAL_STORAGE, null, getContentValues("ske", allConfInfo));

            // 新建表的创建
            if (CustCommUtil.hasFeature("localControl")) {
                // Runs only when CustCommUtil.hasFeature("localControl") is true; otherwise this
                // step creates no local control table.
                sqLiteDatabase.execSQL(DeviceLocalControlTableManager.CREATE_TABLE_SQL);
            }

            // These ALTERs follow the rebuilds in the same try, so any earlier failure also leaves
            // both lists without iconNew.
            String alterSql = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN iconNew NVARCHAR(32);";
            sqLiteDatabase.execSQL(alterSql);

            String alterOtherSql = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN iconNew NVARCHAR(32);";
            sqLiteDatabase.execSQL(alterOtherSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion40 Exception= ");
        }
    }

    /**
     * 数据库升级到 41
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion41(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Repeats columns from versions 34 and 36, each pair in its own try, so a
            // duplicate-column rejection of isSupportSoftAP does not stop the deviceSsid pair. On
            // a database that took version 34, this first ALTER fails and the DeviceListOther one
            // is skipped.
            String alterSqlOne = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN isSupportSoftAP integer;";
            sqLiteDatabase.execSQL(alterSqlOne);

            String otherAlterSqlOne = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN isSupportSoftAP integer;";
            sqLiteDatabase.execSQL(otherAlterSqlOne);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion41 isSupportSoftAp Exception= ");
        }

        // Independent of the block above. On a database that took version 36, the first ALTER here
        // is rejected, the second is skipped, and one error is logged.
        try {
            String alterSqlTwo = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN deviceSsid NVARCHAR(32);";
            sqLiteDatabase.execSQL(alterSqlTwo);
            String otherAlterSqlTwo = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN deviceSsid NVARCHAR(32);";
            sqLiteDatabase.execSQL(otherAlterSqlTwo);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion41 deviceSsid Exception= ");
        }
    }

    /**
     * 数据库升级到 42
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion42(final SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // platform is added to DeviceList first, then DeviceListOther, in one try.
            String alterSqlOne = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN platform NVARCHAR(32);";
            sqLiteDatabase.execSQL(alterSqlOne);

            String otherAlterSqlOne = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN platform NVARCHAR(32);";
            sqLiteDatabase.execSQL(otherAlterSqlOne);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion42 deviceSsid Exception= ");
        }
    }

    /**
     * 数据库升级到 43
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion43(SQLiteDatabase sqLiteDatabase) {
        // No null guard here; the helper performs it. query rethrows SQLException, so a failed
        // read ends the rewrite before that table's delete, and tables already rewritten stay
        // rewritten.
        try {
            upgradeDbToVersion43BackUpData(sqLiteDatabase);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion43 Exception= ");
        }
    }

    /**
     * 数据库升级到 44
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion44(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // voiceControl is added to DeviceProfileTable only; existing profile rows read NULL.
            String column = "voiceControl";
            String sql = "ALTER TABLE " + "DeviceProfileTable"
                + " ADD COLUMN "
                + column + " integer;";
            sqLiteDatabase.execSQL(sql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion44 Exception= ");
        }
    }

    /**
     * 数据库升级到 45
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion45(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // devicePin is an integer column on both device lists, DeviceList first.
            String column = "devicePin";
            String alterSqlOne = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN "
                + column + " integer;";
            sqLiteDatabase.execSQL(alterSqlOne);

            String otherAlterSqlOne = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN "
                + column + " integer;";
            sqLiteDatabase.execSQL(otherAlterSqlOne);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion45 Exception");
        }
    }

    /**
     * 数据库升级到 46
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion46(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // language is a text column, added to DeviceList and then DeviceListOther.
            String column = "language";
            String alterSqlOne = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN "
                + column + " text;";
            sqLiteDatabase.execSQL(alterSqlOne);

            String otherAlterSqlOne = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN "
                + column + " text;";
            sqLiteDatabase.execSQL(otherAlterSqlOne);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion46 Exception");
        }
    }

    /**
     * 数据库升级到 47
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion47(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Order is drop, create, then key cleanup. The creates follow the drops so each meets
            // no old table, and dropAesKey works on InternalStorage, which is not among the
            // dropped tables. Every row of the rebuilt tables is lost. Any failure skips the
            // remaining helpers and the login info table create below.
            dropAesDb(sqLiteDatabase);
            // Tables come back with whatever columns the managers' current CREATE_TABLE_SQL
            // defines. A later step that adds a column already in that SQL is rejected as a
            // duplicate and only logged.
            createAesDb(sqLiteDatabase);
            dropAesKey(sqLiteDatabase);
            // 新建云账号信息表
            sqLiteDatabase.execSQL(HmsLoginInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion47 Exception");
        }
    }

    /**
     * 数据库升级到 48
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion48(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // A wider rebuild than version 47. dropAllAesDb and createAllAesDb also cover the
            // user, weight, per-device user, tomato work and login info tables, so the rows
            // version 43 rewrote are discarded here. Then the same InternalStorage keys and the
            // current_language row are deleted.
            dropAllAesDb(sqLiteDatabase);
            createAllAesDb(sqLiteDatabase);
            dropAesKey(sqLiteDatabase);
            dropLanguagKey(sqLiteDatabase);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion48 Exception");
        }
    }

    /**
     * 数据库升级到 49
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion49(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // knowledgeId is an integer column on both device lists.
            String column = "knowledgeId";
            String alterSqlOne = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN "
                + column + " integer;";
            sqLiteDatabase.execSQL(alterSqlOne);
            String otherAlterSqlOne = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN "
                + column + " integer;";
            sqLiteDatabase.execSQL(otherAlterSqlOne);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion49 Exception");
        }
        // A separate try, so the third-party table is still attempted when the column block
        // failed. It is created only when hasFeature("thirdDevice") is true.
        try {
            // 创建第三方信息表
            if (CustCommUtil.hasFeature("thirdDevice")) {
                Object[] logArgs = {"upgradeDbToVersion49 ThirdPartyInfo"};
                Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.info(TAG, logArgs);
                sqLiteDatabase.execSQL(ThirdPartyInfoTableManager.getCreateSql());
            }
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion49 ThirdPartyInfo Exception");
        }
    }

    /**
     * 数据库升级到 50
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion50(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // Five lottery tables are created in one try, in the order activity, info, winner, task,
        // config. A failure leaves the later ones absent, and versions 55 and 57 alter
        // LotteryConfigTable and LotteryActivityTable.
        try {
            // 新建抽奖活动数据表
            sqLiteDatabase.execSQL(LotteryActivityManager.CREATE_TABLE_SQL);
            // 新建抽奖信息数据表
            sqLiteDatabase.execSQL(LotteryInfoManager.CREATE_TABLE_SQL);
            // 新建抽奖中奖者数据表
            sqLiteDatabase.execSQL(LotteryWinnerManager.CREATE_TABLE_SQL);
            // 新建抽奖任务数据表
            sqLiteDatabase.execSQL(LotteryTaskManager.CREATE_TABLE_SQL);
            // 新建抽奖配置数据表
            sqLiteDatabase.execSQL(LotteryConfigManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersionFifty Exception");
        }
    }

    /**
     * 数据库升级到 51
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion51(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // 手动语言开关设置
            String column = "manualLanguage";
            // manualLanguage is a text column on both device lists.
            String alterSqlOne = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN "
                + column + " text;";
            sqLiteDatabase.execSQL(alterSqlOne);
            String otherAlterSqlOne = "ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN "
                + column + " text;";
            sqLiteDatabase.execSQL(otherAlterSqlOne);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion51 Exception");
        }
    }

    /**
     * 数据库升级到 52
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion52(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Same feature-gated create as version 49. On a database that already has the table,
            // the outcome depends on that SQL; a rejection is only logged.
            if (CustCommUtil.hasFeature("thirdDevice")) {
                Object[] logArgs = {"upgradeDbToVersion52, ThirdPartyInfo"};
                Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.info(TAG, logArgs);
                sqLiteDatabase.execSQL(ThirdPartyInfoTableManager.getCreateSql());
            }
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion52 ThirdPartyInfo Exception");
        }
    }

    /**
     * 数据库升级到 53
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion53(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // The list table is created first, then the detail table. Versions 54 and 67 add
            // summary and body to MessageCenterListInfoTable.
            sqLiteDatabase.execSQL(MessageCenterListInfoTableManager.CREATE_TABLE_SQL);
            sqLiteDatabase.execSQL(MessageCenterDetailInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion53 Exception");
        }
    }

    /**
     * 数据库升级到 54
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion54(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // 消息中心列表缓存summary数据
            String alterSql = "ALTER TABLE " + "MessageCenterListInfoTable"
                + " ADD COLUMN summary nvarchar(1024);";
            // Existing message list rows read NULL for summary.
            sqLiteDatabase.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion54 failed");
        }
    }

    /**
     * 数据库升级到 55
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion55(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // 抽奖配置表数据
            String alterSql = "ALTER TABLE " + "LotteryConfigTable" + " ADD COLUMN shareCardInfo "
                + "nvarchar(1024);";
            // shareCardInfo is added to LotteryConfigTable; existing rows read NULL.
            sqLiteDatabase.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion55 failed");
        }
    }

    /**
     * 数据库升级到 56
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion56(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // The feature check wraps the try, so without thirdDevice no statement runs and nothing is
        // logged.
        if (CustCommUtil.hasFeature("thirdDevice")) {
            try {
                // 添加第三方应用logo列
                sqLiteDatabase.execSQL(ThirdPartyInfoTableManager.getAddColumnAppLogoSql());
            } catch (SQLException sqlException) {
                Logger.printError(true, TAG, "upgradeDbToVersion56 failed");
            }
        }
    }

    /**
     * 数据库升级到 57
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion57(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // Creates the daily sign table, then two lottery columns that default to 0, so existing
        // activity rows read maxDayDrawCount 0 and dayDrawnCount 0 rather than NULL. A failed
        // create skips both columns.
        try {
            // 增加签到数据表
            sqLiteDatabase.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
            // 每日抽奖次数
            sqLiteDatabase.execSQL("ALTER TABLE " + "LotteryActivityTable"
                + " ADD COLUMN maxDayDrawCount integer default 0;");
            sqLiteDatabase.execSQL("ALTER TABLE " + "LotteryActivityTable"
                + " ADD COLUMN dayDrawnCount integer default 0;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion57 Exception");
        }
    }

    /**
     * 数据库升级到 58
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion58(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // 写入需要通知名称变化的标志
            ContentValues contentValue = new ContentValues();
            // Adds a row with key need_notify_name_change and the string "true" as its value.
            // insert returns -1 instead of throwing when a row is rejected, so such a rejection is
            // not logged by this catch.
            contentValue.put(COLUMN_KEY, "need_notify_name_change");
            contentValue.put(COLUMN_VALUE, "true");
            sqLiteDatabase.insert(INTERNAL_STORAGE, null, contentValue);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion58 failed");
        }
    }

    /**
     * 数据库升级到 59
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion59(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Same create as version 57, in a try of its own. On a database that already has the
            // table, the result depends on that SQL.
            sqLiteDatabase.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion59 failed");
        }
    }

    /**
     * 数据库升级到 60
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion60(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }

        try {
            // discMultiDevice is an integer column on both device lists, DeviceList first.
            String disMultiDeviceAlter = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN discMultiDevice integer;";
            sqLiteDatabase.execSQL(disMultiDeviceAlter);
            String otherDeviceListAlter = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN discMultiDevice integer;";
            sqLiteDatabase.execSQL(otherDeviceListAlter);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion6 Exception");
        }
    }

    /**
     * 数据库升级到 61
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion61(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // DailySignId defaults to 0 for existing rows; ImageUrlEn starts as NULL.
            sqLiteDatabase.execSQL("ALTER TABLE " + "DailySignTable"
                + " ADD COLUMN DailySignId integer default 0;");
            sqLiteDatabase.execSQL("ALTER TABLE " + "DailySignTable"
                + " ADD COLUMN ImageUrlEn nvarchar(1024);");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion61 failed");
        }
    }

    /**
     * 数据库升级到62
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion62(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // Repeats version 8's two creates and its prodIdList column in two tries, so the column is
        // still attempted if the creates fail. On a database that took version 8, the duplicate
        // column is rejected and logged.
        try {
            Object[] logArgs = {"upgradeDbToVersion62 create"};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            sqLiteDatabase.execSQL(IftttRuleManager.CREATE_TABLE_SQL);
            sqLiteDatabase.execSQL(DeviceVersionProvider.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion62 create fail");
        }
        try {
            Object[] logArgs = {"upgradeDbToVersion62 alter"};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            sqLiteDatabase.execSQL("ALTER TABLE "
                + "DeviceList"
                + " ADD COLUMN prodIdList NVARCHAR(128);");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion62 alter fail");
        }
    }

    /**
     * 数据库升级到63
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion63(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // horizontal is an integer column on both device lists.
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceList"
                + " ADD COLUMN horizontal integer;");
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceListOther"
                + " ADD COLUMN horizontal integer;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion63 Exception");
        }
    }

    /**
     * 数据库升级到 64
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion64(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // accessMode is a text column on both device lists.
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN accessMode text;");
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN accessMode text;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion64 Exception");
        }
    }

    /**
     * 数据库升级到 65
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion65(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // default -1 means existing rows read WifiBgnSwitch as -1, not NULL or 0.
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN WifiBgnSwitch integer default -1;");
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN WifiBgnSwitch integer default -1;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersionSixtyFive alter fail");
        }
    }

    /**
    * 数据库升级到 66
    *
    * @param sqLiteDatabase sql管理对象
    */
    public void upgradeDbToVersion66(SQLiteDatabase sqLiteDatabase) {
        // The helper builds "ALTER TABLE DeviceList ADD COLUMN accessDomain text;" and the same
        // statement for DeviceListOther. It also handles a null database.
        addTextColumnForUpdateDb(sqLiteDatabase, "accessDomain",
            new String[] {
                "DeviceList", "DeviceListOther"
            });
    }

    /**
     * 数据库升级到 67
     *
     * @param db sql管理对象
     */
    public void upgradeDbToVersion67(SQLiteDatabase db) {
        if (db == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // body is a text column on the message list table; existing rows read NULL.
            db.execSQL("ALTER TABLE " + "MessageCenterListInfoTable"
                + " ADD COLUMN body text;");
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersionSixtyFive alter fail");
        }
    }

    /**
     * 数据库升级到 68
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion68(SQLiteDatabase sqLiteDatabase) {
        // dataType starts with a space and ends with a semicolon because the helper appends it
        // directly after the column name, giving "ALTER TABLE DeviceList ADD COLUMN e2eCtrl
        // integer default 0;". Existing rows read 0.
        addColumnForUpdateDb(sqLiteDatabase, "e2eCtrl",
            " integer default 0;", new String[] {"DeviceList"});
    }

    /**
     * 数据库升级到 69
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion69(SQLiteDatabase sqLiteDatabase) {
        // darkMode is a text column added to both device lists through the helper.
        addTextColumnForUpdateDb(sqLiteDatabase, "darkMode",
            new String[] {
                "DeviceList", "DeviceListOther"
            });
    }

    /**
     * 数据库升级到 70
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion70(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the domain table; a failure is only logged.
            sqLiteDatabase.execSQL(DomainTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersionSixtyNine alter fail");
        }
    }

    /**
     * 数据库升级到 71
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion71(SQLiteDatabase sqLiteDatabase) {
        // wifiCapacity is added to DeviceList only.
        addTextColumnForUpdateDb(
            sqLiteDatabase,
            "wifiCapacity",
            new String[] { "DeviceList" });
    }

    /**
     * 数据库升级到 72
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion72(SQLiteDatabase sqLiteDatabase) {
        // subcategory is added to both device lists, DeviceList first.
        addTextColumnForUpdateDb(
            sqLiteDatabase,
            "subcategory",
            new String[] {
                "DeviceList", "DeviceListOther"
            }
        );
    }

    /**
     * 数据库升级到 73
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion73(SQLiteDatabase sqLiteDatabase) {
        // netConfigType is added to DeviceList only.
        addTextColumnForUpdateDb(
            sqLiteDatabase,
            "netConfigType",
            new String[] { "DeviceList" });
    }

    /**
     * Fixes the type suffix to " text;", so callers pass only the column and the tables.
     */
    private void addTextColumnForUpdateDb(SQLiteDatabase sqLiteDatabase, String
        columnName, String[] tableNames) {
        addColumnForUpdateDb(
            sqLiteDatabase, columnName, " text;", tableNames);
    }

    /**
     * Adds one column to each listed table, in array order, by plain string concatenation, so
     * columnName and table names must be valid SQL identifiers and dataType must carry its leading
     * space and closing semicolon. A null database, an empty column or type, or a null array is
     * logged and ignored, and empty entries are skipped. One try wraps the loop, so a rejection on
     * the first table leaves the later tables unchanged. A SQLException is logged here and not
     * passed on.
     */
    private void addColumnForUpdateDb(SQLiteDatabase sqLiteDatabase, String columnName, String
        dataType, String[] tableNames) {
        if (sqLiteDatabase == null || TextUtils.isEmpty(columnName) || TextUtils.isEmpty(dataType)
            || tableNames == null) {
            Logger.printLog(true, TAG, "input null");
            return;
        }
        try {
            int index = 0;
            while (index < tableNames.length) {
                String tableName = tableNames[index];
                if (!TextUtils.isEmpty(tableName)) {
                    sqLiteDatabase.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName
                        + dataType);
                }
                index++;
            }
        } catch (SQLException e) {
            Logger.printError(true, TAG, "SQLException");
        }
    }

    /**
     * 数据库升级到 74
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion74(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // notShow is an integer column on both device lists.
            String notShowAlterSql = "ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN notShow integer;";
            sqLiteDatabase.execSQL(notShowAlterSql);
            String alterSql = "ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN notShow integer;";
            sqLiteDatabase.execSQL(alterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion74 Exception");
        }
    }

    /**
     * 升级数据库到75
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion75(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // offeringCode is added to DeviceProfileTable; existing rows read NULL.
            String offeringCodeAlterSql = "ALTER TABLE " + "DeviceProfileTable"
                    + " ADD COLUMN "
                    + "offeringCode" + " NVARCHAR(32);";
            sqLiteDatabase.execSQL(offeringCodeAlterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion75 Exception");
        }
    }

    /**
     * 升级数据库到76，添加PIN码数据表
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion76(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the device PIN table; a failure is only logged.
            sqLiteDatabase.execSQL(DevicePinTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion76 Exception");
        }
    }

    /**
     * 数据库版本77升级，新增ui type字段，控制类型显示
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion77(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // uiType is added here to both device lists. Version 10 added a uiType column to
        // DeviceProfileTable, which is a different table.
        String column = "uiType";
        try {
            String deviceListAlterSql = "ALTER TABLE " + "DeviceList"
                + " ADD COLUMN " + column + " NVARCHAR(32);";
            sqLiteDatabase.execSQL(deviceListAlterSql);

            String otherDeviceListAlterSql = "ALTER TABLE "
                + "DeviceListOther" + " ADD COLUMN " + column + " NVARCHAR(32);";
            sqLiteDatabase.execSQL(otherDeviceListAlterSql);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion77 device uitype Exception");
        }
    }

    /**
     * 数据库升级到 78
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion78(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // rulename is added to RuleInfoTable. Versions 47 and 48 rebuilt that table from
            // RuleInfoManager.CREATE_TABLE_SQL, so if that SQL already defines rulename, this
            // ALTER is rejected and logged.
            String addColumn = "ALTER TABLE " + "RuleInfoTable"
                + " ADD COLUMN " + "rulename"
                + " NVARCHAR(128);";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion78 Exception");
        }
    }

    /**
     * 数据库版本79升级，新增homeCenter字段，标记多屏控制中心
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion79(SQLiteDatabase sqLiteDatabase) {
        // The log lines run before any null check; the helper performs that check.
        Object[] logArgs = {"upgradeDbToVersion79"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        addColumnForUpdateDb(sqLiteDatabase, "homeCenter", " integer;",
            new String[] {
                "DeviceList", "DeviceListOther"
            });
    }

    /**
     * 数据库版本80升级，新增表DeviceInfoTable中字段，标记设备group id
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion80(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion80"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // groupId is added to DeviceInfoTable. Here the null guard comes after the log lines,
            // so a null database is still logged as entering this step.
            String addColumn = "ALTER TABLE " + "DeviceInfoTable" +
                " ADD COLUMN " + "groupId" +
                " NVARCHAR(64);";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion80 Exception");
        }
    }

    /**
     * 数据库版本81到HmsLoginInfo表中新增字段（refreshToken），用于存储refreshToken
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion81(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion81"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds refreshToken as NVARCHAR(256); existing rows read NULL until a token is stored.
            String addColumn = "ALTER TABLE " + "HmsLoginInfo"
                    + " ADD COLUMN " + "refreshToken"
                    + " NVARCHAR(256);";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion81 Exception");
        }
    }

    /**
     * 数据库版本82到PluginInfoTable表中新增字段（pluginGreyRule），用于存储灰度规则
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion82(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // _pluginGreyRule keeps the underscore prefix used by the other PluginInfoTable
            // columns.
            String addColumn = "ALTER TABLE " + "PluginInfoTable"
                    + " ADD COLUMN " + "_pluginGreyRule"
                    + " NVARCHAR(128);";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion81 Exception ");
        }
    }

    /**
     * 数据库升级到83
     * 1、DeviceProfileTable表中新增字段（allowToDetail）
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion83(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion83"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // allowToDetail is an integer column on DeviceProfileTable; existing rows read NULL.
            String addColumn = "ALTER TABLE " + "DeviceProfileTable"
                    + " ADD COLUMN " + "allowToDetail"
                    + " integer;";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion83 Exception");
        }
    }

    /**
     * 数据库升级到 84
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion84(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }

        try {
            // Creates the plugin config table; a failure is only logged.
            sqLiteDatabase.execSQL(PluginConfigTableManager.CREATE_TABLE_SQL);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion84 Exception");
        }
    }

    /**
     * 数据库升级到 85
     * 1、新建设备联动表和设备规则表，并在设备列表中添加supportDeviceIfttt字段
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion85(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion85"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }

        // Two creates run first, then the column. The helper catches its own SQLException, so this
        // catch sees only the creates, and a failed create means supportDeviceIfttt is not added.
        try {
            sqLiteDatabase.execSQL(DeviceIftttManager.CREATE_TABLE_SQL);
            sqLiteDatabase.execSQL(DeviceRuleInfoManager.CREATE_TABLE_SQL);
            // 增加标识
            addColumnForUpdateDb(sqLiteDatabase,
                    "supportDeviceIfttt",
                    " integer;",
                    new String[]{
                    "DeviceList", "DeviceListOther"
            });
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion85 Exception");
        }
    }

    /**
     * 数据库升级到 86
     * 1、DeviceProfileTable表中新增字段（upgradeDialog）
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion86(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion86"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);

        // No null guard of its own; the helper's check covers a null database after the log lines.
        addColumnForUpdateDb(sqLiteDatabase,
                "upgradeDialog",
                " integer;",
                new String[]{
                        "DeviceProfileTable"
                });
    }

    /**
     * 数据库升级到 87
     * 1、DeviceProfileTable表中新增字段（supportOfflineControl），标识支持离线控制的设备
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion87(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion87"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);

        // supportOfflineControl is added to DeviceProfileTable; existing rows read NULL.
        addColumnForUpdateDb(sqLiteDatabase,
                "supportOfflineControl",
                " integer;",
                new String[]{
                        "DeviceProfileTable"
                });
    }

    /**
     * 数据库升级到88
     * 1、DeviceInfoTable表中新增字段（localDeviceType）
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    public void upgradeDbToVersion88(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion88"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // localDeviceType is added to DeviceInfoTable as NVARCHAR(64).
            String addColumn = "ALTER TABLE " + "DeviceInfoTable"
                + " ADD COLUMN "
                + "localDeviceType" + " NVARCHAR(64);";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion88 Exception");
        }
    }

    /**
     * 数据库升级到 89
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion89(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion89"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        // The SQL comes from ThirdPartyInfoTableManager and runs only when thirdDevice is on;
        // otherwise this step does nothing after logging.
        try {
            // 添加第三方应用包名列
            if (CustCommUtil.hasFeature("thirdDevice")) {
                sqLiteDatabase.execSQL(ThirdPartyInfoTableManager.getAddColumnAppPackageNameSql());
            }
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion89 failed");
        }
    }

    /**
     * 数据库升级到 90
     * 1、pluginInfo中新增字段，用于存储虚拟机插件有几位数字
     *
     * @param sqLiteDatabase sql管理对象
     */
    public void upgradeDbToVersion90(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {"upgradeDbToVersion90"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }
        try {
            // _virtualMachineDigits is an integer column on PluginInfoTable. This is the highest
            // step upgradeDbToVersion runs.
            String addColumn = "ALTER TABLE " + "PluginInfoTable"
                + " ADD COLUMN "
                + "_virtualMachineDigits" + " integer;";
            sqLiteDatabase.execSQL(addColumn);
        } catch (SQLException sqlException) {
            Logger.printError(true, TAG, "upgradeDbToVersion90 Exception");
        }
    }

    /**
     * 重新写入用户相关数据表中的数据
     *
     * @param sqLiteDatabase sql管理对象对象
     */
    private void upgradeDbToVersion43BackUpData(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            Logger.printLog(true, TAG, "database is null and return");
            return;
        }

        // Each of the four tables goes through the same cycle. All rows are read with the
        // manager's clone columns and converted to typed rows, then every row is deleted (null
        // selection), then each row is reinserted through the manager's getContentValues. The read
        // must come before the delete, or the rows would be gone before conversion.
        List<UserDataTable> userList = UserDataManager.convertToUserDataTable(query(sqLiteDatabase,
            "UserData", UserDataManager.getCloneColumns(), null, null));
        delete(sqLiteDatabase, "UserData", null, null);
        // The capacity of 10 is only a sizing hint; the list grows to the row count.
        List<ContentValues> userListBatch = new ArrayList<ContentValues>(10);
        for (UserDataTable table : userList) {
            ContentValues contentValue = UserDataManager.getContentValues(table);
            userListBatch.add(contentValue);
        }
        batchInsert(sqLiteDatabase, "UserData", userListBatch);

        List<WeightDataTable> weightList = WeightDataManager.convertToWeightDataTable(query(sqLiteDatabase,
            "WeightData", WeightDataManager.getCloneColumns(), null, null));
        delete(sqLiteDatabase, "WeightData", null, null);
        List<ContentValues> weightListBatch = new ArrayList<ContentValues>(10);
        for (WeightDataTable table : weightList) {
            ContentValues contentValue = WeightDataManager.getContentValues(table);
            weightListBatch.add(contentValue);
        }
        batchInsert(sqLiteDatabase, "WeightData", weightListBatch);

        List<DeviceUserDataTable> deviceUserDataList = DeviceUserDataManager.convertToDeviceUserDataTable(
            query(sqLiteDatabase, "DeviceUserData", DeviceUserDataManager.getCloneColumns(), null,
                null));
        delete(sqLiteDatabase, "DeviceUserData", null, null);
        List<ContentValues> deviceUserList = new ArrayList<ContentValues>(10);
        for (DeviceUserDataTable table : deviceUserDataList) {
            ContentValues contentValue = DeviceUserDataManager.getContentValues(table);
            deviceUserList.add(contentValue);
        }
        batchInsert(sqLiteDatabase, "DeviceUserData", deviceUserList);

        // The tomato work table goes last. A failure while reading it leaves the three tables
        // above already rewritten.
        List<TomatoWorkTable> tomatoWorkList = TomatoWorkManager.convertToTomatoWorkTable(
            query(sqLiteDatabase, "TomatoWorkTable", TomatoWorkManager.getCloneColumns(), null, null));
        delete(sqLiteDatabase, "TomatoWorkTable", null, null);
        List<ContentValues> tomatoWorkListBatch = new ArrayList<>(10);
        for (TomatoWorkTable table : tomatoWorkList) {
            ContentValues contentValue = TomatoWorkManager.getContentValues(table);
            tomatoWorkListBatch.add(contentValue);
        }
        batchInsert(sqLiteDatabase, "TomatoWorkTable", tomatoWorkListBatch);
    }

    /**
     * Reads every matching row into a map keyed by column name. INTEGER cells become Long and
     * FLOAT cells become Float through getFloat. Every other type, including NULL, is read with
     * getString, so a NULL cell is stored as null. A SQLException is logged and thrown again, so
     * no partial list is returned, and the cursor is closed on every path.
     */
    private List<Map<String, Object>> query(SQLiteDatabase sqLiteDatabase, String table, String[] columns,
        String selection, String[] selectionArgs) {
        List<Map<String, Object>> resultList = new ArrayList<>(10);
        Cursor cursor = null;
        try {
            // groupBy, having and orderBy are null, so rows come back in whatever order SQLite
            // returns them.
            cursor = sqLiteDatabase.query(table, columns, selection, selectionArgs, null, null, null);
            // Column count and names come from the cursor, so map keys match the columns actually
            // returned, which the caller's projection decides.
            int colsCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>(10);
                for (int i = 0; i < colsCount; i++) {
                    Object o;
                    // Example: a row with an INTEGER id 7, a TEXT name "a" and a NULL note becomes
                    // a map of id to 7L, name to "a" and note to null.
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            o = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            o = cursor.getFloat(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                        case Cursor.FIELD_TYPE_BLOB:
                        default:
                            o = cursor.getString(i);
                            break;
                    }
                    map.put(cursor.getColumnName(i), o);
                }
                resultList.add(map);
            }
        } catch (SQLException localSQLException) {
            Logger.printError(true, TAG, " query got SQLException ");
            throw localSQLException;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return resultList;
    }

    /**
     * Inserts each ContentValues inside one transaction and returns the row id of the last insert:
     * 0 for a null or empty list, or -1 if a SQLException escapes. SQLiteDatabase.insert returns
     * -1 instead of throwing when a row is rejected, so such a row does not abort the others, and
     * only the last row's result is reported.
     */
    private long batchInsert(SQLiteDatabase sqLiteDatabase, String tableName, List<ContentValues> contentValueList) {
        long ret;
        try {
            sqLiteDatabase.beginTransaction();
            ret = INIT_VALUE;
            if (contentValueList != null) {
                int size = contentValueList.size();
                for (int i = INIT_VALUE; i < size; i++) {
                    ret = sqLiteDatabase.insert(tableName, null, contentValueList.get(i));
                }
            }
            // Reached only when no SQLException escaped the loop. endTransaction then commits;
            // otherwise it rolls back every insert made in this call.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (SQLException localSQLException) {
            ret = INVALID_COUNT;
            Logger.printError(true, TAG, " batchInsert got SQLException ");
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
        return ret;
    }

    /**
     * Returns the number of rows removed, or -1 when SQLite throws. A null selection deletes every
     * row of the table, which is how the version 43 rewrite empties each table.
     */
    private int delete(SQLiteDatabase sqLiteDatabase, String tableName, String selection, String[] selectionArgs) {
        int ret = INVALID_COUNT;
        try {
            ret = sqLiteDatabase.delete(tableName, selection, selectionArgs);
        } catch (SQLException localSQLException) {
            Logger.printError(true, TAG, " delete got SQLException ");
        }
        return ret;
    }

    /**
     * Deletes eleven InternalStorage rows by exact key through the bound "key = ? " clause; a key
     * with no row deletes nothing. Nothing here catches, so a SQLException stops at that key and
     * goes to the calling step's catch, leaving the later keys in place.
     */
    private void dropAesKey(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {" dropAesKey()"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // 清除push_token
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {PUSH_TOKEN});

        // 清除access_token
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {ACCESS_TOKEN});

        // 清除天气位置
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {WEATHER_LOCATION});

        // 清除联合登录相关信息
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {AUTH_CODE});
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {JD_USER_AVATAR});
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {JD_USER_NICK_NAME});
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {SESSION});
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {THIRD_ACCESS_TOKEN});

        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN,
                new String[] {KEY_CONNECT_ROUTER_SERIAL_NUMBER});
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[] {KEY_ROUTER_SERIAL_NUMBER});

        // 清除DeviceList版本号标志
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN,
                new String[] {"DeviceInfoListVersionCode"});
    }

    /**
     * Removes only the current_language row. Like dropAesKey, it lets a SQLException reach the
     * calling step.
     */
    private void dropLanguagKey(SQLiteDatabase sqLiteDatabase) {
        // 清除当前语言的缓存，下次重新获取
        sqLiteDatabase.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN,
            new String[] {"current_language"});
    }

    /**
     * Drops fourteen tables with DROP TABLE IF EXISTS, so tables that never existed are passed
     * over. createAesDb issues the matching creates, and nothing here catches.
     */
    private void dropAesDb(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {" dropAesDb()"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // 清除HomeInfoTable
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "HomeInfoTable");
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "DeviceInfoTable");
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "SceneInfoTable");

        // 清除RuleInfoTable
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "RuleInfoTable");

        // 清除IotLoginInfo
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "IotLoginInfo");

        // 清除GatewayLoginTable
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "GatewayLoginTable");

        // 清除LoginInfo
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "LoginInfo");

        // 清除设备列表
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "DeviceList");

        // 清除ThunderAccountList
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "ThunderAccountList");

        // 清除路由器密码表
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "RouterPasswordTable");

        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "CustomerDataTable");

        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "MemberInfoTable");
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "DeviceListOther");
    }

    /**
     * Runs after dropAesDb in both callers, so each create meets no table of that name.
     * ALTER_UNION_UNIQUE follows its create, as in version 15. With no catch, the first failing
     * statement ends the rebuild and leaves the later tables uncreated for the caller's catch to
     * log.
     */
    private void createAesDb(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {" createAesDb()"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        sqLiteDatabase.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(SceneInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(RuleInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(IotLoginInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(LoginInfoManager.CREATE_TABLE_SQL);

        sqLiteDatabase.execSQL(DeviceListManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(ThunderAccountManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);

        sqLiteDatabase.execSQL(CustomerDataManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(CustomerDataManager.ALTER_UNION_UNIQUE);
        sqLiteDatabase.execSQL(MemberInfoManager.CREATE_TABLE_SQL);
        sqLiteDatabase.execSQL(DeviceListManager.CREATE_OTHER_DEVICE_LIST_TABLE);
    }

    /**
     * 清除全部AES相关数据表
     *
     * @param sqLiteDatabase 数据库操作对象
     */
    private void dropAllAesDb(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {" dropAllAesDb()"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);

        // 清除DB
        dropAesDb(sqLiteDatabase);

        // After the fourteen base tables, five more are dropped: user, weight, per-device user,
        // tomato work and login info data.
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "UserData");

        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "WeightData");

        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "DeviceUserData");

        // 番茄工作数据表
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "TomatoWorkTable");

        // 清除云账号信息
        sqLiteDatabase.execSQL(SQL_DROP_TABLE + "HmsLoginInfo");
    }

    private void createAllAesDb(SQLiteDatabase sqLiteDatabase) {
        Object[] logArgs = {" createAllAesDb()"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // Mirrors dropAllAesDb: the base creates from createAesDb first, then the five tables that
        // dropAllAesDb adds.
        createAesDb(sqLiteDatabase);

        sqLiteDatabase.execSQL(UserDataManager.CREATE_TABLE_SQL);

        sqLiteDatabase.execSQL(WeightDataManager.CREATE_TABLE_SQL);

        sqLiteDatabase.execSQL(DeviceUserDataManager.CREATE_TABLE_SQL);

        // 番茄工作数据表
        sqLiteDatabase.execSQL(TomatoWorkManager.CREATE_TABLE_SQL);

        // 新建云账号信息表
        sqLiteDatabase.execSQL(HmsLoginInfoTableManager.CREATE_TABLE_SQL);
    }

    /**
     * Scans the InternalStorage rows and collects values under normalized keys. click_sound_new
     * and click_vibrate_new must match exactly and are stored under the dev_scense names. The
     * other six match by substring and are stored under the text searched for. Tests run in order,
     * so a key holding both device_order_ids and last_id is stored only as device_order_ids. A
     * later match overwrites an earlier one. On SQLException, the values read so far are returned.
     */
    private Map<String, String> getConfigInfo(SQLiteDatabase sqLiteDatabase) {
        // DEFAULT_SIZE 3 is only the initial capacity; up to eight keys can be stored.
        Map<String, String> defVal = new HashMap<>(DEFAULT_SIZE);
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(INTERNAL_STORAGE, new String[] {COLUMN_KEY, COLUMN_VALUE}, null, null, null,
                    null, null);
            while (cursor.moveToNext()) {
                // Index 0 is the key and index 1 the value, because the projection lists
                // COLUMN_KEY before COLUMN_VALUE.
                String key = cursor.getString(INTERNAL_STORAGE_KEY_INDEX);
                // Example: a row ("user1_last_id", "42") fails the first five tests and is stored
                // as last_id with "42". The "ske" test matches any remaining key that contains
                // those three letters.
                if (CLICK_SOUND_NEW.equals(key)) {
                    defVal.put(DEV_SCENSE_CLICK_SOUND, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (CLICK_VIBRATE_NEW.equals(key)) {
                    defVal.put(DEV_SCENSE_CLICK_VIBRATE, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains(DEVICE_ORDER_IDS)) {
                    defVal.put(DEVICE_ORDER_IDS, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains(CLOUD_ACCOUNT_LOGIN_STATUS)) {
                    defVal.put(CLOUD_ACCOUNT_LOGIN_STATUS, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains("last_id")) {
                    defVal.put("last_id", cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains(CLOUD_ACCOUNT_PRE_CHECKED)) {
                    defVal.put(CLOUD_ACCOUNT_PRE_CHECKED, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains("hw_account_state")) {
                    defVal.put("hw_account_state", cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains("ske")) {
                    defVal.put("ske", cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else {
                    Logger.debug(false, TAG, "no use data");
                }
            }
        } catch (SQLException localSQLException) {
            Logger.printError(true, TAG, "getConfigInfo got SQLException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return defVal;
    }

    /**
     * Builds a key/value row for InternalStorage. A null map gives the empty string as the value,
     * while a non-null map without the key gives null, which ContentValues carries into the insert
     * as SQL NULL.
     */
    private ContentValues getContentValues(String key, Map<String, String> allConfInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_KEY, key);
        if (allConfInfo == null) {
            contentValues.put(COLUMN_VALUE, "");
        } else {
            contentValues.put(COLUMN_VALUE, allConfInfo.get(key));
        }
        return contentValues;
    }

    /**
     * Null or empty gives false. Otherwise Boolean.parseBoolean is true only for "true" in any
     * letter case: "TRUE" gives true, while "1" or "yes" give false. The map must be non-null;
     * version 40 passes getConfigInfo's result, which is never null.
     */
    private boolean getBooleanValue(Map<String, String> allConfInfo, String key) {
        boolean value = false;
        String str = allConfInfo.get(key);
        if (!TextUtils.isEmpty(str)) {
            value = Boolean.parseBoolean(str);
        }
        return value;
    }
}

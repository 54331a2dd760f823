/*
 * Maps PluginInfoTable entities to and from rows of one SQLite table, through a lazily created
 * shared instance. Writes go through getContentValues, which copies non-empty text fields and
 * every integer field into ContentValues, then pass them to the database access object from
 * BaseUtil2. Reads query the full COLUMNS projection and rebuild entities in convertToTable. The
 * install flag column splits the rows: the installed lookups match the value "1", while
 * clearCloudInfo and the cloud lookups match "0". Deletes and updates of a single entity match on
 * product id, install flag, version code and plugin name together, never on the row id.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 插件信息（PluginInfoTable）数据库操作接口类
 */
public class PluginInfoTableManager {
    private static final String TAG = PluginInfoTableManager.class.getSimpleName();

    /**
     * Guards only the creation of sInstance in getInstance; no database call here takes this lock.
     */
    private static final Object LOCK = new Object();

    public static final String DATABASE_TABLE = "PluginInfoTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_PRODUCT_ID = "_proId";

    /**
     * Holds the install flag. The queries below compare it as text, against "1" in the installed
     * lookups or "0" in the cloud lookups.
     */
    private static final String COLUMN_IS_INSTALLED = "_idInstalled";

    private static final String COLUMN_VERSION = "_version";

    private static final String COLUMN_VERSION_CODE = "_versionCode";

    private static final String COLUMN_FILE_NAME = "_fileName";

    private static final String COLUMN_PACKAGE_NAME = "_packageName";

    private static final String COLUMN_PLUGIN_NAME = "_pluginName";

    private static final String COLUMN_LAUNCHER_CLASS_NAME = "_launcherClassName";

    private static final String COLUMN_PLUGIN_STATUS = "_pluginState";

    private static final String COLUMN_SIGN_DIGEST = "_signDigest";

    private static final String COLUMN_PLUGIN_PATH = "_pluginPath";

    private static final String COLUMN_APP_VERSION_MATCH = "_appVersionMatch";

    public static final String COLUMN_LAUNCHER_PARAMS = "_launcherParams";

    public static final String COLUMN_OFFLINE_CLASS_NAME = "_offlineClassName";

    public static final String COLUMN_OFFLINE_PARAMS = "_offlineParams";

    public static final String COLUMN_BINDER_ACTION = "_binderAction";

    public static final String COLUMN_ACCESS_METHODS = "_accessMethods";

    public static final String COLUMN_PLUGIN_DATA = "_pluginData";

    public static final String COLUMN_PLUGIN_GREY_RULE = "_pluginGreyRule";

    public static final String COLUMN_VIRTUAL_MACHINE_DIGITS = "_virtualMachineDigits";

    /**
     * Projection used by every query here, and convertToTable reads each of these keys back. A new
     * column has to be added here, to CREATE_TABLE_SQL and to both conversion methods.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_PRODUCT_ID, COLUMN_IS_INSTALLED, COLUMN_VERSION, COLUMN_VERSION_CODE, COLUMN_FILE_NAME,
        COLUMN_PACKAGE_NAME, COLUMN_PLUGIN_NAME, COLUMN_LAUNCHER_CLASS_NAME, COLUMN_PLUGIN_STATUS, COLUMN_SIGN_DIGEST,
        COLUMN_PLUGIN_PATH, COLUMN_APP_VERSION_MATCH, COLUMN_LAUNCHER_PARAMS, COLUMN_OFFLINE_CLASS_NAME,
        COLUMN_OFFLINE_PARAMS, COLUMN_BINDER_ACTION, COLUMN_ACCESS_METHODS, COLUMN_PLUGIN_DATA,
        COLUMN_PLUGIN_GREY_RULE, COLUMN_VIRTUAL_MACHINE_DIGITS
    };

    /**
     * Only the starting capacity of the builder for CREATE_TABLE_SQL. The builder grows as needed,
     * so this value does not limit the statement length.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 21;

    private static final int LIST_INIT_SIZE = 2;

    /**
     * Passed as the install flag argument "0" in clearCloudInfo and get.
     */
    private static final String DEFAULT_PRODUCT_ID_DB_VALUES_ZERO = "0";

    /**
     * Passed as the install flag argument "1" in deleteInstalledInfo and the installed lookups.
     */
    private static final String DEFAULT_PRODUCT_ID_DB_VALUES_ONE = "1";

    /**
     * volatile makes the instance written inside the lock visible to threads that read it outside
     * the lock in getInstance.
     */
    private static volatile PluginInfoTableManager sInstance = null;

    // PluginInfoTableManager 表创建sql语句
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE)
        .append("create table  IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append('(')
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_PRODUCT_ID)
        .append(" NVARCHAR(128),")
        .append(COLUMN_IS_INSTALLED)
        .append(" integer,")
        .append(COLUMN_VERSION)
        .append(" NVARCHAR(128),")
        .append(COLUMN_VERSION_CODE)
        .append(" integer,")
        .append(COLUMN_FILE_NAME)
        .append(" NVARCHAR(128),")
        .append(COLUMN_PACKAGE_NAME)
        .append(" NVARCHAR(128),")
        .append(COLUMN_PLUGIN_NAME)
        .append(" NVARCHAR(128),")
        .append(COLUMN_LAUNCHER_CLASS_NAME)
        .append(" NVARCHAR(128),")
        .append(COLUMN_PLUGIN_STATUS)
        .append(" integer,")
        .append(COLUMN_SIGN_DIGEST)
        .append(" NVARCHAR(128),")
        .append(COLUMN_PLUGIN_PATH)
        .append(" NVARCHAR(128),")
        .append(COLUMN_APP_VERSION_MATCH)
        .append(" NVARCHAR(128),")
        .append(COLUMN_LAUNCHER_PARAMS)
        .append(" NVARCHAR(128),")
        .append(COLUMN_OFFLINE_CLASS_NAME)
        .append(" NVARCHAR(128),")
        .append(COLUMN_OFFLINE_PARAMS)
        .append(" NVARCHAR(128),")
        .append(COLUMN_BINDER_ACTION)
        .append(" NVARCHAR(128),")
        .append(COLUMN_ACCESS_METHODS)
        .append(" VARCHAR(8000),")
        .append(COLUMN_PLUGIN_DATA)
        .append(" VARCHAR(8000),")
        .append(COLUMN_PLUGIN_GREY_RULE)
        .append(" NVARCHAR(128),")
        .append(COLUMN_VIRTUAL_MACHINE_DIGITS)
        .append(" integer")
        .append(')')
        .toString();

    /**
     * Returned by the single-entity delete and update when given null, so callers can tell it
     * apart from a count of zero.
     */
    private static final int DB_OPERATOR_INT_RESULT = -1;

    /**
     * Returned by the single-entity insert when given null.
     */
    private static final long DB_OPERATOR_LONG_RESULT = -1L;

    private static final int DEFAULT_VALUE = 0;

    /**
     * Fallback passed to toIntOr for the virtual machine digits column; every other integer column
     * uses DEFAULT_VALUE, which is 0.
     */
    private static final int DEFAULT_VIRTUAL_MACHINE_DIGITS = 32;

    /**
     * Double-checked locking. The unlocked first check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static PluginInfoTableManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginInfoTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the column values for insert and update. Text fields are put only when non-empty, so
     * an empty or null value leaves that column out: an insert stores NULL there, and an update
     * keeps the stored value. Install status, version code, plugin status and virtual machine
     * digits are always put. putContentValues adds the later text columns.
     */
    private ContentValues getContentValues(PluginInfoTable table) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(table.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, table.getProductId());
        }
        values.put(COLUMN_IS_INSTALLED, table.getInstallStatus());
        if (!TextUtils.isEmpty(table.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, table.getProductId());
        }
        values.put(COLUMN_IS_INSTALLED, table.getInstallStatus());
        if (!TextUtils.isEmpty(table.getVersion())) {
            values.put(COLUMN_VERSION, table.getVersion());
        }
        values.put(COLUMN_VERSION_CODE, table.getVersionCode());
        if (!TextUtils.isEmpty(table.getFileName())) {
            values.put(COLUMN_FILE_NAME, table.getFileName());
        }
        if (!TextUtils.isEmpty(table.getPackageName())) {
            values.put(COLUMN_PACKAGE_NAME, table.getPackageName());
        }
        if (!TextUtils.isEmpty(table.getPluginName())) {
            values.put(COLUMN_PLUGIN_NAME, table.getPluginName());
        }
        if (!TextUtils.isEmpty(table.getLauncherClassName())) {
            values.put(COLUMN_LAUNCHER_CLASS_NAME, table.getLauncherClassName());
        }
        values.put(COLUMN_PLUGIN_STATUS, table.getPluginStatus());
        if (!TextUtils.isEmpty(table.getSignDigest())) {
            values.put(COLUMN_SIGN_DIGEST, table.getSignDigest());
        }
        if (!TextUtils.isEmpty(table.getPluginPath())) {
            values.put(COLUMN_PLUGIN_PATH, table.getPluginPath());
        }
        if (!TextUtils.isEmpty(table.getAppVersionMatch())) {
            values.put(COLUMN_APP_VERSION_MATCH, table.getAppVersionMatch());
        }
        putContentValues(table, values);
        return values;
    }

    /**
     * Fills the text columns added after the first group under the same non-empty rule, plus the
     * virtual machine digits, which are always written.
     */
    private void putContentValues(PluginInfoTable table, ContentValues values) {
        if (!TextUtils.isEmpty(table.getLauncherParams())) {
            values.put(COLUMN_LAUNCHER_PARAMS, table.getLauncherParams());
        }
        if (!TextUtils.isEmpty(table.getOfflineClassName())) {
            values.put(COLUMN_OFFLINE_CLASS_NAME, table.getOfflineClassName());
        }
        if (!TextUtils.isEmpty(table.getOfflineParams())) {
            values.put(COLUMN_OFFLINE_PARAMS, table.getOfflineParams());
        }
        if (!TextUtils.isEmpty(table.getBinderAction())) {
            values.put(COLUMN_BINDER_ACTION, table.getBinderAction());
        }
        if (!TextUtils.isEmpty(table.getAccessMethods())) {
            values.put(COLUMN_ACCESS_METHODS, table.getAccessMethods());
        }
        if (!TextUtils.isEmpty(table.getPluginData())) {
            values.put(COLUMN_PLUGIN_DATA, table.getPluginData());
        }
        if (!TextUtils.isEmpty(table.getPluginGreyRule())) {
            values.put(COLUMN_PLUGIN_GREY_RULE, table.getPluginGreyRule());
        }
        values.put(COLUMN_VIRTUAL_MACHINE_DIGITS, table.getVirtualMachineDigits());
    }

    /**
     * 插入一条pluginInfo记录
     *
     * @param pluginInfoTable pluginInfoTable实体
     * @return 插入影响的记录条数
     */
    public long insert(PluginInfoTable pluginInfoTable) {
        Logger.printLog(true, TAG, " insert() enter");
        // A null entity returns -1 without touching the database; otherwise the value reported by
        // the database access insert is returned as is.
        if (pluginInfoTable == null) {
            return DB_OPERATOR_LONG_RESULT;
        }
        ContentValues contentValues = getContentValues(pluginInfoTable);
        long count = BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, contentValues);
        Logger.printLog(true, TAG, " insert() count = ", count);
        return count;
    }

    /**
     * 批量插入插件信息
     *
     * @param pluginInfoTables 插件表实体列表
     * @return insert result
     */
    public boolean insert(List<PluginInfoTable> pluginInfoTables) {
        // A null or empty list returns false before any database call. A non-empty list returns
        // true once batchInsert has been called, because its result is not read.
        if (pluginInfoTables == null || pluginInfoTables.isEmpty()) {
            return false;
        }
        List<ContentValues> contents = new ArrayList<>(pluginInfoTables.size());
        ContentValues contentValues;
        // Each entry must be non-null, since getContentValues reads its fields directly.
        for (PluginInfoTable table : pluginInfoTables) {
            contentValues = getContentValues(table);
            if (contentValues != null) {
                contents.add(contentValues);
            }
        }
        BaseUtil2.getDatabaseAccess().batchInsert(DATABASE_TABLE, contents);
        return true;
    }

    /**
     * 从数据库里删除一条插件信息
     *
     * @param pluginInfoTable pluginInfoTable实体
     * @return 受影响的数据库记录条数
     */
    public int delete(PluginInfoTable pluginInfoTable) {
        Logger.printLog(true, TAG, " delete() enter");
        if (pluginInfoTable == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        // The four arguments follow the order of the placeholders below. For product "A", install
        // status 1, version code 5 and plugin name "p" they are {"A", "1", "5", "p"}.
        // getVersionCode() must not return null, because toString is called on it.
        String[] whereArgs = new String[] {pluginInfoTable.getProductId(),
            String.valueOf(pluginInfoTable.getInstallStatus()), pluginInfoTable.getVersionCode().toString(),
            pluginInfoTable.getPluginName()};
        // Every row that matches all four values is deleted, so duplicate rows with the same
        // combination go together and the count can exceed one.
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE,
            COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? and " + COLUMN_VERSION_CODE
                + " = ? and " + COLUMN_PLUGIN_NAME + " = ? ", whereArgs);
        Logger.printLog(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 清空PluginInfoTable数据表字段
     *
     * @return 受影响记录条数
     */
    public int clear() {
        Logger.printLog(true, TAG, " clear() enter");
        // A null where clause and null arguments select every row of the table, whatever its
        // install flag.
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
        Logger.printLog(true, TAG, " clear() count = ", count);
        return count;
    }

    /**
     * 清空PluginInfoTable 表的云端的信息
     *
     * @param productId 产品Id
     * @return resultCode
     */
    public int clearCloudInfo(String productId) {
        Logger.printLog(true, TAG, " clearCloudInfo() enter");
        // Removes only the rows with install flag "0" for this product; installed rows for the
        // same product stay.
        String[] whereArgs = new String[] {DEFAULT_PRODUCT_ID_DB_VALUES_ZERO, productId};
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE,
            COLUMN_IS_INSTALLED + " = ? and " + COLUMN_PRODUCT_ID + " = ?", whereArgs);
        Logger.printLog(true, TAG, " clearCloudInfo() count = ", count);
        return count;
    }

    /**
     * 更新插件信息
     *
     * @param pluginInfoTable pluginInfoTable实体
     * @return 受影响记录条数
     */
    public int update(PluginInfoTable pluginInfoTable) {
        Logger.printLog(true, TAG, " update() enter");
        if (pluginInfoTable == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        // Values come from getContentValues, so empty text fields leave those columns unchanged in
        // the matched rows.
        ContentValues contentValues = getContentValues(pluginInfoTable);
        // The same entity supplies both the match values and the new values. As a result, this
        // call cannot change a row's product id, install flag, version code or plugin name; it
        // only rewrites the other columns.
        String[] whereArgs = new String[] {pluginInfoTable.getProductId(),
            String.valueOf(pluginInfoTable.getInstallStatus()), pluginInfoTable.getVersionCode().toString(),
            pluginInfoTable.getPluginName()};
        int count = BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, contentValues,
            COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? and " + COLUMN_VERSION_CODE
                + " = ? and " + COLUMN_PLUGIN_NAME + " = ? ", whereArgs);
        Logger.printLog(true, TAG, " update() count = ", count);
        return count;
    }

    /**
     * Shared query for rows whose given column equals id and whose install flag is "0". For
     * example, get("X", COLUMN_PRODUCT_ID) runs "_proId = ? and _idInstalled = ? " with arguments
     * {"X", "0"}. An empty or null id returns an immutable empty list without querying.
     */
    private List<PluginInfoTable> get(String id, String columnName) {
        if (TextUtils.isEmpty(id)) {
            Logger.printLog(true, TAG, " get() productId is empty!");
            return Collections.emptyList();
        }
        StringBuffer where = new StringBuffer(columnName);
        where.append(" = ? and ");
        where.append(COLUMN_IS_INSTALLED);
        where.append(" = ? ");
        String[] selectionArgs = new String[] {id, DEFAULT_PRODUCT_ID_DB_VALUES_ZERO};
        List<Map<String, Object>> pluginInfoTables = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            where.toString(), selectionArgs);
        return convertToTable(pluginInfoTables);
    }

    /**
     * 获取已更新的插件信息
     *
     * @param productId 产品id
     * @return 插件表实体
     */
    public PluginInfoTable getInstalledUpdatedTableInfo(String productId) {
        // Compares the given value with the sign digest column, not the product id column, among
        // install flag "0" rows. CommonUtils3.first then reduces the result to one entity.
        return CommonUtils3.first(get(productId, COLUMN_SIGN_DIGEST));
    }

    /**
     * 删除已安装的插件信息
     *
     * @param productId 产品id
     * @return 受影响记录条数
     */
    public int deleteInstalledInfo(String productId) {
        Logger.printLog(true, TAG, " deleteInstalledInfo() enter --------- ");
        // Removes only install flag "1" rows for the product; the install flag "0" rows for it
        // stay.
        String[] whereArgs = new String[] {productId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE,
            COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? ", whereArgs);
        Logger.printLog(true, TAG, " deleteInstalledInfo() count = ", count);
        return count;
    }

    /**
     * 根据产品id获取已安装插件信息
     *
     * @param productId 产品Id
     * @return 已安装的插件信息查询结果
     */
    public PluginInfoTable getInstalledInfo(String productId) {
        // An empty or null product id returns null without a query, whereas get returns an empty
        // list in that case.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, " getInstalledInfo productId is empty!");
            return null;
        }
        String[] selectionArgs = new String[] {productId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> pluginInfoTables = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? ", selectionArgs);
        // Several installed rows for one product are reduced to a single entity through
        // CommonUtils3.first.
        return CommonUtils3.first(convertToTable(pluginInfoTables));
    }

    /**
     * 获取所有已安装插件信息
     *
     * @return 已安装的插件信息查询结果
     */
    public List<PluginInfoTable> getAllInstalledInfo() {
        // The single argument "1" selects the installed rows of every product.
        String[] selectionArgs = new String[] {DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> pluginInfoTables = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            COLUMN_IS_INSTALLED + " = ? ", selectionArgs);
        return convertToTable(pluginInfoTables);
    }

    /**
     * 获取某个包名已安装的插件
     *
     * @param pluginPackageName 插件包名
     * @return 已安装的插件信息
     */
    public PluginInfoTable getInstalledPluginInfo(String pluginPackageName) {
        if (TextUtils.isEmpty(pluginPackageName)) {
            Logger.printLog(true, TAG, " getInstalledPluginInfo packageName is empty!");
            return null;
        }
        // Looks up by plugin package name instead of product id, still limited to install flag
        // "1".
        String[] selectionArgs = new String[] {pluginPackageName, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> pluginInfoTables = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            COLUMN_PACKAGE_NAME + " = ? and " + COLUMN_IS_INSTALLED + " = ? ", selectionArgs);
        return CommonUtils3.first(convertToTable(pluginInfoTables));
    }

    /**
     * 获取插件表所有数据记录
     *
     * @return 插件表列表
     */
    public List<PluginInfoTable> getAll() {
        // No where clause, so rows with both install flag values are returned.
        List<Map<String, Object>> pluginInfoTables = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null,
            null);
        return convertToTable(pluginInfoTables);
    }

    /**
     * 获取所有的云端信息表数据
     *
     * @param productId 产品id
     * @return 云端信息表数据列表
     */
    public List<PluginInfoTable> getAllCloudInfo(String productId) {
        // Cloud records are the install flag "0" rows whose product id column equals productId;
        // see get.
        return get(productId, COLUMN_PRODUCT_ID);
    }

    /**
     * Converts query rows into entities. A null query result gives the list from
     * CommonUtils3.newEmptyArrayList. Rows that convert to null are dropped, so the output can be
     * shorter than the input.
     */
    private ArrayList<PluginInfoTable> convertToTable(List<Map<String, Object>> cursor) {
        if (cursor == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<PluginInfoTable> temp = new ArrayList<>(cursor.size());
        PluginInfoTable pluginInfoTable;
        for (Map<String, Object> value : cursor) {
            pluginInfoTable = convertToTable(value);
            if (pluginInfoTable != null) {
                temp.add(pluginInfoTable);
            }
        }
        return temp;
    }

    /**
     * Builds one entity from a row map keyed by the COLUMNS names. Text columns go through
     * ObjectConverter.convertToString. Integer columns go through CommonUtils3.toIntOr with 0 as
     * the fallback, except the virtual machine digits, whose fallback is 32. A null map returns
     * null, and the list overload skips it.
     */
    private PluginInfoTable convertToTable(Map<String, Object> cursor) {
        if (cursor == null) {
            Logger.printLog(true, TAG, " convertToTable:cursor == null");
            return null;
        }
        PluginInfoTable pluginInfoTable = new PluginInfoTable();
        pluginInfoTable.setId(CommonUtils3.toIntOr(cursor.get(COLUMN_ID), DEFAULT_VALUE));
        pluginInfoTable.setProductId(ObjectConverter.convertToString(cursor.get(COLUMN_PRODUCT_ID)));
        pluginInfoTable.setInstallStatus(CommonUtils3.toIntOr(cursor.get(COLUMN_IS_INSTALLED), DEFAULT_VALUE));
        pluginInfoTable.setVersion(ObjectConverter.convertToString(cursor.get(COLUMN_VERSION)));
        pluginInfoTable.setVersionCode(CommonUtils3.toIntOr(cursor.get(COLUMN_VERSION_CODE), DEFAULT_VALUE));
        pluginInfoTable.setFileName(ObjectConverter.convertToString(cursor.get(COLUMN_FILE_NAME)));
        pluginInfoTable.setPackageName(ObjectConverter.convertToString(cursor.get(COLUMN_PACKAGE_NAME)));
        pluginInfoTable.setPluginName(ObjectConverter.convertToString(cursor.get(COLUMN_PLUGIN_NAME)));
        pluginInfoTable.setLauncherClassName(ObjectConverter.convertToString(cursor.get(COLUMN_LAUNCHER_CLASS_NAME)));
        pluginInfoTable.setPluginStatus(CommonUtils3.toIntOr(cursor.get(COLUMN_PLUGIN_STATUS), DEFAULT_VALUE));
        pluginInfoTable.setSignDigest(ObjectConverter.convertToString(cursor.get(COLUMN_SIGN_DIGEST)));
        pluginInfoTable.setPluginPath(ObjectConverter.convertToString(cursor.get(COLUMN_PLUGIN_PATH)));
        pluginInfoTable.setAppVersionMatch(ObjectConverter.convertToString(cursor.get(COLUMN_APP_VERSION_MATCH)));
        pluginInfoTable.setLauncherParams(ObjectConverter.convertToString(cursor.get(COLUMN_LAUNCHER_PARAMS)));
        pluginInfoTable.setOfflineClassName(ObjectConverter.convertToString(cursor.get(COLUMN_OFFLINE_CLASS_NAME)));
        pluginInfoTable.setOfflineParams(ObjectConverter.convertToString(cursor.get(COLUMN_OFFLINE_PARAMS)));
        pluginInfoTable.setBinderAction(ObjectConverter.convertToString(cursor.get(COLUMN_BINDER_ACTION)));
        pluginInfoTable.setAccessMethods(ObjectConverter.convertToString(cursor.get(COLUMN_ACCESS_METHODS)));
        pluginInfoTable.setPluginData(ObjectConverter.convertToString(cursor.get(COLUMN_PLUGIN_DATA)));
        pluginInfoTable.setPluginGreyRule(ObjectConverter.convertToString(cursor.get(COLUMN_PLUGIN_GREY_RULE)));
        pluginInfoTable.setVirtualMachineDigits(
            CommonUtils3.toIntOr(cursor.get(COLUMN_VIRTUAL_MACHINE_DIGITS), DEFAULT_VIRTUAL_MACHINE_DIGITS));
        return pluginInfoTable;
    }
}

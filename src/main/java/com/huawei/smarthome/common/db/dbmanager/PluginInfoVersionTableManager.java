/*
 * Stores a product id with a version name and version code in one SQLite table, through static
 * methods on a class that cannot be instantiated. Writes pass entities through getContentValue,
 * which never puts the id column. Reads query all four columns and rebuild entities in
 * getPluginInfoVersionTable. The delete and update that take an entity match on both row id and
 * product id, while the String overload of delete and get match on product id alone. Each public
 * method logs through both Logger.writeLog, with the parts joined by "|", and Logger.logInfo.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插件版本信息表格数据库操作接口类
 */
public class PluginInfoVersionTableManager {

    private static final String TAG = PluginInfoVersionTableManager.class.getSimpleName();

    private static final String DATABASE_TABLE = "PluginInfoVersionTable";

    private static final String COLUMN_ID = "id";

    private static final String COLUMN_PRODUCT_ID = "proId";

    private static final String COLUMN_VERSION_NAME = "versionName";

    private static final String COLUMN_VERSION_CODE = "versionCode";

    /**
     * Projection for both queries; getPluginInfoVersionTable reads these same keys back.
     */
    private static final String[] COLUMNS =
            new String[] {COLUMN_ID, COLUMN_PRODUCT_ID, COLUMN_VERSION_NAME, COLUMN_VERSION_CODE};

    /**
     * Only the starting capacity of the builder for CREATE_TABLE_SQL; the builder grows past it.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 21;

    /**
     * Starting capacity for the lists built in insert and convertToPluginVersionTable; both lists
     * grow past it as entries are added.
     */
    private static final int LIST_INIT_SIZE = 2;

    // PluginInfoVersionTableManager 表创建sql语句
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE)
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append('(')
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_PRODUCT_ID)
            .append(" NVARCHAR(128),")
            .append(COLUMN_VERSION_NAME)
            .append(" NVARCHAR(128),")
            .append(COLUMN_VERSION_CODE)
            .append(" integer")
            .append(')')
            .toString();

    /**
     * Returned for null or empty input instead of a row count.
     */
    private static final int DB_OPERATOR_INT_RESULT = -1;

    private static final long DB_OPERATOR_LONG_RESULT = -1L;

    /**
     * Private, so the class is used only through its static methods.
     */
    private PluginInfoVersionTableManager() {
    }

    /**
     * 将插件版本信息记录保存到插件版本信息表中
     *
     * @param pluginInfoVersionTable 插件版本信息表格类
     * @return 插入表格的数目。
     */
    public static long insert(PluginInfoVersionTable pluginInfoVersionTable) {
        // A null entity returns -1 and nothing is written.
        if (pluginInfoVersionTable == null) {
            Logger.printLog(true, TAG, " insert param table == null");
            return DB_OPERATOR_LONG_RESULT;
        }
        ContentValues contentValues = getContentValue(pluginInfoVersionTable);
        long count = BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, contentValues);
        Object[] logArgs = {" insert() pluginInfoVersionTable count = ", count};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        return count;
    }

    /**
     * 将插件版本信息记录保存到插件版本信息表中
     *
     * @param pluginInfoVersionTableList 插件版本信息表格类
     * @return 插入表格的数目
     */
    public static long insert(List<PluginInfoVersionTable> pluginInfoVersionTableList) {
        Object[] logArgs = {" insert PluginInfoVersionTableList"};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        // The entry log above runs before this check, so a null or empty list is still logged
        // before -1 is returned.
        if (pluginInfoVersionTableList == null || pluginInfoVersionTableList.isEmpty()) {
            Logger.printLog(true, TAG, " inserts param tableList == null");
            return DB_OPERATOR_LONG_RESULT;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        List<ContentValues> contentValues = new ArrayList<>(LIST_INIT_SIZE);
        // Entries must be non-null, because getContentValue reads them directly. The returned
        // count is whatever batchInsert reports.
        for (PluginInfoVersionTable pluginInfoTable : pluginInfoVersionTableList) {
            contentValues.add(getContentValue(pluginInfoTable));
        }
        long count = databaseAccess.batchInsert(DATABASE_TABLE, contentValues);
        Logger.debug(true, TAG, " insertTableList() count = ", count);
        return count;
    }

    /**
     * 删除插件版本信息
     *
     * @param pluginInfoVersionTable 插件版本信息表格类
     * @return 删除表格的数目
     */
    public static int delete(PluginInfoVersionTable pluginInfoVersionTable) {
        Object[] logArgs = {" delete pluginInfoVersionTable"};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        if (pluginInfoVersionTable == null) {
            Logger.printLog(true, TAG, " delete param table == null");
            return DB_OPERATOR_INT_RESULT;
        }
        // The id is sent as text: id 3 with product "A" gives the arguments {"3", "A"}. A row is
        // deleted only when both values match.
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, COLUMN_ID + " = ? and " + COLUMN_PRODUCT_ID
                + " = ? ", new String[] {String.valueOf(pluginInfoVersionTable.getId()),
                pluginInfoVersionTable.getProductId()});
        Logger.debug(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 删除插件版本信息(使用productId作为参数)
     *
     * @param productId 产品Id
     * @return 删除表格的数目
     */
    public static int delete(String productId) {
        Object[] logArgs = {" delete pluginInfoVersionTable productId=", productId};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        // An empty or null product id returns -1 before any delete, so an empty value never
        // selects rows.
        if (StringUtils3.isEmpty(productId)) {
            Logger.printLog(true, TAG, " delete param productId is empty");
            return DB_OPERATOR_INT_RESULT;
        }
        // Removes every row for the product, whatever its id.
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, COLUMN_PRODUCT_ID + " = ? ",
                new String[] {productId});
        Object[] countLogArgs = {" delete() count = ", count};
        Logger.writeLog(TAG, Logger.joinWithSeparator(countLogArgs, "|"));
        Logger.logInfo(TAG, countLogArgs);
        return count;
    }

    /**
     * 删除所有插件版本信息
     *
     * @return 被删除的数目
     */
    public static int delete() {
        // A null where clause removes every row of the table.
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
        Object[] logArgs = {" deleteAll() count = ", count};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        return count;
    }

    /**
     * 更新插件版本信息
     *
     * @param pluginInfoVersionTable 插件版本信息表格类
     * @return 更新表格的数目
     */
    public static int update(PluginInfoVersionTable pluginInfoVersionTable) {
        Object[] logArgs = {" update pluginInfoVersionTable"};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        if (pluginInfoVersionTable == null) {
            Logger.printLog(true, TAG, " update param table == null");
            return DB_OPERATOR_INT_RESULT;
        }
        // The id column is never among the values, so the matched row keeps its id. An empty
        // product id or version name leaves that column as stored.
        ContentValues contentValues = getContentValue(pluginInfoVersionTable);
        // Because the product id is matched from the same entity that supplies the values, this
        // call cannot move a row to another product.
        int count = BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, contentValues,
                COLUMN_ID + " = ? and " + COLUMN_PRODUCT_ID + " = ? ", new String[] {
                        String.valueOf(pluginInfoVersionTable.getId()), pluginInfoVersionTable.getProductId()});
        Logger.debug(true, TAG, " update() count = ", count);
        return count;
    }

    /**
     * 获取某条插件版本信息
     *
     * @param productId 产品id
     * @return 插件版本信息表各类信息
     */
    public static PluginInfoVersionTable get(String productId) {
        Object[] logArgs = {" get pluginInfoVersionTable"};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, " get param productId == null");
            return null;
        }
        // Every row for the product is converted, then CommonUtils3.first reduces the list to one
        // entity.
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
                COLUMN_PRODUCT_ID + " = ? ", new String[] {productId});
        return CommonUtils3.first(convertToPluginVersionTable(cursor));
    }

    /**
     * 获取所有插件版本信息
     *
     * @return 插件版本信息表各类信息
     */
    public static List<PluginInfoVersionTable> getAll() {
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null);
        List<PluginInfoVersionTable> list = convertToPluginVersionTable(cursor);
        Object[] logArgs = {"getAll() "};
        Logger.writeLog(TAG, Logger.joinWithSeparator(logArgs, "|"));
        Logger.logInfo(TAG, logArgs);
        return list;
    }

    /**
     * Expects a non-null query result; null maps in it are skipped rather than converted.
     */
    private static ArrayList<PluginInfoVersionTable> convertToPluginVersionTable(List<Map<String, Object>> cursor) {
        ArrayList<PluginInfoVersionTable> pluginInfoVersionTableList = new ArrayList<>(LIST_INIT_SIZE);
        for (Map<String, Object> map : cursor) {
            if (map != null) {
                pluginInfoVersionTableList.add(getPluginInfoVersionTable(map));
            }
        }
        return pluginInfoVersionTableList;
    }

    /**
     * Product id and version name are put only when non-empty, and version code is always put. The
     * id column is left to the autoincrement key.
     */
    private static ContentValues getContentValue(PluginInfoVersionTable pluginInfoVersionTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(pluginInfoVersionTable.getProductId())) {
            contentValues.put(COLUMN_PRODUCT_ID, pluginInfoVersionTable.getProductId());
        }
        if (!TextUtils.isEmpty(pluginInfoVersionTable.getVersionName())) {
            contentValues.put(COLUMN_VERSION_NAME, pluginInfoVersionTable.getVersionName());
        }
        contentValues.put(COLUMN_VERSION_CODE, pluginInfoVersionTable.getVersionCode());
        return contentValues;
    }

    /**
     * A field is set only when the stored value has the expected Java type. Id and version code
     * must be Long and are narrowed with intValue; text columns must be String. Any other type,
     * including a missing key, leaves that setter uncalled.
     */
    private static PluginInfoVersionTable getPluginInfoVersionTable(Map<String, Object> cursor) {
        PluginInfoVersionTable pluginInfoVersionTable = new PluginInfoVersionTable();
        if (cursor.get(COLUMN_ID) instanceof Long) {
            pluginInfoVersionTable.setId(((Long) cursor.get(COLUMN_ID)).intValue());
        }
        if (cursor.get(COLUMN_PRODUCT_ID) instanceof String) {
            pluginInfoVersionTable.setProductId((String) cursor.get(COLUMN_PRODUCT_ID));
        }
        if (cursor.get(COLUMN_VERSION_NAME) instanceof String) {
            pluginInfoVersionTable.setVersionName((String) cursor.get(COLUMN_VERSION_NAME));
        }
        if (cursor.get(COLUMN_VERSION_CODE) instanceof Long) {
            pluginInfoVersionTable.setVersionCode(((Long) cursor.get(COLUMN_VERSION_CODE)).intValue());
        }
        return pluginInfoVersionTable;
    }
}

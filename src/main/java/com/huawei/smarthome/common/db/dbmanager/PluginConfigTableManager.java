/*
 * Keeps one plugin base-configuration string per product in a SQLite table, through a single
 * lazily created instance. Each public write logs when it starts and logs the row count or row id
 * the helper returns. A null argument returns -1 without touching the database. getContentValues
 * drops empty strings, so insert and update never write them. Reads turn result maps into
 * PluginConfigTable objects, and a lookup by product id keeps only the first match.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plugin配置表操作类
 *
 */
public class PluginConfigTableManager {
    private static final String TAG = PluginConfigTableManager.class.getSimpleName();

    public static final String DATABASE_TABLE = "PluginConfigTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_PRODUCT_ID = "_productId";

    public static final String COLUMN_PLUGIN_BASE_CONFIG = "_pluginBaseConfig";

    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_PRODUCT_ID, COLUMN_PLUGIN_BASE_CONFIG,
    };

    /**
     * Returned by insert for a null argument; it shares the value the SQLite insert uses to report
     * a failure.
     */
    private static final long DB_OPERATOR_LONG_RESULT = -1L;

    /**
     * Returned by delete and update for a null argument, so a caller can tell it apart from a real
     * count of 0.
     */
    private static final int DB_OPERATOR_INT_RESULT = -1;

    private static final int DEFAULT_VALUE = 0;

    /**
     * Only the builder's starting capacity; the builder grows as text is appended.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 5;

    /**
     * volatile makes the object built inside the lock fully visible to threads that read the field
     * outside the lock.
     */
    private static volatile PluginConfigTableManager sInstance = null;

    private static final Object LOCK = new Object();

    private PluginConfigTableManager() {
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second stops two threads that both passed the first check from each creating one.
     */
    public static PluginConfigTableManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginConfigTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * SQLite does not enforce the declared VARCHAR(8000) length, so longer config strings are
     * still stored.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE).append("create table ")
            .append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer")
            .append(" primary key").append(" autoincrement,").append(COLUMN_PRODUCT_ID).append(" NVARCHAR(128),")
            .append(COLUMN_PLUGIN_BASE_CONFIG).append(" VARCHAR(8000)").append(")").toString();

    /**
     * Does not check for null; insert and update reject a null argument before calling it.
     */
    private ContentValues getContentValues(PluginConfigTable pluginConfigTable) {
        ContentValues contentValue = new ContentValues();

        // Empty product id or config values are left out, so insert stores NULL for them and
        // update leaves them unchanged.
        if (!TextUtils.isEmpty(pluginConfigTable.getProductId())) {
            contentValue.put(COLUMN_PRODUCT_ID, pluginConfigTable.getProductId());
        }

        if (!TextUtils.isEmpty(pluginConfigTable.getPluginBaseConfig())) {
            contentValue.put(COLUMN_PLUGIN_BASE_CONFIG, pluginConfigTable.getPluginBaseConfig());
        }
        return contentValue;
    }

    /**
     * 增
     *
     * @param pluginConfigTable 复合实体类
     * @return 插入行的ID
     */
    public long insert(PluginConfigTable pluginConfigTable) {
        Object[] enterArgs = {" insert() enter"};
        Logger.recordLog(TAG, Logger.joinArgs(enterArgs, "|"));
        Logger.printArgs(TAG, enterArgs);

        if (pluginConfigTable == null) {
            return DB_OPERATOR_LONG_RESULT;
        }

        ContentValues contentValue = getContentValues(pluginConfigTable);

        // 操作数据库
        long count = BaseUtil2.getDbHelper().insert(DATABASE_TABLE, null, contentValue);
        Object[] countArgs = {" insert() count = ", count};
        Logger.recordLog(TAG, Logger.joinArgs(countArgs, "|"));
        Logger.printArgs(TAG, countArgs);

        return count;
    }

    /**
     * 删
     *
     * @param pluginConfigTable 复合实体类
     * @return 操作影响行数
     */
    public int delete(PluginConfigTable pluginConfigTable) {
        Object[] enterArgs = {" delete() enter"};
        Logger.recordLog(TAG, Logger.joinArgs(enterArgs, "|"));
        Logger.printArgs(TAG, enterArgs);

        if (pluginConfigTable == null) {
            return DB_OPERATOR_INT_RESULT;
        }

        // A row is deleted only when both the product id and the full config string match exactly.
        String whereClause = new StringBuilder().append(COLUMN_PRODUCT_ID).append(" = ? ")
            .append("and").append(" ").append(COLUMN_PLUGIN_BASE_CONFIG).append(" = ?").toString();

        String[] args = {
            pluginConfigTable.getProductId(), pluginConfigTable.getPluginBaseConfig()
        };

        // 操作数据库
        int count = BaseUtil2.getDbHelper().delete(DATABASE_TABLE, whereClause, args);

        Object[] countArgs = {" delete() count = ", count};
        Logger.recordLog(TAG, Logger.joinArgs(countArgs, "|"));
        Logger.printArgs(TAG, countArgs);

        return count;
    }

    /**
     * 清空表
     *
     * @return 操作影响行数
     */
    public int clear() {
        Object[] enterArgs = {" clear() enter"};
        Logger.recordLog(TAG, Logger.joinArgs(enterArgs, "|"));
        Logger.printArgs(TAG, enterArgs);

        // 操作数据库
        int count = BaseUtil2.getDbHelper().delete(DATABASE_TABLE, null, null);
        Object[] countArgs = {" clear() count = ", count};
        Logger.recordLog(TAG, Logger.joinArgs(countArgs, "|"));
        Logger.printArgs(TAG, countArgs);

        return count;
    }

    /**
     * 改
     *
     * @param pluginConfigTable 复合实体类
     * @return 操作影响行数
     */
    public int update(PluginConfigTable pluginConfigTable) {
        Object[] enterArgs = {" update() enter"};
        Logger.recordLog(TAG, Logger.joinArgs(enterArgs, "|"));
        Logger.printArgs(TAG, enterArgs);

        if (pluginConfigTable == null) {
            return DB_OPERATOR_INT_RESULT;
        }

        // Every row with this product id gets the new values, so duplicate product rows are all
        // overwritten.
        ContentValues contentValue = getContentValues(pluginConfigTable);

        // Matches on the product id of the same object that supplies the new content.
        String whereClauseStr = new StringBuilder().append(COLUMN_PRODUCT_ID)
            .append(" = ? ")
            .toString();
        String[] args = {
            pluginConfigTable.getProductId()
        };

        // 操作数据库
        int count = BaseUtil2.getDbHelper().update(DATABASE_TABLE, contentValue, whereClauseStr, args);
        Object[] countArgs = {" update() count = ", count};
        Logger.recordLog(TAG, Logger.joinArgs(countArgs, "|"));
        Logger.printArgs(TAG, countArgs);

        return count;
    }

    /**
     * 根据产品ID查询
     *
     * @param productId 产品Id
     * @return PluginConfigTable
     */
    public PluginConfigTable get(String productId) {
        // Lookup by product id through the general column lookup below.
        return get(productId, COLUMN_PRODUCT_ID);
    }

    private PluginConfigTable get(String value, String column) {
        // An empty value or column name returns null without querying, and logs it.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(column)) {
            Logger.printLog(true, TAG, " get() productId or column is empty!");
            return null;
        }

        List<Map<String, Object>> result;

        StringBuffer bf = new StringBuffer();
        bf.append(column);
        // Only the value is bound; the column name is placed into the SQL text directly.
        bf.append(" = ? ");
        String whereClause = bf.toString();
        String[] args = {
            value
        };

        // 操作数据
        result = BaseUtil2.getDbHelper().query(DATABASE_TABLE, COLUMNS, whereClause, args);
        // If several rows share the value, only the first returned is used.
        return CommonUtils3.first(convertToTable(result));
    }

    /**
     * 查询所有
     *
     * @return 所有PluginConfigTable
     */
    public List<PluginConfigTable> getAll() {
        List<Map<String, Object>> result;

        // 操作数据库
        result = BaseUtil2.getDbHelper().query(DATABASE_TABLE, COLUMNS, null, null);

        // Unfiltered query; null rows are dropped during conversion.
        return convertToTable(result);
    }

    private ArrayList<PluginConfigTable> convertToTable(List<Map<String, Object>> result) {
        // A null result gives an empty list rather than null.
        if (result == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<PluginConfigTable> dataList = new ArrayList<>(result.size());
        PluginConfigTable data;
        for (Map<String, Object> one : result) {
            data = convertToTable(one);
            // Null rows convert to null and are skipped, so the list can be shorter than the
            // result.
            if (data != null) {
                dataList.add(data);
            }
        }

        return dataList;
    }

    private PluginConfigTable convertToTable(Map<String, Object> cursor) {
        if (cursor == null) {
            Logger.printLog(true, TAG, " convertToTable:cursor == null");
            return null;
        }
        PluginConfigTable table = new PluginConfigTable();
        // The row id is copied here, with 0 as the fallback when it cannot be read as an int.
        table.setId(CommonUtils3.toIntOr(cursor.get(COLUMN_ID), DEFAULT_VALUE));
        table.setProductId(ObjectConverter.convertToString(cursor.get(COLUMN_PRODUCT_ID)));
        table.setPluginBaseConfig(ObjectConverter.convertToString(cursor.get(COLUMN_PLUGIN_BASE_CONFIG)));

        return table;
    }
}

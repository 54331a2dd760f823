/*
 * Reads and writes per-product device version records in one SQLite table through the database
 * helper from BaseUtil2. Writes turn a DeviceVersionInfoTable into ContentValues with
 * getContentValue. Reads get rows back as column-name maps and rebuild objects with
 * convertToTables. The class keeps no state beyond constants. update finds its row by four
 * columns: product id, category, app version match and version. getMatched selects rows whose
 * matched column equals 1.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备版本信息表操作类
 *
 */
public class DeviceVersionInfoDataTableManager {
    private static final String TAG = DeviceVersionInfoDataTableManager.class.getSimpleName();

    public static final String DATABASE_TABLE = "DeviceVersionInfoDataTable";

    /**
     * Filled by SQLite autoincrement; queries fetch it, but convertToTables does not copy it into
     * the objects.
     */
    public static final String COLUMN_ID = "_id";

    // 产品id
    public static final String COLUMN_PRODUCT_ID = "prodId";

    // 版本号
    public static final String COLUMN_VERSION = "version";

    // 版本号code
    public static final String COLUMN_VERSION_CODE = "versionCode";

    // 类别
    public static final String COLUMN_CATEGORY = "category";

    // 状态
    public static final String COLUMN_STATUS = "status";

    // 所适配的应用版本
    public static final String COLUMN_APP_VERSION_MATCH = "appVersionMatch";

    // 适配的版本是否被匹配
    public static final String COLUMN_MATCHED = "matched";

    /**
     * Fallback version code when the stored value cannot be read as an int.
     */
    private static final int DEFAULT_VERSION = 0;

    /**
     * Fallback for both the status and matched columns when they cannot be read as an int.
     */
    private static final int DEFAULT_STATUS = 0;

    /**
     * Projection used by every query; it lists every column in the create statement.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_PRODUCT_ID,
        COLUMN_VERSION,
        COLUMN_VERSION_CODE,
        COLUMN_CATEGORY,
        COLUMN_STATUS,
        COLUMN_APP_VERSION_MATCH,
        COLUMN_MATCHED
    };

    /**
     * IF NOT EXISTS lets this run on every database open without failing when the table already
     * exists.
     */
    public static final String CREATE_TABLE_SQL = ""
        + "create table "
        + " IF NOT EXISTS "
        + DATABASE_TABLE
        + "("
        + COLUMN_ID
        + " integer"
        + " primary key"
        + " autoincrement,"
        + COLUMN_PRODUCT_ID
        + " NVARCHAR(128),"
        + COLUMN_VERSION
        + " NVARCHAR(128),"
        + COLUMN_VERSION_CODE
        + " integer,"
        + COLUMN_CATEGORY
        + " NVARCHAR(128),"
        + COLUMN_STATUS
        + " integer,"
        + COLUMN_APP_VERSION_MATCH
        + " NVARCHAR(256),"
        + COLUMN_MATCHED
        + " integer"
        + ")";

    /**
     * 增加记录
     *
     * @param table 表对象
     */
    public void insert(DeviceVersionInfoTable table) {
        // A null record is ignored; nothing is written.
        if (table == null) {
            return;
        }
        // Empty string fields are left out of the values, so those columns are stored as SQL NULL.
        ContentValues contentValue = getContentValue(table);

        // 操作数据库
        BaseUtil2.getDbHelper().insert(DATABASE_TABLE, null, contentValue);
    }

    /**
     * 插入多条数
     *
     * @param tables 待插入数据集
     */
    public void insert(List<DeviceVersionInfoTable> tables) {
        // Null or empty input makes no database call.
        if (tables == null || tables.isEmpty()) {
            return;
        }
        List<ContentValues> contentValues = new ArrayList<>(tables.size());
        for (DeviceVersionInfoTable table : tables) {
            // Null entries are skipped, so the batch may hold fewer rows than the input list.
            if (table != null) {
                contentValues.add(getContentValue(table));
            }
        }
        BaseUtil2.getDbHelper().batchInsert(DATABASE_TABLE, contentValues);
    }

    /**
     * 以产品为条件删除产品信息
     *
     * @param productId 产品Id
     */
    public void delete(String productId) {
        // An empty id returns before the helper is called, so it can never act as a delete-all;
        // clear is the only way to empty the table.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        String whereClause = new StringBuilder().append(COLUMN_PRODUCT_ID)
                .append(" = ? ")
                .toString();
        // The id is bound as an argument rather than placed inside the SQL text.
        String[] args = new String[] {productId};
        BaseUtil2.getDbHelper().delete(DATABASE_TABLE, whereClause, args);
    }

    /**
     * 清空表
     */
    public void clear() {
        // 操作数据库
        BaseUtil2.getDbHelper().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 更新
     *
     * @param table 表对象
     */
    public void update(DeviceVersionInfoTable table) {
        if (table == null) {
            return;
        }

        // Empty string fields are omitted here, so update leaves those columns as they are instead
        // of clearing them.
        ContentValues contentValue = getContentValue(table);

        // A row matches only when all four key columns equal the record's own values. Only the
        // other columns (version code, status, matched) can actually change.
        StringBuffer whereClause = new StringBuffer().append(COLUMN_PRODUCT_ID)
                .append(" = ? ")
                .append("and")
                .append(" ")
                .append(COLUMN_CATEGORY)
                .append(" = ? ")
                .append("and")
                .append(" ")
                .append(COLUMN_APP_VERSION_MATCH)
                .append(" = ? ")
                .append("and")
                .append(" ")
                .append(COLUMN_VERSION)
                .append(" = ? ");

        String[] args = new String[] {
            table.getProductId(),
            table.getCategory(),
            table.getAppVersionMatch(),
            table.getVersion()
        };
        // 操作数据库
        BaseUtil2.getDbHelper().update(DATABASE_TABLE, contentValue, whereClause.toString(), args);
    }

    /**
     * 查表
     *
     * @param productId 查询条件
     * @return List<DeviceVersionInfoTable>
     */
    public List<DeviceVersionInfoTable> get(String productId) {
        // An empty id gives an empty list without querying.
        if (TextUtils.isEmpty(productId)) {
            return CommonUtils3.newEmptyArrayList();
        }
        StringBuffer whereClause = new StringBuffer().append(COLUMN_PRODUCT_ID)
                .append(" = ? ");
        String[] args = new String[] {productId};

        // 操作数据库
        List<Map<String, Object>> result = BaseUtil2.getDbHelper()
                .query(DATABASE_TABLE, COLUMNS, whereClause.toString(), args);
        return convertToTables(result);
    }

    /**
     * 查询已匹配的记录
     *
     * @param productId 查询条件
     * @return DeviceVersionInfoTable
     */
    public DeviceVersionInfoTable getMatched(String productId) {
        // An empty id gives null without querying.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        StringBuffer whereClause = new StringBuffer().append(COLUMN_PRODUCT_ID)
                .append(" = ? ")
                .append("and")
                .append(" ")
                .append(COLUMN_MATCHED)
                .append(" = ? ");
        // The flag is bound as the text "1". Because matched is an integer column, SQLite type
        // affinity converts the text so it compares equal to a stored integer 1.
        String[] args = new String[] {
            productId,
            "1"
        };

        // 操作数据库
        List<Map<String, Object>> result = BaseUtil2.getDbHelper()
                .query(DATABASE_TABLE, COLUMNS, whereClause.toString(), args);
        // If several rows are marked matched, only the first row returned is used.
        return CommonUtils3.first(convertToTables(result));
    }

    /**
     * 查询所有产品信息
     *
     * @return List<DeviceVersionInfoTable>
     */
    public List<DeviceVersionInfoTable> getAll() {
        // 操作数据库
        List<Map<String, Object>> result = BaseUtil2.getDbHelper()
                .query(DATABASE_TABLE, COLUMNS, null, null);
        // No filter, so every row comes back, with _id not copied.
        return convertToTables(result);
    }

    private ContentValues getContentValue(DeviceVersionInfoTable table) {
        ContentValues contentValue = new ContentValues();

        // A null record yields empty values; the public callers check for null before they get
        // here.
        if (table == null) {
            return contentValue;
        }

        // 产品ID
        if (!TextUtils.isEmpty(table.getProductId())) {
            contentValue.put(COLUMN_PRODUCT_ID, table.getProductId());
        }

        // 版本号
        if (!TextUtils.isEmpty(table.getVersion())) {
            contentValue.put(COLUMN_VERSION, table.getVersion());
        }

        // 版本号code
        contentValue.put(COLUMN_VERSION_CODE, table.getVersionCode());

        // 类别
        if (!TextUtils.isEmpty(table.getCategory())) {
            contentValue.put(COLUMN_CATEGORY, table.getCategory());
        }

        // 状态
        contentValue.put(COLUMN_STATUS, table.getStatus());

        // 所适配的应用版本
        if (!TextUtils.isEmpty(table.getAppVersionMatch())) {
            contentValue.put(COLUMN_APP_VERSION_MATCH, table.getAppVersionMatch());
        }

        // 适配的版本是否被匹配
        contentValue.put(COLUMN_MATCHED, table.getMatched());

        return contentValue;
    }

    private ArrayList<DeviceVersionInfoTable> convertToTables(List<Map<String, Object>> cursor) {
        // A null result gives an empty list; null rows are skipped, so the output can be shorter
        // than the input.
        if (cursor == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<DeviceVersionInfoTable> dataList = new ArrayList<>(cursor.size());
        for (Map<String, Object> one : cursor) {
            if (one == null) {
                continue;
            }
            DeviceVersionInfoTable table = new DeviceVersionInfoTable();
            table.setProductId(ObjectConverter.convertToString(one.get(COLUMN_PRODUCT_ID)));
            table.setVersion(ObjectConverter.convertToString(one.get(COLUMN_VERSION)));
            // toIntOr falls back to the given default, 0, when the stored value cannot be read as
            // an int.
            table.setVersionCode(CommonUtils3.toIntOr(one.get(COLUMN_VERSION_CODE), DEFAULT_VERSION));
            table.setCategory(ObjectConverter.convertToString(one.get(COLUMN_CATEGORY)));
            table.setStatus(CommonUtils3.toIntOr(one.get(COLUMN_STATUS), DEFAULT_STATUS));
            table.setAppVersionMatch(ObjectConverter.convertToString(one.get(COLUMN_APP_VERSION_MATCH)));
            // matched
            table.setMatched(CommonUtils3.toIntOr(one.get(COLUMN_MATCHED), DEFAULT_STATUS));
            dataList.add(table);
        }
        return dataList;
    }
}

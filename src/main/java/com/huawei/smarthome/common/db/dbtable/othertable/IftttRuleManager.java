/*
 * Stores and reads IftttRuleTable entities in the IftttRuleTable SQLite table through the shared
 * DatabaseAccess from AppContextHolder. The product id is the lookup key for delete, update and
 * single-row query. Writes go through getContentValue, which turns an entity into ContentValues.
 * Reads come back as lists of column maps, which convertToIftttRuleTable and getIftttRuleTable
 * turn back into entities. The single lazily created instance holds no state of its own, so each
 * call goes straight to the database, and the table defined by CREATE_TABLE_SQL has to exist
 * before any call can find it.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppContextHolder;
import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Ifttt联动管理类
 *
 */
public class IftttRuleManager {
    /**
     * 存储的表名
     */
    public static final String DATABASE_TABLE = "IftttRuleTable";

    /**
     * 数据库列字段id
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 数据库列字段version
     */
    public static final String COLUMN_VERSION = "version";

    /**
     * 数据库列字段devtype
     */
    public static final String COLUMN_DEVICE_TYPE = "devtype";

    /**
     * 数据库列字段devname
     */
    public static final String COLUMN_DEVICE_NAME = "devname";

    /**
     * 数据库列字段prodid
     */
    public static final String COLUMN_PRODUCT_ID = "prodid";

    /**
     * 数据库列字段devCategory
     */
    public static final String COLUMN_DEVICE_CATEGORY = "devCategory";

    /**
     * 数据库列字段conditionuiinfo
     */
    public static final String COLUMN_CONDITION_UI_INFO = "conditionuiinfo";

    /**
     * 数据库列字段actionuiinfo
     */
    public static final String COLUMN_ACTION_UI_INFO = "actionuiinfo";

    /**
     * Every query here asks for these eight columns, and getIftttRuleTable reads the returned maps
     * back by the same names.
     */
    private static final String[] COLUMNS = { COLUMN_ID, COLUMN_VERSION, COLUMN_DEVICE_TYPE, COLUMN_DEVICE_NAME,
            COLUMN_PRODUCT_ID, COLUMN_DEVICE_CATEGORY, COLUMN_CONDITION_UI_INFO, COLUMN_ACTION_UI_INFO };

    private static final String TAG = IftttRuleManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static final int INVALID_COUNT = -1;

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile IftttRuleManager sInstance = null;

    /**
     * Device type, name and product id are not null, and both UI info columns allow up to 4096
     * characters. Product id has no unique constraint, so several rows may share one product id.
     * The builder capacity of 10 is only an initial size and grows as the parts are appended.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_VERSION).append(" NVARCHAR(256),").append(COLUMN_DEVICE_TYPE).append(" NVARCHAR(256) not null,")
        .append(COLUMN_DEVICE_NAME).append(" NVARCHAR(256) not null,").append(COLUMN_PRODUCT_ID)
        .append(" NVARCHAR(256) not null,").append(COLUMN_DEVICE_CATEGORY).append(" NVARCHAR(256),")
        .append(COLUMN_CONDITION_UI_INFO).append(" NVARCHAR(4096),").append(COLUMN_ACTION_UI_INFO)
        .append(" NVARCHAR(4096)").append(")").toString();

    private IftttRuleManager() {
    }

    /**
     * 获取IftttRuleManager对象
     *
     * @return IftttRuleManager对象
     */
    public static IftttRuleManager getInstance() {
        // The first check avoids taking LOCK once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new IftttRuleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The _id column is never put, so SQLite assigns it on insert. Version, category and both UI
     * info columns are always put, and a null value is written as SQL NULL. Type, name and product
     * id are put only when non-empty, so an update leaves those columns unchanged when the entity
     * has them empty.
     */
    private ContentValues getContentValue(IftttRuleTable data) {
        ContentValues values = new ContentValues();
        // A null entity yields empty ContentValues instead of an exception.
        if (data == null) {
            return values;
        }
        values.put(COLUMN_VERSION, data.getVersion());
        if (!TextUtils.isEmpty(data.getDeviceType())) {
            values.put(COLUMN_DEVICE_TYPE, data.getDeviceType());
        }
        if (!TextUtils.isEmpty(data.getDeviceName())) {
            values.put(COLUMN_DEVICE_NAME, data.getDeviceName());
        }
        if (!TextUtils.isEmpty(data.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, data.getProductId());
        }
        values.put(COLUMN_DEVICE_CATEGORY, data.getDeviceCategory());
        values.put(COLUMN_CONDITION_UI_INFO, data.getConditionUiInfo());
        values.put(COLUMN_ACTION_UI_INFO, data.getActionUiInfo());
        return values;
    }

    /**
     * 插入一条数据
     *
     * @param data 插入数据
     * @return 插入结果, 插入失败 -1
     */
    public long insert(IftttRuleTable data) {
        if (data == null) {
            Logger.printError(false, TAG, true, "The data to be inserted is null.");
            return -1;
        }
        if (TextUtils.isEmpty(data.getProductId())) {
            Logger.printError(false, TAG, true, "Product id is required when to insert.");
            return -1;
        }
        // The value from DatabaseAccess.insert is returned unchanged; the product id check above
        // ensures the not-null product id column is always supplied.
        return AppContextHolder.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValue(data));
    }

    /**
     * 批量插入数据
     *
     * @param datas 待插入数据
     */
    public void insert(List<IftttRuleTable> datas) {
        if (StringUtils3.isListEmpty(datas)) {
            Logger.printLog(true, TAG, "The data to be inserted is null.");
            return;
        }
        // Pre-sized to the input, since each item adds exactly one entry.
        List<ContentValues> contentValuesList = new ArrayList<>(datas.size());
        for (IftttRuleTable item : datas) {
            // One null item or one item without a product id aborts the whole batch. Valid items
            // before it are not written either, because batchInsert runs only after the loop
            // finishes.
            if (item == null || TextUtils.isEmpty(item.getProductId())) {
                Logger.printLog(true, TAG, "Product id is required when to insert.");
                return;
            }
            contentValuesList.add(getContentValue(item));
        }
        AppContextHolder.getDatabaseAccess().batchInsert(DATABASE_TABLE, contentValuesList);
    }

    /**
     * 根据 prod id 删除指定一条数据
     *
     * @param prodId 产品ID
     * @return 删除的记录数, 失败 -1
     */
    public int delete(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            Logger.printLog(true, TAG, "Product id is required when to delete.");
            return INVALID_COUNT;
        }
        // The product id is bound as an argument rather than concatenated into the SQL.
        String where = COLUMN_PRODUCT_ID + " = ?";
        String[] selectionArgs = new String[] {prodId};
        // Removes every row carrying this product id, since the column is not unique.
        return AppContextHolder.getDatabaseAccess().delete(DATABASE_TABLE, where, selectionArgs);
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        // A null where clause matches all rows, emptying the table.
        AppContextHolder.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 更新一条数据
     *
     * @param data 待更新数据
     * @return 更新的记录数, 失败 -1
     */
    public long update(IftttRuleTable data) {
        if (data == null || TextUtils.isEmpty(data.getProductId())) {
            Logger.printLog(true, TAG, "Product id is required when to update.");
            return -1;
        }
        String where = COLUMN_PRODUCT_ID + " = ?";
        String[] selectionArgs = new String[] {data.getProductId()};
        // Updates every row whose product id matches; getContentValue decides which columns are
        // left untouched.
        return AppContextHolder.getDatabaseAccess().update(DATABASE_TABLE, getContentValue(data), where,
            selectionArgs);
    }

    /**
     * 根据产品ID查询对应的数据
     *
     * @param prodId 产品ID
     * @return 数据记录实体对象
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public IftttRuleTable getByProdId(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            Logger.printError(false, TAG, true, "Product id is required when to query.");
            return null;
        }
        String where = COLUMN_PRODUCT_ID + " = ?";
        String[] selectionArgs = new String[] {prodId};
        // Unlike getAll, only rows with this product id come back.
        List<Map<String, Object>> datas = AppContextHolder.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            where, selectionArgs);
        // CommonUtils3.first picks one entity from the converted list. When no row matches, the
        // list it receives is empty.
        return CommonUtils3.first(convertToIftttRuleTable(datas));
    }

    /**
     * 查询所有的Rule的UI数据
     *
     * @return Rule的UI数据列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<IftttRuleTable> getAll() {
        // The query has no filter and no ordering, so rows come back in whatever order the
        // database yields.
        List<Map<String, Object>> datas = AppContextHolder.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToIftttRuleTable(datas);
    }

    /**
     * The early return covers an empty query result. Otherwise, each map becomes one entity, in
     * the same order as the maps.
     */
    private ArrayList<IftttRuleTable> convertToIftttRuleTable(List<Map<String, Object>> datas) {
        if (StringUtils3.isListEmpty(datas)) {
            return CommonUtils3.newEmptyArrayList();
        }
        int dataSize = datas.size();
        ArrayList<IftttRuleTable> IftttRuleTableList = new ArrayList<>(dataSize);
        for (int i = 0; i < dataSize; i++) {
            IftttRuleTable IftttRuleTable = getIftttRuleTable(datas.get(i));
            IftttRuleTableList.add(IftttRuleTable);
        }
        return IftttRuleTableList;
    }

    private IftttRuleTable getIftttRuleTable(Map<String, Object> data) {
        IftttRuleTable IftttRuleTable = new IftttRuleTable();
        if (data == null) {
            return IftttRuleTable;
        }
        // The id is set only when the database layer delivers it as a Long; any other type leaves
        // it at 0. intValue keeps only the low 32 bits of a larger id.
        if (data.get(COLUMN_ID) instanceof Long) {
            IftttRuleTable.setId(((Long) data.get(COLUMN_ID)).intValue());
        }
        // Every other column is passed through ObjectConverter.convertToString whatever type the
        // map holds.
        IftttRuleTable.setVersion(ObjectConverter.convertToString(data.get(COLUMN_VERSION)));
        IftttRuleTable.setDeviceType(ObjectConverter.convertToString(data.get(COLUMN_DEVICE_TYPE)));
        IftttRuleTable.setDeviceName(ObjectConverter.convertToString(data.get(COLUMN_DEVICE_NAME)));
        IftttRuleTable.setProductId(ObjectConverter.convertToString(data.get(COLUMN_PRODUCT_ID)));
        IftttRuleTable.setConditionUiInfo(ObjectConverter.convertToString(data.get(COLUMN_CONDITION_UI_INFO)));
        IftttRuleTable.setActionUiInfo(ObjectConverter.convertToString(data.get(COLUMN_ACTION_UI_INFO)));
        IftttRuleTable.setDeviceCategory(ObjectConverter.convertToString(data.get(COLUMN_DEVICE_CATEGORY)));
        return IftttRuleTable;
    }
}

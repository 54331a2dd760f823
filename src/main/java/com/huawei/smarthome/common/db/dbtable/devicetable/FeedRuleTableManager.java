/*
 * Stores feed rules in a local SQLite table and converts them to and from FeedRuleTable objects,
 * using the shared DatabaseAccess returned by BaseUtil. Writes pass through getContentValue, which
 * turns a rule into ContentValues. Reads return row maps, which convertToFeedRuleTable and
 * getFeedRuleTable turn back into rules. Rows are addressed by product id, by feed id or by both,
 * and feed-id lookups also serve the list query; getAll groups every row by product id. One lazily
 * created instance is shared, and the table from CREATE_TABLE_SQL must exist before any of these
 * calls reach the database.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.DatabaseAccess;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FeedRuleTable manager
 *
 */
public class FeedRuleTableManager {
    /**
     * Returned by the single insert and by delete when the arguments give nothing to act on, so
     * callers can tell a rejected call from a database result.
     */
    private static final int INVALID_COUNT = -1;
    private static final String TAG = FeedRuleTableManager.class.getSimpleName();
    /**
     * Used only to guard the first creation of sInstance in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "FeedRuleTable";

    // DATABASE TABLE COLUMN NAME
    private static final String COLUMN_ID = "_id";
    /**
     * Declared not null in CREATE_TABLE_SQL, so an inserted rule needs a non-empty product id,
     * because getContentValue leaves this column out when the id is empty.
     */
    private static final String COLUMN_FEED_PRODUCT_ID = "prodId";
    private static final String COLUMN_FEED_SERVICE_TYPE = "serviceType";
    /**
     * Holds the rule's getId value; update, both delete forms that use a feed id, and getByFeedId
     * all match rows on this column rather than on _id.
     */
    private static final String COLUMN_FEED_ID = "feedId";
    private static final String COLUMN_FEED_ICON = "icon";
    private static final String COLUMN_FEED_STATUS = "status";
    private static final String COLUMN_FEED_LOGIC = "logic";
    private static final String COLUMN_FEED_VERSION = "version";
    private static final String COLUMN_FEED_START = "start";
    private static final String COLUMN_FEED_IGNORE = "ignore";
    private static final String COLUMN_FEED_IGNORE_TIME = "ignore_time";
    /**
     * Spelled "disapear" in the schema; renaming the constant changes the column only in newly
     * created tables, because CREATE TABLE IF NOT EXISTS leaves an existing table as it is.
     */
    private static final String COLUMN_FEED_DISAPPEAR = "disapear";
    private static final String COLUMN_FEED_PRIORITY = "priority";
    private static final String COLUMN_FEED_DURATION = "duration";
    private static final String COLUMN_FEED_CONDITIONS = "conditions";
    private static final String COLUMN_FEED_KEYS = "keys";
    private static final String COLUMN_FEED_FORMAT = "format";

    /**
     * Volatile so that a thread which sees a non-null reference in the unlocked check of
     * getInstance also sees a fully constructed object.
     */
    private static volatile FeedRuleTableManager sInstance;
    /**
     * Projection used by every query; getFeedRuleTable reads values back under these same names,
     * so a column added to the schema must also be listed here before it can be read.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID,
            COLUMN_FEED_PRODUCT_ID,
            COLUMN_FEED_SERVICE_TYPE,
            COLUMN_FEED_ID,
            COLUMN_FEED_ICON,
            COLUMN_FEED_STATUS,
            COLUMN_FEED_LOGIC,
            COLUMN_FEED_VERSION,
            COLUMN_FEED_START,
            COLUMN_FEED_IGNORE,
            COLUMN_FEED_IGNORE_TIME,
            COLUMN_FEED_DISAPPEAR,
            COLUMN_FEED_PRIORITY,
            COLUMN_FEED_DURATION,
            COLUMN_FEED_CONDITIONS,
            COLUMN_FEED_KEYS,
            COLUMN_FEED_FORMAT
    };

    /**
     * 创建表语句
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS " + DATABASE_TABLE
            + "(" + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_FEED_PRODUCT_ID + " NVARCHAR(256) not null,"
            + COLUMN_FEED_SERVICE_TYPE + " NVARCHAR(256),"
            + COLUMN_FEED_ID + " integer,"
            + COLUMN_FEED_ICON + " NVARCHAR(256),"
            + COLUMN_FEED_STATUS + " NVARCHAR(256),"
            + COLUMN_FEED_LOGIC + " NVARCHAR(256),"
            + COLUMN_FEED_VERSION + " NVARCHAR(256),"
            + COLUMN_FEED_START + " NVARCHAR(256),"
            + COLUMN_FEED_IGNORE + " integer,"
            + COLUMN_FEED_IGNORE_TIME + " NVARCHAR(256),"
            + COLUMN_FEED_DISAPPEAR + " integer,"
            + COLUMN_FEED_PRIORITY + " integer,"
            + COLUMN_FEED_DURATION + " integer,"
            + COLUMN_FEED_CONDITIONS + " text,"
            + COLUMN_FEED_KEYS + " text,"
            + COLUMN_FEED_FORMAT + " text"
            + ")";

    /**
     * 单例模式，只提供给外部get接口
     */
    private FeedRuleTableManager() {
    }

    /**
     * 获取FeedRuleTableManager的单例
     *
     * @return FeedRuleTableManager FeedRuleTableManager的单例
     */
    public static FeedRuleTableManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new FeedRuleTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * feed 表单插入
     *
     * @param feedRuleTable 插入的数据
     * @return 插入结果，参数为空时返回-1
     */
    public long insert(FeedRuleTable feedRuleTable) {
        // A null rule yields -1 without touching the database; otherwise the result of
        // DatabaseAccess.insert is passed back unchanged.
        if (feedRuleTable == null) {
            return INVALID_COUNT;
        }
        return BaseUtil.getDatabaseAccess().insert(DATABASE_TABLE,
                null, getContentValue(feedRuleTable));
    }

    /**
     * feed 表数据插入
     *
     * @param childTables 插入内容
     * @return true：插入成功，false：插入失败
     */
    public boolean insert(List<FeedRuleTable> childTables) {
        // A null or empty list returns false and writes nothing.
        if (StringUtils.isListEmpty(childTables)) {
            return false;
        }
        // Each rule becomes one ContentValues in list order; a null entry becomes an empty
        // ContentValues, because getContentValue returns one for null instead of skipping it.
        List<ContentValues> contents = new ArrayList<>(childTables.size());
        for (FeedRuleTable childTable : childTables) {
            contents.add(getContentValue(childTable));
        }
        // Success means batchInsert returned a positive value; zero or a negative value is
        // reported as failure.
        return BaseUtil.getDatabaseAccess().batchInsert(DATABASE_TABLE, contents) > 0;
    }

    /**
     * 按照 设备物模型id + feedId 删除记录
     *
     * @param productId 产品id
     * @param feedId 小卡片唯一标识
     * @return int 成功：删除记录条数
     */
    public int delete(String productId, String feedId) {
        // The call returns -1 only when both ids are empty; if just one is empty, the delete
        // widens to every row that matches the other.
        if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(feedId)) {
            return INVALID_COUNT;
        }
        DatabaseAccess databaseAccess = BaseUtil.getDatabaseAccess();
        StringBuilder where = new StringBuilder(16);
        String whereArgs[];
        // The where clause is built from whichever ids are present; for example productId "p1"
        // with an empty feedId gives "prodId = ?" with args {"p1"} and removes every rule of that
        // product, while both ids give "prodId = ? and feedId = ?".
        if (TextUtils.isEmpty(productId)) {
            where.append(COLUMN_FEED_ID).append(" = ?");
            whereArgs = new String[]{feedId};
        } else if (TextUtils.isEmpty(feedId)) {
            where.append(COLUMN_FEED_PRODUCT_ID).append(" = ?");
            whereArgs = new String[]{productId};
        } else {
            where.append(COLUMN_FEED_PRODUCT_ID).append(" = ?")
                    .append(" and ").append(COLUMN_FEED_ID).append(" = ?");
            whereArgs = new String[]{productId, feedId};
        }
        // Returns the result of DatabaseAccess.delete as is.
        return databaseAccess.delete(DATABASE_TABLE, where.toString(), whereArgs);
    }

    /**
     * 删除表中所有数据
     */
    public void clear() {
        // A null where clause and null args match every row, so all rules go but the table itself
        // stays.
        BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * feed表数据更新接口
     *
     * @param feedRuleTable 修改数据
     * @return 更新结果
     */
    public long update(FeedRuleTable feedRuleTable) {
        // A null rule returns 0 here, unlike insert, which returns -1 for null.
        if (feedRuleTable == null) {
            return 0;
        }
        // Rows are matched on the feedId column using the rule's getId, so every row that shares
        // that feed id is overwritten with the same values.
        String selection = COLUMN_FEED_ID + " = ? ";
        String[] selectionArgs = {String.valueOf(feedRuleTable.getId())};
        // Empty string fields are left out of the ContentValues, so an update keeps their stored
        // values instead of clearing them.
        return BaseUtil.getDatabaseAccess().update(
                DATABASE_TABLE, getContentValue(feedRuleTable), selection, selectionArgs);
    }

    /**
     * feed表批量数据更新
     *
     * @param updateFeedRuleTables 需要修改的数据
     */
    public void update(List<FeedRuleTable> updateFeedRuleTables) {
        if (StringUtils.isListEmpty(updateFeedRuleTables)) {
            return;
        }

        // Both lists are sized for the whole input, but null entries are skipped in both at once,
        // so they stay index-aligned: contentValues entry i is applied with whereArgv entry i.
        int size = updateFeedRuleTables.size();
        List<ContentValues> contentValues = new ArrayList<>(size);
        List<String[]> whereArgv = new ArrayList<>(size);
        for (FeedRuleTable updateFeedRuleTable : updateFeedRuleTables) {
            if (updateFeedRuleTable == null) {
                continue;
            }
            contentValues.add(getContentValue(updateFeedRuleTable));
            whereArgv.add(new String[] {String.valueOf(updateFeedRuleTable.getId())});
        }
        // One where clause is shared by every pair, and each rule supplies its own one-element
        // argument array.
        String where = COLUMN_FEED_ID + " = ? ";
        BaseUtil.getDatabaseAccess().batchUpdate(DATABASE_TABLE, contentValues,
                where, whereArgv);
    }

    /**
     * 根据 feedId 查询小卡片
     *
     * @param feedId feedId
     * @return 查询到的第一条小卡片规则
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public FeedRuleTable getByFeedId(String feedId) {
        // A null or empty feedId returns null without running a query.
        if (TextUtils.isEmpty(feedId)) {
            return null;
        }
        String where = COLUMN_FEED_ID + " = ? ";
        String[] whereArgs = {feedId};
        // Only the first converted row is returned; any further rows with the same feed id are
        // ignored.
        return CommonUtils.first(convertToFeedRuleTable(
                BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, where, whereArgs)));
    }

    /**
     * 根据 productId 查询小卡片
     *
     * @param productId productId
     * @return 查询到的小卡片规则列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FeedRuleTable> getByProductId(String productId) {
        // A null or empty product id gives a new empty list rather than null, so callers can
        // iterate the result directly.
        if (TextUtils.isEmpty(productId)) {
            return CommonUtils.newEmptyArrayList();
        }
        String where = COLUMN_FEED_PRODUCT_ID + " = ? ";
        String[] whereArgs = {productId};
        return convertToFeedRuleTable(
                BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, where, whereArgs));
    }

    /**
     * 查询所有小卡片
     *
     * @return 小卡片规则列表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FeedRuleTable> get() {
        // No where clause, so every row in the table is read and converted.
        return convertToFeedRuleTable(BaseUtil.getDatabaseAccess()
                .query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 根据 feedId 列表查询小卡片
     *
     * @param feedIds feedId 列表
     * @return 每个非空 feedId 对应的查询结果
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FeedRuleTable> get(List<Integer> feedIds) {
        // A null or empty id list returns an empty list without querying.
        if (StringUtils.isListEmpty(feedIds)) {
            return CommonUtils.newEmptyArrayList();
        }
        List<FeedRuleTable> resultList = new ArrayList<>(feedIds.size());
        // Null ids are skipped, so the result can be shorter than the input; it keeps input order,
        // and each remaining id runs its own query through getByFeedId, whose result is added as
        // is.
        for (Integer feedId : feedIds) {
            if (feedId != null) {
                resultList.add(getByFeedId(feedId.toString()));
            }
        }
        return resultList;
    }

    /**
     * 获取所有卡片
     *
     * @return 按 productId 分组的卡片
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public Map<String, List<FeedRuleTable>> getAll() {
        // Reads every row through get(); the null guard returns an empty map instead.
        List<FeedRuleTable> resultList = get();
        if (resultList == null) {
            return new HashMap<>(16);
        }
        // Groups rules by product id; for example rows (p1, id 1), (p2, id 2), (p1, id 3) give
        // {p1: [1, 3], p2: [2]}, and each list keeps row order.
        Map<String, List<FeedRuleTable>> resultMap = new HashMap<>(resultList.size());
        for (FeedRuleTable feedRuleTable : resultList) {
            if (feedRuleTable == null) {
                continue;
            }
            // A missing key gets a new list before the add below, so the get after it never
            // returns null; a null product id also works, since HashMap accepts null as a key.
            if (!resultMap.containsKey(feedRuleTable.getProductId())) {
                resultMap.put(feedRuleTable.getProductId(), new ArrayList<FeedRuleTable>(16));
            }
            List<FeedRuleTable> feedRuleTables = resultMap.get(feedRuleTable.getProductId());
            feedRuleTables.add(feedRuleTable);
        }
        return resultMap;
    }

    /**
     * 获取插入数据
     *
     * @param feedRuleTable 小卡片table信息
     * @return ContentValues
     */
    private ContentValues getContentValue(FeedRuleTable feedRuleTable) {
        // A null rule gives an empty ContentValues rather than throwing.
        ContentValues contentValues = new ContentValues();
        if (feedRuleTable == null) {
            return contentValues;
        }
        // String fields are written only when non-empty, so an insert leaves such columns null and
        // an update keeps their old values.
        if (!TextUtils.isEmpty(feedRuleTable.getProductId())) {
            contentValues.put(COLUMN_FEED_PRODUCT_ID, feedRuleTable.getProductId());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getServiceType())) {
            contentValues.put(COLUMN_FEED_SERVICE_TYPE, feedRuleTable.getServiceType());
        }
        // The id and the ignore, disappear, priority and duration values are always written, so on
        // update even a default value overwrites what was stored.
        contentValues.put(COLUMN_FEED_ID, feedRuleTable.getId());
        if (!TextUtils.isEmpty(feedRuleTable.getIcon())) {
            contentValues.put(COLUMN_FEED_ICON, feedRuleTable.getIcon());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getStatus())) {
            contentValues.put(COLUMN_FEED_STATUS, feedRuleTable.getStatus());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getLogic())) {
            contentValues.put(COLUMN_FEED_LOGIC, feedRuleTable.getLogic());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getStart())) {
            contentValues.put(COLUMN_FEED_START, feedRuleTable.getStart());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getVersion())) {
            contentValues.put(COLUMN_FEED_VERSION, feedRuleTable.getVersion());
        }
        contentValues.put(COLUMN_FEED_IGNORE, feedRuleTable.getIgnore());
        if (!TextUtils.isEmpty(feedRuleTable.getIgnoreTime())) {
            contentValues.put(COLUMN_FEED_IGNORE_TIME, feedRuleTable.getIgnoreTime());
        }
        contentValues.put(COLUMN_FEED_DISAPPEAR, feedRuleTable.getDisappear());
        contentValues.put(COLUMN_FEED_PRIORITY, feedRuleTable.getPriority());
        contentValues.put(COLUMN_FEED_DURATION, feedRuleTable.getDuration());
        if (!TextUtils.isEmpty(feedRuleTable.getConditions())) {
            contentValues.put(COLUMN_FEED_CONDITIONS, feedRuleTable.getConditions());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getKeys())) {
            contentValues.put(COLUMN_FEED_KEYS, feedRuleTable.getKeys());
        }
        if (!TextUtils.isEmpty(feedRuleTable.getFormat())) {
            contentValues.put(COLUMN_FEED_FORMAT, feedRuleTable.getFormat());
        }
        return contentValues;
    }

    /**
     * convertToFeedRuleTable 将数据库读取数据转换为 FeedRuleTable 结构
     *
     * @param queryResult 数据库读取数据
     * @return FeedRuleTable 列表
     */
    private ArrayList<FeedRuleTable> convertToFeedRuleTable(List<Map<String, Object>> queryResult) {
        // A null query result gives an empty list, and null rows are skipped, so the list can be
        // shorter than the query result.
        if (queryResult == null) {
            return CommonUtils.newEmptyArrayList();
        }
        ArrayList<FeedRuleTable> feedRuleTableList = new ArrayList<>(queryResult.size());
        for (Map<String, Object> map : queryResult) {
            if (map == null) {
                continue;
            }
            feedRuleTableList.add(getFeedRuleTable(map));
        }
        return feedRuleTableList;
    }

    /**
     * Rebuilds a rule from one row map keyed by column name. String columns pass through
     * ObjectConverter.convertToString. An integer column is copied only when its value is a Long,
     * narrowed with intValue, so any other type or a missing key leaves that field at its default.
     * The _id value is read by COLUMNS but never copied into the rule.
     */
    private FeedRuleTable getFeedRuleTable(Map<String, Object> map) {
        FeedRuleTable feedRuleTable = new FeedRuleTable();
        if (map == null) {
            return feedRuleTable;
        }
        feedRuleTable.setProductId(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_PRODUCT_ID)));
        // For example a stored feedId of 7 arrives as 7L and sets id 7.
        Object obj = map.get(COLUMN_FEED_ID);
        if (obj instanceof Long) {
            feedRuleTable.setId(((Long) obj).intValue());
        }
        feedRuleTable.setServiceType(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_SERVICE_TYPE)));
        feedRuleTable.setIcon(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_ICON)));
        feedRuleTable.setStatus(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_STATUS)));
        feedRuleTable.setLogic(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_LOGIC)));
        feedRuleTable.setVersion(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_VERSION)));
        feedRuleTable.setStart(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_START)));
        obj = map.get(COLUMN_FEED_IGNORE);
        if (obj instanceof Long) {
            feedRuleTable.setIgnore(((Long) obj).intValue());
        }
        feedRuleTable.setIgnoreTime(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_IGNORE_TIME)));
        obj = map.get(COLUMN_FEED_DISAPPEAR);
        if (obj instanceof Long) {
            feedRuleTable.setDisappear(((Long) obj).intValue());
        }
        obj = map.get(COLUMN_FEED_PRIORITY);
        if (obj instanceof Long) {
            feedRuleTable.setPriority(((Long) obj).intValue());
        }
        obj = map.get(COLUMN_FEED_DURATION);
        if (obj instanceof Long) {
            feedRuleTable.setDuration(((Long) obj).intValue());
        }
        feedRuleTable.setKeys(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_KEYS)));
        feedRuleTable.setConditions(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_CONDITIONS)));
        feedRuleTable.setFormat(ObjectConverter.convertToString(
                map.get(COLUMN_FEED_FORMAT)));
        return feedRuleTable;
    }
}

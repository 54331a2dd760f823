/*
 * Persists feed cards in the FeedDataTable table and mirrors them in a process-wide
 * ConcurrentHashMap keyed by id followed by key. initFeedDataTable fills that map once from the
 * database, on the first call that needs it. After that, insert, update and delete change the map
 * before they touch the database. Both get methods read only the map and never query again. Rows
 * are found by the feedId and key pair, not by _id, and feed data is encrypted with AesCryptUtils
 * on the way in and decrypted on load.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.BaseUtil2;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * FEED卡片定义表管理类
 *
 */
public class FeedDataTableManager {
    /**
     * feed卡片定义表的名字
     */
    public static final String DATABASE_TABLE = "FeedDataTable";

    /**
     * feed卡片定义表的feedData
     */
    public static final String COLUMN_FEED_DATA = "feedData";

    /**
     * feed卡片定义表的是否过期状态
     */
    public static final String COLUMN_FEED_IS_EXPIRED = "isExpired";

    /**
     * feed卡片定义表的是否有效
     */
    public static final String COLUMN_FEED_IS_VALIDITY = "isValidity";

    /**
     * feed卡片定义表的是否上报
     */
    public static final String COLUMN_FEED_IS_REPORT = "isReportBI";

    /**
     * feed卡片定义表的_id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * feed卡片定义表的数据库ID
     */
    private static final String COLUMN_FEED_ID = "feedId";

    /**
     * feed卡片定义表的卡片窗ID
     */
    private static final String COLUMN_FEED_ITEM_ID = "itemId";

    /**
     * feed卡片定义表的卡片展示时间
     */
    private static final String COLUMN_FEED_DISPLAY_TIME = "displayTime";

    /**
     * feed卡片定义表的卡片被用户忽略时间
     */
    private static final String COLUMN_FEED_IGNORE_TIME = "ignoreTime";

    /**
     * feed卡片定义表的key
     */
    private static final String COLUMN_FEED_KEY = "key";

    /**
     * sql 语句初始化长度
     */
    private static final int SQL_CAPACITY = 22;

    /**
     * 建库sql语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(SQL_CAPACITY)
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE).append("(")
            .append(COLUMN_ID + " integer primary key autoincrement,")
            .append(COLUMN_FEED_ID + " integer,")
            .append(COLUMN_FEED_ITEM_ID + " NVARCHAR(256),")
            .append(COLUMN_FEED_DISPLAY_TIME + " NVARCHAR(256),")
            .append(COLUMN_FEED_IS_EXPIRED + " integer,")
            .append(COLUMN_FEED_IGNORE_TIME + " NVARCHAR(256),")
            .append(COLUMN_FEED_IS_VALIDITY + " integer,")
            .append(COLUMN_FEED_DATA + " text,")
            .append(COLUMN_FEED_KEY + " text,")
            .append(COLUMN_FEED_IS_REPORT + " integer")
            .append(")")
            .toString();

    /**
     * Guards building the map in initFeedDataTable and every map write; the get methods read
     * without it and rely on ConcurrentHashMap.
     */
    private static final Object LOCK = new Object();

    /**
     * Same column order as CREATE_TABLE_SQL; initFeedDataTable loads rows with it.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_FEED_ID, COLUMN_FEED_ITEM_ID,
        COLUMN_FEED_DISPLAY_TIME, COLUMN_FEED_IS_EXPIRED,
        COLUMN_FEED_IGNORE_TIME, COLUMN_FEED_IS_VALIDITY, COLUMN_FEED_DATA, COLUMN_FEED_KEY, COLUMN_FEED_IS_REPORT};

    /**
     * Stays null until the first initFeedDataTable call. volatile means a thread that sees the
     * reference outside the lock also sees the fully filled map.
     */
    private static volatile ConcurrentHashMap<String, FeedDataTable> sFeedDataTableConcurrentMap = null;

    /**
     * delete one feed
     *
     * @param feedDataTable feedDataTable
     */
    public static void delete(FeedDataTable feedDataTable) {
        if (feedDataTable == null) {
            return;
        }

        initFeedDataTable();

        synchronized (LOCK) {
            // The cache entry is removed before the database delete runs, whatever that delete
            // later matches.
            sFeedDataTableConcurrentMap.remove(getTableKey(feedDataTable));
        }

        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // The id is turned into text for the placeholder, e.g. id 5 with key "k" deletes rows
        // where feedId = 5 and key = "k".
        String[] selectArgs = {feedDataTable.getId() + "", feedDataTable.getKey()};
        databaseAccess.delete(DATABASE_TABLE, COLUMN_FEED_ID + " = ? and "
                + COLUMN_FEED_KEY + " = ? ", selectArgs);
    }

    /**
     * delete all feeds
     *
     * @return 删除条数
     */
    public static int delete() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();

        initFeedDataTable();

        synchronized (LOCK) {
            sFeedDataTableConcurrentMap.clear();
        }
        // The cache has been emptied above, and the returned value is the row count reported by
        // the database delete.
        return databaseAccess.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 将数据的查询结果集封装成FeedDataTable集合对象
     * 数据库查询出来的id类型为Long
     *
     * @param results 数据库查询结果集
     * @return FeedDataTable集合
     */
    private static ArrayList<FeedDataTable> convertToFeedDataTable(List<Map<String, Object>> results) {
        // Expects a non-null result list; null row maps are skipped.
        ArrayList<FeedDataTable> feedDataTables = new ArrayList<>(results.size());

        for (Map<String, Object> map : results) {
            if (map == null) {
                continue;
            }
            FeedDataTable feedDataTable = getFeedDataTable(map);

            feedDataTables.add(feedDataTable);
        }

        return feedDataTables;
    }

    /**
     * Numeric fields are set only when the map holds a Long, as integer columns are read back; any
     * other type leaves the field at 0.
     */
    private static FeedDataTable getFeedDataTable(Map<String, Object> map) {
        FeedDataTable feedDataTable = new FeedDataTable();
        if (map.get(FeedDataTableManager.COLUMN_FEED_ID) instanceof Long) {
            feedDataTable.setId(((Long) map.get(FeedDataTableManager.COLUMN_FEED_ID)).intValue());
        }
        feedDataTable.setItemId(ObjectConverter.convertToString(
                map.get(FeedDataTableManager.COLUMN_FEED_ITEM_ID)));
        feedDataTable.setDispalyTime(ObjectConverter.convertToString(
                map.get(FeedDataTableManager.COLUMN_FEED_DISPLAY_TIME)));
        Object expired = map.get(FeedDataTableManager.COLUMN_FEED_IS_EXPIRED);
        if (expired instanceof Long) {
            feedDataTable.setExpired(((Long) expired).intValue());
        }
        // Feed data is read only when stored as a String; if aesDecrypt returns null, the stored
        // text is kept as the feed data.
        if (map.get(FeedDataTableManager.COLUMN_FEED_DATA) instanceof String) {
            String source = ObjectConverter.convertToString(
                    map.get(FeedDataTableManager.COLUMN_FEED_DATA));
            String aesSource = AesCryptUtils.aesDecrypt(source);
            if (aesSource != null) {
                feedDataTable.setFeedData(AesCryptUtils.aesDecrypt(source));
            } else {
                feedDataTable.setFeedData(source);
            }
        }
        feedDataTable.setIgnoreTime(ObjectConverter.convertToString(
                map.get(FeedDataTableManager.COLUMN_FEED_IGNORE_TIME)));
        feedDataTable.setKey(ObjectConverter.convertToString(
                map.get(FeedDataTableManager.COLUMN_FEED_KEY)));
        Object validity = map.get(FeedDataTableManager.COLUMN_FEED_IS_VALIDITY);
        if (validity instanceof Long) {
            feedDataTable.setValidityFlag(((Long) validity).intValue());
        }
        Object reportflag = map.get(FeedDataTableManager.COLUMN_FEED_IS_REPORT);
        if (reportflag instanceof Long) {
            feedDataTable.setReportBiFlag(((Long) reportflag).intValue());
        }
        return feedDataTable;
    }

    /**
     * Concatenates id and key, e.g. id 12 with key "abc" gives "12abc", and a null key gives
     * "12null". get(FeedDataTable) builds the same string inline, so the two must stay in step.
     */
    private static String getTableKey(FeedDataTable feedDataTable) {
        if (feedDataTable == null) {
            return "";
        }

        return feedDataTable.getId() + feedDataTable.getKey();
    }

    private static void initFeedDataTable() {
        // Double-checked creation: the outer test avoids taking the lock once loaded, and the
        // inner test stops a second waiting thread from loading again.
        if (sFeedDataTableConcurrentMap == null) {
            synchronized (LOCK) {
                if (sFeedDataTableConcurrentMap == null) {
                    ArrayList<FeedDataTable> feedFromDb = convertToFeedDataTable(
                            BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null));

                    ConcurrentHashMap<String, FeedDataTable> feedMap = new ConcurrentHashMap<>(feedFromDb.size());
                    for (FeedDataTable feedDataTable : feedFromDb) {
                        // A later row with the same id+key replaces an earlier one, so the map
                        // keeps one entry per pair even when the table has duplicates.
                        feedMap.put(getTableKey(feedDataTable), feedDataTable);
                    }
                    // The map is filled first and only then published, so readers never see it
                    // half built.
                    sFeedDataTableConcurrentMap = feedMap;
                }
            }
        }
    }

    /**
     * 将传递进来的对象，封装成ContentValues
     *
     * @param feedDataTable feedDataTable
     * @return ContentValues
     */
    private ContentValues getContentValue(FeedDataTable feedDataTable) {
        // Empty item id, display time, ignore time and key are left out. On update those columns
        // keep their stored values; on insert they stay null. The id, the flags and feedData are
        // always written.
        ContentValues contentValues = new ContentValues();
        contentValues.put(FeedDataTableManager.COLUMN_FEED_ID, feedDataTable.getId());
        if (!TextUtils.isEmpty(feedDataTable.getItemId())) {
            contentValues.put(FeedDataTableManager.COLUMN_FEED_ITEM_ID, feedDataTable.getItemId());
        }
        if (!TextUtils.isEmpty(feedDataTable.getDispalyTime())) {
            contentValues.put(FeedDataTableManager.COLUMN_FEED_DISPLAY_TIME, feedDataTable.getDispalyTime());
        }
        if (!TextUtils.isEmpty(feedDataTable.getIgnoreTime())) {
            contentValues.put(FeedDataTableManager.COLUMN_FEED_IGNORE_TIME, feedDataTable.getIgnoreTime());
        }
        contentValues.put(FeedDataTableManager.COLUMN_FEED_IS_VALIDITY, feedDataTable.getValidityFlag());
        contentValues.put(FeedDataTableManager.COLUMN_FEED_IS_EXPIRED, feedDataTable.getExpired());
        // The stored text is the encrypted form, which getFeedDataTable decrypts on load.
        contentValues.put(FeedDataTableManager.COLUMN_FEED_DATA,
                AesCryptUtils.aesEncrypt(feedDataTable.getFeedData()));
        if (!TextUtils.isEmpty(feedDataTable.getKey())) {
            contentValues.put(FeedDataTableManager.COLUMN_FEED_KEY, feedDataTable.getKey());
        }
        contentValues.put(FeedDataTableManager.COLUMN_FEED_IS_REPORT, feedDataTable.getReportBiFlag());
        return contentValues;
    }

    /**
     * insert feed
     *
     * @param feedDataTable feedDataTable
     * @return 插入条数
     */
    public long insert(FeedDataTable feedDataTable) {
        // A null argument returns -1, where the ExtendDataManager methods return 0.
        if (feedDataTable == null) {
            return -1;
        }

        initFeedDataTable();

        synchronized (LOCK) {
            // The caller's own object goes into the map, so later changes to it show up in get
            // results without any database write.
            sFeedDataTableConcurrentMap.put(getTableKey(feedDataTable), feedDataTable);
        }

        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues contentValues = getContentValue(feedDataTable);

        // No check is made for an existing row with the same feedId and key, so repeated inserts
        // add rows while the map keeps one entry.
        return databaseAccess.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * bulk insert feed
     *
     * @param feedDataTableList feedDataTable list
     */
    public void insert(List<FeedDataTable> feedDataTableList) {
        // A null or empty list returns before the cache is loaded.
        if (StringUtils3.isListEmpty(feedDataTableList)) {
            return;
        }
        initFeedDataTable();
        synchronized (LOCK) {
            // All entries are put under a single hold of the lock; null items are skipped here and
            // again when the values are built.
            for (FeedDataTable feedDataTable : feedDataTableList) {
                if (feedDataTable == null) {
                    continue;
                }
                sFeedDataTableConcurrentMap.put(getTableKey(feedDataTable), feedDataTable);
            }
        }

        List<ContentValues> values = new ArrayList<>(feedDataTableList.size());
        for (FeedDataTable feedDataTable : feedDataTableList) {
            if (feedDataTable == null) {
                continue;
            }
            values.add(getContentValue(feedDataTable));
        }

        DatabaseAccess da = BaseUtil2.getDatabaseAccess();
        da.batchInsert(DATABASE_TABLE, values);
    }

    /**
     * update feed
     *
     * @param feedDataTable feedDataTable
     * @return 影响条数
     */
    public long update(FeedDataTable feedDataTable) {
        if (feedDataTable == null) {
            return -1;
        }

        initFeedDataTable();

        synchronized (LOCK) {
            // The map entry is replaced whatever number of rows the database update then matches.
            sFeedDataTableConcurrentMap.put(getTableKey(feedDataTable), feedDataTable);
        }

        DatabaseAccess da = BaseUtil2.getDatabaseAccess();
        String[] whereArgs = {feedDataTable.getId() + "", feedDataTable.getKey()};
        return da.update(DATABASE_TABLE, getContentValue(feedDataTable),
                COLUMN_FEED_ID + " = ? and "
                        + COLUMN_FEED_KEY + " = ? ", whereArgs);
    }

    /**
     * get all feeds
     *
     * @return feedDataTable list
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FeedDataTable> get() {
        initFeedDataTable();

        // A new list is returned, so the caller may change it without touching the cache, though
        // the FeedDataTable objects inside are shared. The order follows map iteration, not
        // insertion.
        List<FeedDataTable> copyTables = new ArrayList<>(sFeedDataTableConcurrentMap.size());
        copyTables.addAll(sFeedDataTableConcurrentMap.values());
        return copyTables;
    }

    /**
     * get feed
     *
     * @param msgTable feed to look up by id and key
     * @return feedDataTable
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public FeedDataTable get(FeedDataTable msgTable) {
        if (msgTable == null) {
            return null;
        }
        initFeedDataTable();

        // Only the id and key of msgTable are used, joined the same way as getTableKey.
        return sFeedDataTableConcurrentMap.get(msgTable.getId() + msgTable.getKey());
    }
}

/*
 * Stores download records for plugin packages in the SQLite table PluginApkTable, where updates,
 * deletes and lookups find rows by their url column. Each public method fetches the shared
 * database through BaseUtil.getDatabase(). Writes turn a PluginApkTable into column values through
 * getContentValues. Reads return lists of column maps, which convertToPluginApkTableList turns
 * back into objects one row at a time through getPluginApkTable. The table must already exist from
 * CREATE_TABLE_SQL before any call. Instances hold no state, so every one returned by getInstance
 * behaves the same.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 与数据库交互类
 *
 */
public class PluginApkTableManager {
    /**
     * database table 表名
     */
    public static final String DATABASE_TABLE = "PluginApkTable";

    /**
     * database column _id 主键自增
     */
    private static final String COLUMN_ID = "_id";

    /**
     * database column url
     */
    private static final String COLUMN_URL = "url";

    /**
     * database column path
     */
    private static final String COLUMN_PATH = "path";

    /**
     * database column name 插件包文件名
     */
    private static final String COLUMN_NAME = "name";

    /**
     * database column childTaskCount 下载中分块下载的子任务数
     */
    private static final String COLUMN_CHILD_TASK_COUNT = "childTaskCount";

    /**
     * database column currentLength 下载中当前已下载了的字节长度
     */
    private static final String COLUMN_CURRENT_LENGTH = "currentLength";

    /**
     * database column totalLength 下载中的文件总字节长度
     */
    private static final String COLUMN_TOTAL_LENGTH = "totalLength";

    /**
     * database column percent 下载进度
     */
    private static final String COLUMN_PERCENT = "percent";

    /**
     * database column status 下载状态
     */
    private static final String COLUMN_STATUS = "status";

    /**
     * database column date 日期
     */
    private static final String COLUMN_DATE = "date";

    /**
     * database column lastModify 最后修改时间
     */
    private static final String COLUMN_LAST_MODIFY = "lastModify";

    /**
     * Projection for get and getAll that requests every column declared in CREATE_TABLE_SQL, so
     * the row maps read by getPluginApkTable can carry each one; a new column has to be added both
     * here and to the create statement.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_URL, COLUMN_PATH, COLUMN_NAME,
        COLUMN_CHILD_TASK_COUNT, COLUMN_CURRENT_LENGTH, COLUMN_TOTAL_LENGTH, COLUMN_PERCENT, COLUMN_STATUS,
        COLUMN_DATE, COLUMN_LAST_MODIFY};

    /**
     * 创建插件下载包信息表数据库语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append(
        "create table IF NOT EXISTS PluginApkTable(").append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_URL).append(" text default null,").append(COLUMN_PATH).append(" text default null,")
        .append(COLUMN_NAME).append(" text default null,").append(COLUMN_CHILD_TASK_COUNT).append(" integer default"
        + " null,")
        .append(COLUMN_CURRENT_LENGTH).append(" integer default null,").append(COLUMN_TOTAL_LENGTH)
        .append(" integer default null,").append(COLUMN_PERCENT).append(" real default null,").append(COLUMN_STATUS)
        .append(" integer default null,").append(COLUMN_DATE).append(" text default null,").append(COLUMN_LAST_MODIFY)
        .append(" text default null").append(")").toString();

    /**
     * 打印日志用
     */
    private static final String TAG = PluginApkTableManager.class.getSimpleName();

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static PluginApkTableManager getInstance() {
        // A new object is built on every call rather than shared; this works because the class
        // keeps only static constants, so all instances are interchangeable.
        return new PluginApkTableManager();
    }

    /**
     * 插入一个表到数据库
     *
     * @param pluginApkTable 插入的表
     */
    public void insert(final PluginApkTable pluginApkTable) {
        // A null record is skipped silently: nothing is written and no error is reported.
        if (pluginApkTable == null) {
            return;
        }
        // Nothing checks for an existing row with the same url, and the schema puts no unique
        // constraint on url, so inserting one record twice leaves two rows that later url lookups
        // both match; empty string fields are left out and take the schema default of null.
        BaseUtil.getDatabase().insert(DATABASE_TABLE, null, getContentValues(pluginApkTable));
    }

    /**
     * 插入一个表List到数据库
     *
     * @param pluginApkTableList 插入的表
     */
    public void insert(List<PluginApkTable> pluginApkTableList) {
        // A null list writes nothing.
        if (pluginApkTableList == null) {
            return;
        }
        // Each element goes through the single-record insert, so null elements are skipped one by
        // one while the others are still written, each as its own insert.
        for (PluginApkTable insertPluginApkTable : pluginApkTableList) {
            insert(insertPluginApkTable);
        }
    }

    /**
     * 更新数据库
     *
     * @param pluginApkTable 更新表
     */
    public void update(final PluginApkTable pluginApkTable) {
        // A null record changes nothing.
        if (pluginApkTable == null) {
            return;
        }
        // Rows are chosen by the record's own url, so it must carry the url of the row to change;
        // every numeric column and the date are rewritten, while empty url, path, name or
        // lastModify are omitted and keep their stored text.
        long count = BaseUtil.getDatabase()
            .update(DATABASE_TABLE, getContentValues(pluginApkTable), COLUMN_URL + " = ? ",
                new String[]{pluginApkTable.getUrl()});
        // The match count is both cached and printed; a count of 0 means no row had this url and
        // nothing changed.
        String tag = TAG;
        Object[] logArgs = {" update() count = ", count};
        Logger.cacheLog(tag, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(tag, logArgs);
    }

    /**
     * 更新数据库
     *
     * @param currentLength 当前下载长度
     * @param percent       下载进度条
     * @param status        下载状态
     * @param url           url
     */
    public void update(int currentLength, float percent, int status, String url) {
        // A null or empty url returns before touching the database, since the url is the only
        // thing that picks the row.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DatabaseAccess database = BaseUtil.getDatabase();
        // Only the three progress columns are set; for example update(512, 0.5f, 1, u) changes
        // currentLength, percent and status of the rows with url u and leaves path, name,
        // totalLength and the dates as stored.
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_CURRENT_LENGTH, currentLength);
        cv.put(COLUMN_PERCENT, percent);
        cv.put(COLUMN_STATUS, status);
        long count = database.update(DATABASE_TABLE, cv, COLUMN_URL + " = ? ", new String[]{url});
        // Logged through debug only, unlike the other writes, which also cache their log line.
        Logger.debug(true, TAG, " update() count = ", count);
    }

    /**
     * 根据url删除数据库指定行
     *
     * @param url 需要删除行的url Key
     */
    public void delete(String url) {
        // An empty key never reaches the where clause, so this call deletes nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Every row whose url matches is removed, including duplicates left by repeated inserts,
        // and the logged count says how many went.
        int count = BaseUtil.getDatabase().delete(DATABASE_TABLE, COLUMN_URL + " = ? ", new String[]{url});
        String tag = TAG;
        Object[] logArgs = {" delete() count = ", count};
        Logger.cacheLog(tag, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(tag, logArgs);
    }

    /**
     * 把下载更新表全部删除
     */
    public void delete() {
        // The log line is written before the delete runs.
        String tag = TAG;
        Object[] logArgs = {" PluginApkTableManager | clear() enter --------- "};
        Logger.cacheLog(tag, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(tag, logArgs);
        // A null selection with null arguments follows the SQLite delete convention of matching
        // every row, so the table is emptied but not dropped.
        BaseUtil.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 从数据库读取指定下载更新表信息
     *
     * @param key 条件
     * @return 返回找到的表数据
     */
    public PluginApkTable get(String key) {
        // An empty key returns null without querying.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        DatabaseAccess database = BaseUtil.getDatabase();
        // The key is bound as a parameter against url instead of being spliced into the SQL text.
        String selection = COLUMN_URL + "= ? ";
        List<Map<String, Object>> result = database.query(DATABASE_TABLE, COLUMNS, selection, new String[]{key});
        // Several rows can share a url, so all matches are converted before CommonUtils.first
        // picks from the list.
        return CommonUtils.first(convertToPluginApkTableList(result));
    }

    /**
     * 获取所有信息
     *
     * @return 所有的信息表
     */
    public List<PluginApkTable> getAll() {
        // With no selection every row is read; an empty table gives the empty list from
        // convertToPluginApkTableList, not null.
        List<Map<String, Object>> result = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToPluginApkTableList(result);
    }

    /**
     * PluginApkTable转为数据库数据
     *
     * @param pluginApkTable 传入存在的信息表
     * @return 返回值
     */
    private ContentValues getContentValues(PluginApkTable pluginApkTable) {
        // A null record yields empty values rather than null.
        ContentValues contentValues = new ContentValues();
        if (pluginApkTable == null) {
            return contentValues;
        }
        // String columns are added only when non-empty, so an empty string is never stored: an
        // insert leaves the column null and update(PluginApkTable) keeps its old value.
        if (!TextUtils.isEmpty(pluginApkTable.getUrl())) {
            contentValues.put(COLUMN_URL, pluginApkTable.getUrl());
        }
        if (!TextUtils.isEmpty(pluginApkTable.getPath())) {
            contentValues.put(COLUMN_PATH, pluginApkTable.getPath());
        }
        if (!TextUtils.isEmpty(pluginApkTable.getName())) {
            contentValues.put(COLUMN_NAME, pluginApkTable.getName());
        }
        // Numeric fields are always written, even ones never set on the record, so a full update
        // overwrites the stored lengths, percent, status and child task count with whatever the
        // getters return.
        contentValues.put(COLUMN_CURRENT_LENGTH, pluginApkTable.getCurrentLength());
        contentValues.put(COLUMN_TOTAL_LENGTH, pluginApkTable.getTotalLength());
        contentValues.put(COLUMN_PERCENT, pluginApkTable.getPercent());
        contentValues.put(COLUMN_STATUS, pluginApkTable.getStatus());
        contentValues.put(COLUMN_CHILD_TASK_COUNT, pluginApkTable.getChildTaskCount());
        // The date goes into a column declared text, and getPluginApkTable expects it back as a
        // String holding a decimal number such as "12345".
        contentValues.put(COLUMN_DATE, pluginApkTable.getDate());
        if (!TextUtils.isEmpty(pluginApkTable.getLastModify())) {
            contentValues.put(COLUMN_LAST_MODIFY, pluginApkTable.getLastModify());
        }
        return contentValues;
    }

    /**
     * 从Map<String, Object>映射为PluginApkTable（从数据库获取到的数据转化）
     *
     * @param map map数据
     * @return 插件下载包信息表
     */
    private PluginApkTable getPluginApkTable(Map<String, Object> map) {
        // A field the row lacks, or holds under an unexpected type, keeps the value of a new
        // PluginApkTable; a null map returns such a blank record.
        PluginApkTable pluginApkTable = new PluginApkTable();
        if (map == null) {
            return pluginApkTable;
        }
        if (map.get(COLUMN_URL) instanceof String) {
            pluginApkTable.setUrl((String) map.get(COLUMN_URL));
        }
        if (map.get(COLUMN_PATH) instanceof String) {
            pluginApkTable.setPath((String) map.get(COLUMN_PATH));
        }
        if (map.get(COLUMN_NAME) instanceof String) {
            pluginApkTable.setName((String) map.get(COLUMN_NAME));
        }
        // Integer columns are taken only when the map holds them as Long; an Integer or null value
        // leaves the field unset.
        if (map.get(COLUMN_CURRENT_LENGTH) instanceof Long) {
            pluginApkTable.setCurrentLength((Long) map.get(COLUMN_CURRENT_LENGTH));
        }
        if (map.get(COLUMN_TOTAL_LENGTH) instanceof Long) {
            pluginApkTable.setTotalLength((Long) map.get(COLUMN_TOTAL_LENGTH));
        }
        // Only a Float value is taken for percent; any other type leaves the default.
        if (map.get(COLUMN_PERCENT) instanceof Float) {
            pluginApkTable.setPercent((Float) map.get(COLUMN_PERCENT));
        }
        if (map.get(COLUMN_STATUS) instanceof Long) {
            // Long.intValue keeps only the low 32 bits, so a stored 4294967297 would become status
            // 1; the same holds for childTaskCount.
            pluginApkTable.setStatus(((Long) map.get(COLUMN_STATUS)).intValue());
        }
        if (map.get(COLUMN_CHILD_TASK_COUNT) instanceof Long) {
            pluginApkTable.setChildTaskCount(((Long) map.get(COLUMN_CHILD_TASK_COUNT)).intValue());
        }
        // The date falls back to 0 when the column is missing, null, not a String or not a decimal
        // number: "12345" gives 12345, while "abc" throws NumberFormatException, which is logged
        // and leaves 0.
        long date = 0L;
        try {
            if (map.get(COLUMN_DATE) instanceof String) {
                date = Long.parseLong((String) map.get(COLUMN_DATE));
            }
        } catch (NumberFormatException exception) {
            Logger.error(false, TAG, "NumberFormatException");
        }
        pluginApkTable.setDate(date);
        if (map.get(COLUMN_LAST_MODIFY) instanceof String) {
            pluginApkTable.setLastModify((String) map.get(COLUMN_LAST_MODIFY));
        }
        return pluginApkTable;
    }

    /**
     * Maps query rows to records one for one and in order; a result that StringUtils.isListEmpty
     * reports as empty gives an empty zero-capacity list, never null, so callers can iterate
     * without a null check.
     */
    private ArrayList<PluginApkTable> convertToPluginApkTableList(List<Map<String, Object>> listData) {
        if (StringUtils.isListEmpty(listData)) {
            return CommonUtils.newZeroCapacityList();
        }
        int queryCount = listData.size();
        // Sized to the row count so that adding every row needs no regrowth.
        ArrayList<PluginApkTable> pluginApkTables = new ArrayList<>(queryCount);
        for (int index = 0; index < queryCount; index++) {
            pluginApkTables.add(getPluginApkTable(listData.get(index)));
        }
        return pluginApkTables;
    }
}

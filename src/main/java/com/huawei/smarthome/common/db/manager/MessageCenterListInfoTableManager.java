/*
 * Stores message-center entries in one SQLite table, where rows with subId "1000" form the first
 * (category-level) page and other rows of the same type form that category's second page. Writes
 * turn a MessageCenterListInfoTable into ContentValues through getContentValues. Reads turn the
 * maps returned by DatabaseAccess.query back into objects through convertToMessageCenterListTable
 * and getMessageCenterListTable. Most calls go through BaseUtil.getDatabaseAccess(), while
 * readByType and readAll run raw UPDATE statements on the database from DataBaseHelper and close
 * it afterwards. Unread counts are kept on both levels, and read keeps the first-page count in
 * step by subtracting the cleared second-page count.
 */
package com.huawei.smarthome.common.db.manager;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息中心列表信息表管理
 *
 */
public class MessageCenterListInfoTableManager {
    /**
     * Content body
     */
    public static final String COLUMN_BODY = "body";

    /**
     * Content summary
     */
    public static final String COLUMN_SUMMARY = "summary";

    /**
     * database table name
     */
    public static final String DATABASE_TABLE = "MessageCenterListInfoTable";

    /**
     * table id
     */
    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_NAME = "name";

    private static final String COLUMN_TIMESTAMP = "timestamp";

    private static final String COLUMN_TYPE = "type";

    private static final String COLUMN_MSG_ID = "msgId";

    private static final String COLUMN_SUB_ID = "subId";

    private static final String COLUMN_UNREAD = "unread";

    private static final String COLUMN_TITLE = "title";

    private static final String COLUMN_EXT_DATA = "extData";

    private static final String DEFAULT_TITLE = "default_title";

    private static final String TAG = MessageCenterListInfoTableManager.class.getSimpleName();

    /**
     * Projection used by every query here; getMessageCenterListTable reads values back from the
     * result maps by these same column names.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_NAME, COLUMN_TYPE, COLUMN_MSG_ID, COLUMN_TIMESTAMP,
        COLUMN_TITLE, COLUMN_SUMMARY, COLUMN_SUB_ID, COLUMN_UNREAD, COLUMN_EXT_DATA, COLUMN_BODY
    };

    /**
     * MessageCenterListInfoTable table creation sql statement
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists MessageCenterListInfoTable(")
        .append(COLUMN_ID + " integer primary key autoincrement,")
        .append(COLUMN_NAME + " nvarchar(128),")
        .append(COLUMN_TYPE + " nvarchar(64) not null,")
        .append(COLUMN_MSG_ID + " long not null,")
        .append(COLUMN_TIMESTAMP + " long,")
        .append(COLUMN_TITLE + " nvarchar(1024),")
        .append(COLUMN_SUMMARY + " nvarchar(1024),")
        .append(COLUMN_SUB_ID + " nvarchar(128) not null,")
        .append(COLUMN_UNREAD + " integer,")
        .append(COLUMN_EXT_DATA + " text,")
        .append(COLUMN_BODY + " text")
        .append(")")
        .toString();

    /**
     * Builds the column values for both insert and update. Name, type, summary, subId, extData and
     * body are left out when null or empty, so an update keeps the stored value for those columns.
     * msgId, timestamp and unread are always written, and an empty title is stored as
     * "default_title" instead of being left out.
     */
    private static ContentValues getContentValues(MessageCenterListInfoTable messageCenterListInfoTable) {
        ContentValues initialValues = new ContentValues();
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getName())) {
            initialValues.put(COLUMN_NAME, messageCenterListInfoTable.getName());
        }
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getType())) {
            initialValues.put(COLUMN_TYPE, messageCenterListInfoTable.getType());
        }
        initialValues.put(COLUMN_MSG_ID, messageCenterListInfoTable.getMsgId());
        initialValues.put(COLUMN_TIMESTAMP, messageCenterListInfoTable.getTimestamp());
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getTitle())) {
            initialValues.put(COLUMN_TITLE, messageCenterListInfoTable.getTitle());
        } else {
            initialValues.put(COLUMN_TITLE, DEFAULT_TITLE);
        }
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getSummary())) {
            initialValues.put(COLUMN_SUMMARY, messageCenterListInfoTable.getSummary());
        }
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getSubId())) {
            initialValues.put(COLUMN_SUB_ID, messageCenterListInfoTable.getSubId());
        }
        initialValues.put(COLUMN_UNREAD, messageCenterListInfoTable.getUnread());
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getExtData())) {
            initialValues.put(COLUMN_EXT_DATA, messageCenterListInfoTable.getExtData());
        }
        if (!TextUtils.isEmpty(messageCenterListInfoTable.getBody())) {
            initialValues.put(COLUMN_BODY, messageCenterListInfoTable.getBody());
        }
        return initialValues;
    }

    /**
     * Never returns null: a null input gives an empty list and null maps inside it are skipped, so
     * callers can iterate or call size() on the result directly.
     */
    private static ArrayList<MessageCenterListInfoTable> convertToMessageCenterListTable(
        List<Map<String, Object>> tableInfoList) {
        ArrayList<MessageCenterListInfoTable> messageCenterList = new ArrayList<>(10);
        if (tableInfoList == null) {
            return messageCenterList;
        }
        for (Map<String, Object> tableInfo : tableInfoList) {
            if (tableInfo == null) {
                continue;
            }
            MessageCenterListInfoTable item = getMessageCenterListTable(tableInfo);
            messageCenterList.add(item);
        }
        return messageCenterList;
    }

    /**
     * Copies a column only when the map holds a value of the expected Java type; a missing or
     * differently typed value leaves the object's own default in place.
     */
    private static MessageCenterListInfoTable getMessageCenterListTable(Map<String, Object> tableInfo) {
        MessageCenterListInfoTable info = new MessageCenterListInfoTable();
        if (tableInfo.get(COLUMN_NAME) != null && tableInfo.get(COLUMN_NAME) instanceof String) {
            info.setName((String) tableInfo.get(COLUMN_NAME));
        }
        if (tableInfo.get(COLUMN_TYPE) != null && tableInfo.get(COLUMN_TYPE) instanceof String) {
            info.setType((String) tableInfo.get(COLUMN_TYPE));
        }
        if (tableInfo.get(COLUMN_MSG_ID) != null && tableInfo.get(COLUMN_MSG_ID) instanceof Long) {
            info.setMsgId((Long) tableInfo.get(COLUMN_MSG_ID));
        }
        if (tableInfo.get(COLUMN_TIMESTAMP) != null && tableInfo.get(COLUMN_TIMESTAMP) instanceof Long) {
            info.setTimestamp((Long) tableInfo.get(COLUMN_TIMESTAMP));
        }
        if (tableInfo.get(COLUMN_TITLE) != null && tableInfo.get(COLUMN_TITLE) instanceof String) {
            info.setTitle((String) tableInfo.get(COLUMN_TITLE));
        }
        if (tableInfo.get(COLUMN_SUMMARY) != null && tableInfo.get(COLUMN_SUMMARY) instanceof String) {
            info.setSummary((String) tableInfo.get(COLUMN_SUMMARY));
        }
        if (tableInfo.get(COLUMN_SUB_ID) != null && tableInfo.get(COLUMN_SUB_ID) instanceof String) {
            info.setSubId((String) tableInfo.get(COLUMN_SUB_ID));
        }
        // unread is only accepted as a Long and is narrowed to int with intValue(), so a stored
        // value beyond the int range wraps.
        if (tableInfo.get(COLUMN_UNREAD) != null && tableInfo.get(COLUMN_UNREAD) instanceof Long) {
            info.setUnread(((Long)tableInfo.get(COLUMN_UNREAD)).intValue());
        }
        if (tableInfo.get(COLUMN_EXT_DATA) != null && tableInfo.get(COLUMN_EXT_DATA) instanceof String) {
            info.setExtData((String) tableInfo.get(COLUMN_EXT_DATA));
        }
        if (tableInfo.get(COLUMN_BODY) != null && tableInfo.get(COLUMN_BODY) instanceof String) {
            info.setBody((String) tableInfo.get(COLUMN_BODY));
        }
        return info;
    }

    /**
     * refresh message center data
     *
     * @param tableList table info list
     * @param type      category type
     * @return true/false
     */
    public boolean refresh(List<MessageCenterListInfoTable> tableList, String type) {
        // With no type the whole first page is replaced; with a type only that type's second-page
        // rows are replaced, and its first-page row is kept.
        if (TextUtils.isEmpty(type)) {
            return deleteAndInsert(tableList);
        }
        return deleteAndInsert(tableList, type);
    }

    /**
     * 插入一批数据
     *
     * @param tableList table info list
     */
    public void insert(List<MessageCenterListInfoTable> tableList) {
        if (tableList == null) {
            return;
        }
        // One insert call per non-null entry, each built by getContentValues.
        for (MessageCenterListInfoTable tableInfo : tableList) {
            if (tableInfo != null) {
                ContentValues initialValues = getContentValues(tableInfo);

                // insert
                BaseUtil.getDatabaseAccess().insert(DATABASE_TABLE, null, initialValues);
            }
        }
    }

    /**
     * Replaces all first-page rows (subId "1000", of every type) with the given entries in one
     * DatabaseAccess.deleteAndInsert call. A null list returns false without touching the table,
     * and a result of -1 counts as failure.
     */
    private boolean deleteAndInsert(List<MessageCenterListInfoTable> tableList) {
        if (tableList == null) {
            return false;
        }
        List<ContentValues> initialValues = new ArrayList<>(10);
        for (MessageCenterListInfoTable tableInfo : tableList) {
            if (tableInfo != null) {
                ContentValues contentValues = getContentValues(tableInfo);
                initialValues.add(contentValues);
            }
        }

        return BaseUtil.getDatabaseAccess().deleteAndInsert(DATABASE_TABLE, initialValues,
            COLUMN_SUB_ID + " = ? ", new String[]{"1000"}) != -1;
    }

    /**
     * Same as the one-argument form, but the delete is limited to rows of the given type whose
     * subId is not "1000", so first-page rows and rows of other types stay.
     */
    private boolean deleteAndInsert(List<MessageCenterListInfoTable> tableList, String type) {
        if (tableList == null || TextUtils.isEmpty(type)) {
            return false;
        }
        List<ContentValues> initialValues = new ArrayList<>(10);
        for (MessageCenterListInfoTable tableInfo : tableList) {
            if (tableInfo != null) {
                ContentValues contentValues = getContentValues(tableInfo);
                initialValues.add(contentValues);
            }
        }

        return BaseUtil.getDatabaseAccess().deleteAndInsert(DATABASE_TABLE, initialValues,
            COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " != ? ", new String[]{type, "1000"}) != -1;
    }

    /**
     * 减未读数接口
     *
     * @param table table info
     */
    public void read(MessageCenterListInfoTable table) {
        if (table == null) {
            Logger.printError(true, TAG, "read, table == null");
            return;
        }
        // A first-page row only has its own unread count cleared.
        if (TextUtils.equals(table.getSubId(), "1000")) {
            table.setUnread(0);
            update(table);
        } else {
            // The parent is the first-page row of the same type, because getSingleTable falls back
            // to subId "1000" when given null.
            MessageCenterListInfoTable messageCenterListInfoTable = getSingleTable(table.getType(), null);
            if (messageCenterListInfoTable == null) {
                Logger.printError(true, TAG, "read, messageCenterListInfoTable == null");
                return;
            }
            // The parent count drops by the unread count held in the caller's object, not a
            // freshly read one; for example, parent 5 and table 2 gives 3. This must run before
            // table's count is set to 0 below.
            int cursor = messageCenterListInfoTable.getUnread() - table.getUnread();
            messageCenterListInfoTable.setUnread(cursor);
            update(messageCenterListInfoTable);

            // set sub's unread
            table.setUnread(0);
            // update matches on type and subId, so only this one second-page row is cleared.
            update(table);
        }
    }

    /**
     * 设置某一类数据为已读接口
     *
     * @param type message type
     */
    public void readByType(String type) {
        // Clears unread on every row of the type, first-page and second-page alike. An
        // SQLException is only logged, and closeDatabase runs in every case.
        DataBaseHelper helper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        try {
            SQLiteDatabase mSqLiteDb = helper.getDatabase();
            mSqLiteDb.execSQL("UPDATE " + DATABASE_TABLE + " SET " + COLUMN_UNREAD
                + " = 0 WHERE " + COLUMN_TYPE + " = ?", new String[]{type});
        } catch (SQLException exception) {
            Logger.printError(true, TAG, "readByType exception");
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * 全部已读接口
     */
    public void readAll() {
        // Clears unread on every row of the table; errors are logged and not rethrown, and the
        // database is closed as in readByType.
        DataBaseHelper helper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
        try {
            SQLiteDatabase mSqLiteDb = helper.getDatabase();
            mSqLiteDb.execSQL("UPDATE " + DATABASE_TABLE + " SET " + COLUMN_UNREAD + " = 0");
        } catch (SQLException exception) {
            Logger.printError(true, TAG, "readAll exception");
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * 查询所有未读数接口
     *
     * @return unread number
     */
    public int getUnreadNum() {
        // An empty type makes getUnreadNumByType sum over the first-page rows of all types.
        return getUnreadNumByType("");
    }

    /**
     * 查询某一类的未读数接口
     *
     * @param type category type
     * @return unread number
     */
    public int getUnreadNumByType(String type) {
        // Sums unread only over first-page rows (subId "1000"); second-page rows are not added.
        // For example, first-page rows holding 3 and 4 give 7.
        String whereClause;
        String[] whereArgs;
        if (TextUtils.isEmpty(type)) {
            whereClause = COLUMN_SUB_ID + " = ? ";
            whereArgs = new String[]{"1000"};
        } else {
            whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
            whereArgs = new String[]{type, "1000"};
        }
        ArrayList<MessageCenterListInfoTable> messageCenterList = convertToMessageCenterListTable(
            BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
                whereClause, whereArgs));
        int unread = 0;
        if (messageCenterList != null) {
            for (MessageCenterListInfoTable item : messageCenterList) {
                if (item != null) {
                    unread += item.getUnread();
                }
            }
        }
        return unread;
    }

    /**
     * 查询所有消息数接口
     *
     * @return message number
     */
    public int getMessageNum() {
        // An empty type makes getMessageNumByType count first-page rows of all types.
        return getMessageNumByType("");
    }

    /**
     * 查询某一类的消息数接口
     *
     * @param type category type
     * @return message number
     */
    public int getMessageNumByType(String type) {
        // Returns how many first-page rows (subId "1000") match, not how many second-page messages
        // exist.
        String whereClause;
        String[] whereArgs;
        if (TextUtils.isEmpty(type)) {
            whereClause = COLUMN_SUB_ID + " = ? ";
            whereArgs = new String[]{"1000"};
        } else {
            whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
            whereArgs = new String[]{type, "1000"};
        }
        ArrayList<MessageCenterListInfoTable> messageCenterList = convertToMessageCenterListTable(
            BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
                whereClause,
                whereArgs));
        return messageCenterList.size();
    }

    /**
     * 更新数据接口
     *
     * @param table table info
     * @return -1/other
     */
    public long update(MessageCenterListInfoTable table) {
        // Updates every row matching the given object's type and subId. Because values come from
        // getContentValues, empty fields keep their stored values and an empty title becomes
        // "default_title". Returns DatabaseAccess.update's result, or -1 for a null table.
        if (table == null) {
            return -1;
        }
        return BaseUtil.getDatabaseAccess().update(DATABASE_TABLE, getContentValues(table),
            COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ", new String[]{table.getType(), table.getSubId()});
    }

    /**
     * 查询某一行数据接口,某一类型的数据只有一条一级页
     *
     * @param type  category type
     * @param subId message sub category id
     * @return MessageCenterListInfoTable
     */
    public MessageCenterListInfoTable getSingleTable(String type, String subId) {
        // An empty type gives a new empty object rather than null, unlike getFirstPageByType.
        if (TextUtils.isEmpty(type)) {
            Logger.printError(true, TAG, "getSingleTable, type == null");
            return new MessageCenterListInfoTable();
        }
        String sub = subId;
        // A null or empty subId selects the type's first-page row.
        if (TextUtils.isEmpty(sub)) {
            sub = "1000";
        }
        String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
        String[] whereArgs = new String[]{type, sub};

        List<MessageCenterListInfoTable> messageCenterList = convertToMessageCenterListTable(
            BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs));
        // If several rows match, only the item at index 0 is returned, via CommonUtils.getItem.
        return CommonUtils.getItem(messageCenterList, 0);
    }

    /**
     * 查询一批消息
     * 如果传空的接口，只返回一级页数据
     * 如果传type返回该类型的二级列表
     *
     * @param type category type
     * @return table info list
     */
    public List<MessageCenterListInfoTable> get(String type) {
        // No type lists the first-page rows of all types; a type lists that type's second-page
        // rows.
        if (TextUtils.isEmpty(type)) {
            return getFirstPage();
        } else {
            return getSecondPage(type);
        }
    }

    private List<MessageCenterListInfoTable> getFirstPage() {
        String whereClause = COLUMN_SUB_ID + " = ? ";
        String[] whereArgs = new String[]{"1000"};
        return convertToMessageCenterListTable(BaseUtil.getDatabaseAccess().query(DATABASE_TABLE,
            COLUMNS, whereClause, whereArgs));
    }

    /**
     * 只返回type类型的一级页
     *
     * @param type category type
     * @return MessageCenterListInfoTable info
     */
    public MessageCenterListInfoTable getFirstPageByType(String type) {
        // Returns null for an empty type, where getSingleTable returns an empty object.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
        String[] whereArgs = new String[]{type, "1000"};
        List<MessageCenterListInfoTable> messageCenterList = convertToMessageCenterListTable(
            BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, whereClause, whereArgs));
        return CommonUtils.getItem(messageCenterList, 0);
    }

    /**
     * The empty-type check only matters for direct calls, since get already routes empty types to
     * getFirstPage.
     */
    private List<MessageCenterListInfoTable> getSecondPage(String type) {
        if (TextUtils.isEmpty(type)) {
            return CommonUtils.newZeroCapacityList();
        }
        // Excludes the first-page row of the type so that only its second-page rows come back.
        String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " != ? ";
        String[] whereArgs = new String[]{type, "1000"};
        return convertToMessageCenterListTable(BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            whereClause, whereArgs));
    }

    /**
     * 删除所有数据接口
     *
     * @return int
     */
    public int delete() {
        // Deletes every row of every type and page; returns DatabaseAccess.delete's result.
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除某一类型所有数据接口
     *
     * @param messageType category type
     * @return int
     */
    public int delete(String messageType) {
        // Removes both the first-page row and all second-page rows of the type.
        String whereClause = COLUMN_TYPE + " = ? ";
        String[] whereArgs = new String[]{messageType};
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, whereClause, whereArgs);
    }

    /**
     * 删除某一级页数据接口
     *
     * @param messageType category type
     * @param subId       subId
     * @return int
     */
    public int delete(String messageType, String subId) {
        // Removes only rows matching both type and subId; passing "1000" as subId removes the
        // type's first-page row.
        String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
        String[] whereArgs = new String[]{messageType, subId};
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, whereClause, whereArgs);
    }

    /**
     * 删除一批消息
     *
     * @param messageType category type
     * @param msgIdList   message id list
     * @return int
     */
    public int delete(String messageType, List<String> msgIdList) {
        // A null list returns -1 without deleting anything.
        if (msgIdList == null) {
            Logger.printError(true, TAG, "delete, msgIdList == null");
            return -1;
        }
        String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_MSG_ID + " = ? ";
        DatabaseAccess databaseAccess = BaseUtil.getDatabaseAccess();
        // One delete per non-empty id, each limited to the given type; empty ids are skipped.
        for (String id : msgIdList) {
            if (!TextUtils.isEmpty(id)) {
                String[] whereArgs = new String[]{messageType, id};
                databaseAccess.delete(DATABASE_TABLE, whereClause, whereArgs);
            }
        }
        // Returns 0 after the loop whatever the individual deletes returned, including for an
        // empty list.
        return 0;
    }
}

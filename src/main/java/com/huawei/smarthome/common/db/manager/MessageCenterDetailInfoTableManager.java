/*
 * Maps message-center detail records to and from a SQLite table through the database wrapper from
 * BaseUtil2. Writes convert a record to ContentValues in getContentValues, and reads query by
 * type, or by type and subId, then rebuild each row with getMessageCenterInfoTable. refresh and
 * get choose the type-only or the type-plus-subId variant depending on whether the subId is empty,
 * and refresh hands a new batch to deleteAndInsert under that filter. update matches rows by msgId
 * alone, while deletes can be scoped by type, subId and individual msgId.
 */
package com.huawei.smarthome.common.db.manager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息中心的消息基本信息表
 */
public class MessageCenterDetailInfoTableManager {
    /**
     * 数据库表名称
     */
    private static final String DATABASE_TABLE = "MessageCenterDetailInfoTable";

    /**
     * 数据库表中id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 数据库表中type
     */
    private static final String COLUMN_TYPE = "type";

    /**
     * 数据库表中subId
     */
    private static final String COLUMN_SUB_ID = "subId";

    /**
     * 数据库表中消息id
     */
    private static final String COLUMN_MSG_ID = "msgId";

    /**
     * 数据库表中创建时间
     */
    private static final String COLUMN_TIMESTAMP = "timestamp";

    /**
     * 数据库表中标题
     */
    private static final String COLUMN_TITLE = "title";

    /**
     * 数据库表中内容
     */
    private static final String COLUMN_BODY = "body";

    /**
     * MessageCenterDetailInfo表字段
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_TYPE, COLUMN_SUB_ID, COLUMN_MSG_ID,
        COLUMN_TIMESTAMP, COLUMN_TITLE, COLUMN_BODY,};

    private static final String TAG = MessageCenterDetailInfoTableManager.class.getSimpleName();

    /**
     * 消息中心详情表创建SQL语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
        .append(DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_TYPE).append(" nvarchar(").append(64).append(") not null,").append(COLUMN_SUB_ID)
        .append(" nvarchar(").append(128).append(") not null,").append(COLUMN_MSG_ID).append(" long not null,")
        .append(COLUMN_TIMESTAMP).append(" long,").append(COLUMN_TITLE).append(" nvarchar(").append(1024).append("),")
        .append(COLUMN_BODY).append(" text").append(")").toString();

    /**
     * 插入消息中心基本信息表
     *
     * @param table 基本信息
     * @return long
     */
    public long insert(MessageCenterDetailInfoTable table) {
        // A null record returns 0 without touching the database, whereas update returns -1 for the
        // same case.
        if (table == null) {
            return 0L;
        }
        // The schema declares type and subId not null, so a record whose type or subId is empty
        // leaves them out of the values and SQLite rejects the row.
        return BaseUtil2.getDatabase().insert(DATABASE_TABLE, null, getContentValues(table));
    }

    /**
     * 批量刷新表信息
     *
     * @param messageCenterDetailInfoList 消息中心基本信息列表
     * @param type 消息中心基本信息表类型
     * @param subIf 子消息ID
     * @return 操作结果
     */
    public boolean refresh(List<MessageCenterDetailInfoTable> messageCenterDetailInfoList, String type, String subIf) {
        // An empty subIf selects the type-only scope. For example, refresh(list, "a", "") targets
        // every row of type a, while refresh(list, "a", "b") targets only rows with type a and
        // subId b.
        if (TextUtils.isEmpty(subIf)) {
            return deleteAndInsert(messageCenterDetailInfoList, type);
        }
        return deleteAndInsert(messageCenterDetailInfoList, type, subIf);
    }

    /**
     * 更新信息
     *
     * @param table MessageCenterDetailInfoTable
     * @return long
     */
    public long update(MessageCenterDetailInfoTable table) {
        if (table == null) {
            return -1L;
        }
        // Rows are matched on msgId alone, bound as its decimal string, so every row sharing that
        // msgId is overwritten whatever its type or subId. String fields that are empty are left
        // out of the values and keep their stored contents.
        return BaseUtil2.getDatabase().update(DATABASE_TABLE, getContentValues(table), COLUMN_MSG_ID + " = ? ",
            new String[]{Long.toString(table.getMsgId())});
    }

    /**
     * 查询所有消息
     *
     * @param type 类型
     * @param subId 消息归属id
     * @return 所有子消息列表
     */
    public ArrayList<MessageCenterDetailInfoTable> get(String type, String subId) {
        // Same dispatch as refresh: an empty subId reads the whole type, otherwise only that type
        // and subId.
        if (TextUtils.isEmpty(subId)) {
            return obtain(type);
        }
        return obtain(type, subId);
    }

    /**
     * 清空MessageCenterDetailInfoTable数据
     *
     * @return 删除结果
     */
    public int delete() {
        return BaseUtil2.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 清空子消息数据
     *
     * @param type 消息类型
     * @return 删除结果
     */
    public int delete(String type) {
        // Removes every row of the type across all of its subIds.
        return BaseUtil2.getDatabase().delete(DATABASE_TABLE, COLUMN_TYPE + " = ? ", new String[]{type});
    }

    /**
     * 删除指定子消息
     *
     * @param type 消息类型
     * @param subId 子消息id
     * @return 删除结果
     */
    public int delete(String type, String subId) {
        return BaseUtil2.getDatabase().delete(DATABASE_TABLE, COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ",
            new String[]{type, subId});
    }

    /**
     * 清空多个消息
     *
     * @param type 消息类型
     * @param subId 子消息id
     * @param msgIdList 子消息id列表
     * @return 成功返回0
     */
    public int delete(String type, String subId, List<String> msgIdList) {
        // A null list is logged and returns -1; an empty list performs no deletes and returns 0.
        if (msgIdList == null) {
            Logger.printError(true, TAG, "delete, msgIdList == null");
            return -1;
        }

        DatabaseAccess instance = BaseUtil2.getDatabase();
        // Each msgId is deleted in its own call scoped by type and subId, and empty ids are
        // skipped. The per-call results are not checked, so 0 is returned even when no row
        // matched.
        for (String s : msgIdList) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            instance.delete(DATABASE_TABLE, COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? and "
                    + COLUMN_MSG_ID + " = ? ",
                new String[]{type, subId, s});
        }
        return 0;
    }

    /**
     * getContentValues
     *
     * @param table MessageCenterDetailInfo
     * @return ContentValues
     */
    private static ContentValues getContentValues(MessageCenterDetailInfoTable table) {
        // msgId and timestamp are always written, while each string field is written only when
        // non-empty. On update, an empty string therefore leaves the stored value unchanged rather
        // than clearing it.
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(table.getType())) {
            values.put(COLUMN_TYPE, table.getType());
        }
        if (!TextUtils.isEmpty(table.getSubId())) {
            values.put(COLUMN_SUB_ID, table.getSubId());
        }
        values.put(COLUMN_MSG_ID, table.getMsgId());
        values.put(COLUMN_TIMESTAMP, table.getTimestamp());
        if (!TextUtils.isEmpty(table.getTitle())) {
            values.put(COLUMN_TITLE, table.getTitle());
        }
        if (!TextUtils.isEmpty(table.getBody())) {
            values.put(COLUMN_BODY, table.getBody());
        }
        return values;
    }

    /**
     * 数据库查询结果转MessageCenterDetailInfoTable
     *
     * @param results 数据库查询结果
     * @return MessageCenterDetailInfoTable列表
     */
    private static ArrayList<MessageCenterDetailInfoTable> convertToMessageCenterInfoTable(
        List<Map<String, Object>> results) {
        ArrayList<MessageCenterDetailInfoTable> messageCenterDetailInfoTables = CommonUtils3.newArrayList();
        // A null or empty result returns a new empty list, never null.
        if (results == null || results.isEmpty()) {
            return messageCenterDetailInfoTables;
        }

        for (Map<String, Object> result : results) {
            if (result == null) {
                continue;
            }
            MessageCenterDetailInfoTable messageCenterDetailInfoTable = getMessageCenterInfoTable(result);
            messageCenterDetailInfoTables.add(messageCenterDetailInfoTable);
        }
        return messageCenterDetailInfoTables;
    }

    /**
     * 数据库查询结果转MessageCenterDetailInfo
     *
     * @param result 数据库查询结果
     * @return MessageCenterDetailInfo
     */
    private static MessageCenterDetailInfoTable getMessageCenterInfoTable(Map<String, Object> result) {
        MessageCenterDetailInfoTable messageCenterDetailInfoTable = new MessageCenterDetailInfoTable();
        // Each field is copied only when the row value already has the expected Java type, String
        // or Long. A timestamp returned as Integer, for example, is skipped and the record keeps
        // its default.
        if (result.get(COLUMN_TYPE) instanceof String) {
            messageCenterDetailInfoTable.setType(ObjectConverter.convertToString(result.get(COLUMN_TYPE)));
        }
        if (result.get(COLUMN_SUB_ID) instanceof String) {
            messageCenterDetailInfoTable.setSubId(ObjectConverter.convertToString(result.get(COLUMN_SUB_ID)));
        }

        if (result.get(COLUMN_MSG_ID) instanceof Long) {
            messageCenterDetailInfoTable.setMsgId(ObjectConverter.convertTo(result.get(COLUMN_MSG_ID), Long.class));
        }
        if (result.get(COLUMN_TIMESTAMP) instanceof Long) {
            messageCenterDetailInfoTable.setTimestamp(
                ObjectConverter.convertTo(result.get(COLUMN_TIMESTAMP), Long.class));
        }
        if (result.get(COLUMN_TITLE) instanceof String) {
            messageCenterDetailInfoTable.setTitle(ObjectConverter.convertToString(result.get(COLUMN_TITLE)));
        }
        if (result.get(COLUMN_BODY) instanceof String) {
            messageCenterDetailInfoTable.setBody(ObjectConverter.convertToString(result.get(COLUMN_BODY)));
        }
        return messageCenterDetailInfoTable;
    }

    /**
     * 批量消息中心基本信息表信息
     *
     * @param messageCenterDetailInfoList 消息中心基本信息列表
     * @param type 消息类型
     * @return 操作结果
     */
    private boolean deleteAndInsert(List<MessageCenterDetailInfoTable> messageCenterDetailInfoList, String type) {
        // A null list or an empty type returns false without touching the database; a non-null but
        // empty list still reaches deleteAndInsert with the type filter.
        if (messageCenterDetailInfoList == null) {
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            return false;
        }

        List<ContentValues> contentValues = new ArrayList<>(10);
        for (MessageCenterDetailInfoTable table : messageCenterDetailInfoList) {
            if (table == null) {
                continue;
            }
            contentValues.add(getContentValues(table));
        }
        // The type filter is passed as the selection for deleteAndInsert, and only -1 counts as
        // failure.
        long result = BaseUtil2.getDatabase().deleteAndInsert(DATABASE_TABLE, contentValues, COLUMN_TYPE + " = ? ",
            new String[]{type});
        return result != -1;
    }

    /**
     * 批量消息中心基本信息表信息
     *
     * @param messageCenterDetailInfoList 消息中心基本信息列表
     * @param type 消息类型
     * @param subId 子消息ID
     * @return 操作结果
     */
    private boolean deleteAndInsert(List<MessageCenterDetailInfoTable> messageCenterDetailInfoList,
        String type, String subId) {
        if (messageCenterDetailInfoList == null) {
            return false;
        }

        // Both type and subId must be non-empty, otherwise nothing is replaced.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subId)) {
            return false;
        }

        List<ContentValues> contentValues = CommonUtils3.newArrayList();
        for (MessageCenterDetailInfoTable table : messageCenterDetailInfoList) {
            if (table == null) {
                continue;
            }
            contentValues.add(getContentValues(table));
        }
        // The selection matches both type and subId, so rows under other subIds of the same type
        // fall outside it.
        long result = BaseUtil2.getDatabase().deleteAndInsert(DATABASE_TABLE, contentValues,
            COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ", new String[]{type, subId});
        return result != -1;
    }

    private ArrayList<MessageCenterDetailInfoTable> obtain(String type) {
        // An empty type returns an empty list without querying.
        if (TextUtils.isEmpty(type)) {
            return new ArrayList<>(0);
        }
        return convertToMessageCenterInfoTable(BaseUtil2.getDatabase().query(DATABASE_TABLE, COLUMNS,
            COLUMN_TYPE + " = ? ", new String[]{type}));
    }

    private ArrayList<MessageCenterDetailInfoTable> obtain(String type, String subId) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subId)) {
            return new ArrayList<>(0);
        }
        return convertToMessageCenterInfoTable(BaseUtil2.getDatabase().query(DATABASE_TABLE, COLUMNS,
            COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ", new String[]{type, subId}));
    }
}

/*
 * Maps prize rows of the LotteryInfoTable database table to and from LotteryInfoTable objects.
 * Writes go through getContentValues, which turns an object into ContentValues, and then through
 * the database access object returned by BaseUtil2.getDatabaseAccess(). Reads query the COLUMNS
 * projection, receive rows as lists of column-name maps, and rebuild objects with
 * convertToLotteryInfoTable and getLotteryInfoTable. Update and the lookups select rows by
 * lotteryId, while setInfoList hands a whole batch to a single deleteAndInsert call. The class
 * keeps no state of its own.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 抽奖奖品信息表操作类
 *
 */
public class LotteryInfoManager {
    private static final String TAG = LotteryInfoManager.class.getSimpleName();
    /**
     * Table name used both in CREATE_TABLE_SQL and in every insert, update, query and delete
     * below.
     */
    private static final String DATABASE_TABLE = "LotteryInfoTable";

    /**
     * Column names. Each is also the map key under which query results are read back, so it must
     * stay identical to the name in CREATE_TABLE_SQL.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_LOTTERY_ID = "lotteryId";
    private static final String COLUMN_AWARD_NAME = "awardName";
    private static final String COLUMN_AWARD_DESCRIPTION = "awardDescription";
    private static final String COLUMN_AWARD_SPEC_DETAIL_URL = "awardSpecDetailUrl";
    private static final String COLUMN_AWARD_SPEC_ID = "awardSpecId";
    private static final String COLUMN_AWARD_SPEC_UNIT = "awardSpecUnit";
    private static final String COLUMN_AWARD_TYPE = "awardType";
    private static final String COLUMN_AWARD_SUB_TYPE = "awardSubType";
    private static final String COLUMN_FACE_VALUE = "faceValue";
    private static final String COLUMN_ITEM_PICTURE = "itemPicture";
    private static final String COLUMN_NUM = "num";
    private static final String COLUMN_PRODUCT = "productKey";
    private static final String COLUMN_TICKET_TYPE = "ticketType";
    private static final String COLUMN_AWARD_SPEC_EXCHANGE_RELATION = "awardSpecExchangeRelation";
    private static final String COLUMN_PIC_INFO = "picInfo";

    /**
     * Projection passed to every query. It includes _id, but getLotteryInfoTable never copies that
     * value, so objects returned by the query methods keep mId at 0.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID,
        COLUMN_LOTTERY_ID,
        COLUMN_AWARD_NAME,
        COLUMN_AWARD_DESCRIPTION,
        COLUMN_AWARD_SPEC_DETAIL_URL,
        COLUMN_AWARD_SPEC_ID,
        COLUMN_AWARD_SPEC_UNIT,
        COLUMN_AWARD_TYPE,
        COLUMN_AWARD_SUB_TYPE,
        COLUMN_FACE_VALUE,
        COLUMN_ITEM_PICTURE,
        COLUMN_NUM,
        COLUMN_PRODUCT,
        COLUMN_TICKET_TYPE,
        COLUMN_AWARD_SPEC_EXCHANGE_RELATION,
        COLUMN_PIC_INFO
    };

    /**
     * 抽奖奖品信息表创建语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_LOTTERY_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_AWARD_NAME)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_AWARD_DESCRIPTION)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_SPEC_DETAIL_URL)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_SPEC_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_AWARD_SPEC_UNIT)
        .append(" NVARCHAR(256),")
        .append(COLUMN_AWARD_TYPE)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_SUB_TYPE)
        .append(" nvarchar(128),")
        .append(COLUMN_FACE_VALUE)
        .append(" nvarchar(128),")
        .append(COLUMN_ITEM_PICTURE)
        .append(" nvarchar(128),")
        .append(COLUMN_NUM)
        .append(" integer,")
        .append(COLUMN_PRODUCT)
        .append(" nvarchar(128),")
        .append(COLUMN_TICKET_TYPE)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_SPEC_EXCHANGE_RELATION)
        .append(" nvarchar(1024),")
        .append(COLUMN_PIC_INFO)
        .append(" nvarchar(1024)")
        .append(")")
        .toString();

    /**
     * 转换为数据库写入值
     *
     * @param lotteryInfoTable 抽奖奖品信息表
     * @return {@link ContentValues} 数据库写入值
     */
    private static ContentValues getContentValues(LotteryInfoTable lotteryInfoTable) {
        // Builds one row's values. Every string field goes through putInitialStringDefault, so
        // null or empty strings are left out, while num is always written, 0 included. An omitted
        // column is absent from the INSERT or UPDATE, so insert leaves it NULL and update keeps
        // the stored value. Because lotteryId, awardName and awardSpecId are declared not null, an
        // object needs non-empty values for them before insert can add a row.
        ContentValues contentValues = new ContentValues();
        putInitialStringDefault(contentValues, COLUMN_LOTTERY_ID, lotteryInfoTable.getLotteryId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_NAME, lotteryInfoTable.getAwardName());
        putInitialStringDefault(contentValues, COLUMN_AWARD_DESCRIPTION, lotteryInfoTable.getAwardDescription());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_DETAIL_URL, lotteryInfoTable.getAwardSpecDetailUrl());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_ID, lotteryInfoTable.getAwardSpecId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_UNIT, lotteryInfoTable.getAwardSpecUnit());
        putInitialStringDefault(contentValues, COLUMN_AWARD_TYPE, lotteryInfoTable.getAwardType());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SUB_TYPE, lotteryInfoTable.getAwardSubtype());
        putInitialStringDefault(contentValues, COLUMN_FACE_VALUE, lotteryInfoTable.getFaceValue());
        putInitialStringDefault(contentValues, COLUMN_ITEM_PICTURE, lotteryInfoTable.getItemPicture());
        contentValues.put(COLUMN_NUM, lotteryInfoTable.getNum());
        putInitialStringDefault(contentValues, COLUMN_PRODUCT, lotteryInfoTable.getProductKey());
        putInitialStringDefault(contentValues, COLUMN_TICKET_TYPE, lotteryInfoTable.getTicketType());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_EXCHANGE_RELATION,
                lotteryInfoTable.getAwardSpecExchangeRelation());
        putInitialStringDefault(contentValues, COLUMN_PIC_INFO, lotteryInfoTable.getPicInfo());
        return contentValues;
    }

    /**
     * Puts the value only when TextUtils.isEmpty is false, so both null and "" are skipped. A
     * blank string such as " " is not empty and is written as is.
     */
    private static void putInitialStringDefault(ContentValues contentValues, String columnName, String value) {
        if (!TextUtils.isEmpty(value)) {
            contentValues.put(columnName, value);
        }
    }

    /**
     * Turns query rows into objects in row order. A null result gives an empty list, and null rows
     * are skipped, so three rows with one null yield two objects.
     */
    private static ArrayList<LotteryInfoTable> convertToLotteryInfoTable(List<Map<String, Object>> cursorList) {
        ArrayList<LotteryInfoTable> infoList = new ArrayList<>(10);
        if (cursorList == null) {
            return infoList;
        } else {
            for (Map<String, Object> item : cursorList) {
                if (item == null) {
                    continue;
                }
                LotteryInfoTable infoTable = getLotteryInfoTable(item);
                infoList.add(infoTable);
            }
            return infoList;
        }
    }

    /**
     * Copies each column only when its map value has the expected Java type: String for text and
     * Long for num. Any other type, or a missing key, leaves the field at its default of null or
     * 0.
     */
    private static LotteryInfoTable getLotteryInfoTable(Map<String, Object> item) {
        LotteryInfoTable infoTable = new LotteryInfoTable();
        if (item.get(COLUMN_LOTTERY_ID) instanceof String) {
            infoTable.setLotteryId((String) item.get(COLUMN_LOTTERY_ID));
        }
        if (item.get(COLUMN_AWARD_NAME) instanceof String) {
            infoTable.setAwardName((String) item.get(COLUMN_AWARD_NAME));
        }
        if (item.get(COLUMN_AWARD_DESCRIPTION) instanceof String) {
            infoTable.setAwardDescription((String) item.get(COLUMN_AWARD_DESCRIPTION));
        }
        if (item.get(COLUMN_AWARD_SPEC_DETAIL_URL) instanceof String) {
            infoTable.setAwardSpecDetailUrl((String) item.get(COLUMN_AWARD_SPEC_DETAIL_URL));
        }
        if (item.get(COLUMN_AWARD_SPEC_ID) instanceof String) {
            infoTable.setAwardSpecId((String) item.get(COLUMN_AWARD_SPEC_ID));
        }
        if (item.get(COLUMN_AWARD_SPEC_UNIT) instanceof String) {
            infoTable.setAwardSpecUnit((String) item.get(COLUMN_AWARD_SPEC_UNIT));
        }
        if (item.get(COLUMN_AWARD_TYPE) instanceof String) {
            infoTable.setAwardType((String) item.get(COLUMN_AWARD_TYPE));
        }
        if (item.get(COLUMN_AWARD_SUB_TYPE) instanceof String) {
            infoTable.setAwardSubtype((String) item.get(COLUMN_AWARD_SUB_TYPE));
        }
        if (item.get(COLUMN_FACE_VALUE) instanceof String) {
            infoTable.setFaceValue((String) item.get(COLUMN_FACE_VALUE));
        }
        if (item.get(COLUMN_ITEM_PICTURE) instanceof String) {
            infoTable.setItemPicture((String) item.get(COLUMN_ITEM_PICTURE));
        }
        // Only a Long value is accepted, so an Integer value is ignored. intValue keeps only the
        // low 32 bits, so 4294967297 becomes 1.
        if (item.get(COLUMN_NUM) instanceof Long) {
            infoTable.setNum(((Long) item.get(COLUMN_NUM)).intValue());
        }
        if (item.get(COLUMN_PRODUCT) instanceof String) {
            infoTable.setProductKey((String) item.get(COLUMN_PRODUCT));
        }
        if (item.get(COLUMN_TICKET_TYPE) instanceof String) {
            infoTable.setTicketType((String) item.get(COLUMN_TICKET_TYPE));
        }
        if (item.get(COLUMN_AWARD_SPEC_EXCHANGE_RELATION) instanceof String) {
            infoTable.setAwardSpecExchangeRelation((String) item.get(COLUMN_AWARD_SPEC_EXCHANGE_RELATION));
        }
        if (item.get(COLUMN_PIC_INFO) instanceof String) {
            infoTable.setPicInfo((String) item.get(COLUMN_PIC_INFO));
        }
        return infoTable;
    }

    /**
     * 插入数据
     *
     * @param lotteryInfoTable 抽奖奖品信息表
     * @return long 插入结果
     */
    public long insert(LotteryInfoTable lotteryInfoTable) {
        // A null argument returns 0 without any database call.
        if (lotteryInfoTable == null) {
            return 0;
        }
        // Passes null as the second insert argument along with the row built by getContentValues,
        // and returns the resulting long unchanged.
        return BaseUtil2.getDatabaseAccess()
            .insert(DATABASE_TABLE, null, getContentValues(lotteryInfoTable));
    }

    /**
     * 删除旧数据并批量写入
     *
     * @param lotteryInfoTableList 抽奖奖品信息表
     * @return boolean 是否成功
     */
    public boolean setInfoList(List<LotteryInfoTable> lotteryInfoTableList) {
        // A null list fails at once with false. An empty list, or one holding only nulls, still
        // goes on to deleteAndInsert with no rows.
        if (lotteryInfoTableList == null) {
            return false;
        }
        List<ContentValues> contentValues = new ArrayList<>(10);
        // Null entries are dropped, so two objects and one null produce two ContentValues.
        for (LotteryInfoTable lotteryInfoTable : lotteryInfoTableList) {
            if (lotteryInfoTable == null) {
                continue;
            }
            contentValues.add(getContentValues(lotteryInfoTable));
        }
        // One call receives the whole batch, with null for both trailing arguments. Only a result
        // of exactly -1 counts as failure, so any other value, 0 included, makes this return true.
        long data = BaseUtil2.getDatabaseAccess()
            .deleteAndInsert(DATABASE_TABLE, contentValues, null, null);
        return data != -1;
    }

    /**
     * 更新数据
     *
     * @param lotteryInfoTable 抽奖奖品信息表
     * @return long 更新结果，参数为空时返回 -1
     */
    public long update(LotteryInfoTable lotteryInfoTable) {
        // A null argument returns -1 without any database call.
        if (lotteryInfoTable == null) {
            return -1;
        }
        // Matches rows by lotteryId, so every row sharing that id receives the same values. String
        // columns with empty values are left as stored, while num is always overwritten.
        return BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, getContentValues(lotteryInfoTable),
                COLUMN_LOTTERY_ID + " = ? ", new String[]{lotteryInfoTable.getLotteryId()});
    }

    /**
     * 数据查询
     *
     * @param lotteryId 抽奖id
     * @return 抽奖奖品信息表
     */
    public LotteryInfoTable getInfo(String lotteryId) {
        // A null or empty id returns null before any query.
        if (TextUtils.isEmpty(lotteryId)) {
            return null;
        }
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_LOTTERY_ID + " = ? ", new String[]{lotteryId});
        // Converts all matching rows, then asks ListUtil.getItem for index 0, so only the first
        // row in query order is used.
        return ListUtil.getItem(convertToLotteryInfoTable(cursor), 0);
    }

    /**
     * 获取指定抽奖的所有奖品
     *
     * @param lotteryId 抽奖id
     * @return ArrayList<LotteryInfoTable> 抽奖奖品信息表
     */
    public ArrayList<LotteryInfoTable> getAllInfosByLotteryId(String lotteryId) {
        // An empty id yields a new empty list instead of null, so callers can iterate the result
        // directly.
        if (TextUtils.isEmpty(lotteryId)) {
            return new ArrayList<>(10);
        }
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_LOTTERY_ID + " = ? ", new String[]{lotteryId});
        return convertToLotteryInfoTable(cursor);
    }

    /**
     * 获取所有奖品
     *
     * @return ArrayList<LotteryInfoTable> 抽奖奖品信息表
     */
    public ArrayList<LotteryInfoTable> getAllInfos() {
        // Passes no selection, so no lotteryId filter is applied, unlike the lookups above.
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess()
            .query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToLotteryInfoTable(cursor);
    }

    /**
     * 数据删除
     *
     * @return int 删除条数
     */
    public int delete() {
        // Passes null for both the where clause and its arguments, and returns the count from the
        // delete call as is.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }
}

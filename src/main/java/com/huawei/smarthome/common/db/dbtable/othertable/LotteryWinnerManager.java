/*
 * Maps lottery winner records between LotteryWinnerTable objects and rows of one database table,
 * reached through the shared accessor from BaseUtil2.getDatabaseAccess(). Writes pass each object
 * through getContentValues, which leaves out null or empty fields; reads turn each returned row
 * map back into an object through convertToLotteryWinnerTable and getLotteryWinnerTable.
 * CREATE_TABLE_SQL has to be executed on the database before the other methods, since every query
 * and write names that table. Instances hold no fields, so once the table exists the methods may
 * be called in any order.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 积分抽奖--中奖名单数据管理
 */
public class LotteryWinnerManager {
    private static final String TAG = LotteryWinnerManager.class.getSimpleName();

    /**
     * Table and column names shared by the schema, the where clauses and the row mapping; because
     * the create statement uses if not exists, a table already present on a device keeps its old
     * columns when a name here changes.
     */
    private static final String DATABASE_TABLE = "LotteryWinnerTable";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_ACTIVITY_CODE = "activityCode";
    private static final String COLUMN_LOTTERY_ID = "lotteryId";
    private static final String COLUMN_AWARD_TYPE = "awardType";
    private static final String COLUMN_AWARD_SUB_TYPE = "awardSubType";
    private static final String COLUMN_TICKET_TYPE = "ticketType";
    private static final String COLUMN_ORDER = "orderKey";
    private static final String COLUMN_ORDER_TYPE = "orderType";
    private static final String COLUMN_ACCOUNT_ID = "accountId";
    private static final String COLUMN_AWARD_NAME = "awardName";
    private static final String COLUMN_AWARD_SPEC_ID = "awardSpecId";
    private static final String COLUMN_WIN_TIME = "winTime";

    /**
     * Projection used by every query; each name must match a key read back in
     * getLotteryWinnerTable for that field to be filled.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID,
        COLUMN_ACTIVITY_CODE,
        COLUMN_LOTTERY_ID,
        COLUMN_AWARD_TYPE,
        COLUMN_AWARD_SUB_TYPE,
        COLUMN_TICKET_TYPE,
        COLUMN_ORDER,
        COLUMN_ORDER_TYPE,
        COLUMN_ACCOUNT_ID,
        COLUMN_AWARD_NAME,
        COLUMN_AWARD_SPEC_ID,
        COLUMN_WIN_TIME};

    /**
     * Built once in the static block below; every column is text of length 128 except _id, and
     * only accountId and awardSpecId are declared not null.
     */
    public static final String CREATE_TABLE_SQL;

    static {
        StringBuilder builder = new StringBuilder(10);
        builder.append("create table if not exists ").append(DATABASE_TABLE);
        builder.append("(");
        builder.append(COLUMN_ID).append(" integer primary key autoincrement,");
        builder.append(COLUMN_ACTIVITY_CODE).append(" nvarchar(128),");
        builder.append(COLUMN_LOTTERY_ID).append(" nvarchar(128),");
        builder.append(COLUMN_AWARD_TYPE).append(" nvarchar(128),");
        builder.append(COLUMN_AWARD_SUB_TYPE).append(" nvarchar(128),");
        builder.append(COLUMN_TICKET_TYPE).append(" nvarchar(128),");
        builder.append(COLUMN_ORDER).append(" nvarchar(128),");
        builder.append(COLUMN_ORDER_TYPE).append(" nvarchar(128),");
        // Since getContentValues drops empty values, callers must set non-empty accountId and
        // awardSpecId before insert, or the row has no value for these not null columns and the
        // database rejects it.
        builder.append(COLUMN_ACCOUNT_ID).append(" NVARCHAR(128) not null,");
        builder.append(COLUMN_AWARD_NAME).append(" nvarchar(128),");
        builder.append(COLUMN_AWARD_SPEC_ID).append(" NVARCHAR(128) not null,");
        builder.append(COLUMN_WIN_TIME).append(" nvarchar(128)");
        builder.append(")");
        CREATE_TABLE_SQL = builder.toString();
    }

    /**
     * 插入中奖名单
     *
     * @param inTable the LotteryWinnerTable need to insert
     * @return 插入结果
     */
    public long insert(LotteryWinnerTable inTable) {
        // A null record returns 0 without touching the database, while update reports null input
        // as -1, so the two sentinels differ.
        if (inTable == null) {
            return 0L;
        }

        // _id is never put in the values, so SQLite assigns it from the autoincrement key.
        return BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValues(inTable));
    }

    /**
     * 覆盖中奖名单信息
     *
     * @param lotteryWinnerList set the list of winner
     * @return true if update success or false
     */
    public boolean setWinnerList(List<LotteryWinnerTable> lotteryWinnerList) {
        // A null list returns false, but an empty list still reaches deleteAndInsert with no rows.
        if (lotteryWinnerList == null) {
            return false;
        }
        List<ContentValues> valuesList = new ArrayList<>(10);
        for (LotteryWinnerTable winnerTable : lotteryWinnerList) {
            // Null entries are skipped, so a list of three with one null yields two value sets.
            if (winnerTable == null) {
                continue;
            }
            valuesList.add(getContentValues(winnerTable));
        }
        // The where clause and its arguments are null; any result other than -1 counts as success.
        return BaseUtil2.getDatabaseAccess().deleteAndInsert(DATABASE_TABLE, valuesList, null, null) != -1L;
    }

    /**
     * 更新中奖名单信息
     *
     * @param updateTable 更新的表
     * @return 更新结果
     */
    public long update(LotteryWinnerTable updateTable) {
        if (updateTable == null) {
            return -1L;
        }

        // Rows are matched by lotteryId and accountId, so only that account's record for this
        // lottery is overwritten. Null or empty fields are left out of the values, and those
        // columns keep their stored content.
        return BaseUtil2.getDatabaseAccess()
                .update(DATABASE_TABLE,
                    getContentValues(updateTable),
                    COLUMN_LOTTERY_ID + " = ? and " + COLUMN_ACCOUNT_ID + " = ? ",
                    new String[]{updateTable.getLotteryId(), updateTable.getAccountId()});
    }

    /**
     * 根据lotteryId和userid查询中奖信息
     *
     * @param lotteryId lotteryId
     * @param userId userid
     * @return 查询到的LotteryWinnerTable，查询不到则为null
     */
    public LotteryWinnerTable getWinner(String lotteryId, String userId) {
        // Null or empty keys return null without querying, so an empty lotteryId never matches
        // rows stored with no lotteryId.
        if (TextUtils.isEmpty(lotteryId) || TextUtils.isEmpty(userId)) {
            return null;
        }

        // All matching rows are converted and getItem picks index 0; if several rows share the
        // same lotteryId and accountId, which one comes first depends on the query order.
        return CommonUtils3.getItem(convertToLotteryWinnerTable(BaseUtil2.getDatabaseAccess()
                .query(DATABASE_TABLE,
                    COLUMNS,
                    COLUMN_LOTTERY_ID + " = ? and " + COLUMN_ACCOUNT_ID + " = ? ",
                    new String[]{lotteryId, userId})), 0);
    }

    /**
     * 根据activityCode、lotteryId和userid查询中奖信息
     *
     * @param activityCode activityCode
     * @param lotteryId lotteryId
     * @param userId userid
     * @return 查询到的LotteryWinnerTable，查询不到则为null
     */
    public LotteryWinnerTable getWinner(String activityCode, String lotteryId, String userId) {
        // Same as the two-key lookup with activityCode added to the where clause; any one empty
        // key returns null.
        if (TextUtils.isEmpty(activityCode) || TextUtils.isEmpty(lotteryId) || TextUtils.isEmpty(userId)) {
            return null;
        }

        return CommonUtils3.getItem(convertToLotteryWinnerTable(BaseUtil2.getDatabaseAccess()
                .query(DATABASE_TABLE,
                    COLUMNS,
                    COLUMN_ACTIVITY_CODE + " = ? and " + COLUMN_LOTTERY_ID + " = ? and "
                        + COLUMN_ACCOUNT_ID + " = ? ",
                    new String[]{activityCode, lotteryId, userId})), 0);
    }

    /**
     * 根据lotteryid查询中奖信息列表
     *
     * @param lotteryId lotteryId
     * @return 中奖信息列表
     */
    public ArrayList<LotteryWinnerTable> getAllWinnersByLotteryId(String lotteryId) {
        // A null or empty lotteryId gets a zero-capacity list from CommonUtils3 instead of a
        // query.
        if (TextUtils.isEmpty(lotteryId)) {
            return CommonUtils3.newZeroCapacityList();
        }

        return convertToLotteryWinnerTable(BaseUtil2.getDatabaseAccess()
                .query(DATABASE_TABLE, COLUMNS, COLUMN_LOTTERY_ID + " = ? ", new String[]{lotteryId}));
    }

    /**
     * 查询所有中奖信息列表
     *
     * @return 所有中奖信息列表
     */
    public ArrayList<LotteryWinnerTable> getAllWinners() {
        // Null where clause and arguments select every row of the table.
        return convertToLotteryWinnerTable(BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 删除所有数据
     *
     * @return int 删除结果
     */
    public int delete() {
        // Null where clause and arguments remove every row; the int is the accessor's delete
        // result.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * Shared by insert, setWinnerList and update; dropping empty fields is what lets update keep
     * stored columns, and it also means an empty string is never written over a stored value.
     */
    private static ContentValues getContentValues(LotteryWinnerTable winnerTable) {
        ContentValues contentValues = new ContentValues();
        putInitialStringDefault(contentValues, COLUMN_ACTIVITY_CODE, winnerTable.getActivityCode());
        putInitialStringDefault(contentValues, COLUMN_LOTTERY_ID, winnerTable.getLotteryId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_TYPE, winnerTable.getAwardType());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SUB_TYPE, winnerTable.getAwardSubType());
        putInitialStringDefault(contentValues, COLUMN_TICKET_TYPE, winnerTable.getTicketType());
        putInitialStringDefault(contentValues, COLUMN_ORDER, winnerTable.getOrderKey());
        putInitialStringDefault(contentValues, COLUMN_ORDER_TYPE, winnerTable.getOrderType());
        putInitialStringDefault(contentValues, COLUMN_ACCOUNT_ID, winnerTable.getAccountId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_NAME, winnerTable.getAwardName());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_ID, winnerTable.getAwardSpecId());
        putInitialStringDefault(contentValues, COLUMN_WIN_TIME, winnerTable.getWinTime());
        return contentValues;
    }

    /**
     * Puts mValue under column enId only when it is neither null nor empty; for example an
     * awardName of "" is left out entirely.
     */
    private static void putInitialStringDefault(ContentValues cv, String enId, String mValue) {
        if (!TextUtils.isEmpty(mValue)) {
            cv.put(enId, mValue);
        }
    }

    /**
     * A null result gives an empty list and null row maps are skipped, so the list can be shorter
     * than the raw result.
     */
    private static ArrayList<LotteryWinnerTable> convertToLotteryWinnerTable(List<Map<String, Object>> query) {
        ArrayList<LotteryWinnerTable> dbList = new ArrayList<>(10);
        if (query == null) {
            return dbList;
        }
        for (Map<String, Object> map : query) {
            if (map == null) {
                continue;
            }
            dbList.add(getLotteryWinnerTable(map));
        }
        return dbList;
    }

    /**
     * Each field is set only when the row holds a String under that column; a missing key, null or
     * other type leaves the field null. _id is queried but not read here, so mId stays at its
     * default of 0.
     */
    private static LotteryWinnerTable getLotteryWinnerTable(Map<String, Object> map) {
        LotteryWinnerTable table = new LotteryWinnerTable();
        if (map.get(COLUMN_ACTIVITY_CODE) instanceof String) {
            table.setActivityCode((String) map.get(COLUMN_ACTIVITY_CODE));
        }
        if (map.get(COLUMN_LOTTERY_ID) instanceof String) {
            table.setLotteryId((String) map.get(COLUMN_LOTTERY_ID));
        }
        if (map.get(COLUMN_AWARD_TYPE) instanceof String) {
            table.setAwardType((String) map.get(COLUMN_AWARD_TYPE));
        }
        if (map.get(COLUMN_AWARD_SUB_TYPE) instanceof String) {
            table.setAwardSubType((String) map.get(COLUMN_AWARD_SUB_TYPE));
        }
        if (map.get(COLUMN_TICKET_TYPE) instanceof String) {
            table.setTicketType((String) map.get(COLUMN_TICKET_TYPE));
        }
        if (map.get(COLUMN_ORDER) instanceof String) {
            table.setOrderKey((String) map.get(COLUMN_ORDER));
        }
        if (map.get(COLUMN_ORDER_TYPE) instanceof String) {
            table.setOrderType((String) map.get(COLUMN_ORDER_TYPE));
        }
        if (map.get(COLUMN_ACCOUNT_ID) instanceof String) {
            table.setAccountId((String) map.get(COLUMN_ACCOUNT_ID));
        }
        if (map.get(COLUMN_AWARD_NAME) instanceof String) {
            table.setAwardName((String) map.get(COLUMN_AWARD_NAME));
        }
        if (map.get(COLUMN_AWARD_SPEC_ID) instanceof String) {
            table.setAwardSpecId((String) map.get(COLUMN_AWARD_SPEC_ID));
        }
        if (map.get(COLUMN_WIN_TIME) instanceof String) {
            table.setWinTime((String) map.get(COLUMN_WIN_TIME));
        }
        return table;
    }
}

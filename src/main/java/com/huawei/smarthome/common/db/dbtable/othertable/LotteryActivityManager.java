/*
 * Persists lottery activities in a database table through the access object from BaseUtil2.
 * getContentValues turns outgoing records into ContentValues: the three int columns are always
 * written, but empty strings are skipped. getInsertValues then fills the code and info columns
 * with empty strings so that inserts meet their not-null constraints. Queries return rows as
 * column-keyed maps, and getLotteryActivityTable copies each value only when it has the expected
 * Java type. Update and lookup select activities by tag, while setActivityList and delete pass no
 * where clause.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LotteryActivityManager {

    public static final String DATABASE_TABLE = "LotteryActivityTable";

    public static final String COLUMN_DAY_DRAWN_COUNT = "dayDrawnCount";

    public static final String COLUMN_MAX_DAY_DRAW_COUNT = "maxDayDrawCount";

    private static final String TAG = LotteryActivityManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ACTIVITY_TAG = "activityTag";

    private static final String COLUMN_ACTIVITY_CODE = "activityCode";

    private static final String COLUMN_CREDIT = "credit";

    private static final String COLUMN_ACTIVITY_INFO = "activityInfo";

    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_ACTIVITY_TAG, COLUMN_ACTIVITY_CODE, COLUMN_CREDIT, COLUMN_MAX_DAY_DRAW_COUNT,
        COLUMN_DAY_DRAWN_COUNT, COLUMN_ACTIVITY_INFO
    };

    /**
     * Every column except _id is declared not null. activityTag gets no fallback value in this
     * class, so a record needs a non-empty tag to match the schema on insert.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append(
        "create table if not exists ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_ACTIVITY_TAG).append(" NVARCHAR(128) not null,")
        .append(COLUMN_ACTIVITY_CODE).append(" NVARCHAR(128) not null,")
        .append(COLUMN_CREDIT).append(" integer not null,")
        .append(COLUMN_MAX_DAY_DRAW_COUNT).append(" integer not null,")
        .append(COLUMN_DAY_DRAWN_COUNT).append(" integer not null,")
        .append(COLUMN_ACTIVITY_INFO).append(" nvarchar(1024) not null")
        .append(")").toString();

    /**
     * Shared by insert and update. String columns are added only when non-empty, so an update
     * leaves those stored columns unchanged. Credit and both draw counts are always written, so an
     * unset int replaces the stored value with 0.
     */
    private static ContentValues getContentValues(LotteryActivityTable activityTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(activityTable.getActivityTag())) {
            values.put(COLUMN_ACTIVITY_TAG, activityTable.getActivityTag());
        }
        if (!TextUtils.isEmpty(activityTable.getActivityCode())) {
            values.put(COLUMN_ACTIVITY_CODE, activityTable.getActivityCode());
        }
        values.put(COLUMN_CREDIT, activityTable.getCredit());
        values.put(COLUMN_MAX_DAY_DRAW_COUNT, activityTable.getMaxDayDrawCount());
        values.put(COLUMN_DAY_DRAWN_COUNT, activityTable.getDayDrawnCount());
        if (!TextUtils.isEmpty(activityTable.getActivityInfo())) {
            values.put(COLUMN_ACTIVITY_INFO, activityTable.getActivityInfo());
        }
        return values;
    }

    /**
     * Used for inserts only. For example, a record with a tag but a null code and null info yields
     * the tag, credit, both counts, and empty strings for code and info. The tag gets no such
     * fallback.
     */
    private static ContentValues getInsertValues(LotteryActivityTable activityTable) {
        ContentValues values = getContentValues(activityTable);
        if (!values.containsKey(COLUMN_ACTIVITY_CODE)) {
            values.put(COLUMN_ACTIVITY_CODE, "");
        }
        if (!values.containsKey(COLUMN_ACTIVITY_INFO)) {
            values.put(COLUMN_ACTIVITY_INFO, "");
        }
        return values;
    }

    /**
     * A null list gives an empty list, and null rows are skipped, so the result can be shorter
     * than the query result.
     */
    private static ArrayList<LotteryActivityTable> convertToLotteryActivityTable(List<Map<String, Object>> maps) {
        ArrayList<LotteryActivityTable> activityTables = new ArrayList<>(10);
        if (maps == null) {
            return activityTables;
        }
        for (Map<String, Object> mapItem : maps) {
            if (mapItem != null) {
                activityTables.add(getLotteryActivityTable(mapItem));
            }
        }
        return activityTables;
    }

    private static LotteryActivityTable getLotteryActivityTable(Map<String, Object> map) {
        LotteryActivityTable activityTable = new LotteryActivityTable();
        if (map.get(COLUMN_ACTIVITY_TAG) instanceof String) {
            activityTable.setActivityTag((String) map.get(COLUMN_ACTIVITY_TAG));
        }
        if (map.get(COLUMN_ACTIVITY_CODE) instanceof String) {
            activityTable.setActivityCode((String) map.get(COLUMN_ACTIVITY_CODE));
        }
        // Integer columns are expected as Long in the row map. The narrowing cast keeps only the
        // low 32 bits, and a value of any other type leaves the field at 0.
        if (map.get(COLUMN_CREDIT) instanceof Long) {
            activityTable.setCredit((int) (long) map.get(COLUMN_CREDIT));
        }
        if (map.get(COLUMN_MAX_DAY_DRAW_COUNT) instanceof Long) {
            activityTable.setMaxDayDrawCount((int) (long) map.get(COLUMN_MAX_DAY_DRAW_COUNT));
        }
        if (map.get(COLUMN_DAY_DRAWN_COUNT) instanceof Long) {
            activityTable.setDayDrawnCount((int) (long) map.get(COLUMN_DAY_DRAWN_COUNT));
        }
        if (map.get(COLUMN_ACTIVITY_INFO) instanceof String) {
            activityTable.setActivityInfo((String) map.get(COLUMN_ACTIVITY_INFO));
        }
        return activityTable;
    }

    /**
     * insert lottery activity data
     *
     * @param activityTable Lottery activity data table
     * @return {@code long} insert index result
     */
    public long insert(LotteryActivityTable activityTable) {
        // A null record returns 0 without touching the database.
        if (activityTable == null) {
            return 0;
        }
        return BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, getInsertValues(activityTable));
    }

    /**
     * set activity list
     *
     * @param activityTables activity list
     * @return true if set successfully otherwise false
     */
    public boolean setActivityList(List<LotteryActivityTable> activityTables) {
        // A null list returns false before the database is touched.
        if (activityTables == null) {
            return false;
        }
        List<ContentValues> contentValues = new ArrayList<>(10);
        for (LotteryActivityTable activityItem : activityTables) {
            // Null entries are dropped, so they add no row.
            if (activityItem != null) {
                contentValues.add(getInsertValues(activityItem));
            }
        }
        // deleteAndInsert gets the converted rows and no where clause or arguments. Only a result
        // of -1 counts as failure.
        return BaseUtil2.getDatabaseAccess().deleteAndInsert(
            DATABASE_TABLE, contentValues, null, null) != -1;
    }

    /**
     * update the lottery activity data
     *
     * @param activityTable Lottery activity data table
     * @return the result of the database update, -1 if the table is null
     */
    public long update(LotteryActivityTable activityTable) {
        if (activityTable == null) {
            return -1;
        }
        // Rows are matched by activity tag, so every row with that tag is updated, and the int
        // columns are always overwritten.
        return BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, getContentValues(activityTable),
            COLUMN_ACTIVITY_TAG + " = ? ", new String[]{activityTable.getActivityTag()});
    }

    public LotteryActivityTable getActivity(String activityTag) {
        // A null or empty tag returns null without running a query.
        if (TextUtils.isEmpty(activityTag)) {
            return null;
        }
        List<Map<String, Object>>
            result = BaseUtil2.getDatabaseAccess().query(
            DATABASE_TABLE,
            COLUMNS,
            COLUMN_ACTIVITY_TAG + " = ? ",
            new String[]{activityTag});
        // Only the element at index 0 of the converted rows is returned. If several rows share the
        // tag, the rest are ignored.
        return CommonUtils3.getItem(convertToLotteryActivityTable(result), 0);
    }

    /**
     * delete the table
     *
     * @return the result of the database delete
     */
    public int delete() {
        // No where clause or arguments are passed, so the call targets every row of the table
        // rather than one activity.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }
}

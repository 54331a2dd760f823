/*
 * Maps per-user lottery task rows of the LotteryTaskTable database table to and from
 * LotteryTaskTable objects. Writes build ContentValues with getContentValues and pass them to the
 * database access object returned by BaseUtil2.getDatabaseAccess(). Reads query the COLUMNS
 * projection and rebuild objects from the returned column-name maps through
 * convertToLotteryTaskTable and getLotteryTaskTable. A task row is identified by the pair of
 * userId and taskId, which update, getTask and getTaskStatus all match on, while getAllTasks
 * filters by userId alone.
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
 * 抽奖任务表操作类
 *
 */
public class LotteryTaskManager {
    private static final String TAG = LotteryTaskManager.class.getSimpleName();
    /**
     * Table name shared by CREATE_TABLE_SQL and every database call below.
     */
    private static final String DATABASE_TABLE = "LotteryTaskTable";

    /**
     * Column names. Each also serves as the key for reading values back out of query result maps,
     * so it must stay identical to the name in CREATE_TABLE_SQL.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_TASK_ID = "taskId";
    private static final String COLUMN_TASK_NAME = "taskName";
    private static final String COLUMN_TASK_TYPE = "taskType";
    private static final String COLUMN_DESCRIPTION = "description";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_CREDIT = "credit";
    private static final String COLUMN_CREDIT_SUM = "credit_sum";
    private static final String COLUMN_LAST_TIMESTAMP = "lastTimestamp";
    private static final String COLUMN_CURRENT_NUM = "currentNum";
    private static final String COLUMN_MAX_NUM = "maxNum";
    private static final String COLUMN_CONTINUOUS_NUM = "continuousNum";
    private static final String COLUMN_TOTAL_NUM = "totalNum";

    /**
     * Projection for every query. _id is requested but never read back by getLotteryTaskTable.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID,
        COLUMN_USER_ID,
        COLUMN_TASK_ID,
        COLUMN_TASK_NAME,
        COLUMN_TASK_TYPE,
        COLUMN_DESCRIPTION,
        COLUMN_STATUS,
        COLUMN_CREDIT,
        COLUMN_CREDIT_SUM,
        COLUMN_LAST_TIMESTAMP,
        COLUMN_CURRENT_NUM,
        COLUMN_MAX_NUM,
        COLUMN_CONTINUOUS_NUM,
        COLUMN_TOTAL_NUM
    };

    /**
     * 抽奖任务表创建语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_TASK_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_TASK_NAME)
        .append(" nvarchar(128),")
        .append(COLUMN_TASK_TYPE)
        .append(" integer,")
        .append(COLUMN_DESCRIPTION)
        .append(" NVARCHAR(256),")
        .append(COLUMN_STATUS)
        .append(" integer,")
        .append(COLUMN_CREDIT)
        .append(" integer,")
        .append(COLUMN_CREDIT_SUM)
        .append(" integer,")
        .append(COLUMN_LAST_TIMESTAMP)
        .append(" long,")
        .append(COLUMN_CURRENT_NUM)
        .append(" integer,")
        .append(COLUMN_MAX_NUM)
        .append(" integer,")
        .append(COLUMN_CONTINUOUS_NUM)
        .append(" integer,")
        .append(COLUMN_TOTAL_NUM)
        .append(" integer")
        .append(")")
        .toString();

    /**
     * 插入数据
     *
     * @param lotteryTaskTable 抽奖任务表
     * @return long 插入结果
     */
    public long insert(LotteryTaskTable lotteryTaskTable) {
        // A null argument returns 0 with no database call. Otherwise the result of the insert call
        // is returned unchanged.
        if (lotteryTaskTable == null) {
            return 0;
        }
        return BaseUtil2.getDatabaseAccess()
            .insert(DATABASE_TABLE, null, getContentValues(lotteryTaskTable));
    }

    /**
     * 删除旧数据并批量写入
     *
     * @param lotteryTaskTableList 抽奖任务表
     * @return boolean 是否成功
     */
    public boolean setTaskList(List<LotteryTaskTable> lotteryTaskTableList) {
        // A null list returns false. Null entries are skipped, and an empty or all-null list still
        // reaches deleteAndInsert with no rows.
        if (lotteryTaskTableList == null) {
            return false;
        }
        List<ContentValues> contentValues = new ArrayList<>(10);
        for (LotteryTaskTable lotteryTaskTable : lotteryTaskTableList) {
            if (lotteryTaskTable == null) {
                continue;
            }
            contentValues.add(getContentValues(lotteryTaskTable));
        }
        // The whole batch goes to one deleteAndInsert call with null trailing arguments. Only -1
        // is treated as failure, so a result of 0 still returns true.
        long data = BaseUtil2.getDatabaseAccess()
            .deleteAndInsert(DATABASE_TABLE, contentValues, null, null);
        return data != -1;
    }

    /**
     * 更新数据
     *
     * @param lotteryTaskTable 抽奖任务表
     * @return long 更新结果，参数为空时返回 -1
     */
    public long update(LotteryTaskTable lotteryTaskTable) {
        // A null argument returns -1 without a database call.
        if (lotteryTaskTable == null) {
            return -1;
        }
        // Selects by userId and taskId together, so only rows matching both are changed. String
        // columns with empty values are left as stored, while every numeric column, status and
        // counters included, is overwritten even when 0.
        return BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, getContentValues(lotteryTaskTable),
                COLUMN_USER_ID + " = ? and " + COLUMN_TASK_ID + " = ? ",
                new String[]{lotteryTaskTable.getUserId(), lotteryTaskTable.getTaskId()});
    }

    /**
     * 数据查询
     *
     * @param userId 用户id
     * @param taskId 任务id
     * @return 抽奖任务表
     */
    public LotteryTaskTable getTask(String userId, String taskId) {
        // Both ids must be non-empty. If either is missing, this returns null before any query.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(taskId)) {
            return null;
        }
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_TASK_ID + " = ? ",
                    new String[]{userId, taskId});
        // Converts all matching rows and asks ListUtil.getItem for index 0, so if a userId and
        // taskId pair appears twice, only the first row in query order is used.
        return ListUtil.getItem(convertToLotteryTaskTable(cursor), 0);
    }

    /**
     * 获取任务状态
     *
     * @param userId 用户id
     * @param taskId 任务id
     * @return 任务状态，失败则返回 -1
     */
    public int getTaskStatus(String userId, String taskId) {
        // Reuses getTask, so empty ids and a missing row both give -1. A stored status of -1
        // therefore looks the same as no task.
        LotteryTaskTable lotteryTaskTable = getTask(userId, taskId);
        return lotteryTaskTable != null ? lotteryTaskTable.getStatus() : -1;
    }

    /**
     * 获取指定用户的所有任务
     *
     * @param userId 用户id
     * @return ArrayList<LotteryTaskTable> 抽奖任务表
     */
    public ArrayList<LotteryTaskTable> getAllTasks(String userId) {
        // An empty userId gives a new empty list rather than null, so callers may iterate it
        // directly.
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<>(0);
        }
        List<Map<String, Object>> cursor = BaseUtil2.getDatabaseAccess()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? ", new String[]{userId});
        return convertToLotteryTaskTable(cursor);
    }

    /**
     * 数据删除
     *
     * @return int 删除条数
     */
    public int delete() {
        // Passes null for both the where clause and its arguments, and returns the delete call's
        // count as is.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * Builds one row. userId, taskId, taskName and description are put only when non-empty, while
     * the nine numeric fields are always written. userId and taskId are not-null columns, so
     * insert needs both set, and on update an empty name or description keeps the stored text.
     */
    private static ContentValues getContentValues(LotteryTaskTable lotteryTaskTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(lotteryTaskTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, lotteryTaskTable.getUserId());
        }
        if (!TextUtils.isEmpty(lotteryTaskTable.getTaskId())) {
            contentValues.put(COLUMN_TASK_ID, lotteryTaskTable.getTaskId());
        }
        if (!TextUtils.isEmpty(lotteryTaskTable.getTaskName())) {
            contentValues.put(COLUMN_TASK_NAME, lotteryTaskTable.getTaskName());
        }
        contentValues.put(COLUMN_TASK_TYPE, lotteryTaskTable.getTaskType());
        if (!TextUtils.isEmpty(lotteryTaskTable.getDescription())) {
            contentValues.put(COLUMN_DESCRIPTION, lotteryTaskTable.getDescription());
        }
        contentValues.put(COLUMN_STATUS, lotteryTaskTable.getStatus());
        contentValues.put(COLUMN_CREDIT, lotteryTaskTable.getCredit());
        contentValues.put(COLUMN_CREDIT_SUM, lotteryTaskTable.getCreditSum());
        contentValues.put(COLUMN_LAST_TIMESTAMP, lotteryTaskTable.getLastTimestamp());
        contentValues.put(COLUMN_CURRENT_NUM, lotteryTaskTable.getCurrentNum());
        contentValues.put(COLUMN_MAX_NUM, lotteryTaskTable.getMaxNum());
        contentValues.put(COLUMN_CONTINUOUS_NUM, lotteryTaskTable.getContinuousNum());
        contentValues.put(COLUMN_TOTAL_NUM, lotteryTaskTable.getTotalNum());
        return contentValues;
    }

    /**
     * Turns rows into tasks in row order. A null result gives an empty list, and null rows are
     * skipped, so three rows with one null give two tasks.
     */
    private static ArrayList<LotteryTaskTable> convertToLotteryTaskTable(List<Map<String, Object>> cursorList) {
        ArrayList<LotteryTaskTable> taskList = new ArrayList<>(10);
        if (cursorList == null) {
            return taskList;
        } else {
            for (Map<String, Object> item : cursorList) {
                if (item == null) {
                    continue;
                }
                LotteryTaskTable taskTable = getLotteryTaskTable(item);
                taskList.add(taskTable);
            }
            return taskList;
        }
    }

    /**
     * Sets each field only when the map value has the expected type: String for text and Long for
     * numbers. A missing key or any other type leaves the field at whatever a new LotteryTaskTable
     * holds.
     */
    private static LotteryTaskTable getLotteryTaskTable(Map<String, Object> item) {
        LotteryTaskTable lotteryTaskTable = new LotteryTaskTable();
        if (item.get(COLUMN_USER_ID) instanceof String) {
            lotteryTaskTable.setUserId((String) item.get(COLUMN_USER_ID));
        }
        if (item.get(COLUMN_TASK_ID) instanceof String) {
            lotteryTaskTable.setTaskId((String) item.get(COLUMN_TASK_ID));
        }
        if (item.get(COLUMN_TASK_NAME) instanceof String) {
            lotteryTaskTable.setTaskName((String) item.get(COLUMN_TASK_NAME));
        }
        // Number columns are accepted only as Long and narrowed with intValue, which keeps the low
        // 32 bits, so 4294967297 becomes 1.
        if (item.get(COLUMN_TASK_TYPE) instanceof Long) {
            lotteryTaskTable.setTaskType(((Long) item.get(COLUMN_TASK_TYPE)).intValue());
        }
        if (item.get(COLUMN_DESCRIPTION) instanceof String) {
            lotteryTaskTable.setDescription((String) item.get(COLUMN_DESCRIPTION));
        }
        if (item.get(COLUMN_STATUS) instanceof Long) {
            lotteryTaskTable.setStatus(((Long) item.get(COLUMN_STATUS)).intValue());
        }
        if (item.get(COLUMN_CREDIT) instanceof Long) {
            lotteryTaskTable.setCredit(((Long) item.get(COLUMN_CREDIT)).intValue());
        }
        if (item.get(COLUMN_CREDIT_SUM) instanceof Long) {
            lotteryTaskTable.setCreditSum(((Long) item.get(COLUMN_CREDIT_SUM)).intValue());
        }
        // The timestamp keeps the full long value, unlike the int fields around it.
        if (item.get(COLUMN_LAST_TIMESTAMP) instanceof Long) {
            lotteryTaskTable.setLastTimestamp(((Long) item.get(COLUMN_LAST_TIMESTAMP)).longValue());
        }
        if (item.get(COLUMN_CURRENT_NUM) instanceof Long) {
            lotteryTaskTable.setCurrentNum(((Long) item.get(COLUMN_CURRENT_NUM)).intValue());
        }
        if (item.get(COLUMN_MAX_NUM) instanceof Long) {
            lotteryTaskTable.setMaxNum(((Long) item.get(COLUMN_MAX_NUM)).intValue());
        }
        if (item.get(COLUMN_CONTINUOUS_NUM) instanceof Long) {
            lotteryTaskTable.setContinuousNum(((Long) item.get(COLUMN_CONTINUOUS_NUM)).intValue());
        }
        if (item.get(COLUMN_TOTAL_NUM) instanceof Long) {
            lotteryTaskTable.setTotalNum(((Long) item.get(COLUMN_TOTAL_NUM)).intValue());
        }
        return lotteryTaskTable;
    }
}

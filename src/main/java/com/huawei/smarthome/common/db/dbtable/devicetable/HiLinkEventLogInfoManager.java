/*
 * Reads and clears EventLogInfoTable, the store of reported event records, through
 * BaseUtil2.getDatabaseAccess(), behind a lazily created singleton. get loads every row with the
 * COLUMNS projection. It then turns each row map into a HiLinkEventLogInfoTable through
 * getEventLogByMap, which copies only values of the expected Java type. delete removes every row
 * and records the count in two logs. The instance carries no fields of its own, so all callers
 * share identical behaviour.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.Logger;
import cafebabe.BaseUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * db：事件主动上报表
 *
 */
public class HiLinkEventLogInfoManager {
    private static final String TAG = HiLinkEventLogInfoManager.class.getSimpleName();

    // 标识位锁，不要瞎修改
    private static final Object LOCK = new Object();

    // 数据库表的字段名
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_HAPPEN_TIME = "happentime";
    private static final String COLUMN_MESSAGE_NUMBER = "msgno";
    private static final String COLUMN_DEVICE_TYPE_ID = "devtypeid";
    private static final String COLUMN_DEVICE_NET = "devnet";
    /**
     * Declared as long in the SQL, and read back only when the row value arrives as a Long.
     */
    private static final String COLUMN_SUCCESS_TIMES = "sucnum";
    private static final String COLUMN_TIMEOUT = "timeout";
    private static final String COLUMN_ERROR_CODE = "errCode";

    // db:定义链接的表名
    public static final String DATABASE_TABLE = "EventLogInfoTable";

    // 查询表所对应的字段
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID,
        COLUMN_HAPPEN_TIME,
        COLUMN_MESSAGE_NUMBER,
        COLUMN_DEVICE_TYPE_ID,
        COLUMN_DEVICE_NET,
        COLUMN_SUCCESS_TIMES,
        COLUMN_TIMEOUT,
        COLUMN_ERROR_CODE
    };

    /**
     * 建表数据表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16).append("create table ")
        .append(" IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_HAPPEN_TIME)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_MESSAGE_NUMBER)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_DEVICE_TYPE_ID)
        .append(" NVARCHAR(64),")
        .append(COLUMN_DEVICE_NET)
        .append(" NVARCHAR(64),")
        .append(COLUMN_SUCCESS_TIMES)
        .append(" long,")
        .append(COLUMN_TIMEOUT)
        .append(" long,")
        .append(COLUMN_ERROR_CODE)
        .append(" NVARCHAR(128)")
        .append(")")
        .toString();

    // 实例对象
    private static volatile HiLinkEventLogInfoManager sInstance;

    /**
     * 获取保存的一个实例对象
     *
     * @return HiLinkEventLogInfoManager 一个实例对象
     */
    public static HiLinkEventLogInfoManager getInstance() {
        // The unsynchronized check skips locking once the instance exists. The second check under
        // LOCK stops two threads that both saw null from each creating one. Because sInstance is
        // volatile, other threads see a fully built object.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HiLinkEventLogInfoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取所有的事件主动上报
     *
     * @return 数据结果，不为null
     */
    public ArrayList<HiLinkEventLogInfoTable> get() {
        // With no selection, arguments or ordering, every row comes back in whatever order the
        // database returns.
        List<Map<String, Object>> queryData = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null);
        // A null or empty result is logged and a fresh empty list returned, so callers never
        // receive null.
        if (queryData == null || queryData.isEmpty()) {
            Logger.printLog(true, TAG, " HiLinkEventLogInfoManager | get() not found");
            return new ArrayList<>(0);
        }

        // The capacity of 1 is only a starting size; the list grows with the rows.
        ArrayList<HiLinkEventLogInfoTable> result = new ArrayList<>(1);
        for (Map<String, Object> map : queryData) {
            result.add(getEventLogByMap(map));
        }
        return result;
    }

    /**
     * 删除所有的事件主动上报
     *
     * @return 删除的数量
     */
    public int delete() {
        // A null where clause deletes every row; count is the number removed.
        int count = BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
        // One argument array feeds both outputs: joined with "|" for saveLog, and passed as is to
        // writeLogOut.
        Object[] logArgs = {" HiLinkEventLogInfoManager | delete() count = ", count};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogOut(TAG, logArgs);
        return count;
    }

    /**
     * Each field is set only when its value has the expected type. A missing or mismatched value
     * leaves the default, null for strings or 0 for numbers. _id is not copied, so the id stays 0.
     */
    private HiLinkEventLogInfoTable getEventLogByMap(Map<String, Object> map) {
        HiLinkEventLogInfoTable hiLinkEventLogInfoTable = new HiLinkEventLogInfoTable();
        if (map == null) {
            return hiLinkEventLogInfoTable;
        }

        if (map.get(COLUMN_HAPPEN_TIME) instanceof String) {
            hiLinkEventLogInfoTable.setHappenTime((String) map.get(COLUMN_HAPPEN_TIME));
        }

        if (map.get(COLUMN_MESSAGE_NUMBER) instanceof String) {
            hiLinkEventLogInfoTable.setMessageNumber((String) map.get(COLUMN_MESSAGE_NUMBER));
        }

        if (map.get(COLUMN_DEVICE_TYPE_ID) instanceof String) {
            hiLinkEventLogInfoTable.setDeviceTypeId((String) map.get(COLUMN_DEVICE_TYPE_ID));
        }

        if (map.get(COLUMN_DEVICE_NET) instanceof String) {
            hiLinkEventLogInfoTable.setDeviceNet((String) map.get(COLUMN_DEVICE_NET));
        }

        // A count stored as another numeric type, such as Integer, is not copied and leaves
        // successTimes at 0.
        if (map.get(COLUMN_SUCCESS_TIMES) instanceof Long) {
            Long successTimes = (Long) map.get(COLUMN_SUCCESS_TIMES);
            hiLinkEventLogInfoTable.setSuccessTimes(successTimes == null ? 0 : successTimes);
        }

        // Same rule as the success count: only a Long timeout is copied, anything else leaves 0.
        if (map.get(COLUMN_TIMEOUT) instanceof Long) {
            Long timeout = (Long) map.get(COLUMN_TIMEOUT);
            hiLinkEventLogInfoTable.setTimeout(timeout == null ? 0 : timeout);
        }

        if (map.get(COLUMN_ERROR_CODE) instanceof String) {
            hiLinkEventLogInfoTable.setErrorCode((String) map.get(COLUMN_ERROR_CODE));
        }
        return hiLinkEventLogInfoTable;
    }
}

/*
 * Reads, updates and clears rows of the timeout table in the shared log database, converting
 * between DeviceControlTimeoutRecord objects and column values. All access goes through
 * SqlExecutor's static helpers, and each helper opens and closes the shared connection for one
 * statement. LogInfoDatabase.onCreate creates the table from CREATE_TABLE_SQL. requestID is the
 * primary key, so a record is identified by its request id.
 */
package cafebabe;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceControlTimeoutTable {
    /**
     * Every column except timeCost is NOT NULL. timeCost defaults to -1 when an insert leaves it
     * out, which is how a row with no recorded cost reads back.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table  if not exists ").append("DeviceControlTimeoutTable").append("(").append("requestID").append(" ").append("nvarchar(64)").append(" ").append("primary key").append(" ").append("not null,").append("happenTime").append(" ").append("nvarchar(24)").append(" ").append("not null,").append("devTypeID").append(" ").append("nvarchar(20)").append(" ").append("not null,").append("serviceID").append(" ").append("nvarchar(20)").append(" ").append("not null,").append("devFwv").append(" ").append("nvarchar(20)").append(" ").append("not null,").append("timeCost").append(" ").append("integer").append(" ").append("default -1").append(")").toString();
    private static final String TAG = DeviceControlTimeoutTable.class.getSimpleName();

    private DeviceControlTimeoutTable() {
    }

    /**
     * Updates only an existing row: if no row has this request id, nothing is written and no row
     * is created. Empty string fields and a zero timeCost are left out, so those columns keep
     * their stored values. For example, a record with only mRequestId set and timeCost 350 changes
     * just timeCost, and requestID is rewritten with its own value.
     */
    public static void updateRecord(DeviceControlTimeoutRecord record) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(record.mRequestId)) {
            values.put("requestID", record.mRequestId);
        }
        if (!TextUtils.isEmpty(record.mHappenTime)) {
            values.put("happenTime", record.mHappenTime);
        }
        if (!TextUtils.isEmpty(record.mDeviceTypeId)) {
            values.put("devTypeID", record.mDeviceTypeId);
        }
        if (!TextUtils.isEmpty(record.mServiceId)) {
            values.put("serviceID", record.mServiceId);
        }
        if (!TextUtils.isEmpty(record.devFirmwareVersion)) {
            values.put("devFwv", record.devFirmwareVersion);
        }
        if (record.timeCost != 0) {
            values.put("timeCost", Integer.valueOf(record.timeCost));
        }
        record.toString();
        String[] whereArgs = {record.mRequestId};
        SqlExecutor.getInstance();
        // countQuery returns -1 on a failed or malformed result, which also counts as not existing
        // here.
        boolean isExist = SqlExecutor.countQuery("select count(*) from DeviceControlTimeoutTable where requestID= ?", whereArgs) > 0;
        if (isExist) {
            SqlExecutor.getInstance();
            SqlExecutor.update("DeviceControlTimeoutTable", values, "requestID= ?", whereArgs);
        }
    }

    /**
     * Removes every row in one statement, which SqlExecutor.execute runs inside a transaction.
     */
    public static void deleteAll() {
        SqlExecutor.getInstance();
        SqlExecutor.execute("delete from DeviceControlTimeoutTable");
    }

    /**
     * Returns an empty list when the query fails or the table is empty, never null.
     */
    public static List<DeviceControlTimeoutRecord> queryAll() {
        List<DeviceControlTimeoutRecord> recordList = new ArrayList<>(10);
        SqlExecutor.getInstance();
        List<Map<String, Object>> tables = SqlExecutor.rawQuery("select * from DeviceControlTimeoutTable", null);
        if (tables != null && !tables.isEmpty()) {
            for (Map<String, Object> row : tables) {
                if (row != null) {
                    DeviceControlTimeoutRecord record = null;
                    Object requestId;
                    // Rows without a string request id are skipped
                    if (row.containsKey("requestID") && (requestId = row.get("requestID")) instanceof String) {
                        record = new DeviceControlTimeoutRecord();
                        record.mRequestId = (String) requestId;
                        if (row.containsKey("happenTime") && row.get("happenTime") instanceof String) {
                            record.mHappenTime = (String) row.get("happenTime");
                        }
                        if (row.containsKey("devTypeID") && row.get("devTypeID") instanceof String) {
                            record.mDeviceTypeId = (String) row.get("devTypeID");
                        }
                        if (row.containsKey("serviceID") && row.get("serviceID") instanceof String) {
                            record.mServiceId = (String) row.get("serviceID");
                        }
                        if (row.containsKey("devFwv") && row.get("devFwv") instanceof String) {
                            record.devFirmwareVersion = (String) row.get("devFwv");
                        }
                        // Integer columns come back from SqlExecutor as Long and are narrowed to
                        // int. A stored -1 default therefore reads back as -1, and any other type
                        // leaves timeCost at 0.
                        if (row.containsKey("timeCost")) {
                            Object timeCost = row.get("timeCost");
                            if (timeCost instanceof Long) {
                                record.timeCost = ((Long) timeCost).intValue();
                            }
                        }
                    }
                    if (record != null) {
                        recordList.add(record);
                    }
                }
            }
        }
        return recordList;
    }
}

package cafebabe;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The local-control table of the homebase database: per device the authorization code, the
 * phone account, the device address and the session of the LAN control channel
 * (LocalDeviceDataManager keeps these rows in memory). Same columns as the app database's
 * DeviceLocalControl table (DeviceLocalControlTableManager), plus the code's expiry time.
 */
public final class LocalDeviceStorage {
    private static final String TABLE = "DeviceLocalControl";
    private static final String COLUMN_DEVICE_ID = "deviceID";
    private static final String COLUMN_AUTH_CODE_ID = "authCodeID";
    private static final String COLUMN_AUTH_CODE = "authCode";
    private static final String COLUMN_MOBILE_ACCOUNT_ID = "mobileAccountID";
    private static final String COLUMN_DEVICE_IP = "deviceIP";
    private static final String COLUMN_SESSION_INFO = "sessionInfo";
    private static final String COLUMN_APP_REQ_NO = "sessionAppReqNo";
    private static final String COLUMN_DEVICE_REQ_NO = "sessionDeviceReqNo";
    private static final String COLUMN_HAND_SHAKE_FLAG = "handShakeFlag";
    private static final String COLUMN_AUTH_CODE_FLAG = "authCodeFlag";
    private static final String COLUMN_EXPIRE_TIME = "expireTime";

    public static final String DEVICE_TABLE_SQL = "create table  IF NOT EXISTS " + TABLE + "("
            + COLUMN_DEVICE_ID + " NVARCHAR(64) primary key not null,"
            + COLUMN_AUTH_CODE_ID + " NVARCHAR(64),"
            + COLUMN_AUTH_CODE + " NVARCHAR(64),"
            + COLUMN_MOBILE_ACCOUNT_ID + " NVARCHAR(64),"
            + COLUMN_DEVICE_IP + " NVARCHAR(40),"
            + COLUMN_SESSION_INFO + " NVARCHAR(64),"
            + COLUMN_APP_REQ_NO + " integer,"
            + COLUMN_DEVICE_REQ_NO + " integer,"
            + COLUMN_HAND_SHAKE_FLAG + " integer default 0,"
            + COLUMN_AUTH_CODE_FLAG + " integer default 0,"
            + COLUMN_EXPIRE_TIME + " NVARCHAR(32))";

    private LocalDeviceStorage() {
    }

    /** Every stored row (rows without a device id are skipped); never null. */
    public static List<DeviceLocalControlTable2> loadDevices() {
        List<Map<String, Object>> rows = SqlHelper.query(MainHelpManager.getDatabase(), TABLE, null, null, null);
        List<DeviceLocalControlTable2> devices = new ArrayList<>();
        if (rows == null) {
            return devices;
        }
        for (Map<String, Object> row : rows) {
            if (row == null || !(row.get(COLUMN_DEVICE_ID) instanceof String)) {
                continue;
            }
            DeviceLocalControlTable2 table = new DeviceLocalControlTable2();
            table.deviceId = (String) row.get(COLUMN_DEVICE_ID);
            table.authCodeId = getString(row, COLUMN_AUTH_CODE_ID);
            table.authCode = getString(row, COLUMN_AUTH_CODE);
            table.mobileAccountId = getString(row, COLUMN_MOBILE_ACCOUNT_ID);
            table.deviceIp = getString(row, COLUMN_DEVICE_IP);
            table.setSessionInfo(getString(row, COLUMN_SESSION_INFO));
            table.appReqNo = getInt(row, COLUMN_APP_REQ_NO);
            table.deviceReqNo = getInt(row, COLUMN_DEVICE_REQ_NO);
            table.handshakeFlag = getInt(row, COLUMN_HAND_SHAKE_FLAG);
            table.authCodeFlag = getInt(row, COLUMN_AUTH_CODE_FLAG);
            table.expireTime = getString(row, COLUMN_EXPIRE_TIME);
            devices.add(table);
        }
        return devices;
    }

    /** Inserts the device's row or replaces the stored one. */
    public static void saveDevice(DeviceLocalControlTable2 table) {
        if (table == null || TextUtils.isEmpty(table.deviceId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_DEVICE_ID, table.deviceId);
        values.put(COLUMN_AUTH_CODE_ID, table.authCodeId);
        values.put(COLUMN_AUTH_CODE, table.authCode);
        values.put(COLUMN_MOBILE_ACCOUNT_ID, table.mobileAccountId);
        values.put(COLUMN_DEVICE_IP, table.deviceIp);
        values.put(COLUMN_SESSION_INFO, table.buildSessionInfo());
        values.put(COLUMN_APP_REQ_NO, table.appReqNo);
        values.put(COLUMN_DEVICE_REQ_NO, table.deviceReqNo);
        values.put(COLUMN_HAND_SHAKE_FLAG, table.handshakeFlag);
        values.put(COLUMN_AUTH_CODE_FLAG, table.authCodeFlag);
        values.put(COLUMN_EXPIRE_TIME, table.expireTime);
        String[] args = {table.deviceId};
        if (SqlHelper.update(MainHelpManager.getDatabase(), TABLE, values, COLUMN_DEVICE_ID + " = ?", args) <= 0) {
            SqlHelper.insert(MainHelpManager.getDatabase(), TABLE, values);
        }
    }

    public static void removeDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        SqlHelper.delete(MainHelpManager.getDatabase(), TABLE, COLUMN_DEVICE_ID + " = ?", new String[]{deviceId});
    }

    private static String getString(Map<String, Object> row, String column) {
        Object value = row.get(column);
        return value instanceof String ? (String) value : "";
    }

    private static int getInt(Map<String, Object> row, String column) {
        Object value = row.get(column);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}

/*
 * Maps DeviceLocalControlTable objects to rows of the DeviceLocalControl table, keyed by deviceID,
 * using the database access object from BaseUtil2. Writes go through getContentValues, which takes
 * the encrypted auth code and session info from the object and leaves out empty strings and zero
 * numbers, so an update overwrites only columns that carry a value. Reads turn each row map into
 * an object with convertMapToDeviceLocalControl, whose setters decrypt those two columns again.
 * Rows can be deleted for one device, for all devices, or for every device outside a keep list.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备局域网控制表功能类
 */
public class DeviceLocalControlTableManager {
    private static final String TAG = DeviceLocalControlTableManager.class.getSimpleName();

    /* 数据表 */
    private static final String DATABASE_TABLE = "DeviceLocalControl";

    /* 设备ID */
    private static final String COLUMN_DEVICE_ID = "deviceID";

    /* 授权码id */
    private static final String COLUMN_AUTH_CODE_ID = "authCodeID";

    /* 授权码 */
    private static final String COLUMN_AUTH_CODE = "authCode";

    /* 手机帐号id */
    private static final String COLUMN_MOBILE_ACCOUNT_ID = "mobileAccountID";

    /* 设备IP */
    private static final String COLUMN_DEVICE_IP = "deviceIP";

    /* 会话信息 */
    private static final String COLUMN_SESSION_INFO = "sessionInfo";

    /* APP发送控制命令的次数 */
    private static final String COLUMN_SESSION_APP_REQ_NO = "sessionAppReqNo";

    /* 设备发送控制命令的次数 */
    private static final String COLUMN_SESSION_DEVICE_REQ_NO = "sessionDeviceReqNo";

    /* 会话协商密钥信令标志位 */
    private static final String COLUMN_HAND_SHAKE_FLAG = "handShakeFlag";

    /* 授权码获取标志位 */
    private static final String COLUMN_AUTH_CODE_FLAG = "authCodeFlag";

    /* 字符串拼接默认长度 */
    private static final int STRING_BULIDER_DEFAULT_SIZE = 32;

    /* 从0开始值 */
    private static final int BEGIN_INDEX = 0;

    /* 递增步长 */
    private static final int INCREASE_STEP = 1;

    /* 请求次数 */
    private static final int REQ_NO_DEFALUT = 0;

    /* 创建设备局域网控制表的sql */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BULIDER_DEFAULT_SIZE)
        .append("create table ").append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_DEVICE_ID).append(" NVARCHAR(64) ").append("primary key").append(" not null,")
        .append(COLUMN_AUTH_CODE_ID).append(" NVARCHAR(64),")
        .append(COLUMN_AUTH_CODE).append(" NVARCHAR(64),")
        .append(COLUMN_MOBILE_ACCOUNT_ID).append(" NVARCHAR(64),")
        .append(COLUMN_DEVICE_IP).append(" NVARCHAR(40),")
        .append(COLUMN_SESSION_INFO).append(" NVARCHAR(64),")
        .append(COLUMN_SESSION_APP_REQ_NO).append(" integer,")
        .append(COLUMN_SESSION_DEVICE_REQ_NO).append(" integer,")
        .append(COLUMN_HAND_SHAKE_FLAG).append(" integer default 0,")
        .append(COLUMN_AUTH_CODE_FLAG).append(" integer default 0")
        .append(")")
        .toString();

    /**
     * Private constructor: all members are static.
     */
    private DeviceLocalControlTableManager() {
    }

    /**
     * 删除无用的局域网控制信息
     *
     * @param deviceIdList 需要保留的id列表
     */
    public static void deleteUnUseLocalControlTable(List<String> deviceIdList) {
        // A null list leaves the table untouched. An empty list, handled next, deletes every row.
        if (deviceIdList == null) {
            return;
        }
        if (deviceIdList.isEmpty()) {
            delete();
            return;
        }
        // Device ids are written into the statement text itself rather than bound as arguments,
        // which is why the filter below limits them to letters and digits.
        StringBuilder strNotInBuilder = new StringBuilder();
        strNotInBuilder.append("delete from ").append(DATABASE_TABLE)
            .append(" where ").append(COLUMN_DEVICE_ID).append(" not in (");
        int listSize = deviceIdList.size();
        int appendedCount = 0;
        for (int index = BEGIN_INDEX; index < listSize; index += INCREASE_STEP) {
            String str = deviceIdList.get(index);
            // 只拼接由字母和数字组成的id，避免sql注入
            if (!TextUtils.isEmpty(str) && str.matches("[0-9a-zA-Z]*")) {
                // The first kept id gets no leading comma. Example: ["ab1", "x-y", "C2"] gives
                // delete from DeviceLocalControl where deviceID not in ('ab1','C2'). "x-y" fails
                // the filter, so its row, if any, is deleted too.
                strNotInBuilder.append(appendedCount == 0 ? "'" : ",'").append(str).append("'");
                appendedCount += INCREASE_STEP;
            }
        }
        // If no id passes the filter, the method returns without deleting anything, unlike the
        // empty-list case that clears the table.
        if (appendedCount == 0) {
            return;
        }
        strNotInBuilder.append(")");
        BaseUtil2.getDatabaseAccess().execSql(strNotInBuilder.toString());
    }

    /**
     * 查询所有值
     *
     * @return 返回设备局域网控制信息表列表
     */
    public static List<DeviceLocalControlTable> getAllDeviceList() {
        // Loads every row. The converter looks each field up by its column name in the row map.
        List<Map<String, Object>> deviceLocalControlList =
            BaseUtil2.getDatabaseAccess().rawQuery("select * from DeviceLocalControl", null);
        return getLocalControlList(deviceLocalControlList);
    }

    /**
     * 增加或者更新设备局域网控制表信息
     *
     * @param localControlTable 局域网设备信息表
     */
    public static void updateLocalControlInfo(DeviceLocalControlTable localControlTable) {
        // Rows are keyed by deviceID, so a record without one is neither inserted nor updated.
        if (localControlTable == null || TextUtils.isEmpty(localControlTable.getDeviceId())) {
            return;
        }
        ContentValues values = getContentValues(localControlTable);
        String[] deviceIdArgs = {localControlTable.getDeviceId()};
        DatabaseAccess dbProxy = BaseUtil2.getDatabaseAccess();
        // Counts rows with this deviceID to choose between update and insert.
        int count = dbProxy.countQuery("select count(*) from DeviceLocalControl where deviceID= ?", deviceIdArgs);
        if (count > 0) {
            // Update touches only the columns present in values, so fields left empty or zero in
            // the object keep their stored values.
            dbProxy.update(DATABASE_TABLE, values, "deviceID= ?", deviceIdArgs);
            return;
        }
        // On insert, omitted columns stay null, except handShakeFlag and authCodeFlag, which the
        // schema defaults to 0.
        dbProxy.insert(DATABASE_TABLE, null, values);
    }

    /**
     * 删除设备局域网控制信息表
     *
     * @param deviceId 设备id
     */
    public static void deleteLocalControl(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        String[] deleteDeviceId = {deviceId};
        // Removes only the row for this deviceID; an empty id has already returned above.
        BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, "deviceID = ? ", deleteDeviceId);
    }

    /**
     * 删除表里面的所有设备局域网控制信息表
     */
    public static void delete() {
        // Removes every row but keeps the table.
        BaseUtil2.getDatabaseAccess().execSql("delete from DeviceLocalControl");
    }

    /**
     * Copies only non-empty strings and non-zero numbers, so a zero counter or flag is never
     * written and cannot reset a stored value. A null input yields empty values.
     */
    private static ContentValues getContentValues(DeviceLocalControlTable localControlTable) {
        ContentValues values = new ContentValues();
        if (localControlTable == null) {
            return values;
        }
        if (!TextUtils.isEmpty(localControlTable.getDeviceId())) {
            values.put(COLUMN_DEVICE_ID, localControlTable.getDeviceId());
        }
        if (!TextUtils.isEmpty(localControlTable.getAuthCodeId())) {
            values.put(COLUMN_AUTH_CODE_ID, localControlTable.getAuthCodeId());
        }
        if (!TextUtils.isEmpty(localControlTable.getAuthCode())) {
            // Stores the encrypted form, but the check reads the plain auth code, so an empty code
            // writes nothing.
            values.put(COLUMN_AUTH_CODE, localControlTable.getEncryptAuthCode());
        }
        if (!TextUtils.isEmpty(localControlTable.getMobileAccountId())) {
            values.put(COLUMN_MOBILE_ACCOUNT_ID, localControlTable.getMobileAccountId());
        }
        if (!TextUtils.isEmpty(localControlTable.getDeviceIp())) {
            values.put(COLUMN_DEVICE_IP, localControlTable.getDeviceIp());
        }
        // The first getSessionInfo call may build and cache the ciphertext, so the check and the
        // put both see the same encrypted value.
        if (!TextUtils.isEmpty(localControlTable.getSessionInfo())) {
            values.put(COLUMN_SESSION_INFO, localControlTable.getSessionInfo());
        }
        if (localControlTable.getSessionAppReqNo() != REQ_NO_DEFALUT) {
            values.put(COLUMN_SESSION_APP_REQ_NO, localControlTable.getSessionAppReqNo());
        }
        if (localControlTable.getSessionDeviceReqNo() != REQ_NO_DEFALUT) {
            values.put(COLUMN_SESSION_DEVICE_REQ_NO, localControlTable.getSessionDeviceReqNo());
        }
        if (localControlTable.getHandShakeFlag() != REQ_NO_DEFALUT) {
            values.put(COLUMN_HAND_SHAKE_FLAG, localControlTable.getHandShakeFlag());
        }
        if (localControlTable.getAuthCodeFlag() != REQ_NO_DEFALUT) {
            values.put(COLUMN_AUTH_CODE_FLAG, localControlTable.getAuthCodeFlag());
        }
        return values;
    }

    /**
     * 返回数据表信息列表
     *
     * @param rawData Map类型的数据表
     * @return 返回数据表信息列表
     */
    private static List<DeviceLocalControlTable> getLocalControlList(List<Map<String, Object>> rawData) {
        // A null query result gives an empty list rather than null.
        if (rawData == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        int listSize = rawData.size();
        List<DeviceLocalControlTable> localControlList = new ArrayList<>(listSize);
        for (int index = 0; index < listSize; index++) {
            // Rows without a String deviceID convert to null and are skipped, so the list can be
            // shorter than the row count.
            DeviceLocalControlTable localControlTable = convertMapToDeviceLocalControl(rawData.get(index));
            if (localControlTable != null) {
                localControlList.add(localControlTable);
            }
        }
        return localControlList;
    }

    /**
     * 把Map格式的数据转为设备局域网控制信息表
     *
     * @param dataMap Map格式的数据
     * @return 返回设备局域网控制信息表
     */
    private static DeviceLocalControlTable convertMapToDeviceLocalControl(Map<String, Object> dataMap) {
        if (dataMap == null) {
            return null;
        }
        DeviceLocalControlTable localControlTable = null;
        // Only a String deviceID creates a record. Each other column is read only when its value
        // has the expected type, so null or differently typed values leave the object's defaults
        // in place.
        if (dataMap.containsKey(COLUMN_DEVICE_ID) && dataMap.get(COLUMN_DEVICE_ID) instanceof String) {
            localControlTable = new DeviceLocalControlTable();
            localControlTable.setDeviceId((String) dataMap.get(COLUMN_DEVICE_ID));
            if (dataMap.get(COLUMN_AUTH_CODE_ID) instanceof String) {
                localControlTable.setAuthCodeId((String) dataMap.get(COLUMN_AUTH_CODE_ID));
            }
            if (dataMap.get(COLUMN_AUTH_CODE) instanceof String) {
                // Decrypts the stored auth code back into plain form.
                localControlTable.setEncryptAuthCode((String) dataMap.get(COLUMN_AUTH_CODE));
            }
            if (dataMap.get(COLUMN_MOBILE_ACCOUNT_ID) instanceof String) {
                localControlTable.setMobileAccountId((String) dataMap.get(COLUMN_MOBILE_ACCOUNT_ID));
            }
            if (dataMap.get(COLUMN_DEVICE_IP) instanceof String) {
                localControlTable.setDeviceIp((String) dataMap.get(COLUMN_DEVICE_IP));
            }
            if (dataMap.get(COLUMN_SESSION_INFO) instanceof String) {
                // Also decrypts the session info and splits it into sn1, sn2 and sessionId.
                localControlTable.setSessionInfo((String) dataMap.get(COLUMN_SESSION_INFO));
            }
            // Integer columns are accepted only as Long and narrowed with intValue, which wraps
            // values outside the int range.
            if (dataMap.get(COLUMN_SESSION_APP_REQ_NO) instanceof Long) {
                localControlTable.setSessionAppReqNo(((Long) dataMap.get(COLUMN_SESSION_APP_REQ_NO)).intValue());
            }
            if (dataMap.get(COLUMN_SESSION_DEVICE_REQ_NO) instanceof Long) {
                localControlTable.setSessionDeviceReqNo(((Long) dataMap.get(COLUMN_SESSION_DEVICE_REQ_NO)).intValue());
            }
            if (dataMap.get(COLUMN_HAND_SHAKE_FLAG) instanceof Long) {
                localControlTable.setHandShakeFlag(((Long) dataMap.get(COLUMN_HAND_SHAKE_FLAG)).intValue());
            }
            if (dataMap.get(COLUMN_AUTH_CODE_FLAG) instanceof Long) {
                localControlTable.setAuthCodeFlag(((Long) dataMap.get(COLUMN_AUTH_CODE_FLAG)).intValue());
            }
        }
        // Null when the row had no String deviceID.
        return localControlTable;
    }
}

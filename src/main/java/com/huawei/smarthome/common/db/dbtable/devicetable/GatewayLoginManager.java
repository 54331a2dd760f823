/*
 * Keeps one gateway login row per user and gateway pair, holding a service token and an expiry
 * time, in GatewayLoginTable through the database access object from
 * BaseUtil2.getDatabaseAccess(). Writes go through getContentValues, which encrypts the token with
 * AesCryptUtils before storing it. Reads go through convertToGatewayLoginTable and
 * getGatewayLoginTable, which decrypt it again, so callers always see the plain token. Lookup,
 * update, existence check and the two-key delete all match on userid and gatewayid together. The
 * class keeps no state and has no instances.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.CommonUtils3;
import cafebabe.ObjectConverter;
import cafebabe.BaseUtil2;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 网关登录信息管理表
 *
 */
public class GatewayLoginManager {
    private static final String TAG = GatewayLoginManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_USER_ID = "userid";

    private static final String COLUMN_GATEWAY_ID = "gatewayid";

    private static final String COLUMN_ST = "st";

    private static final String COLUMN_EXPIRETIME = "expiretime";

    public static final String DATABASE_TABLE = "GatewayLoginTable";

    /**
     * This is the projection every query here passes, so a column added to CREATE_TABLE_SQL must
     * also be listed here before it can be read back.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID,
        COLUMN_USER_ID,
        COLUMN_GATEWAY_ID,
        COLUMN_ST,
        COLUMN_EXPIRETIME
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
        .append(COLUMN_USER_ID)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_GATEWAY_ID)
        .append(" NVARCHAR(64) not null,")
        .append(COLUMN_ST)
        .append(" NVARCHAR(64) not null,")
        .append(COLUMN_EXPIRETIME)
        .append(" integer")
        .append(")")
        .toString();

    private GatewayLoginManager() {
    }

    /**
     * 插入网关认证信息
     *
     * @param loginTable 认证信息
     * @return 插入结果
     */
    public static long insert(GatewayLoginTable loginTable) {
        // A null record is not written; 0 is returned without touching the database.
        if (loginTable == null) {
            return 0;
        }
        // Blank user id, gateway id or token are left out of the values. Those columns are
        // declared not null, so such a record cannot form a complete row.
        ContentValues values = getContentValues(loginTable);
        return BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, values);
    }

    /**
     * 删除全部网关认证信息
     *
     * @return 删除条数
     */
    public static int delete() {
        // A null selection with null arguments removes every row, for all users.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除用户下所有网关认证信息
     *
     * @param userId 用户id
     * @return 删除条数
     */
    public static int delete(String userId) {
        // A null or empty id returns -1 without a database call, so the caller can tell a rejected
        // call from a delete that matched 0 rows.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        String whereStr = COLUMN_USER_ID + " = ? ";
        String[] whereArgs = new String[] {userId};
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, whereStr, whereArgs);
    }

    /**
     * 删除用户下指定网关认证信息
     *
     * @param userId 用户id
     * @param gatewayId 网关Id
     * @return 删除条数
     */
    public static int delete(String userId, String gatewayId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            return -1;
        }
        // Only the row for this exact pair matches; the user's other gateways stay.
        String whereStr = COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ";
        String[] whereArgs = new String[] {userId, gatewayId};
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, whereStr, whereArgs);
    }

    /**
     * 更新网关认证信息
     *
     * @param hiLinkEventLogInfoTable 更新的网关认证信息
     * @return 更新结果
     */
    public static long update(GatewayLoginTable hiLinkEventLogInfoTable) {
        if (hiLinkEventLogInfoTable == null) {
            return 0;
        }
        // These are the same values insert builds, so the token is encrypted again. A blank field
        // is omitted and keeps its stored value rather than being cleared, while expiretime is
        // always overwritten.
        ContentValues contentValues = getContentValues(hiLinkEventLogInfoTable);
        // Rows are located by the record's own user id and gateway id, so an update cannot move a
        // record to another pair.
        String whereStr = COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ";
        String[] whereArgs = new String[] {
                hiLinkEventLogInfoTable.getUserId(), hiLinkEventLogInfoTable.getGatewayId() };
        return BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, contentValues, whereStr, whereArgs);
    }

    /**
     * 获取网关认证信息
     * @param userId 用户Id
     * @param gatewayId 网关id
     * @return 网关信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static GatewayLoginTable get(String userId, String gatewayId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            return null;
        }
        // Both keys are bound as arguments. Every matching row is decoded and its token decrypted
        // before CommonUtils3.first is applied to the list.
        List<Map<String, Object>> queryData = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
                COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ", new String[] {userId, gatewayId});
        List<GatewayLoginTable> hiLinkEventLogInfoTables = convertToGatewayLoginTable(queryData);
        return CommonUtils3.first(hiLinkEventLogInfoTables);
    }

    /**
     * 判断是否存在网关认证信息
     * @param loginTable 网关信息
     * @return 是否存在
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isExist(GatewayLoginTable loginTable) {
        if (loginTable == null) {
            return false;
        }
        // Any matching row counts as existing; rows are not decoded, so no decryption happens.
        List<Map<String, Object>> userDeviceTables = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
                COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ",
                new String[] {loginTable.getUserId(), loginTable.getGatewayId()});
        return !userDeviceTables.isEmpty();
    }

    /**
     * Shared by insert and update. Expiretime is put even when unset, so a record whose expiry was
     * never set stores 0.
     */
    private static ContentValues getContentValues(GatewayLoginTable loginTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(loginTable.getUserId())) {
            values.put(COLUMN_USER_ID, loginTable.getUserId());
        }
        if (!TextUtils.isEmpty(loginTable.getGatewayId())) {
            values.put(COLUMN_GATEWAY_ID, loginTable.getGatewayId());
        }
        if (!TextUtils.isEmpty(loginTable.getServiceToken())) {
            values.put(COLUMN_ST, AesCryptUtils.aesEncrypt(loginTable.getServiceToken()));
        }
        values.put(COLUMN_EXPIRETIME, loginTable.getExpireTime());
        return values;
    }

    /**
     * Null row maps are skipped and the query order is kept; the capacity of 10 is only a sizing
     * hint.
     */
    private static List<GatewayLoginTable> convertToGatewayLoginTable(List<Map<String, Object>> queryResult) {
        List<GatewayLoginTable> loginResult = new ArrayList<>(10);
        for (Map<String, Object> map : queryResult) {
            if (map != null) {
                loginResult.add(getGatewayLoginTable(map));
            }
        }
        return loginResult;
    }

    /**
     * 数据表转换
     * @param map 数据表数据
     * @return 网关信息
     */
    public static GatewayLoginTable getGatewayLoginTable(Map<String, Object> map) {
        // A null map yields an empty record instead of null.
        GatewayLoginTable loginTable = new GatewayLoginTable();
        if (map == null) {
            return loginTable;
        }
        loginTable.setUserId(ObjectConverter.convertToString(map.get(COLUMN_USER_ID)));
        loginTable.setGatewayId(ObjectConverter.convertToString(map.get(COLUMN_GATEWAY_ID)));
        loginTable.setServiceToken(AesCryptUtils.aesDecrypt(ObjectConverter.convertToString(map.get(COLUMN_ST))));
        // The expiry is copied only when the row value is a Long; any other type, or no value,
        // leaves it at 0. The _id column is never copied.
        if (map.get(COLUMN_EXPIRETIME) instanceof Long) {
            loginTable.setExpireTime((Long) map.get(COLUMN_EXPIRETIME));
        }
        return loginTable;
    }
}

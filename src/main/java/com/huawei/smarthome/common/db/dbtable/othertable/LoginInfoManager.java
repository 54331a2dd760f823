/*
 * Stores login records in the LoginInfo table, matched by account ID, with no cache of its own.
 * The whole record is serialized to JSON with fastjson and AES-encrypted into the datas column.
 * The router and Wi-Fi map strings are encrypted into their own columns, and the account ID is
 * kept in plain text so the hwUserID = ? clauses can match it. get queries by account ID, decrypts
 * and parses the JSON, then copies the row's _id, account ID and decrypted map columns onto the
 * parsed object. Both delete methods also pass null to DataBaseCacheUtil.setLoginInfo.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 表名:LoginInfo，保存用户登录的相关信息
 *
 */
public class LoginInfoManager {
    private static final String TAG = LoginInfoManager.class.getSimpleName();

    /**
     * 列名：主键
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 列名：华为AccountID
     */
    private static final String COLUMN_HW_USER_ID = "hwUserID";

    /**
     * 列名：用户登录的相关信息
     */
    private static final String COLUMN_DATAS = "datas";

    /**
     * 列名：Wi-Fi到Router关系
     */
    private static final String COLUMN_WIFI_MAP = "wifiMap";

    /**
     * 列名：Router到Wi-Fi关系
     */
    private static final String COLUMN_ROUTER_MAP = "routerMap";

    /**
     * 未插入数据库时的默认返回值
     */
    private static final long INSERT_COUNT_NONE = 0L;

    /**
     * 未更新数据库时的默认返回值
     */
    private static final int UPDATE_COUNT_NONE = 0;

    /**
     * 删除参数非法时的返回值
     */
    private static final int DELETE_ERROR_RETURN_CODE = -1;

    /**
     * 表的列数组
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_HW_USER_ID, COLUMN_DATAS, COLUMN_ROUTER_MAP,
        COLUMN_WIFI_MAP};

    /**
     * LoginInfo Table name
     */
    public static final String DATABASE_TABLE = "LoginInfo";

    private static final int FOR_LOOP_START_INDEX = 0;

    /**
     * 语句：创建登录信息表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID + " integer primary key autoincrement,")
        .append(COLUMN_HW_USER_ID + " NVARCHAR(300) not null,")
        .append(COLUMN_DATAS + " varchar(3000) not null,")
        .append(COLUMN_ROUTER_MAP + " varchar(3000),")
        .append(COLUMN_WIFI_MAP + " varchar(3000)")
        .append(")")
        .toString();

    /**
     * All members are static, so the class is never instantiated.
     */
    private LoginInfoManager() {
    }

    /**
     * 更新登录信息
     *
     * @param loginInfoTable 登录信息
     * @return 更新的行数
     */
    public static int update(LoginInfoTable loginInfoTable) {
        if (loginInfoTable == null) {
            return UPDATE_COUNT_NONE;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues contentValues = new ContentValues();

        // The account ID column is not rewritten because it is the match key; only the JSON and
        // the two map columns change.
        contentValues.put(COLUMN_DATAS, AesCryptUtils.aesEncrypt(dataToJson(loginInfoTable)));
        contentValues.put(COLUMN_ROUTER_MAP, AesCryptUtils.aesEncrypt(loginInfoTable.getRouterMap()));
        contentValues.put(COLUMN_WIFI_MAP, AesCryptUtils.aesEncrypt(loginInfoTable.getWifiMap()));

        // Returns 0 when no row has this account ID and never inserts one, so the caller must call
        // insert in that case.
        return databaseAccess.update(DATABASE_TABLE, contentValues, COLUMN_HW_USER_ID + "= ?",
            new String[] {loginInfoTable.getHwUserId()});
    }

    /**
     * 添加新的登录信息至登录表
     *
     * @param loginInfoTable 登录信息
     * @return 数据库插入结果，参数为空时返回0
     */
    public static long insert(LoginInfoTable loginInfoTable) {
        if (loginInfoTable == null) {
            return INSERT_COUNT_NONE;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues contentValues = new ContentValues();
        // No check for an existing row is made, so inserting twice for the same account creates
        // two rows, and get then uses only the first.
        contentValues.put(COLUMN_HW_USER_ID, loginInfoTable.getHwUserId());
        contentValues.put(COLUMN_DATAS, AesCryptUtils.aesEncrypt(dataToJson(loginInfoTable)));
        contentValues.put(COLUMN_ROUTER_MAP, AesCryptUtils.aesEncrypt(loginInfoTable.getRouterMap()));
        contentValues.put(COLUMN_WIFI_MAP, AesCryptUtils.aesEncrypt(loginInfoTable.getWifiMap()));

        return databaseAccess.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * 根据hwUserID查询登录信息
     *
     * @param hwUserID 华为AccountID
     * @return 登录信息，不存在时返回{@code null}
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static LoginInfoTable get(String hwUserID) {
        if (TextUtils.isEmpty(hwUserID)) {
            Logger.printLog(false, TAG, "LoginInfoManager get userID is null");
            return null;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        ArrayList<LoginInfoTable> loginInfoTables = convertToLoginInfoTable(
            databaseAccess.query(DATABASE_TABLE, COLUMNS, COLUMN_HW_USER_ID + "= ?", new String[] {hwUserID}));
        // With no matching rows, null is returned and a log line is written.
        if (StringUtils3.isListEmpty(loginInfoTables)) {
            Logger.printLog(true, TAG, " LoginInfoTable got none return null");
            return null;
        }

        // If several rows share the account ID, only the first one from the query is used.
        return CommonUtils3.first(loginInfoTables);
    }

    /**
     * 删除指定的登录信息
     *
     * @param hwUserID 华为AccountID
     * @return 删除的数目，hwUserID为空时返回-1
     */
    public static int delete(String hwUserID) {
        if (TextUtils.isEmpty(hwUserID)) {
            return DELETE_ERROR_RETURN_CODE;
        }
        // The shared cached login info is cleared before the delete, whichever account ID is
        // passed and whether or not a row matches.
        DataBaseCacheUtil.setLoginInfo(null);
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, COLUMN_HW_USER_ID + "= ?",
            new String[] {hwUserID});
    }

    /**
     * 删除所有的记录
     *
     * @return 删除的数目
     */
    public static int delete() {
        DataBaseCacheUtil.setLoginInfo(null);
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * String to LoginInfo
     *
     * @param strLoginInfo 字符串
     * @return LoginInfoTable
     */
    private static LoginInfoTable jsonToData(String strLoginInfo) {
        return JsonUtil2.parseObject(strLoginInfo, LoginInfoTable.class);
    }

    /**
     * LoginInfoTable to String
     *
     * @param loginInfoTable 登录信息
     * @return 字符串
     */
    private static String dataToJson(LoginInfoTable loginInfoTable) {
        // fastjson builds the JSON from the object's getters, so the stored text follows the
        // public properties of LoginInfoTable.
        return JSON.toJSONString(loginInfoTable);
    }

    /**
     * database query list convert to entity list
     *
     * @param queryList query list
     * @return entity list
     */
    private static ArrayList<LoginInfoTable> convertToLoginInfoTable(List<Map<String, Object>> queryList) {
        // A null or empty query result gives an empty list, never null. A null row map adds a null
        // element rather than being skipped.
        ArrayList<LoginInfoTable> loginInfoTables = CommonUtils3.newArrayList();
        if (StringUtils3.isListEmpty(queryList)) {
            return loginInfoTables;
        }
        int size = queryList.size();
        for (int i = FOR_LOOP_START_INDEX; i < size; i++) {
            LoginInfoTable userLoginInfo = getLoginInfoTable(queryList.get(i));
            loginInfoTables.add(userLoginInfo);
        }
        return loginInfoTables;
    }

    /**
     * query map convert to entity
     *
     * @param queryItems query map
     * @return entity
     */
    private static LoginInfoTable getLoginInfoTable(Map<String, Object> queryItems) {
        // The object is created before the null check. It is kept only when datas is empty, so
        // that row still yields a record that holds just the id, account and map columns.
        LoginInfoTable loginInfoTable = new LoginInfoTable();
        if (queryItems == null) {
            Logger.printLog(true, TAG, " getLoginInfoTable map is null and return null");
            return null;
        }

        // A datas value that is not a String is treated as missing.
        String datas = queryItems.get(COLUMN_DATAS) instanceof String ?
            (String) queryItems.get(COLUMN_DATAS) : null;

        if (!TextUtils.isEmpty(datas)) {
            String decryptData = AesCryptUtils.aesDecrypt(datas);
            // 解密后的JSON解析失败时返回null
            loginInfoTable = jsonToData(decryptData);
            // Once the stored JSON has been decrypted, failure to parse it drops the whole row,
            // even if the other columns are readable.
            if (loginInfoTable == null) {
                Logger.printLog(true, TAG, " LoginInfoManager | get() return null");
                return null;
            }
        }

        if (queryItems.get(COLUMN_ID) instanceof Long) {
            loginInfoTable.setId(((Long) queryItems.get(COLUMN_ID)).intValue());
        }
        if (queryItems.get(COLUMN_HW_USER_ID) instanceof String) {
            loginInfoTable.setHwUserId((String) queryItems.get(COLUMN_HW_USER_ID));
        }
        // The decrypted router and Wi-Fi columns replace any values parsed from the JSON. Empty
        // strings leave the parsed values as they are.
        if (queryItems.get(COLUMN_ROUTER_MAP) instanceof String) {
            String routerMap = (String) queryItems.get(COLUMN_ROUTER_MAP);
            if (!TextUtils.isEmpty(routerMap)) {
                loginInfoTable.setRouterMap(AesCryptUtils.aesDecrypt(routerMap));
            }
        }
        if (queryItems.get(COLUMN_WIFI_MAP) instanceof String) {
            String wifiMap = (String) queryItems.get(COLUMN_WIFI_MAP);
            if (!TextUtils.isEmpty(wifiMap)) {
                loginInfoTable.setWifiMap(AesCryptUtils.aesDecrypt(wifiMap));
            }
        }
        return loginInfoTable;
    }
}

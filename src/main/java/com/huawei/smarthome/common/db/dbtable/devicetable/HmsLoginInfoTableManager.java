/*
 * Stores HMS login records in one SQLite table and turns them back into HmsLoginInfoTable objects.
 * Writes go through getContentValue, which keeps only non-empty text fields, writes status, gender
 * and siteId on every call, and AES-encrypts the access token, server auth code, account name,
 * service token and refresh token. Reads go through convertToHmsLoginInfoTable and the two
 * getHmsLoginInfoTable helpers, which decrypt those same five columns. The single-user get, delete
 * and update calls match rows on the uid column. The field setters load the record for a user,
 * change one value and pass the whole record to DataBaseApi.setHmsLoginInfo.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * hms登录信息操作类
 */
public class HmsLoginInfoTableManager {
    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "HmsLoginInfo";
    /**
     * 刷新token
     */
    public static final String COLUMN_REFRESH_TOKEN = "refreshToken";
    /**
     * 清除accessToken时，应该填写的固定值
     */
    private static final String CLEAR_ACCESS_TOKEN_FLAG = "clearAccessTokenFlag";
    /**
     * Log tag used by the setters when no row exists for the requested user.
     */
    private static final String TAG = HmsLoginInfoTableManager.class.getSimpleName();
    /**
     * 自增Id
     */
    private static final String COLUMN_ID = "_id";
    /**
     * 用户Id
     */
    private static final String COLUMN_USER_ID = "uid";
    /**
     * 用户的openId
     */
    private static final String COLUMN_OPEN_ID = "openId";
    /**
     * 用户昵称
     */
    private static final String COLUMN_DISPLAY_NAME = "displayName";
    /**
     * 图片地址
     */
    private static final String COLUMN_PHOTO_URL = "photoUrl";
    /**
     * acces token
     */
    private static final String COLUMN_ACCESS_TOKEN = "accessToken";
    /**
     * 状态
     */
    private static final String COLUMN_STATUS = "status";
    /**
     * 用户性别
     */
    private static final String COLUMN_GENDER = "gender";
    /**
     * 国家码
     */
    private static final String COLUMN_SERVICE_COUNTRY_CODE = "serviceCountryCode";
    /**
     * 验证码
     */
    private static final String COLUMN_SERVER_AUTH_CODE = "serverAuthCode";
    /**
     * 联合Id
     */
    private static final String COLUMN_UNION_ID = "unionId";
    /**
     * 帐号名
     */
    private static final String COLUMN_ACCOUNT_NAME = "accountName";
    /**
     * 服务令牌
     */
    private static final String COLUMN_SERVICE_TOKEN = "serviceToken";
    /**
     * siteId
     */
    private static final String COLUMN_SITE_ID = "siteId";
    /**
     * deviceId
     */
    private static final String COLUMN_DEVICE_ID = "deviceId";
    /**
     * deviceType
     */
    private static final String COLUMN_DEVICE_TYPE = "deviceType";

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private HmsLoginInfoTableManager() {
    }

    /**
     * Projection used by every query. It lists the same seventeen columns, in the same order, as
     * CREATE_TABLE_SQL, so a column added to the table must also be added here or it is never read
     * back.
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_OPEN_ID, COLUMN_DISPLAY_NAME, COLUMN_PHOTO_URL, COLUMN_ACCESS_TOKEN,
        COLUMN_STATUS, COLUMN_GENDER, COLUMN_SERVICE_COUNTRY_CODE, COLUMN_SERVER_AUTH_CODE, COLUMN_UNION_ID,
        COLUMN_ACCOUNT_NAME, COLUMN_SERVICE_TOKEN, COLUMN_SITE_ID, COLUMN_DEVICE_ID, COLUMN_DEVICE_TYPE,
        COLUMN_REFRESH_TOKEN
    };

    /**
     * 创建表的sql
     */
    public static final String CREATE_TABLE_SQL = "" + "create table IF NOT EXISTS " + DATABASE_TABLE
        + "("
        + COLUMN_ID
        + " integer primary key autoincrement,"
        + COLUMN_USER_ID
        + " NVARCHAR(256),"
        + COLUMN_OPEN_ID
        + " NVARCHAR(256),"
        + COLUMN_DISPLAY_NAME
        + " NVARCHAR(256),"
        + COLUMN_PHOTO_URL
        + " NVARCHAR(256),"
        + COLUMN_ACCESS_TOKEN
        + " NVARCHAR(256),"
        + COLUMN_STATUS
        + " integer,"
        + COLUMN_GENDER
        + " integer,"
        + COLUMN_SERVICE_COUNTRY_CODE
        + " NVARCHAR(256),"
        + COLUMN_SERVER_AUTH_CODE
        + " NVARCHAR(256),"
        + COLUMN_UNION_ID
        + " NVARCHAR(256),"
        + COLUMN_ACCOUNT_NAME
        + " NVARCHAR(256),"
        + COLUMN_SERVICE_TOKEN
        + " NVARCHAR(256),"
        + COLUMN_SITE_ID
        + " integer,"
        + COLUMN_DEVICE_ID
        + " NVARCHAR(256),"
        + COLUMN_DEVICE_TYPE
        + " NVARCHAR(256),"
        + COLUMN_REFRESH_TOKEN
        + " NVARCHAR(256)"
        + ")";

    /**
     * 获取存储到sqLite数据库的核心要素
     *
     * @param hmsLoginInfoTable 结构体对象
     * @return 存储对象
     */
    private static ContentValues getContentValue(HmsLoginInfoTable hmsLoginInfoTable) {
        // Builds the row for both insert and update, so the caller must pass a non-null record.
        // Empty or null text fields are left out rather than written as empty, so on update the
        // stored value of such a column stays as it was.
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(hmsLoginInfoTable.getUid())) {
            contentValues.put(COLUMN_USER_ID, hmsLoginInfoTable.getUid());
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getOpenId())) {
            contentValues.put(COLUMN_OPEN_ID, hmsLoginInfoTable.getOpenId());
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getDisplayName())) {
            contentValues.put(COLUMN_DISPLAY_NAME, hmsLoginInfoTable.getDisplayName());
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getPhotoUrl())) {
            contentValues.put(COLUMN_PHOTO_URL, hmsLoginInfoTable.getPhotoUrl());
        }

        // The access token has three outcomes: an empty value leaves the column untouched, the
        // CLEAR_ACCESS_TOKEN_FLAG sentinel writes an empty string to blank it, and any other value
        // is stored encrypted. For example, setAccessToken(uid, "") sets the flag, so this branch
        // writes "".
        if (!TextUtils.isEmpty(hmsLoginInfoTable.getAccessToken())) {
            if (!TextUtils.equals(hmsLoginInfoTable.getAccessToken(), CLEAR_ACCESS_TOKEN_FLAG)) {
                contentValues.put(COLUMN_ACCESS_TOKEN, AesCryptUtils.aesEncrypt(hmsLoginInfoTable.getAccessToken()));
            } else {
                contentValues.put(COLUMN_ACCESS_TOKEN, "");
            }
        }

        // Status and gender are written without any check, so an update overwrites the stored
        // values with whatever the record holds.
        contentValues.put(COLUMN_STATUS, hmsLoginInfoTable.getStatus());
        contentValues.put(COLUMN_GENDER, hmsLoginInfoTable.getGender());

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getServiceCountryCode())) {
            contentValues.put(COLUMN_SERVICE_COUNTRY_CODE, hmsLoginInfoTable.getServiceCountryCode());
        }

        // The server auth code, account name, service token and refresh token are encrypted with
        // AesCryptUtils before storage, and the read path decrypts the same columns.
        if (!TextUtils.isEmpty(hmsLoginInfoTable.getServerAuthCode())) {
            contentValues.put(COLUMN_SERVER_AUTH_CODE, AesCryptUtils.aesEncrypt(hmsLoginInfoTable.getServerAuthCode()));
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getUnionId())) {
            contentValues.put(COLUMN_UNION_ID, hmsLoginInfoTable.getUnionId());
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getAccountName())) {
            contentValues.put(COLUMN_ACCOUNT_NAME, AesCryptUtils.aesEncrypt(hmsLoginInfoTable.getAccountName()));
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getServiceToken())) {
            contentValues.put(COLUMN_SERVICE_TOKEN, AesCryptUtils.aesEncrypt(hmsLoginInfoTable.getServiceToken()));
        }

        // siteId, like status and gender, is written without an emptiness check.
        contentValues.put(COLUMN_SITE_ID, hmsLoginInfoTable.getSiteId());

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getDeviceId())) {
            contentValues.put(COLUMN_DEVICE_ID, hmsLoginInfoTable.getDeviceId());
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getDeviceType())) {
            contentValues.put(COLUMN_DEVICE_TYPE, hmsLoginInfoTable.getDeviceType());
        }

        if (!TextUtils.isEmpty(hmsLoginInfoTable.getRefreshToken())) {
            contentValues.put(COLUMN_REFRESH_TOKEN, AesCryptUtils.aesEncrypt(hmsLoginInfoTable.getRefreshToken()));
        }
        return contentValues;
    }

    /**
     * 插入一条数据
     *
     * @param hmsLoginInfoTable 结构体对象
     * @return 数据库接口返回结果
     */
    public static long insert(HmsLoginInfoTable hmsLoginInfoTable) {
        // A null record returns -1 without touching the database. Otherwise the result of the
        // database insert is returned unchanged.
        if (hmsLoginInfoTable == null) {
            return -1;
        }
        ContentValues contentValues = getContentValue(hmsLoginInfoTable);
        return BaseUtil.getDatabase().insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * 删除
     *
     * @return 数据库接口返回结果
     */
    public static int delete() {
        // Removes every row of the table, for all users.
        return BaseUtil.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除
     *
     * @param userId 账号id
     * @return 数据库接口返回结果
     */
    public static int delete(String userId) {
        // Removes only the rows whose uid column equals userId.
        return BaseUtil.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + "= ?", new String[] {userId});
    }

    /**
     * 更新一条数据
     *
     * @param hmsLoginInfoTable 结构体对象
     * @return 数据库接口返回结果
     */
    public static int update(HmsLoginInfoTable hmsLoginInfoTable) {
        // A null record returns -1. The row is matched by the record's uid, so a uid that is not
        // stored matches no row, and columns for empty fields keep their old values.
        if (hmsLoginInfoTable == null) {
            return -1;
        }
        ContentValues contentValues = getContentValue(hmsLoginInfoTable);
        return BaseUtil.getDatabase()
            .update(DATABASE_TABLE, contentValues, COLUMN_USER_ID + "= ?",
                new String[] {hmsLoginInfoTable.getUid()});
    }

    /**
     * 查询所有数据
     *
     * @return 返回查询到的所有数据
     */
    public static List<HmsLoginInfoTable> get() {
        // Reads all rows with the full projection and converts each map in order.
        List<Map<String, Object>> maps = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToHmsLoginInfoTable(maps);
    }

    /**
     * 根据账号ID查询数据
     *
     * @param userId 账号ID
     * @return 查询返回的数据
     */
    public static HmsLoginInfoTable get(String userId) {
        List<Map<String, Object>> maps =
            BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + "= ?", new String[] {userId});
        // When no row matches, null is returned. Otherwise CommonUtils.first picks from the
        // converted list.
        if (!StringUtils.isListEmpty(maps)) {
            return CommonUtils.first(convertToHmsLoginInfoTable(maps));
        }
        return null;
    }

    /**
     * 根据用户Id修改serverAuthCode数据
     *
     * @param userId         用户Id
     * @param serverAuthCode serverAuthCode
     */
    public static void setServerAuthCode(String userId, String serverAuthCode) {
        // An empty userId is ignored before any query runs.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // This is a read-modify-write: the whole stored record is loaded and one field is
        // replaced. The complete record, with its other fields unchanged, is then handed to
        // DataBaseApi.setHmsLoginInfo.
        HmsLoginInfoTable hmsLoginInfoTable = get(userId);
        if (hmsLoginInfoTable == null) {
            Logger.printLog(false, TAG, "info is null");
            return;
        }
        // A null or empty code is normalised to an empty string before the record is handed on.
        hmsLoginInfoTable.setServerAuthCode(TextUtils.isEmpty(serverAuthCode) ? "" : serverAuthCode);
        DataBaseApi.setHmsLoginInfo(hmsLoginInfoTable);
    }

    /**
     * 根据用户Id修改refreshToken数据
     *
     * @param userId       用户Id
     * @param refreshToken refreshToken
     */
    public static void setRefreshToken(String userId, String refreshToken) {
        // Follows the same read-modify-write sequence as setServerAuthCode, applied to the refresh
        // token.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HmsLoginInfoTable hmsLoginInfoTable = get(userId);
        if (hmsLoginInfoTable == null) {
            Logger.printLog(false, TAG, "info is null");
            return;
        }
        hmsLoginInfoTable.setRefreshToken(TextUtils.isEmpty(refreshToken) ? "" : refreshToken);
        DataBaseApi.setHmsLoginInfo(hmsLoginInfoTable);
    }

    /**
     * 更新accesstoken
     *
     * @param userId      用户Id
     * @param accessToken accesstoken
     */
    public static void setAccessToken(String userId, String accessToken) {
        // Unlike the two setters above, this one does not check userId for emptiness; the lookup
        // by uid alone decides whether a row exists.
        HmsLoginInfoTable hmsLoginInfoTable = get(userId);
        if (hmsLoginInfoTable == null) {
            Logger.printLog(false, TAG, "No such user");
            return;
        }
        // An empty token is replaced by CLEAR_ACCESS_TOKEN_FLAG so that getContentValue blanks the
        // stored column instead of skipping it. A plain empty string would leave the old token in
        // place.
        hmsLoginInfoTable.setAccessToken(TextUtils.isEmpty(accessToken) ? CLEAR_ACCESS_TOKEN_FLAG : accessToken);
        DataBaseApi.setHmsLoginInfo(hmsLoginInfoTable);
    }

    /**
     * 获取accesstoken
     *
     * @param userId 用户Id
     * @return accesstoken
     */
    public static String getAccessToken(String userId) {
        HmsLoginInfoTable hmsLoginInfoTable = get(userId);
        // Returns the decrypted token from the stored row, or null when the user has no row.
        return hmsLoginInfoTable != null ? hmsLoginInfoTable.getAccessToken() : null;
    }

    /**
     * Maps each query row to a record, keeping the query order. The list is presized to the row
     * count.
     */
    private static List<HmsLoginInfoTable> convertToHmsLoginInfoTable(List<Map<String, Object>> maps) {
        int size = maps.size();
        List<HmsLoginInfoTable> hmsLoginInfoTables = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            hmsLoginInfoTables.add(getHmsLoginInfoTable(maps.get(i)));
        }
        return hmsLoginInfoTables;
    }

    /**
     * Fills the remaining fields after getHmsLoginInfoTablePartOne. Each value is applied only
     * when it has the expected Java type (Long for integer columns, String for text), so a missing
     * or NULL column leaves the record's default.
     */
    private static HmsLoginInfoTable getHmsLoginInfoTable(Map<String, Object> map) {
        HmsLoginInfoTable hmsLoginInfoTable = getHmsLoginInfoTablePartOne(map);
        // Integer columns arrive as Long and are narrowed with intValue, so a value outside int
        // range wraps around.
        if (map.get(COLUMN_STATUS) instanceof Long) {
            hmsLoginInfoTable.setStatus(((Long) map.get(COLUMN_STATUS)).intValue());
        }

        if (map.get(COLUMN_GENDER) instanceof Long) {
            hmsLoginInfoTable.setGender(((Long) map.get(COLUMN_GENDER)).intValue());
        }

        if (map.get(COLUMN_SERVICE_COUNTRY_CODE) instanceof String) {
            hmsLoginInfoTable.setServiceCountryCode((String) map.get(COLUMN_SERVICE_COUNTRY_CODE));
        }

        // Encrypted columns are decrypted on read, mirroring the encryption in getContentValue.
        if (map.get(COLUMN_SERVER_AUTH_CODE) instanceof String) {
            hmsLoginInfoTable
                .setServerAuthCode(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_SERVER_AUTH_CODE)));
        }

        if (map.get(COLUMN_UNION_ID) instanceof String) {
            hmsLoginInfoTable.setUnionId((String) map.get(COLUMN_UNION_ID));
        }

        if (map.get(COLUMN_ACCOUNT_NAME) instanceof String) {
            hmsLoginInfoTable.setAccountName(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_ACCOUNT_NAME)));
        }

        if (map.get(COLUMN_SERVICE_TOKEN) instanceof String) {
            hmsLoginInfoTable.setServiceToken(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_SERVICE_TOKEN)));
        }

        if (map.get(COLUMN_SITE_ID) instanceof Long) {
            hmsLoginInfoTable.setSiteId(((Long) map.get(COLUMN_SITE_ID)).intValue());
        }

        if (map.get(COLUMN_DEVICE_ID) instanceof String) {
            hmsLoginInfoTable.setDeviceId((String) map.get(COLUMN_DEVICE_ID));
        }

        if (map.get(COLUMN_DEVICE_TYPE) instanceof String) {
            hmsLoginInfoTable.setDeviceType((String) map.get(COLUMN_DEVICE_TYPE));
        }

        if (map.get(COLUMN_REFRESH_TOKEN) instanceof String) {
            hmsLoginInfoTable.setRefreshToken(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_REFRESH_TOKEN)));
        }
        return hmsLoginInfoTable;
    }

    /**
     * Creates the record and fills the id, uid, openId, display name, photo URL and decrypted
     * access token; getHmsLoginInfoTable adds the remaining fields.
     */
    private static HmsLoginInfoTable getHmsLoginInfoTablePartOne(Map<String, Object> map) {
        HmsLoginInfoTable hmsLoginInfoTable = new HmsLoginInfoTable();
        if (map.get(COLUMN_ID) instanceof Long) {
            hmsLoginInfoTable.setId(((Long) map.get(COLUMN_ID)).intValue());
        }

        if (map.get(COLUMN_USER_ID) instanceof String) {
            hmsLoginInfoTable.setUid((String) map.get(COLUMN_USER_ID));
        }

        if (map.get(COLUMN_OPEN_ID) instanceof String) {
            hmsLoginInfoTable.setOpenId((String) map.get(COLUMN_OPEN_ID));
        }

        if (map.get(COLUMN_DISPLAY_NAME) instanceof String) {
            hmsLoginInfoTable.setDisplayName((String) map.get(COLUMN_DISPLAY_NAME));
        }

        if (map.get(COLUMN_PHOTO_URL) instanceof String) {
            hmsLoginInfoTable.setPhotoUrl((String) map.get(COLUMN_PHOTO_URL));
        }

        // The access token is the only encrypted column handled in this part.
        if (map.get(COLUMN_ACCESS_TOKEN) instanceof String) {
            hmsLoginInfoTable.setAccessToken(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_ACCESS_TOKEN)));
        }
        return hmsLoginInfoTable;
    }

    /**
     * 查看昵称
     *
     * @param userId 用户Id
     * @return 昵称
     */
    public static String getHwNickName(String userId) {
        // An empty userId and an unknown user both yield an empty string rather than null. A known
        // user returns whatever getDisplayName holds.
        if (!TextUtils.isEmpty(userId)) {
            HmsLoginInfoTable user = get(userId);
            if (user != null) {
                return user.getDisplayName();
            }
        }
        return "";
    }
}

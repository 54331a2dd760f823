/*
 * Keeps each user's cloud login record in the IotLoginInfo table and mirrors it in a process-wide
 * map keyed by user ID. Every public method first calls initIotLoginInfoMap, which on first use
 * loads all rows, decrypts them and builds the map once under LOCK. After that, get and isExist
 * read only the map and never query the table. Writes change both stores: insert caches a record
 * only after the database reports a row, while update and delete change the map before the
 * database call whatever its outcome. getContentValues AES-encrypts the access token, refresh
 * token, client ID and topic on the way in, and getIotLoginInfoTable decrypts them on the way out.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.CommonUtils3;
import cafebabe.BaseUtil2;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 表名:IotLoginInfo，KEY:用户ID;VALUE:用户云侧登录信息
 *
 */
public class IotLoginInfoManager {
    /**
     * IotLoginInfo Table name
     */
    public static final String DATABASE_TABLE = "IotLoginInfo";
    /**
     * Column name: UID
     */
    private static final String COLUMN_USER_ID = "userid";
    /**
     * Column name: Access token
     */
    private static final String COLUMN_AT = "at";
    /**
     * 列名：过期时间
     */
    private static final String COLUMN_EXPIRE_TIME = "expiretime";
    /**
     * 列名：刷新请求token
     */
    private static final String COLUMN_REFRESH_TOKEN = "refreshtoken";
    /**
     * 列名：clientID
     */
    private static final String COLUMN_CLIENT_ID = "clientid";
    /**
     * 列名:子设备管理topic
     */
    private static final String COLUMN_TOPIC = "topic";
    /**
     * 用户是否第一次登录
     */
    private static final String COLUMN_FIRST_LOGIN = "firstlogin";
    /**
     * 列名：主键
     */
    private static final String COLUMN_ID = "_id";
    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID + " integer primary key autoincrement,")
        .append(COLUMN_USER_ID + " NVARCHAR(128) not null,")
        .append(COLUMN_AT + " NVARCHAR(64) not null,")
        .append(COLUMN_EXPIRE_TIME + " long,")
        .append(COLUMN_REFRESH_TOKEN + " NVARCHAR(64) not null,")
        .append(COLUMN_CLIENT_ID + " NVARCHAR(64) not null,")
        .append(COLUMN_TOPIC + " NVARCHAR(64) not null,")
        .append(COLUMN_FIRST_LOGIN + " integer")
        .append(")")
        .toString();
    /**
     * 表的列数组
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_USER_ID, COLUMN_AT, COLUMN_EXPIRE_TIME,
        COLUMN_REFRESH_TOKEN, COLUMN_CLIENT_ID, COLUMN_TOPIC, COLUMN_FIRST_LOGIN};
    /**
     * 缓存锁
     */
    private static final Object LOCK = new Object();
    /**
     * 未插入数据库时的默认返回值
     */
    private static final long INSERT_COUNT_NONE = 0L;
    /**
     * 未更新数据库时的默认返回值
     */
    private static final long UPDATE_COUNT_NONE = 0L;
    /**
     * 出错
     */
    private static final int DELETE_ERROR_CODE = -1;
    /**
     * 内存缓存
     */
    private static volatile ConcurrentHashMap<String, IotLoginInfoTable> sIotLoginInfoMap = null;

    /**
     * All members are static, so the class is never instantiated.
     */
    private IotLoginInfoManager() {
    }

    /**
     * 存储一条用户登录云侧数据到数据库
     *
     * @param iotLoginInfoTable 需要新增的用户登录云侧数据
     * @return 数据库插入结果，参数为空时返回0
     */
    public static long insert(IotLoginInfoTable iotLoginInfoTable) {
        // A null record returns 0, which the caller cannot tell apart from an insert that stored
        // nothing.
        if (iotLoginInfoTable == null) {
            return INSERT_COUNT_NONE;
        }
        // The map must be built before the put below. The cache is written only after the
        // database call has inserted a row.
        initIotLoginInfoMap();
        // getContentValues leaves out empty user IDs and tokens, but those columns are declared
        // not null without defaults, so such a record cannot be stored as a row.
        long result = BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValues(iotLoginInfoTable));
        synchronized (LOCK) {
            // Only a positive row result is cached. A null user ID is skipped even after a
            // successful insert, because ConcurrentHashMap rejects null keys. The caller's own
            // object is stored, so later changes the caller makes to it show up in get.
            if (result > INSERT_COUNT_NONE && iotLoginInfoTable.getUserId() != null) {
                sIotLoginInfoMap.put(iotLoginInfoTable.getUserId(), iotLoginInfoTable);
            }
        }
        return result;
    }

    /**
     * 删除指定的用户登录云侧数据
     *
     * @param id 需要删除的用户登录云侧数据的用户ID
     * @return 返回DataBase中受影响的行数，用户ID为空时返回-1
     */
    public static int delete(String id) {
        // Null or empty IDs return -1 without touching either the cache or the table.
        if (TextUtils.isEmpty(id)) {
            return DELETE_ERROR_CODE;
        }
        initIotLoginInfoMap();
        // The map entry is removed before the database delete, so the ID disappears from the cache
        // even if the delete matches zero rows.
        synchronized (LOCK) {
            sIotLoginInfoMap.remove(id);
        }
        return BaseUtil2.getDatabaseAccess()
            .delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? ", new String[] {id});
    }

    /**
     * 删除表的内容
     *
     * @return 删除表内容,DataBase中受影响的行数
     */
    public static int delete() {
        // Clears the whole cache, then deletes every row because the where clause is null.
        initIotLoginInfoMap();
        synchronized (LOCK) {
            sIotLoginInfoMap.clear();
        }
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 更新已存在的用户登录云侧数据
     *
     * @param iotLoginInfoTable 用于更新數據庫相關表的數據
     * @return 返回DataBase中更新数据的行数，参数为空时返回0
     */
    public static long update(IotLoginInfoTable iotLoginInfoTable) {
        if (iotLoginInfoTable == null) {
            return UPDATE_COUNT_NONE;
        }
        initIotLoginInfoMap();
        // The cache is updated before the database call, so get returns this record even when no
        // row matched the user ID and the update returned 0.
        synchronized (LOCK) {
            if (iotLoginInfoTable.getUserId() != null) {
                sIotLoginInfoMap.put(iotLoginInfoTable.getUserId(), iotLoginInfoTable);
            }
        }
        return BaseUtil2.getDatabaseAccess()
            .update(DATABASE_TABLE, getContentValues(iotLoginInfoTable), COLUMN_USER_ID + " = ? ",
                new String[] {iotLoginInfoTable.getUserId()});
    }

    /**
     * 获取指定id的用户登录云侧数据
     *
     * @param id 需要获取的用户登录云侧数据的查询条件
     * @return 用户登录云侧数据，不存在时返回null
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static IotLoginInfoTable get(String id) {
        // Answers from the cache only; a row written to the table by other code after the map was
        // built is not seen.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        initIotLoginInfoMap();
        return sIotLoginInfoMap.get(id);
    }

    /**
     * 用户AT是否存在
     *
     * @param iotLoginInfoTable 需要判断存不存在的用户登录云侧数据
     * @return boolean 是否存在
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isExist(IotLoginInfoTable iotLoginInfoTable) {
        if (iotLoginInfoTable == null) {
            return false;
        }
        // Only the user ID key is checked; an empty access token in the cached record still counts
        // as existing.
        initIotLoginInfoMap();
        // ConcurrentHashMap不支持null键
        return iotLoginInfoTable.getUserId() != null
            && sIotLoginInfoMap.containsKey(iotLoginInfoTable.getUserId());
    }

    /**
     * The user ID stays in plain text so the userid = ? clauses in update and delete can match it.
     * Expire time and first-login are always written, so a record with unset values stores 0 for
     * both.
     */
    private static ContentValues getContentValues(IotLoginInfoTable iotLoginInfoTable) {
        ContentValues values = new ContentValues();
        if (iotLoginInfoTable == null) {
            return values;
        }
        if (!TextUtils.isEmpty(iotLoginInfoTable.getUserId())) {
            values.put(COLUMN_USER_ID, iotLoginInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(iotLoginInfoTable.getAccessToken())) {
            values.put(COLUMN_AT, AesCryptUtils.aesEncrypt(iotLoginInfoTable.getAccessToken()));
        }
        values.put(COLUMN_EXPIRE_TIME, iotLoginInfoTable.getExpireTime());
        if (!TextUtils.isEmpty(iotLoginInfoTable.getIotRefreshtoken())) {
            values.put(COLUMN_REFRESH_TOKEN, AesCryptUtils.aesEncrypt(iotLoginInfoTable.getIotRefreshtoken()));
        }
        if (!TextUtils.isEmpty(iotLoginInfoTable.getClientId())) {
            values.put(COLUMN_CLIENT_ID, AesCryptUtils.aesEncrypt(iotLoginInfoTable.getClientId()));
        }
        if (!TextUtils.isEmpty(iotLoginInfoTable.getTopic())) {
            values.put(COLUMN_TOPIC, AesCryptUtils.aesEncrypt(iotLoginInfoTable.getTopic()));
        }
        values.put(COLUMN_FIRST_LOGIN,iotLoginInfoTable.getFirstLogin());
        return values;
    }

    /**
     * A null query list yields an empty list. A null row map yields a null element, which
     * initIotLoginInfoMap skips.
     */
    private static ArrayList<IotLoginInfoTable> convertToIotLoginInfoTable(List<Map<String, Object>> queryList) {
        if (queryList == null) {
            return CommonUtils3.newZeroCapacityList();
        }
        int size = queryList.size();
        ArrayList<IotLoginInfoTable> iotLoginInfoTables = new ArrayList<IotLoginInfoTable>(size);
        for (Map<String, Object> queryItems : queryList) {
            IotLoginInfoTable iotLoginInfoTable = getIotLoginInfoTable(queryItems);
            iotLoginInfoTables.add(iotLoginInfoTable);
        }
        return iotLoginInfoTables;
    }

    /**
     * A value that fails its type check leaves that field at its default, null or 0. The _id
     * column is not read, so getId on a loaded record stays 0.
     */
    private static IotLoginInfoTable getIotLoginInfoTable(Map<String, Object> queryItems) {
        if (queryItems == null) {
            return null;
        }
        IotLoginInfoTable iotLoginInfoTable = new IotLoginInfoTable();
        if (queryItems.get(COLUMN_USER_ID) instanceof String) {
            iotLoginInfoTable.setUserId((String) queryItems.get(COLUMN_USER_ID));
        }
        if (queryItems.get(COLUMN_AT) instanceof String) {
            iotLoginInfoTable.setAccessToken(AesCryptUtils.aesDecrypt((String) queryItems.get(COLUMN_AT)));
        }
        if (queryItems.get(COLUMN_EXPIRE_TIME) instanceof Long) {
            iotLoginInfoTable.setExpireTime((Long) queryItems.get(COLUMN_EXPIRE_TIME));
        }
        if (queryItems.get(COLUMN_REFRESH_TOKEN) instanceof String) {
            iotLoginInfoTable.setIotRefreshtoken(
                AesCryptUtils.aesDecrypt((String) queryItems.get(COLUMN_REFRESH_TOKEN)));
        }
        if (queryItems.get(COLUMN_CLIENT_ID) instanceof String) {
            iotLoginInfoTable.setClientId(AesCryptUtils.aesDecrypt((String) queryItems.get(COLUMN_CLIENT_ID)));
        }
        if (queryItems.get(COLUMN_TOPIC) instanceof String) {
            iotLoginInfoTable.setTopic(AesCryptUtils.aesDecrypt((String) queryItems.get(COLUMN_TOPIC)));
        }
        if (queryItems.get(COLUMN_FIRST_LOGIN) instanceof Long) {
            iotLoginInfoTable.setFirstLogin(((Long) queryItems.get(COLUMN_FIRST_LOGIN)).intValue());
        }
        return iotLoginInfoTable;
    }

    /**
     * Double-checked locking: the volatile field is tested once without the lock and again inside
     * it, so only one thread loads the table. The map is filled completely in a local variable
     * before being published, so readers outside the lock never see a partial map.
     */
    private static void initIotLoginInfoMap() {
        if (sIotLoginInfoMap != null) {
            return;
        }
        synchronized (LOCK) {
            if (sIotLoginInfoMap != null) {
                return;
            }
            ArrayList<IotLoginInfoTable> queryInfos = convertToIotLoginInfoTable(BaseUtil2.getDatabaseAccess()
                .query(DATABASE_TABLE, COLUMNS, null, null));
            if (queryInfos == null) {
                return;
            }
            int size = queryInfos.size();
            ConcurrentHashMap<String, IotLoginInfoTable> iotLoginInfoMap = new ConcurrentHashMap<>(size);
            for (IotLoginInfoTable queryInfo : queryInfos) {
                if (queryInfo == null) {
                    continue;
                }
                String userId = queryInfo.getUserId();
                if (userId == null) {
                    continue;
                }
                // If two rows share a user ID, the row that comes later in query order replaces
                // the earlier one.
                iotLoginInfoMap.put(userId, queryInfo);
            }
            sIotLoginInfoMap = iotLoginInfoMap;
        }
    }
}

/*
 * Persists per-user home entries in a SQLite table and answers lookups from an in-memory copy of
 * the rows. getHomeInfoTables loads all rows once under LOCK and keeps them in the volatile
 * sHomeInfoTables field. Each insert, update or delete that reaches the database then calls
 * resetHomeInfoTables, so the next read reloads from the database. Lookups by user, home or role
 * filter the cached list instead of querying. The home name and home info text are AES-encrypted
 * on write and decrypted when rows are converted back into HomeInfoTable objects.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeInfoManager {
    /**
     * table name
     */
    public static final String DATABASE_TABLE = "HomeInfoTable";

    /**
     * column: id
     */
    public static final String COLUMN_ID = "_id";

    /**
     * column: user id
     */
    public static final String COLUMN_USER_ID = "userid";

    /**
     * column: home id
     */
    public static final String COLUMN_HOME_ID = "homeid";

    /**
     * column: home name
     */
    public static final String COLUMN_NAME = "name";

    /**
     * column: role
     */
    public static final String COLUMN_ROLE = "role";

    /**
     * column: home info
     */
    public static final String COLUMN_HOME_INFO = "homeinfo";

    private static final String TAG = HomeInfoManager.class.getSimpleName();

    /**
     * Projection used to load the cache, in table column order.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_NAME,  COLUMN_ROLE, COLUMN_HOME_INFO
    };

    /**
     * create table sql
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table  IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_HOME_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_NAME).append(" NVARCHAR(128) not null,")
        .append(COLUMN_ROLE).append(" NVARCHAR(128) not null,")
        .append(COLUMN_HOME_INFO).append(" NVARCHAR(512)").append(")")
        .toString();

    /**
     * Guards both the lazy load and the reset of sHomeInfoTables, so a reset waits for any load
     * already in progress.
     */
    private static final Object LOCK = new Object();

    /**
     * Holds the cached list of all rows, or null when it must be reloaded. It is volatile so that
     * the unsynchronized first check in getHomeInfoTables sees a fully published list.
     */
    private static volatile List<HomeInfoTable> sHomeInfoTables = null;

    /**
     * Only static members are used, so no instances are created.
     */
    private HomeInfoManager() {
    }

    /**
     * exist home info table
     *
     * @param table home info table
     * @return result
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isExist(HomeInfoTable table) {
        // Existence is decided from the cached list through get(userId, homeId), which also
        // returns null when either id is empty.
        if (table == null) {
            return false;
        }
        return get(table.getUserId(), table.getHomeId()) != null;
    }

    /**
     * insert data
     *
     * @param table home info table
     * @return result
     */
    public static long insert(HomeInfoTable table) {
        // A null table returns 0 and leaves the cache as it is.
        if (table == null) {
            return 0;
        }
        long homeId = BaseUtil.getDatabase().insert(DATABASE_TABLE, null, getContentValues(table));
        // The cache is dropped after the write so that the next lookup sees the new row.
        resetHomeInfoTables();
        return homeId;
    }

    /**
     * insert all data
     *
     * @param tables home info table list
     * @return result
     */
    public static long insert(List<HomeInfoTable> tables) {
        // An empty or null list is logged and returns 0 without touching the database or the
        // cache.
        if (StringUtils.isListEmpty(tables)) {
            Logger.printLog(true, TAG, " HomeInfoManager | insert() --- tables == null || tables.size() == 0 !!!");
            return 0;
        }
        DatabaseAccess database = BaseUtil.getDatabase();
        int size = tables.size();
        List<ContentValues> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Each element is converted separately, and a null element becomes an empty
            // ContentValues from getContentValues.
            values.add(getContentValues(tables.get(i)));
        }
        // All rows go through one batchInsert call, and the cache is dropped once afterwards
        // rather than once per row.
        long result = database.batchInsert(DATABASE_TABLE, values);
        resetHomeInfoTables();
        return result;
    }

    /**
     * delete data
     *
     * @param userId user id
     * @return result
     */
    public static int delete(String userId) {
        // An empty userId returns -1. Otherwise the database result is returned after the cache is
        // reset.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        int homeId = BaseUtil.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + "= ?", new String[]{userId});
        resetHomeInfoTables();
        return homeId;
    }

    /**
     * delete data
     *
     * @param userId user id
     * @param homeId home id
     * @return result
     */
    public static int delete(String userId, String homeId) {
        // Only userId is checked; homeId goes straight into the selection arguments.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        int result = BaseUtil.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and "
            + COLUMN_HOME_ID + " = ? ", new String[]{userId, homeId});
        resetHomeInfoTables();
        return result;
    }

    /**
     * delete all data
     *
     * @return result
     */
    public static int delete() {
        int result = BaseUtil.getDatabase().delete(DATABASE_TABLE, null, null);
        resetHomeInfoTables();
        return result;
    }

    /**
     * update data
     *
     * @param table home info table
     * @return result
     */
    public static long update(HomeInfoTable table) {
        if (table == null) {
            return 0;
        }
        // The row is matched on both userId and homeId. Fields left empty are omitted by
        // getContentValues, so their stored columns keep their values.
        long result = BaseUtil.getDatabase()
            .update(DATABASE_TABLE, getContentValues(table), COLUMN_USER_ID + " = ? and "
                + COLUMN_HOME_ID + " = ? ", new String[]{table.getUserId(), table.getHomeId()});
        resetHomeInfoTables();
        return result;
    }

    private static void resetHomeInfoTables() {
        // Setting the field to null under LOCK forces getHomeInfoTables to reload on its next
        // call.
        synchronized (LOCK) {
            sHomeInfoTables = null;
        }
    }

    /**
     * get data by user id
     *
     * @param userId user id
     * @return result
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<HomeInfoTable> get(String userId) {
        // An empty userId yields an empty list from CommonUtils rather than null.
        if (TextUtils.isEmpty(userId)) {
            return CommonUtils.newZeroCapacityList();
        }

        List<HomeInfoTable> tables = getHomeInfoTables();
        if (StringUtils.isListEmpty(tables)) {
            return CommonUtils.newZeroCapacityList();
        }

        // The result holds the same HomeInfoTable objects as the cache, so changing one alters the
        // cached copy until the next reset.
        int size = tables.size();
        ArrayList<HomeInfoTable> temp = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            HomeInfoTable homeInfoTable = tables.get(i);
            if (homeInfoTable != null && StringUtils.isEquals(homeInfoTable.getUserId(), userId)) {
                temp.add(homeInfoTable);
            }
        }
        return temp;
    }

    /**
     * get data by user id and home id
     *
     * @param userId user id
     * @param homeId home id
     * @return result
     */
    public static HomeInfoTable get(String userId, String homeId) {
        // Both ids must be non-empty; otherwise null is returned without loading the cache.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            Logger.printLog(true, TAG, "userId or homeId is null and return null here");
            return null;
        }

        List<HomeInfoTable> tables = getHomeInfoTables();
        if (StringUtils.isListEmpty(tables)) {
            return null;
        }

        int size = tables.size();
        // The scan is linear and the first entry matching both homeId and userId wins, so any
        // later duplicate rows are never returned.
        for (int i = 0; i < size; i++) {
            HomeInfoTable homeInfoTable = tables.get(i);
            if ((homeInfoTable != null)
                && StringUtils.isEquals(homeInfoTable.getHomeId(), homeId)
                && StringUtils.isEquals(homeInfoTable.getUserId(), userId)) {
                return homeInfoTable;
            }
        }
        Logger.printLog(true, TAG, " got none homeInfo and return null here");
        return null;
    }

    /**
     * get data by user id and role
     *
     * @param userId user id
     * @param role role
     * @return result
     */
    public static ArrayList<HomeInfoTable> getByRole(String userId, String role) {
        // Returns the entries whose role and userId both equal the arguments. Empty arguments or
        // an empty cache give an empty list.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(role)) {
            return CommonUtils.newZeroCapacityList();
        }

        List<HomeInfoTable> tables = getHomeInfoTables();
        if (StringUtils.isListEmpty(tables)) {
            return CommonUtils.newZeroCapacityList();
        }

        int size = tables.size();
        ArrayList<HomeInfoTable> temp = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            HomeInfoTable table = tables.get(i);
            if (table != null
                    && StringUtils.isEquals(table.getRole(), role)
                    && StringUtils.isEquals(table.getUserId(), userId)) {
                temp.add(table);
            }
        }

        return temp;
    }

    /**
     * get home info by role
     *
     * @param role role
     * @return home info table list
     */
    public static ArrayList<HomeInfoTable> getHomeInfoByRole(String role) {
        if (TextUtils.isEmpty(role)) {
            return CommonUtils.newZeroCapacityList();
        }

        List<HomeInfoTable> tables = getHomeInfoTables();
        // Only null is tested here; an empty cache runs the loop zero times and returns an empty
        // list. This filter ignores the user, so it returns matching entries for all users.
        if (tables == null) {
            return CommonUtils.newZeroCapacityList();
        }

        int size = tables.size();
        ArrayList<HomeInfoTable> temp = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            HomeInfoTable table = tables.get(i);
            if (table != null && StringUtils.isEquals(table.getRole(), role)) {
                temp.add(table);
            }
        }
        return temp;
    }

    private static List<HomeInfoTable> getHomeInfoTables() {
        // Uses double-checked locking: the first check avoids taking LOCK on the common path, and
        // the second stops two threads that both saw null from loading twice.
        if (sHomeInfoTables == null) {
            synchronized (LOCK) {
                if (sHomeInfoTables == null) {
                    sHomeInfoTables = getAllHomeInfoTables();
                }
            }
        }
        return sHomeInfoTables;
    }

    private static ArrayList<HomeInfoTable> getAllHomeInfoTables() {
        // Reads every row with no selection; this is the only query issued on the read path.
        List<Map<String, Object>> maps = BaseUtil.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToHomeInfoTable(maps);
    }

    private static ContentValues getContentValues(HomeInfoTable table) {
        // A null table gives an empty set of values. Empty text fields are left out, which matters
        // for the columns declared not null: SQLite refuses an insert that lacks userid, homeid,
        // name or role.
        ContentValues contentValues = new ContentValues();
        if (table == null) {
            return contentValues;
        }

        if (!TextUtils.isEmpty(table.getUserId())) {
            contentValues.put(COLUMN_USER_ID, table.getUserId());
        }

        if (!TextUtils.isEmpty(table.getHomeInfo())) {
            // Home info and name are stored encrypted. User id, home id and role are stored as
            // given, and the update and delete selections compare userid and homeid directly.
            contentValues.put(COLUMN_HOME_INFO, AesCryptUtils.aesEncrypt(table.getHomeInfo()));
        }

        if (!TextUtils.isEmpty(table.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, table.getHomeId());
        }

        if (!TextUtils.isEmpty(table.getName())) {
            contentValues.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(table.getName()));
        }

        if (!TextUtils.isEmpty(table.getRole())) {
            contentValues.put(COLUMN_ROLE, table.getRole());
        }

        return contentValues;
    }

    private static ArrayList<HomeInfoTable> convertToHomeInfoTable(List<Map<String, Object>> maps) {
        // A null result list becomes an empty list; otherwise each map becomes one HomeInfoTable
        // in query order.
        if (maps == null) {
            return CommonUtils.newZeroCapacityList();
        }

        int size = maps.size();
        ArrayList<HomeInfoTable> homeInfoTables = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            homeInfoTables.add(getHomeInfoTable(maps.get(i)));
        }
        return homeInfoTables;
    }

    private static HomeInfoTable getHomeInfoTable(Map<String, Object> maps) {
        HomeInfoTable table = new HomeInfoTable();
        // A null map yields a table with all its fields unset.
        if (maps == null) {
            return table;
        }

        if (maps.get(COLUMN_USER_ID) instanceof String) {
            table.setUserId((String) maps.get(COLUMN_USER_ID));
        }

        if (maps.get(COLUMN_HOME_ID) instanceof String) {
            table.setHomeId((String) maps.get(COLUMN_HOME_ID));
        }

        if (maps.get(COLUMN_HOME_INFO) instanceof String) {
            table.setHomeInfo(AesCryptUtils.aesDecrypt((String) maps.get(COLUMN_HOME_INFO)));
        }

        // The name may be stored either encrypted or as plain text. An empty name becomes "", a
        // value that aesDecrypt can read is replaced by its decryption (aesDecrypt is called twice
        // for it), and when aesDecrypt returns null the raw string is kept.
        String name = null;
        if (maps.get(COLUMN_NAME) instanceof String) {
            name = (String) maps.get(COLUMN_NAME);
        }

        if (TextUtils.isEmpty(name)) {
            table.setName("");
        } else if (AesCryptUtils.aesDecrypt(name) != null) {
            table.setName(AesCryptUtils.aesDecrypt(name));
        } else {
            table.setName(name);
        }

        if (maps.get(COLUMN_ROLE) instanceof String) {
            table.setRole((String) maps.get(COLUMN_ROLE));
        }

        return table;
    }
}

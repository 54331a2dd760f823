/*
 * Stores router backup records in one SQLite table and reads, updates and deletes them by sn and
 * hwId, by uuid and hwId, or by sn alone. Each public method opens the database through the shared
 * helper, runs one statement with bound arguments, and closes the database in a finally block, so
 * no handle is kept between calls. Read methods turn rows into RouterCfgTable objects through
 * setTableValue, which also records each row's ssid-to-id pair in an in-memory map that lives as
 * long as the instance. A null hwId or uuid is bound as an empty string, so it matches only rows
 * whose column holds an empty string, never a NULL column. loadJsonToMap is separate from the
 * database and turns a flat JSON object of string values into a map.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由器备份数据库 <br>
 */
public class RouterCfgDataBaseManager {
    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "RouterCfg";
    private static final String TAG = "RouterCfgDataBaseManager";
    /**
     * 创建数据库表结构
     */
    public static final String CREATE_TABLE_SQL;
    /**
     * 路由器sn
     */
    public static final String COLUMN_SN = "sn";
    /**
     * 路由器ssid
     */
    public static final String COLUMN_SSID = "ssid";
    /**
     * 路由器配置
     */
    public static final String COLUMN_CFG = "cfg";
    /**
     * 登录密码
     */
    public static final String COLUMN_CIPHER = "pwd";
    /**
     * 小u用平台hwid
     */
    public static final String COLUMN_HW_ID = "hwid";
    /**
     * 云同步标记
     */
    public static final String COLUMN_BACK_FLAG = "flag";
    /**
     * 日期
     */
    public static final String COLUMN_DATE = "date";
    /**
     * 数据库中当前行下标
     */
    public static final String COLUMN_ID = "_id";
    /**
     * 云端数据对应的recordId
     */
    public static final String COLUMN_RECORD_ID = "recordId";
    /**
     * 配置文件uuid
     */
    public static final String COLUMN_UUID = "uuid";
    /**
     * 是否备份用户密码
     */
    public static final String COLUMN_ISUSERPASS = "isuserpass";
    /**
     * 用户密码加密盐值
     */
    public static final String COLUMN_CFG_SALT = "salt";
    /**
     * 路由器产品id
     */
    public static final String COLUMN_PROID = "prodId";
    /**
     * 路由器名称
     */
    public static final String COLUMN_ROUTER_NAME = "routerName";
    /**
     * 路由器能力集
     */
    public static final String COLUMN_ROUTER_CAPABILITY = "routerCapability";
    /**
     * 本地备份标志
     */
    public static final String COLUMN_ROUTER_LOCAL_BACKUP = "localBackup";
    /**
     * WiFi5兼容信息
     */
    public static final String COLUMN_ROUTER_WIFI5_COMPANT = "wifi5Compant";
    /**
     * 路由器是否支持云备份
     */
    public static final String COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP = "cloudBackup";

    /**
     * Column type for most columns, with the trailing comma that separates column definitions; the
     * last column writes its type without a comma so the statement ends cleanly with ")".
     */
    private static final String CREATE_TABLE_SQL_FIELD_PROPERTY = " NVARCHAR(40),";

    /**
     * Projection used by every query; setTableValue looks columns up by name, so the order here
     * does not matter, but each name it reads must be listed or getColumnIndex yields -1.
     */
    private static final String[] COLUMNS = new String[] {COLUMN_ID, COLUMN_SN, COLUMN_SSID, COLUMN_CFG, COLUMN_CIPHER,
            COLUMN_HW_ID, COLUMN_BACK_FLAG, COLUMN_DATE, COLUMN_RECORD_ID, COLUMN_UUID, COLUMN_ISUSERPASS,
            COLUMN_CFG_SALT, COLUMN_PROID, COLUMN_ROUTER_NAME, COLUMN_ROUTER_CAPABILITY, COLUMN_ROUTER_LOCAL_BACKUP,
            COLUMN_ROUTER_WIFI5_COMPANT, COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP};

    /**
     * Returned when the database could not be opened or an SQLiteException was caught; it equals
     * the value SQLiteDatabase.insert returns on failure, so insert's callers see both cases as
     * -1.
     */
    private static final int TABLE_OPERATION_EXCEPTION = -1;

    /**
     * Bound-parameter fragments joined into WHERE clauses, e.g. COLUMN_SN + "= ? and " +
     * COLUMN_HW_ID + "= ?" gives "sn= ? and hwid= ?", with the values passed separately as
     * selection arguments.
     */
    private static final String OPERATION_TABLE_QUERY_CRITERIA = "= ?";

    private static final String OPERATION_TABLE_MULTI_QUERY_CRITERIA = "= ? and ";

    /**
     * Initial capacity only, for the CREATE statement builder and the JSON map; both grow as
     * needed.
     */
    private static final int DEFAULT_SIZE = 16;
    private static final int DEFAULT_SIZE_LIST = 10;

    static {
        // Builds "create table  IF NOT EXISTS RouterCfg(...)" with _id as an autoincrement integer
        // key, isuserpass as integer, ssid, cfg and salt as NVARCHAR 512, 2048 and 1024, and every
        // other column as NVARCHAR(40). SQLite gives these TEXT affinity and does not enforce the
        // declared lengths. IF NOT EXISTS lets the statement run again on an existing database
        // without error.
        StringBuilder builder = new StringBuilder(DEFAULT_SIZE);

        builder.append("create table ").append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(").append(COLUMN_ID)
                .append(" integer primary key autoincrement,").append(COLUMN_SN)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_SSID).append(" NVARCHAR(512),").append(COLUMN_CFG)
                .append(" NVARCHAR(2048),").append(COLUMN_CIPHER).append(CREATE_TABLE_SQL_FIELD_PROPERTY)
                .append(COLUMN_HW_ID).append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_BACK_FLAG)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_DATE).append(CREATE_TABLE_SQL_FIELD_PROPERTY)
                .append(COLUMN_RECORD_ID).append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_UUID)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_ISUSERPASS).append(" integer,")
                .append(COLUMN_CFG_SALT).append(" NVARCHAR(1024),").append(COLUMN_PROID)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_ROUTER_NAME)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_ROUTER_CAPABILITY)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_ROUTER_LOCAL_BACKUP)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_ROUTER_WIFI5_COMPANT)
                .append(CREATE_TABLE_SQL_FIELD_PROPERTY).append(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP)
                .append(" NVARCHAR(40)").append(")");
        CREATE_TABLE_SQL = builder.toString();
    }

    /**
     * Shared helper from the application context; it owns the real connection, and this class only
     * borrows it between openDataBase and closeDataBase.
     */
    private DataBaseHelperHiLink dbHelper;

    /**
     * Set by openDataBase and reset to null by closeDataBase, so it is non-null only inside one
     * public method call.
     */
    private SQLiteDatabase database;

    /**
     * Maps ssid to the _id of the row last read with that ssid; filled on every read, never
     * cleared, and a later row with the same ssid overwrites the earlier id.
     */
    private Map<String, Integer> idAndSsidMap;

    public RouterCfgDataBaseManager() {
        idAndSsidMap = new HashMap<>(DEFAULT_SIZE_LIST);
        dbHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
    }

    /**
     * 更新默认
     *
     * @param routerCfgTable 路由器备份数据
     */
    public void updateForSn(RouterCfgTable routerCfgTable) {
        // A null record or an empty sn is ignored silently, since sn is half of the row key used
        // below.
        if (routerCfgTable == null || TextUtils.isEmpty(routerCfgTable.getSn())) {
            return;
        }
        try {
            // openDataBase can leave database null; returning here still runs the finally block,
            // which closes through the helper.
            openDataBase();
            if (database == null) {
                return;
            }

            CommonLibUtils.formatStringByStar(routerCfgTable.getSn());

            // ssid, cfg, sn, date, hwId, flag, pwd, uuid, isuserpass and salt are always written,
            // so a null getter clears that column to NULL. recordId, prodId, name, capability,
            // localBackup, wifi5 and cloudBackup are written only when non-empty, so the stored
            // values survive an update that leaves them blank.
            ContentValues values = new ContentValues();

            values.put(COLUMN_SSID, routerCfgTable.getSsid());
            values.put(COLUMN_CFG, routerCfgTable.getCfg());
            values.put(COLUMN_SN, routerCfgTable.getSn());
            values.put(COLUMN_DATE, routerCfgTable.getDate());
            values.put(COLUMN_HW_ID, routerCfgTable.getHwId());
            values.put(COLUMN_BACK_FLAG, routerCfgTable.getBackupFlag());
            values.put(COLUMN_CIPHER, routerCfgTable.getLoginPwd());
            if (!TextUtils.isEmpty(routerCfgTable.getRecordId())) {
                values.put(COLUMN_RECORD_ID, routerCfgTable.getRecordId());
            }
            values.put(COLUMN_UUID, routerCfgTable.getUuid());
            values.put(COLUMN_ISUSERPASS, routerCfgTable.getIsUserPass());
            values.put(COLUMN_CFG_SALT, routerCfgTable.getCfgSalt());
            if (!TextUtils.isEmpty(routerCfgTable.getProId())) {
                values.put(COLUMN_PROID, routerCfgTable.getProId());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getRouterName())) {
                values.put(COLUMN_ROUTER_NAME, routerCfgTable.getRouterName());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getRouterCap())) {
                values.put(COLUMN_ROUTER_CAPABILITY, routerCfgTable.getRouterCap());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getLocalBackup())) {
                values.put(COLUMN_ROUTER_LOCAL_BACKUP, routerCfgTable.getLocalBackup());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getWifi5Compat())) {
                values.put(COLUMN_ROUTER_WIFI5_COMPANT, routerCfgTable.getWifi5Compat());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getIsSupportCloudBackup())) {
                values.put(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP, routerCfgTable.getIsSupportCloudBackup());
            }
            // Updates every row matching both sn and hwId; a null hwId is bound as "" and so never
            // matches a row whose hwid column is NULL. The count of changed rows is not returned,
            // so callers cannot tell whether any row matched.
            String hwId = routerCfgTable.getHwId();
            String[] args = new String[] {routerCfgTable.getSn(),
                    (hwId == null ? "" : hwId)};
            database.update(DATABASE_TABLE, values,
                    COLUMN_SN + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID + OPERATION_TABLE_QUERY_CRITERIA,
                    args);
        } catch (SQLiteException exception) {
            // The failure is only logged; the method returns normally either way.
            FileLogger.logError(TAG, " RouterCfgDataBaseManager | update() SQLiteException");
        } finally {
            closeDataBase();
        }
    }

    /**
     * 数据库入库
     *
     * @param routerCfgTable 路由器配置
     * @return 看sqlite的返回值
     */
    public long insert(RouterCfgTable routerCfgTable) {
        // Returns the new row id from SQLiteDatabase.insert, 0 for a null record without touching
        // the database, and -1 when the database is missing, the insert fails or an
        // SQLiteException is caught.
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(" RouterCfgTable | insert() enter"));
        long startTime = System.currentTimeMillis();
        long result = 0;
        if (routerCfgTable == null) {
            return result;
        }
        try {
            openDataBase();
            if (database == null) {
                return TABLE_OPERATION_EXCEPTION;
            }
            ContentValues values = new ContentValues();

            // Every column is written, nulls stored as NULL. Nothing checks for an existing row,
            // so inserting the same sn and hwId twice gives two rows, and the by-key reads below
            // then return only one of them.
            values.put(COLUMN_SN, routerCfgTable.getSn());
            values.put(COLUMN_SSID, routerCfgTable.getSsid());
            values.put(COLUMN_CFG, routerCfgTable.getCfg());
            values.put(COLUMN_CIPHER, routerCfgTable.getLoginPwd());
            values.put(COLUMN_HW_ID, routerCfgTable.getHwId());
            values.put(COLUMN_BACK_FLAG, routerCfgTable.getBackupFlag());
            values.put(COLUMN_DATE, routerCfgTable.getDate());
            values.put(COLUMN_RECORD_ID, routerCfgTable.getRecordId());
            values.put(COLUMN_UUID, routerCfgTable.getUuid());
            values.put(COLUMN_ISUSERPASS, routerCfgTable.getIsUserPass());
            values.put(COLUMN_CFG_SALT, routerCfgTable.getCfgSalt());
            values.put(COLUMN_PROID, routerCfgTable.getProId());
            values.put(COLUMN_ROUTER_NAME, routerCfgTable.getRouterName());
            values.put(COLUMN_ROUTER_CAPABILITY, routerCfgTable.getRouterCap());
            values.put(COLUMN_ROUTER_LOCAL_BACKUP, routerCfgTable.getLocalBackup());
            values.put(COLUMN_ROUTER_WIFI5_COMPANT, routerCfgTable.getWifi5Compat());
            values.put(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP, routerCfgTable.getIsSupportCloudBackup());

            // insert returns the row id of the new row, or -1 when SQLite rejects it; that -1 is
            // returned to the caller as is.
            result = database.insert(DATABASE_TABLE, null, values);
            if (result == -1) {
                FileLogger.logInfo(TAG, " RouterCfgTable | insert() failed");
            }
            FileLogger.logInfo(TAG, " RouterCfgTable | insert() return result count = ", result);

            long endTime = System.currentTimeMillis();
            FileLogger.logInfo(TAG, " RouterCfgDataBaseManager | insert() result success = ", endTime - startTime);

        } catch (SQLiteException exception) {
            FileLogger.logError(TAG, " RouterCfgTable | insert() SQLiteException ");
            result = TABLE_OPERATION_EXCEPTION;
        } finally {
            closeDataBase();
        }
        return result;
    }

    /**
     * 获取数据库表单
     *
     * @param sn 路由器sn
     * @param hwId 云端hwId
     * @return 路由器配置
     */
    public RouterCfgTable getForSn(String sn, String hwId) {
        // Returns the row whose sn and hwId both match, or null for an empty sn, a missing
        // database, no match or an SQLiteException.
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(" RouterCfgTable | getForSn() enter"));

        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(sn)) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("getForSn sn is null"));
            return null;
        }
        RouterCfgTable routerCfgTable = null;
        Cursor cursor = null;
        try {
            openDataBase();
            if (database == null) {
                return routerCfgTable;
            }
            // A null hwId is bound as "", so it finds only rows stored with an empty hwid, not
            // rows where insert stored NULL.
            String[] args = hwId == null ? new String[] {sn, ""}
                    : new String[] {sn, hwId};
            cursor = database.query(DATABASE_TABLE, COLUMNS,
                    COLUMN_SN + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID + OPERATION_TABLE_QUERY_CRITERIA,
                    args, null, null, null);
            // With no matching row the method leaves routerCfgTable null, so callers must handle a
            // null result.
            if (cursor == null || cursor.getCount() == 0) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(" RouterCfgTable | getForSn() return null"));
            } else {
                routerCfgTable = new RouterCfgTable();
                // Only the first row is read when several match; no ORDER BY is given, so which
                // one comes first is up to SQLite.
                if (cursor.moveToFirst()) {
                    setTableValue(routerCfgTable, cursor);
                }
                long endTime = System.currentTimeMillis();
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(" RouterCfgDataBaseManager | getForSn() result success = ",
                                endTime - startTime));
            }
        } catch (SQLiteException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | snOrMac() SQLiteException"));
            // An exception after the object was created still yields null, so a half-filled record
            // is never returned.
            routerCfgTable = null;
        } finally {
            // The cursor is closed before the database, since it reads through that connection.
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
        return routerCfgTable;
    }

    /**
     * Copies the cursor's current row into the record. sn, cfg, pwd, flag, date and ssid are set
     * only when non-empty, so an empty column leaves the record's own default; the remaining
     * columns are set directly, even to null.
     */
    private void setTableValue(RouterCfgTable routerCfgTable, Cursor cursor) {
        String sn = cursor.getString(cursor.getColumnIndex(COLUMN_SN));
        if (!TextUtils.isEmpty(sn)) {
            routerCfgTable.setSn(sn);
        }
        String cfg = cursor.getString(cursor.getColumnIndex(COLUMN_CFG));
        if (!TextUtils.isEmpty(cfg)) {
            routerCfgTable.setCfg(cfg);
        }
        String cipher = cursor.getString(cursor.getColumnIndex(COLUMN_CIPHER));
        if (!TextUtils.isEmpty(cipher)) {
            routerCfgTable.setLoginPwd(cipher);
        }
        String flag = cursor.getString(cursor.getColumnIndex(COLUMN_BACK_FLAG));
        if (!TextUtils.isEmpty(flag)) {
            routerCfgTable.setBackupFlag(flag);
        }
        String date = cursor.getString(cursor.getColumnIndex(COLUMN_DATE));
        if (!TextUtils.isEmpty(date)) {
            routerCfgTable.setDate(date);
        }
        // _id is read as an int and stored on the record; it is also the value kept in
        // idAndSsidMap for the row's ssid.
        int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        routerCfgTable.setId(id);
        String ssid = cursor.getString(cursor.getColumnIndex(COLUMN_SSID));
        if (!TextUtils.isEmpty(ssid)) {
            routerCfgTable.setSsid(ssid);
            // Only rows with a non-empty ssid are added to the map, so reading a row with an empty
            // ssid leaves any earlier entry in place.
            contactIdAndSsid(id, ssid);
        }
        routerCfgTable.setHwId(cursor.getString(cursor.getColumnIndex(COLUMN_HW_ID)));
        routerCfgTable.setRecordId(cursor.getString(cursor.getColumnIndex(COLUMN_RECORD_ID)));
        routerCfgTable.setUuid(cursor.getString(cursor.getColumnIndex(COLUMN_UUID)));
        routerCfgTable.setIsUserPass(cursor.getInt(cursor.getColumnIndex(COLUMN_ISUSERPASS)));
        routerCfgTable.setCfgSalt(cursor.getString(cursor.getColumnIndex(COLUMN_CFG_SALT)));
        routerCfgTable.setProId(cursor.getString(cursor.getColumnIndex(COLUMN_PROID)));
        routerCfgTable.setRouterName(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_NAME)));
        routerCfgTable.setRouterCap(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_CAPABILITY)));
        routerCfgTable.setLocalBackup(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_LOCAL_BACKUP)));
        routerCfgTable.setWifi5Compat(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_WIFI5_COMPANT)));
        routerCfgTable
                .setIsSupportCloudBackup(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP)));
    }

    /**
     * Stores ssid as key, so two rows sharing an ssid keep only the id of the one read last.
     */
    private void contactIdAndSsid(int id, String ssid) {
        idAndSsidMap.put(ssid, id);
    }

    /**
     * Returns the id last recorded for the ssid, or -1 when none was read; e.g. after reading row
     * _id 5 with ssid "home", getColumnId("home") gives 5 until another "home" row is read.
     */
    private int getColumnId(String ssid) {
        if (idAndSsidMap.get(ssid) != null) {
            return idAndSsidMap.get(ssid);
        }
        return -1;
    }

    /**
     * 获取数据库所有表单
     *
     * @return 所有表单
     */
    public ArrayList<RouterCfgTable> getAllCfg() {
        // Returns every row as a record, in the order SQLite yields them; the list is empty, never
        // null, when the database is missing, the table is empty or an SQLiteException is caught.
        FileLogger.writeLog(
                4, TAG,
                FileLogger.joinArgs(" RouterCfgTable | getAllCfg() enter ----"));

        long startTime = System.currentTimeMillis();
        ArrayList<RouterCfgTable> arrayList = new ArrayList<>(DEFAULT_SIZE_LIST);
        Cursor cursor = null;
        try {
            openDataBase();
            if (database == null) {
                return arrayList;
            }
            cursor = database.query(
                    DATABASE_TABLE, COLUMNS, null,
                    null, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                FileLogger.logInfo(TAG, " RouterCfgTable | getAllCfg() return null");
            } else {
                // The new cursor starts before the first row, so moveToNext visits every row, and
                // each read also updates idAndSsidMap.
                while (cursor.moveToNext()) {
                    RouterCfgTable table = new RouterCfgTable();
                    setTableValue(table, cursor);
                    arrayList.add(table);
                }
                FileLogger.logInfo(TAG, " RouterCfgTable | getAllCfg() return size = ", arrayList.size());

                long endTime = System.currentTimeMillis();
                FileLogger.logInfo(TAG, " RouterCfgDataBaseManager | getAllCfg() result success = ",
                        endTime - startTime);
            }
        } catch (SQLiteException exception) {
            FileLogger.logError(TAG, " RouterCfgTable | get() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
        return arrayList;
    }

    /**
     * 删除数据库表单
     *
     * @param sn 路由器sn
     * @return 结果
     */
    public int delete(String sn) {
        // Deletes by sn alone, so rows for that sn under every hwId are removed. Returns the
        // number of rows deleted, which can be 0, or -1 for an empty sn, a missing database or an
        // SQLiteException.
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(" RouterCfgTable | delete() enter"));

        if (TextUtils.isEmpty(sn)) {
            return -1;
        }
        int count = TABLE_OPERATION_EXCEPTION;
        try {
            openDataBase();
            if (database == null) {
                return count;
            }
            count = database.delete(DATABASE_TABLE, COLUMN_SN + OPERATION_TABLE_QUERY_CRITERIA, new String[] {sn});
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | delete() count = ", count));
        } catch (SQLiteException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | delete() SQLiteException"));
            // The finally block still runs after this return, so the database is closed on the
            // error path too.
            return TABLE_OPERATION_EXCEPTION;
        } finally {
            closeDataBase();
        }
        return count;
    }

    /**
     * Closes through the helper and drops the local reference, so a closed handle is not used by a
     * later call on this instance.
     */
    private void closeDataBase() {
        dbHelper.closeDatabase();
        database = null;
    }

    /**
     * The helper may return null; every caller checks database right after this call.
     */
    private void openDataBase() {
        database = dbHelper.getDatabase();
    }

    /**
     * 加Map解析json
     *
     * @param json 备份json文件
     * @return 结果
     */
    public Map<String, String> loadJsonToMap(String json) {
        // Parses the top-level keys of a JSON object into a map of strings. Empty or unparsable
        // input gives an empty map. A value that is not a JSON string, such as a number or JSON
        // null, makes the cast throw ClassCastException, and the entries put before that key stay
        // in the returned map.
        Map<String, String> map = new HashMap<>(DEFAULT_SIZE);
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            // 解析出来的是json对象
            JSONObject jsonObject = new JSONObject(json.trim());
            // 获取出Json数据中所有的key
            JSONArray array = jsonObject.names();
            // 判断array是不是为null
            int zero = 0;
            // names() returns null for an object with no keys, so "{}" leaves the map empty.
            if (array != null && array.length() > zero) {
                // 遍历array 并且存储在map
                for (int index = zero; index < array.length(); index++) {
                    if (jsonObject.get(array.getString(index)) != null) {
                        // The cast requires each value to be a JSON string; e.g. {"a":"1"} gives
                        // a=1, while {"a":1} throws and is caught below.
                        map.put(array.getString(index), (String) jsonObject.get(array.getString(index)));
                    }
                }
            }
            CommonLibUtils.formatStringByStar(map.toString());
        } catch (JSONException exception) {
            FileLogger.logError(TAG, "Error Json Parse JSONException");
        } catch (ClassCastException exception) {
            FileLogger.logError(TAG, "loadJsonToMap ClassCastException");
        }
        return map;
    }

    /**
     * 通过sn删除数据库表单
     *
     * @param sn 路由器sn
     * @param hwId 云端hwId
     * @return 结果
     */
    public int deleteForSn(String sn, String hwId) {
        // Deletes rows matching both sn and hwId. Returns the count removed, which can be 0, or -1
        // for an empty sn, a missing database or an SQLiteException.
        if (TextUtils.isEmpty(sn)) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("deleteForSn sn is null"));
            return -1;
        }
        long startTime = System.currentTimeMillis();
        int count = TABLE_OPERATION_EXCEPTION;
        try {
            openDataBase();
            if (database == null) {
                return count;
            }
            // As in getForSn, a null hwId is bound as "" and so never removes rows whose hwid
            // column is NULL.
            String[] args = hwId == null ? new String[] {sn, ""}
                    : new String[] {sn, hwId};
            count = database.delete(DATABASE_TABLE,
                    COLUMN_SN + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID + OPERATION_TABLE_QUERY_CRITERIA,
                    args);
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | deleteForSn() count = ", count));
            long endTime = System.currentTimeMillis();
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(" RouterCfgDataBaseManager | deleteForSn() result success = ",
                            endTime - startTime));
        } catch (SQLiteException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | deleteForSn() SQLiteException"));
            return TABLE_OPERATION_EXCEPTION;
        } finally {
            closeDataBase();
        }
        return count;
    }

    /**
     * 获取数据库表单
     *
     * @param uuid 配置文件uuid
     * @param hwId 小U平台HwId
     * @return 路由器配置
     */
    public RouterCfgTable getTableForUuid(String uuid, String hwId) {
        // Same lookup as getForSn but keyed by uuid and hwId; it returns null for an empty uuid, a
        // missing database, no match or an SQLiteException. The uuid is masked by
        // formatStringByStar before it reaches the log.
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(" getTableForUuid enter uuid = ", CommonLibUtils.formatStringByStar(uuid)));
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(uuid)) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("getTableForUuid uuid is null"));
            return null;
        }
        RouterCfgTable routerCfgTable = null;
        Cursor cursor = null;
        try {
            openDataBase();
            if (database == null) {
                return routerCfgTable;
            }
            final String uuidHwID = COLUMN_UUID + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID
                    + OPERATION_TABLE_QUERY_CRITERIA;
            String[] args = hwId == null ? new String[] {uuid, ""}
                    : new String[] {uuid, hwId};
            // The uuid and hwId are passed as bound arguments, never joined into the SQL text.
            cursor = database.query(DATABASE_TABLE, COLUMNS, uuidHwID, args, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(" RouterCfgTable | uuid() return null"));
            } else {
                routerCfgTable = new RouterCfgTable();
                // Only the first matching row is read; other rows with the same uuid and hwId are
                // ignored.
                if (cursor.moveToFirst()) {
                    setTableValue(routerCfgTable, cursor);
                }
                long endTime = System.currentTimeMillis();
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(" RouterCfgDataBaseManager | getTableForUuid() result success = ",
                                endTime - startTime));
            }
        } catch (SQLiteException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | uuid() SQLiteException"));
            routerCfgTable = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
        return routerCfgTable;
    }

    /**
     * 更新数据库表单
     *
     * @param routerCfgTable 路由器备份配置
     */
    public void updateForUuid(RouterCfgTable routerCfgTable) {
        // Same column rules as updateForSn, but rows are selected by the record's own uuid and
        // hwId, so changing uuid or hwId on the record makes it target other rows rather than
        // rename the current one.
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(" RouterCfgDataBaseManager | update() enter"));

        long startTime = System.currentTimeMillis();

        if (routerCfgTable == null) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("RouterCfgDataBaseManager | update() RouterCfgTable = null"));
            return;
        }
        try {
            openDataBase();
            if (database == null) {
                return;
            }

            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(" RouterCfgTable updateForUuid = ",
                            CommonLibUtils.formatStringByStar(routerCfgTable.getUuid())));

            ContentValues values = new ContentValues();

            values.put(COLUMN_SSID, routerCfgTable.getSsid());
            values.put(COLUMN_CFG, routerCfgTable.getCfg());
            values.put(COLUMN_SN, routerCfgTable.getSn());
            values.put(COLUMN_DATE, routerCfgTable.getDate());
            values.put(COLUMN_HW_ID, routerCfgTable.getHwId());
            values.put(COLUMN_BACK_FLAG, routerCfgTable.getBackupFlag());
            values.put(COLUMN_CIPHER, routerCfgTable.getLoginPwd());
            if (!TextUtils.isEmpty(routerCfgTable.getRecordId())) {
                values.put(COLUMN_RECORD_ID, routerCfgTable.getRecordId());
            }
            values.put(COLUMN_UUID, routerCfgTable.getUuid());
            values.put(COLUMN_ISUSERPASS, routerCfgTable.getIsUserPass());
            values.put(COLUMN_CFG_SALT, routerCfgTable.getCfgSalt());
            if (!TextUtils.isEmpty(routerCfgTable.getProId())) {
                values.put(COLUMN_PROID, routerCfgTable.getProId());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getRouterName())) {
                values.put(COLUMN_ROUTER_NAME, routerCfgTable.getRouterName());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getRouterCap())) {
                values.put(COLUMN_ROUTER_CAPABILITY, routerCfgTable.getRouterCap());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getLocalBackup())) {
                values.put(COLUMN_ROUTER_LOCAL_BACKUP, routerCfgTable.getLocalBackup());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getWifi5Compat())) {
                values.put(COLUMN_ROUTER_WIFI5_COMPANT, routerCfgTable.getWifi5Compat());
            }
            if (!TextUtils.isEmpty(routerCfgTable.getIsSupportCloudBackup())) {
                values.put(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP, routerCfgTable.getIsSupportCloudBackup());
            }
            // Null uuid or hwId are bound as "", which matches only rows holding empty strings in
            // those columns.
            String uuid = routerCfgTable.getUuid();
            String hwId = routerCfgTable.getHwId();
            String[] args = new String[] {(uuid == null ? "" : uuid),
                    (hwId != null ? hwId : "")};
            final String uuidHwID = COLUMN_UUID + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID
                    + OPERATION_TABLE_QUERY_CRITERIA;

            // The updated row count is only logged; the method is void, so callers get no signal
            // when nothing matched.
            int result = database.update(DATABASE_TABLE, values, uuidHwID, args);
            FileLogger.logInfo(TAG, " RouterCfgDataBaseManager | updateForUuid() result count = ", result);

            long endTime = System.currentTimeMillis();
            FileLogger.logInfo(TAG, " RouterCfgDataBaseManager | updateForUuid() result success = ",
                    endTime - startTime);
        } catch (SQLiteException exception) {
            FileLogger.logError(TAG, " RouterCfgDataBaseManager | updateForUuid() SQLiteException");
        } finally {
            closeDataBase();
        }
    }

    /**
     * 获取recordId
     *
     * @param uuid 配置文件uuid
     * @param hwId 小U平台HwId
     * @return recordId
     */
    public String getColumnRecordId(String uuid, String hwId) {
        CommonLibUtils.formatStringByStar(uuid);
        // Returns "" for an empty uuid, a missing database, no matching row or an SQLiteException.
        // When a row matches but its recordId column is NULL, getString yields null, so callers
        // may receive null as well as "".
        if (TextUtils.isEmpty(uuid)) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("getColumnRecordId uuid is null"));
            return "";
        }
        Cursor cursor = null;
        try {
            openDataBase();
            if (database == null) {
                return "";
            }
            final String uuidHwID = COLUMN_UUID + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID
                    + OPERATION_TABLE_QUERY_CRITERIA;
            String[] args = hwId == null ? new String[] {uuid, ""}
                    : new String[] {uuid, hwId};
            // All columns are queried, though only recordId is read from the first matching row.
            cursor = database.query(DATABASE_TABLE, COLUMNS, uuidHwID, args, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                return "";
            } else {
                String recordId = "";
                if (cursor.moveToFirst()) {
                    recordId = cursor.getString(cursor.getColumnIndex(COLUMN_RECORD_ID));
                }
                return recordId;
            }
        } catch (SQLiteException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | getColumnRecordId() SQLiteException:"));
            return "";
        } finally {
            // This finally block runs after each return above, closing the cursor and then the
            // database on every path.
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
    }

    /**
     * 通过uuid删除数据库表单
     *
     * @param uuid 配置文件uuid
     * @param hwId 云端hwId
     * @return 结果
     */
    public int deleteForUuid(String uuid, String hwId) {
        // Deletes rows matching both uuid and hwId. Returns the count removed, which can be 0, or
        // -1 for an empty uuid, a missing database or an SQLiteException.
        if (TextUtils.isEmpty(uuid)) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("deleteForUuid uuid is null"));
            return -1;
        }
        CommonLibUtils.formatStringByStar(uuid);
        long startTime = System.currentTimeMillis();
        int count = TABLE_OPERATION_EXCEPTION;
        try {
            openDataBase();
            if (database == null) {
                return count;
            }
            final String uuidHwID = COLUMN_UUID + OPERATION_TABLE_MULTI_QUERY_CRITERIA + COLUMN_HW_ID
                    + OPERATION_TABLE_QUERY_CRITERIA;
            // A null hwId is bound as "", so rows whose hwid column is NULL are never deleted
            // here.
            String[] args = hwId == null ? new String[] {uuid, ""}
                    : new String[] {uuid, hwId};
            count = database.delete(DATABASE_TABLE, uuidHwID, args);
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | deleteForUuid() count = ", count));

            long endTime = System.currentTimeMillis();
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(" RouterCfgDataBaseManager | deleteForUuid() result success = ",
                            endTime - startTime));
        } catch (SQLiteException exception) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs(" RouterCfgTable | deleteForSn() exception"));
            return TABLE_OPERATION_EXCEPTION;
        } finally {
            closeDataBase();
        }
        return count;
    }
}

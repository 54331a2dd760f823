/*
 * Stores one text blob of extension data per device in the ExtendDataTable database table, found
 * by device id, using the DatabaseAccess that BaseUtil2 hands out on each call. Writes turn an
 * ExtendDataTable into ContentValues with getContentValue and match rows with the
 * single-placeholder devId clause in SELECT_APPEND. Reads turn query result maps back into
 * ExtendDataTable objects through convertToTable. getAllChild reads every row and filters in
 * memory on a gateway id nested inside each row's JSON text. No state is kept between calls.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.CommonUtils3;
import cafebabe.ObjectConverter;
import cafebabe.DatabaseAccess;
import cafebabe.BaseUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 扩展数据管理类
 *
 */
public class ExtendDataManager {
    /**
     * 扩展数据表的名字
     */
    public static final String DATABASE_TABLE = "ExtendDataTable";

    /**
     * 扩展数据表的_id
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 扩展数据表的data
     */
    public static final String COLUMN_DATA = "data";

    /**
     * Every single-device read, update and delete here matches on this column, yet the schema puts
     * no unique index on it, so several rows may share one device id.
     */
    public static final String COLUMN_DEVICE_ID = "devId";

    private static final String TAG = ExtendDataManager.class.getSimpleName();

    /**
     * IF NOT EXISTS lets this statement run again without failing once the table is there.
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS "
            + DATABASE_TABLE + "("
            + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_DEVICE_ID + " NVARCHAR(256),"
            + COLUMN_DATA + " text"
            + ")";

    /**
     * JSON key of the object that getAllChild searches inside the data column; it has the same
     * text as COLUMN_DATA but is a JSON key, not a column name.
     */
    private static final String KEY_DATA = "data";

    /**
     * Read inside the GATEWAY object, e.g. the text {"data":{"gatewayID":{"gID":"g1"}}} matches a
     * getAllChild call with gatewayId "g1".
     */
    private static final String KEY_GATEWAY_ID = "gID";

    private static final String GATEWAY = "gatewayID";

    /**
     * Returned by insertIfNone both for a null argument and when a row for the device already
     * exists.
     */
    private static final int INVALID_VALUE = 0;

    /**
     * Column order used by get and getAllChild, matching the order in CREATE_TABLE_SQL.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_DEVICE_ID, COLUMN_DATA};

    /**
     * Has one placeholder, so each caller passes a one-element argument array holding the device
     * id.
     */
    private static final String SELECT_APPEND =
            ExtendDataManager.COLUMN_DEVICE_ID + " = ? ";

    // 初始大小
    private static final int DEFAULT_INITIAL_CAPACITY = 1;

    /**
     * 将传递进来的对象，封装成ContentValues
     *
     * @param extendDataTable extendDataTable
     * @return ContentValues
     */
    private ContentValues getContentValue(ExtendDataTable extendDataTable) {
        // _id is left out, so a written row gets its id from the autoincrement column rather than
        // from the object.
        ContentValues contentValues = new ContentValues();
        contentValues.put(ExtendDataManager.COLUMN_DEVICE_ID, extendDataTable.getDeviceId());
        contentValues.put(ExtendDataManager.COLUMN_DATA, extendDataTable.getData());
        return contentValues;
    }

    /**
     * @param extendDataTable extendDataTable
     * @return 插入条数
     */
    public long insertOrUpdate(ExtendDataTable extendDataTable) {
        // A null argument returns 0 without touching the database.
        if (extendDataTable == null) {
            return 0;
        }

        String[] selectArgs = {extendDataTable.getDeviceId()};
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues contentValues = getContentValue(extendDataTable);

        // 先删除，再插入
        List<ContentValues> rows = new ArrayList<>(DEFAULT_INITIAL_CAPACITY);
        rows.add(contentValues);
        // Rows that match the devId clause give way to the single built row, so repeated calls for
        // one device leave one row, which gets a newly assigned _id.
        return databaseAccess.deleteAndInsert(
                ExtendDataManager.DATABASE_TABLE, rows, SELECT_APPEND, selectArgs);
    }

    /**
     * @param extendDataTable extendDataTable
     * @return 插入条数
     */
    public long insertIfNone(ExtendDataTable extendDataTable) {
        if (extendDataTable == null) {
            return INVALID_VALUE;
        }

        String[] selectArgs = {extendDataTable.getDeviceId()};
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        ContentValues contentValues = getContentValue(extendDataTable);
        // 查询一下，如果为空则插入
        if (databaseAccess.query(ExtendDataManager.DATABASE_TABLE, null, SELECT_APPEND,
                selectArgs).isEmpty()) {
            // The query is used only for its emptiness, which is why it passes null for the column
            // list.
            return databaseAccess.insert(ExtendDataManager.DATABASE_TABLE, null, contentValues);
        }

        // The device already has a row; unlike insertOrUpdate, that row stays as it was.
        return INVALID_VALUE;
    }

    /**
     * 根据设备ID删除扩展数据
     *
     * @param data 扩展数据
     */
    public void delete(ExtendDataTable data) {
        if (data == null) {
            return;
        }

        String[] selectArgs = {data.getDeviceId()};
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // Removes every row with this device id, whether there is one or several.
        int ccount = databaseAccess.delete(ExtendDataManager.DATABASE_TABLE,
                ExtendDataManager.COLUMN_DEVICE_ID + " = ? ", selectArgs);
        Object[] logParts = {" ExtendDataManager | delete() " + "count = ", ccount};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));

        Logger.writeLogFile(TAG, logParts);
    }

    /**
     * 删除该表所有数据
     *
     * @return delete count
     */
    public int delete() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // Removes every row like clear, but also logs and returns the count the database reports.
        int ccount = databaseAccess.delete(ExtendDataManager.DATABASE_TABLE, null, null);
        Object[] logParts = {" ExtendDataManager | delete() " + "count = ", ccount, "delete rules info."};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        return ccount;
    }

    /**
     * 清空该表
     */
    public void clear() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // The same table-wide delete as delete(), without logging and without a count.
        databaseAccess.delete(DATABASE_TABLE, null, null);
    }

    /**
     * update 子设备
     *
     * @param extendDataTable extendDataTable
     * @return affected count
     */
    public long update(ExtendDataTable extendDataTable) {
        if (extendDataTable == null) {
            return 0;
        }

        // Only rows whose devId matches are changed; a device with no row gets no insert here, so
        // upsert calls go through insertOrUpdate.
        ContentValues contentValues = getContentValue(extendDataTable);

        String[] whereArgs = {extendDataTable.getDeviceId()};
        DatabaseAccess da = BaseUtil2.getDatabaseAccess();
        long count = da.update(
                ExtendDataManager.DATABASE_TABLE, contentValues, SELECT_APPEND, whereArgs);
        Object[] logParts = {" ExtendDataManager | update() " + "count = ", count};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));

        Logger.writeLogFile(TAG, logParts);
        return count;
    }

    /**
     * 获取子设备扩展数据
     *
     * @param devId devId
     * @return extendDataTable
     */
    public ExtendDataTable get(String devId) {
        // 将条件作为参数
        String[] selectArgs = {devId};
        DatabaseAccess dbAccess = BaseUtil2.getDatabaseAccess();

        // When several rows share the device id, only the first converted entry is returned
        // through CommonUtils3.first.
        List<Map<String, Object>> feedRuleList =
                dbAccess.query(DATABASE_TABLE, COLUMNS, SELECT_APPEND, selectArgs);

        // 将查询到的结果封装起来
        List<ExtendDataTable> extendDataTables = convertToTable(feedRuleList);

        return CommonUtils3.first(extendDataTables);
    }

    /**
     * 将数据库结果集封装成ExtendDataTable
     *
     * @param rules rules
     * @return ExtendDataTable
     */
    private List<ExtendDataTable> convertToTable(List<Map<String, Object>> rules) {
        List<ExtendDataTable> extendDataTableList;
        // A null query result becomes an empty list, so callers can loop over the result without a
        // null check.
        if (rules == null) {
            extendDataTableList = CommonUtils3.newEmptyArrayList();
            return extendDataTableList;
        }

        extendDataTableList = new ArrayList<>(rules.size());

        ExtendDataTable extendDataTable;
        for (Map<String, Object> rule : rules) {
            if (rule == null) {
                continue;
            }
            extendDataTable = new ExtendDataTable();
            // A missing or unconvertible _id becomes the fallback 0 given to toIntOr.
            extendDataTable.setId(CommonUtils3.toIntOr(rule.get(COLUMN_ID), 0));
            extendDataTable.setDeviceId(
                    ObjectConverter.convertToString(rule.get(COLUMN_DEVICE_ID)));
            extendDataTable.setData(ObjectConverter.convertToString(rule.get(COLUMN_DATA)));
            extendDataTableList.add(extendDataTable);
        }
        return extendDataTableList;
    }

    /**
     * 获取所有子设备
     *
     * @param gatewayId 网关id
     * @return 子设备扩展数据集合
     */
    public List<ExtendDataTable> getAllChild(String gatewayId) {
        List<ExtendDataTable> dataList;

        DatabaseAccess dbAccess = BaseUtil2.getDatabaseAccess();
        // No where clause: the gateway id sits inside the JSON text, so the whole table is loaded
        // and filtered in Java.
        dataList = convertToTable(dbAccess.query(
                ExtendDataManager.DATABASE_TABLE, COLUMNS, null, null));

        // 根据网关所管理的条件过滤
        List<ExtendDataTable> resultList = new ArrayList<>(dataList.size());

        for (ExtendDataTable item : dataList) {
            if (item == null) {
                continue;
            }
            String itemString = item.getData();
            // Rows with null or empty data are skipped before any parsing.
            if (TextUtils.isEmpty(itemString)) {
                continue;
            }

            try {
                // If the top-level "data" value is missing or is not an object, the row is
                // skipped.
                JSONObject data = JSON.parseObject(itemString).getJSONObject(KEY_DATA);
                if (data == null) {
                    continue;
                }
                JSONObject gId = data.getJSONObject(GATEWAY);
                // TextUtils.equals treats two nulls as equal, so a null gatewayId matches rows
                // whose gatewayID object has no gID string.
                if (gId != null && TextUtils.equals(gatewayId, gId.getString(KEY_GATEWAY_ID))) {
                    resultList.add(item);
                }
            } catch (JSONException e) {
                // Malformed JSON in one row is logged and that row is skipped; the loop goes on
                // with the remaining rows.
                Logger.printError(true, TAG, "JSONException");
            }
        }

        return resultList;
    }
}

/*
 * Keeps a local cache of rule text (deviceIfttt) per productId in the table DeviceIftttTable,
 * using only static methods over the shared database access returned by
 * BaseUtil2.getDatabaseAccess(), with no open/close bookkeeping here. Writes go through
 * getContentValue, which turns an entity into column values. Reads turn the list of row maps from
 * the query into entities through convertToDeviceIftttTable and generateDeviceIfttt, and
 * getDeviceIfttt hands that list to CommonUtils3.first. Update and delete are keyed by productId.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 本地规则缓存表DeviceIftt数据操作类
 *
 */
public class DeviceIftttManager {
    private static final String TAG = DeviceIftttManager.class.getSimpleName();

    /**
     * 表名
     */
    private static final String DATABASE_TABLE = "DeviceIftttTable";

    /**
     * productId
     */
    private static final String COLUMN_PRODUCT_ID = "productId";

    /**
     * deviceIfttt
     */
    private static final String COLUMN_DEVICE_IFTTT = "deviceIfttt";

    /**
     * _id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * table columns
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_PRODUCT_ID, COLUMN_DEVICE_IFTTT};

    /**
     * Table创建sql语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table IF NOT EXISTS ")
            .append(DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_PRODUCT_ID).append(" NVARCHAR(256) not null,").append(COLUMN_DEVICE_IFTTT).append(" NTEXT")
            .append(")").toString();

    /**
     * The private constructor means this class is never instantiated; all access is through its
     * static methods.
     */
    private DeviceIftttManager() {
    }

    /**
     * 插入一条数据
     *
     * @param deviceIfttt 表记录实体对象
     */
    public static void insert(DeviceIftttTable deviceIfttt) {
        // A null entity is logged and skipped. An entity with an empty productId produces empty
        // values (see getContentValue).
        if (deviceIfttt == null) {
            Logger.printLog(true, TAG, "insert fail, parameter is empty.");
            return;
        }
        ContentValues contentValues = getContentValue(deviceIfttt);
        BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * 更新一条数据
     *
     * @param deviceIfttt 表记录实体对象
     */
    public static void update(DeviceIftttTable deviceIfttt) {
        if (deviceIfttt == null) {
            Logger.printLog(true, TAG, "update fail, parameter is empty.");
            return;
        }
        // Rewrites both columns of every row whose productId equals the entity's productId.
        BaseUtil2.getDatabaseAccess().update(DATABASE_TABLE, getContentValue(deviceIfttt), COLUMN_PRODUCT_ID + " = ? ",
                new String[] {deviceIfttt.getProductId()});
    }

    /**
     * 生成表记录数据
     *
     * @param deviceIfttt 表记录实体对象
     * @return 表记录数据
     */
    private static ContentValues getContentValue(@NonNull DeviceIftttTable deviceIfttt) {
        // An empty productId returns the values with no columns set. Otherwise both columns are
        // filled, and missing rule text is stored as "" instead of NULL; for example productId "A"
        // with null rule text gives {productId: "A", deviceIfttt: ""}.
        ContentValues contentValues = new ContentValues();
        String productId = deviceIfttt.getProductId();
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "productId is empty.");
            return contentValues;
        }
        contentValues.put(COLUMN_PRODUCT_ID, productId);
        String deviceIfttts = deviceIfttt.getDeviceIfttt();
        if (TextUtils.isEmpty(deviceIfttts)) {
            Logger.printLog(true, TAG, "deviceIfttt of ", productId, " is empty.");
            deviceIfttts = "";
        }
        contentValues.put(COLUMN_DEVICE_IFTTT, deviceIfttts);
        return contentValues;
    }

    /**
     * 删除一条数据
     *
     * @param productId 产品Id
     */
    public static void delete(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "delete fail, productId is empty.");
            return;
        }
        BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, COLUMN_PRODUCT_ID + " = ? ",
                new String[] {productId});
    }

    /**
     * 删除all数据
     */
    public static void clear() {
        // A null where clause removes every cached row.
        BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 获取deviceIfttt
     *
     * @param productId 产品Id
     * @return deviceIfttt表记录实体对象
     */
    public static DeviceIftttTable getDeviceIfttt(String productId) {
        // An empty productId returns null without querying the database.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(false, TAG, true, "Get device ifttt fail, parameter is empty.");
            return null;
        }
        List<Map<String, Object>> query = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
                COLUMN_PRODUCT_ID + " = ? ", new String[] {productId});
        return CommonUtils3.first(convertToDeviceIftttTable(query));
    }

    /**
     * 将查询结果转换为DeviceIfttt表记录集合
     *
     * @param querys 查询结果集合
     * @return deviceIfttt表记录集合
     */
    private static ArrayList<DeviceIftttTable> convertToDeviceIftttTable(List<Map<String, Object>> querys) {
        // A null or empty result becomes an empty list. Null row maps are skipped, so the list can
        // be shorter than the query result.
        if (StringUtils3.isListEmpty(querys)) {
            Logger.printLog(true, TAG, "Convert fail, parameter is empty.");
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<DeviceIftttTable> deviceIfttts = new ArrayList<>(querys.size());
        for (Map<String, Object> query : querys) {
            if (query != null) {
                deviceIfttts.add(generateDeviceIfttt(query));
            }
        }
        return deviceIfttts;
    }

    /**
     * 生成deviceIfttt表记录实体对象
     *
     * @param query 数据库查询结果
     * @return deviceIfttt表记录实体对象
     */
    private static DeviceIftttTable generateDeviceIfttt(@NonNull Map<String, Object> query) {
        DeviceIftttTable deviceIfttt = new DeviceIftttTable();
        // The id is copied only when the map holds a Long; any other type leaves it at 0. intValue
        // keeps only the low 32 bits.
        if (query.get(COLUMN_ID) instanceof Long) {
            deviceIfttt.setId(((Long) query.get(COLUMN_ID)).intValue());
        }
        deviceIfttt.setProductId(ObjectConverter.convertToString(query.get(COLUMN_PRODUCT_ID)));
        deviceIfttt.setDeviceIfttt(ObjectConverter.convertToString(query.get(COLUMN_DEVICE_IFTTT)));
        return deviceIfttt;
    }
}

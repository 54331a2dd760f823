/*
 * Stores and reads weight measurements in the WeightData table, converting between WeightDataTable
 * beans and rows. Writes go through getContentValues, which AES-encrypts the weight's decimal text
 * before storage. Reads go through convertToWeightDataTable, which drops rows whose weight cannot
 * be decrypted and parses the rest back to ints. Every operation fetches the shared DatabaseAccess
 * from BaseUtil2 per call, and queries return the latest measureTime first. Rows are matched by
 * userId, by userId plus measureTime, or by measureTime alone, depending on the method.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DatabaseAccess;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 体重相关数据库操作类
 */
public class WeightDataManager {
    /**
     * WeightData 表名
     */
    public static final String DATABASE_TABLE = "WeightData";
    /**
     * 数据库操作失败返回值
     */
    private static final int DATABASE_RESULT_FAIL = -1;
    /**
     * 列名：ID
     */
    private static final String COLUMN_ID = "_id";
    /**
     * 列名：用户ID
     */
    private static final String COLUMN_USER_ID = "userId";
    /**
     * 列名：体重
     */
    private static final String COLUMN_WEIGHT = "weight";
    /**
     * 列名：测量日期
     */
    private static final String COLUMN_MEASURE_TIME = "measureTime";
    /**
     * 所有列
     */
    private static final String COLUMNS[] = {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_WEIGHT, COLUMN_MEASURE_TIME
    };

    /**
     * 降序排序-用测量日期排序
     */
    private static final String ORDER_MEASURETIME_DESC = COLUMN_MEASURE_TIME + " desc";

    /**
     * 日志Tag
     */
    private static final String TAG = WeightDataManager.class.getSimpleName();
    /**
     * 表CREATE 语句:
     * create table IF NOT EXISTS WeightData(
     * _id integer primary key autoincrement,
     * userId NVARCHAR(128) not null,
     * weight NVARCHAR(256) not null,
     * measureTime NVARCHAR(64) not null
     * )
     */
    public static final String CREATE_TABLE_SQL =
        new StringBuilder("create table").append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_WEIGHT).append(" NVARCHAR(256) not null,")
        .append(COLUMN_MEASURE_TIME).append(" NVARCHAR(64) not null")
        .append(")").toString();

    /**
     * 获取拷贝的列数组
     *
     * @return 所有列数组
     */
    public static String[] getCloneColumns() {
        // Returns a copy so callers cannot alter the shared COLUMNS array that every query passes.
        return COLUMNS.clone();
    }

    /**
     * 根据用户ID删除体重数据
     *
     * @param userId 用户ID
     * @return 返回值为删除的条目数，用户ID为空时返回失败值
     */
    public static int delete(String userId) {
        // A null or empty id returns -1 without querying, so a rejected id is told apart from a
        // delete that removed 0 rows.
        if (TextUtils.isEmpty(userId)) {
            return DATABASE_RESULT_FAIL;
        }
        // The id is a bound argument; the result is the number of rows removed for this user.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE, "userId = ? ", new String[]{userId});
    }

    /**
     * 删除数据库所有体重数据
     *
     * @return 删除条目结果
     */
    public static int delete() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // Returns -1 when no DatabaseAccess is available.
        if (databaseAccess == null) {
            return DATABASE_RESULT_FAIL;
        }
        // A null where clause removes every row in the table.
        return databaseAccess.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除对应的数据
     *
     * @param weightDataTable 数据表实体类
     * @return 返回值为删除的条目数
     */
    public long delete(WeightDataTable weightDataTable) {
        // Null input deletes nothing and reports 0.
        if (weightDataTable == null) {
            return 0;
        }
        // Removes only rows matching both the user id and the measure time.
        return BaseUtil2.getDatabaseAccess().delete(DATABASE_TABLE,
            "userId = ? and measureTime = ? ",
            new String[] { weightDataTable.getWeightDataUserId(), String.valueOf(weightDataTable.getMeasureTime()) });
    }

    /**
     * 将对象中的数据全部更新到ContentValues
     *
     * @param weightDataTable 数据表实体类
     * @return ContentValues
     */
    public static ContentValues getContentValues(WeightDataTable weightDataTable) {
        // Only columns with values are put, so a missing user id or measure time leaves those keys
        // out; a null bean gives empty values.
        ContentValues contentValues = new ContentValues();
        if (weightDataTable == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(weightDataTable.getWeightDataUserId())) {
            contentValues.put(COLUMN_USER_ID, weightDataTable.getWeightDataUserId());
        }
        try {
            // The weight is stored as ciphertext of its decimal text, e.g. 65 becomes the
            // encryption of "65"; a NumberFormatException from the encrypt call is logged and the
            // weight key is left out.
            contentValues.put(COLUMN_WEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(weightDataTable.getWeight())));
        } catch (NumberFormatException exp) {
            Logger.printError(true, TAG, "encrypt fail.");
        }
        if (!TextUtils.isEmpty(weightDataTable.getMeasureTime())) {
            contentValues.put(COLUMN_MEASURE_TIME, weightDataTable.getMeasureTime());
        }
        return contentValues;
    }

    /**
     * Turns query rows into beans in their original order; null or empty input gives an empty
     * list, and null rows or rows failing isDecryptSuccess are skipped rather than returned with
     * weight 0.
     */
    public static ArrayList<WeightDataTable> convertToWeightDataTable(List<Map<String, Object>> queryResult) {
        ArrayList<WeightDataTable> weightDataTables = CommonUtils3.newArrayList();
        if (StringUtils3.isListEmpty(queryResult)) {
            return weightDataTables;
        }
        for (Map<String, Object> map : queryResult) {
            if (map == null || !isDecryptSuccess(map)) {
                continue;
            }
            weightDataTables.add(getWeightDataTable(map));
        }
        return weightDataTables;
    }

    /**
     * Returns false only when the weight column is a non-empty String whose decryption is empty;
     * rows with a missing or non-String weight pass and later keep weight 0.
     */
    private static boolean isDecryptSuccess(Map<String, Object> map) {
        if (map.get(COLUMN_WEIGHT) instanceof String) {
            String weightStr = ObjectConverter.convertToString(map.get(COLUMN_WEIGHT));
            if (!TextUtils.isEmpty(weightStr) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(weightStr))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets each bean field only when the stored value has the expected Java type, so absent or
     * differently typed columns keep the bean defaults.
     */
    private static WeightDataTable getWeightDataTable(Map<String, Object> map) {
        WeightDataTable weightDataTable = new WeightDataTable();
        try {
            if (map.get(COLUMN_WEIGHT) instanceof String) {
                String weightStr = ObjectConverter.convertToString(map.get(COLUMN_WEIGHT));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(weightStr))) {
                    // Decrypts again to parse; decrypted text that is not an int, e.g. "65.5",
                    // throws NumberFormatException, which is logged, leaving weight 0 while the
                    // other fields are still filled.
                    weightDataTable.setWeight(Integer.parseInt(AesCryptUtils.aesDecrypt(weightStr)));
                }
            }
        } catch (NumberFormatException exp) {
            Logger.printError(true, TAG, "Weight Data Format Exception.");
        }
        if (map.get(COLUMN_ID) instanceof Long) {
            // The autoincrement id arrives as Long and is narrowed to int.
            weightDataTable.setDataId(ObjectConverter.convertTo(map.get(COLUMN_ID), Long.class).intValue());
        }
        if (map.get(COLUMN_USER_ID) instanceof String) {
            weightDataTable.setWeightDataUserId(ObjectConverter.convertToString(map.get(COLUMN_USER_ID)));
        }
        if (map.get(COLUMN_MEASURE_TIME) instanceof String) {
            weightDataTable.setMeasureTime(ObjectConverter.convertToString(map.get(COLUMN_MEASURE_TIME)));
        }
        return weightDataTable;
    }

    /**
     * 获取所有的体重数据方法
     *
     * @return 查询结果
     */
    public ArrayList<WeightDataTable> getWeightDatas() {
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // Returns every user's rows; the descending sort compares the stored measureTime text.
        List<Map<String, Object>> queryResult = databaseAccess.query(DATABASE_TABLE, COLUMNS, null, null,
            ORDER_MEASURETIME_DESC);
        return convertToWeightDataTable(queryResult);
    }

    /**
     * 获取指定用户的体重数据列表
     *
     * @param userId 用户ID
     * @return 体重数据列表
     */
    public ArrayList<WeightDataTable> getUserWeightDatas(String userId) {
        // An empty id returns an empty list without querying.
        if (TextUtils.isEmpty(userId)) {
            return CommonUtils3.newEmptyArrayList();
        }
        List<Map<String, Object>> queryResult = BaseUtil2.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS,
            "userId = ? ", new String[] { userId }, ORDER_MEASURETIME_DESC);
        return convertToWeightDataTable(queryResult);
    }

    /**
     * save方法，插入WeightDataTable对象到数据库
     *
     * @param weightDataTable 数据表实体类
     * @return 数据库执行结果
     */
    public long insert(WeightDataTable weightDataTable) {
        if (weightDataTable == null) {
            return 0;
        }
        // Maps the bean, including the encrypted weight, via getContentValues before inserting.
        return BaseUtil2.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValues(weightDataTable));
    }

    /**
     * save方法，插入WeightDataTable对象到数据库
     *
     * @param weightDataTables 数据表实体类列表
     * @return 数据库执行结果
     */
    public long insert(List<WeightDataTable> weightDataTables) {
        // A null or empty list inserts nothing and returns 0.
        if (StringUtils3.isListEmpty(weightDataTables)) {
            return 0;
        }
        ArrayList<ContentValues> listArrays = CommonUtils3.newArrayList();
        for (WeightDataTable weightDataTable : weightDataTables) {
            // Null entries become empty ContentValues from getContentValues and are still passed
            // to batchInsert.
            listArrays.add(getContentValues(weightDataTable));
        }
        return BaseUtil2.getDatabaseAccess().batchInsert(DATABASE_TABLE, listArrays);
    }

    /**
     * 更新WeightDataTable对象数据库相应记录
     *
     * @param weightDataTable 数据表实体类
     * @return 数据库更新结果
     */
    public long update(WeightDataTable weightDataTable) {
        if (weightDataTable == null) {
            return 0;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        // Builds values like getContentValues but never sets measureTime, because that column is
        // the match key.
        ContentValues args = new ContentValues();
        if (!TextUtils.isEmpty(weightDataTable.getWeightDataUserId())) {
            args.put(COLUMN_USER_ID, weightDataTable.getWeightDataUserId());
        }
        try {
            args.put(COLUMN_WEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(weightDataTable.getWeight())));
        } catch (NumberFormatException exp) {
            Logger.printError(true, TAG, "Weight data format exception.");
        }
        // Updates every row with this measure time, whatever its user, replacing the weight and,
        // when present, the userId; the affected count is logged and returned.
        long count = databaseAccess.update(DATABASE_TABLE, args, "measureTime = ? ",
            new String[] { weightDataTable.getMeasureTime() });
        Logger.debug(true, TAG, " update() count = ", count);
        return count;
    }

    /**
     * 根据测量时间获取记录
     *
     * @param measureTime 测量时间
     * @return 符合条件的WeightDataTable实体
     */
    public WeightDataTable get(String measureTime) {
        // An empty time returns null without querying.
        if (TextUtils.isEmpty(measureTime)) {
            return null;
        }
        DatabaseAccess databaseAccess = BaseUtil2.getDatabaseAccess();
        List<Map<String, Object>> queryResult = databaseAccess.query(DATABASE_TABLE, COLUMNS,
            "measureTime = ? ", new String[] { measureTime }, ORDER_MEASURETIME_DESC);
        // Takes the first converted bean, so rows dropped by the decryption check are never
        // returned.
        return CommonUtils3.first(convertToWeightDataTable(queryResult));
    }
}

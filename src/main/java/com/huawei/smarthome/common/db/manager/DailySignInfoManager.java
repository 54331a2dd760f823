/*
 * Persists daily sign records in a SQLite table and reads them back. Each record is flattened to
 * ContentValues on the way in and rebuilt from a column-name map on the way out.
 * setDailySignInfoTables hands a whole new batch to a single deleteAndInsert call,
 * getDailySignInfoTables reads every row, and delete empties the table. All of these go through
 * the database wrapper returned by BaseUtil2.getDatabase(), and they need CREATE_TABLE_SQL to have
 * been executed first so the table exists.
 */
package com.huawei.smarthome.common.db.manager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;

import com.huawei.smarthome.common.db.table.DailySignInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailySignInfoManager {
    /**
     * 数据库表名称
     */
    public static final String DATABASE_TABLE = "DailySignTable";
    /**
     * DailySignId
     */
    public static final String COLUMN_DAILY_SIGN_ID = "DailySignId";
    /**
     * 日签数据库表中imageUrl
     */
    public static final String COLUMN_IMAGE_URL_EN = "ImageUrlEn";

    /**
     * 数据库表中title
     */
    private static final String COLUMN_TITLE_CN = "TitleCn";

    /**
     * 数据库表中id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 数据库表中日期
     */
    private static final String COLUMN_DAY_TIME = "DayTime";

    /**
     * 数据库表中imageUrl
     */
    private static final String COLUMN_IMAGE_URL = "ImageUrl";

    /**
     * LabelType
     */
    private static final String COLUMN_LABEL_TYPE = "LabelType";

    /**
     * action
     */
    private static final String COLUMN_ACTION = "Action";

    /**
     * TaskId
     */
    private static final String COLUMN_TASK_ID = "TaskId";

    /**
     * Credit
     */
    private static final String COLUMN_CREDIT = "Credit";

    /**
     * TitleEn
     */
    private static final String COLUMN_TITLE_EN = "TitleEn";

    /**
     * DescriptionCn
     */
    private static final String COLUMN_DESCRIPTION_CN = "DescriptionCn";

    /**
     * DescriptionEn
     */
    private static final String COLUMN_DESCRIPTION_EN = "DescriptionEn";

    /**
     * 查询的列
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_DAILY_SIGN_ID, COLUMN_DAY_TIME,
        COLUMN_LABEL_TYPE, COLUMN_IMAGE_URL, COLUMN_IMAGE_URL_EN, COLUMN_ACTION, COLUMN_TASK_ID, COLUMN_CREDIT,
        COLUMN_TITLE_CN, COLUMN_TITLE_EN, COLUMN_DESCRIPTION_CN, COLUMN_DESCRIPTION_EN};
    private static final String TAG = DailySignInfoManager.class.getSimpleName();
    /**
     * Built once at class load from the column constants, declaring the same thirteen columns that
     * COLUMNS queries. The nvarchar lengths are 1024 for the time, URL and action columns and 128
     * for the rest, and "if not exists" lets the statement be executed repeatedly without error.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(").append(COLUMN_ID).append(" integer primary key autoincrement,").append(COLUMN_DAILY_SIGN_ID)
        .append(" integer,").append(COLUMN_DAY_TIME).append(" nvarchar(").append(1024).append("),")
        .append(COLUMN_LABEL_TYPE).append(" nvarchar(").append(128).append("),").append(COLUMN_IMAGE_URL)
        .append(" nvarchar(").append(1024).append("),").append(COLUMN_IMAGE_URL_EN).append(" nvarchar(")
        .append(1024).append("),").append(COLUMN_ACTION).append(" nvarchar(").append(1024).append("),")
        .append(COLUMN_TASK_ID).append(" nvarchar(").append(128).append("),").append(COLUMN_CREDIT).append(" integer,")
        .append(COLUMN_TITLE_CN).append(" integer,").append(COLUMN_TITLE_EN).append(" nvarchar(").append(128)
        .append("),").append(COLUMN_DESCRIPTION_CN).append(" nvarchar(").append(128).append("),")
        .append(COLUMN_DESCRIPTION_EN).append(" nvarchar(").append(128).append("))").toString();

    /**
     * 插入多条数据并清除之前的数据
     *
     * @param dailySignInfoTables 数据列表
     * @return 是否插入成功
     */
    public static boolean setDailySignInfoTables(List<DailySignInfoTable> dailySignInfoTables) {
        // A null or empty list returns false before any database access, so an empty batch never
        // clears the stored rows.
        if (dailySignInfoTables == null || dailySignInfoTables.isEmpty()) {
            return false;
        }

        List<ContentValues> setValues = CommonUtils3.newArrayList();
        for (DailySignInfoTable dailySignInfoTable : dailySignInfoTables) {
            // Null entries are skipped; if every entry is null, an empty batch is still handed to
            // deleteAndInsert.
            if (dailySignInfoTable == null) {
                continue;
            }
            // Each non-null record maps to exactly one ContentValues, so the batch keeps the input
            // list order.
            ContentValues values = getContentValues(dailySignInfoTable);
            setValues.add(values);
        }

        // Null selection and arguments are passed, so no row filter is supplied. Only a result of
        // -1 counts as failure, so zero or any other value returns true.
        long result = BaseUtil2.getDatabase().deleteAndInsert(DATABASE_TABLE, setValues, null, null);
        return result != -1;
    }

    /**
     * 获取所有日签数据数据库表内容
     *
     * @return 日签信息列表
     */
    public static ArrayList<DailySignInfoTable> getDailySignInfoTables() {
        // A null selection reads every row; the converter turns a null result into an empty list,
        // so callers never receive null.
        return convertToDailySignInfoTable(BaseUtil2.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 删除数据库表所有内容
     *
     * @return 删除结果
     */
    public int delete() {
        // Unlike the other operations this is an instance method; it passes no selection and
        // returns the count the wrapper reports.
        return BaseUtil2.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * DailySignId and Credit are always written, while each string field is written only when
     * non-empty. An omitted column gets NULL on insert because the table declares no defaults. For
     * example, a record whose TitleEn is an empty string produces no TitleEn entry, and the stored
     * row holds NULL there.
     */
    private static ContentValues getContentValues(DailySignInfoTable dailySignInfoTable) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DAILY_SIGN_ID, dailySignInfoTable.getDailySignId());
        // TextUtils.isEmpty treats both null and the empty string as empty, so neither is written
        // to the column.
        if (!TextUtils.isEmpty(dailySignInfoTable.getDayTime())) {
            values.put(COLUMN_DAY_TIME, dailySignInfoTable.getDayTime());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getLabelType())) {
            values.put(COLUMN_LABEL_TYPE, dailySignInfoTable.getLabelType());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getImageUrl())) {
            values.put(COLUMN_IMAGE_URL, dailySignInfoTable.getImageUrl());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getImageUrlEn())) {
            values.put(COLUMN_IMAGE_URL_EN, dailySignInfoTable.getImageUrlEn());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getAction())) {
            values.put(COLUMN_ACTION, dailySignInfoTable.getAction());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getTaskId())) {
            values.put(COLUMN_TASK_ID, dailySignInfoTable.getTaskId());
        }
        values.put(COLUMN_CREDIT, dailySignInfoTable.getCredit());
        if (!TextUtils.isEmpty(dailySignInfoTable.getTitleCn())) {
            values.put(COLUMN_TITLE_CN, dailySignInfoTable.getTitleCn());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getTitleEn())) {
            values.put(COLUMN_TITLE_EN, dailySignInfoTable.getTitleEn());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getDescriptionCn())) {
            values.put(COLUMN_DESCRIPTION_CN, dailySignInfoTable.getDescriptionCn());
        }
        if (!TextUtils.isEmpty(dailySignInfoTable.getDescriptionEn())) {
            values.put(COLUMN_DESCRIPTION_EN, dailySignInfoTable.getDescriptionEn());
        }
        return values;
    }

    /**
     * A null result list yields an empty, non-null list, and null rows are skipped rather than
     * producing empty records.
     */
    private static ArrayList<DailySignInfoTable> convertToDailySignInfoTable(List<Map<String, Object>> results) {
        ArrayList<DailySignInfoTable> dailySignInfoTables = CommonUtils3.newArrayList();
        if (results == null) {
            return dailySignInfoTables;
        }

        for (Map<String, Object> result : results) {
            if (result != null) {
                dailySignInfoTables.add(getDailySignInfoTable(result));
            }
        }
        return dailySignInfoTables;
    }

    /**
     * Each field is copied only when the map holds a value of the expected Java type: Long for
     * DailySignId and Credit, String for the rest. Otherwise the field keeps the default of a new
     * DailySignInfoTable. For example, a DailySignId delivered as Integer 5 instead of Long 5
     * fails the instanceof check and stays unset.
     */
    private static DailySignInfoTable getDailySignInfoTable(Map<String, Object> result) {
        DailySignInfoTable dailySignInfoTable = new DailySignInfoTable();
        if (result.get(COLUMN_DAILY_SIGN_ID) != null && result.get(COLUMN_DAILY_SIGN_ID) instanceof Long) {
            dailySignInfoTable.setDailySignId((Long) result.get(COLUMN_DAILY_SIGN_ID));
        }
        if (result.get(COLUMN_DAY_TIME) != null && result.get(COLUMN_DAY_TIME) instanceof String) {
            dailySignInfoTable.setDayTime((String) result.get(COLUMN_DAY_TIME));
        }
        if (result.get(COLUMN_LABEL_TYPE) != null && result.get(COLUMN_LABEL_TYPE) instanceof String) {
            dailySignInfoTable.setLabelType((String) result.get(COLUMN_LABEL_TYPE));
        }
        if (result.get(COLUMN_IMAGE_URL) != null && result.get(COLUMN_IMAGE_URL) instanceof String) {
            dailySignInfoTable.setImageUrl((String) result.get(COLUMN_IMAGE_URL));
        }
        if (result.get(COLUMN_IMAGE_URL_EN) != null && result.get(COLUMN_IMAGE_URL_EN) instanceof String) {
            dailySignInfoTable.setImageUrlEn((String) result.get(COLUMN_IMAGE_URL_EN));
        }
        if (result.get(COLUMN_ACTION) != null && result.get(COLUMN_ACTION) instanceof String) {
            dailySignInfoTable.setAction((String) result.get(COLUMN_ACTION));
        }
        if (result.get(COLUMN_TASK_ID) != null && result.get(COLUMN_TASK_ID) instanceof String) {
            dailySignInfoTable.setTaskId((String) result.get(COLUMN_TASK_ID));
        }
        if (result.get(COLUMN_CREDIT) != null && result.get(COLUMN_CREDIT) instanceof Long) {
            dailySignInfoTable.setCredit((Long) result.get(COLUMN_CREDIT));
        }
        if (result.get(COLUMN_TITLE_CN) != null && result.get(COLUMN_TITLE_CN) instanceof String) {
            dailySignInfoTable.setTitleCn((String) result.get(COLUMN_TITLE_CN));
        }
        if (result.get(COLUMN_TITLE_EN) != null && result.get(COLUMN_TITLE_EN) instanceof String) {
            dailySignInfoTable.setTitleEn((String) result.get(COLUMN_TITLE_EN));
        }
        if (result.get(COLUMN_DESCRIPTION_CN) != null && result.get(COLUMN_DESCRIPTION_CN) instanceof String) {
            dailySignInfoTable.setDescriptionCn((String) result.get(COLUMN_DESCRIPTION_CN));
        }
        if (result.get(COLUMN_DESCRIPTION_EN) != null && result.get(COLUMN_DESCRIPTION_EN) instanceof String) {
            dailySignInfoTable.setDescriptionEn((String) result.get(COLUMN_DESCRIPTION_EN));
        }
        return dailySignInfoTable;
    }
}

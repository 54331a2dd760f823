/*
 * Keeps first-screen picture entries in a local SQLite table; each entry has a picture url and
 * link, a title, a status, and start, end and update times. Rows are written from FirstScreenTable
 * through getContentValues and come back as row maps, which convertToFirstScreenTable and
 * getFirstScreenTable turn into objects. Updates match rows by picture url and deletes match by
 * row id, while getEnableAll filters on the start and end times. One lazily created instance is
 * shared, and all database work goes through the DatabaseAccess from BaseUtil.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * First screen manager
 *
 */
public class FirstScreenManager {
    /**
     * Returned by insert, update and delete for a null argument, before any database call is made.
     */
    private static final int DEFAULT_FAILED = -1;

    /**
     * 单例句柄
     */
    private static volatile FirstScreenManager sFirstScreenManager;

    /**
     * 锁
     */
    private static final Object LOCK = new Object();
    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "FirstScreen";

    /**
     * Row id assigned by SQLite autoincrement; delete matches on it, so the object passed to
     * delete must carry the id read back from a query.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_PIC_URL = "picUrl";
    private static final String COLUMN_PIC_LINK = "picLink";
    private static final String COLUMN_START_DATE = "startDate";
    private static final String COLUMN_TERMINATE_DATE = "terminateDate";
    private static final String COLUMN_UPDATE_DATE = "updateDate";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_STATUS = "status";

    /**
     * Projection used by every query; getFirstScreenTable reads values back under these same
     * names.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID,
            COLUMN_PIC_URL,
            COLUMN_PIC_LINK,
            COLUMN_START_DATE,
            COLUMN_TERMINATE_DATE,
            COLUMN_UPDATE_DATE,
            COLUMN_TITLE,
            COLUMN_STATUS
    };

    /**
     * 创建表语句
     */
    public static final String CREATE_TABLE_SQL = "create table  IF NOT EXISTS " + DATABASE_TABLE
            + "(" + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_PIC_URL + " NVARCHAR(128),"
            + COLUMN_PIC_LINK + " NVARCHAR(128),"
            + COLUMN_START_DATE + " long,"
            + COLUMN_TERMINATE_DATE + " long,"
            + COLUMN_UPDATE_DATE + " long,"
            + COLUMN_TITLE + " NVARCHAR(128),"
            + COLUMN_STATUS + " integer"
            + ")";

    /**
     * 单例模式，只提供给外部get获取句柄接口
     */
    private FirstScreenManager() {
    }

    /**
     * 获取句柄
     *
     * @return FirstScreenManager
     */
    public static FirstScreenManager getInstance() {
        // Checks once without the lock and again inside it, so only one instance is created even
        // when threads race past the first check.
        if (sFirstScreenManager == null) {
            synchronized (LOCK) {
                if (sFirstScreenManager == null) {
                    sFirstScreenManager = new FirstScreenManager();
                }
            }
        }
        return sFirstScreenManager;
    }

    /**
     * 数据插入
     *
     * @param row row
     * @return 相应结果
     */
    public long insert(FirstScreenTable row) {
        if (row == null) {
            return DEFAULT_FAILED;
        }
        // getContentValues is called only after the null check, because it dereferences the row
        // without a guard.
        return BaseUtil.getDatabaseAccess().insert(DATABASE_TABLE, null, getContentValues(row));
    }

    /**
     * 修改数据库信息
     *
     * @param screenTable row
     * @return 相应结果
     */
    public long update(FirstScreenTable screenTable) {
        if (screenTable == null) {
            return DEFAULT_FAILED;
        }
        // Rows are matched by picture url, so every row with that url is overwritten with the same
        // values.
        String where = COLUMN_PIC_URL + " = ? ";
        String[] whereArgs = {screenTable.getPictureUrl()};
        return BaseUtil.getDatabaseAccess().update(
                DATABASE_TABLE, getContentValues(screenTable), where, whereArgs);
    }

    /**
     * get firstScreenTable
     *
     * @return first screen table
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public FirstScreenTable get() {
        // No where clause and no ORDER BY, so which row comes first is left to SQLite.
        List<FirstScreenTable> firstScreenTables = convertToFirstScreenTable(
                BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null));
        // An empty table gives null rather than an empty object.
        if (!StringUtils.isListEmpty(firstScreenTables)) {
            return CommonUtils.first(firstScreenTables);
        }
        return null;
    }

    /**
     * 获取所有的第一屏配置
     *
     * @return 数据库数据
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FirstScreenTable> getAll() {
        return convertToFirstScreenTable(
                BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 获取所有有效的第一屏配置
     *
     * @param enableTime 当前时间点
     * @return 数据库数据
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FirstScreenTable> getEnableAll(long enableTime) {
        // Half-open window: a row is enabled when startDate <= enableTime < terminateDate; for
        // example start 100 and end 200 match times 100 and 199 but not 200.
        String where = COLUMN_START_DATE + " <= ? and " + COLUMN_TERMINATE_DATE + " > ?";
        String[] whereArgs = {String.valueOf(enableTime), String.valueOf(enableTime)};
        return convertToFirstScreenTable(
                BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, where, whereArgs));
    }

    /**
     * 查询数据库中是否已保存图片
     *
     * @param pictureUrl 网络图片地址
     * @return 是否已保存
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean isPictureExists(String pictureUrl) {
        // Checks existence by reading and converting every matching row, then testing whether any
        // came back.
        String where = COLUMN_PIC_URL + " = ? ";
        String[] whereArgs = {pictureUrl};
        return convertToFirstScreenTable(
                BaseUtil.getDatabaseAccess().query(DATABASE_TABLE, COLUMNS, where, whereArgs)).size() > 0;
    }

    /**
     * 删除第一屏配置
     *
     * @param firstScreenTable 配置信息
     * @return 删除结果
     */
    public int delete(FirstScreenTable firstScreenTable) {
        if (firstScreenTable == null) {
            return DEFAULT_FAILED;
        }
        String deleteWhere = COLUMN_ID + " = ? ";
        // The id is turned into its string form by appending an empty string, so id 5 becomes "5".
        String[] deleteWhereArgs = new String[]{firstScreenTable.getId() + ""};
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, deleteWhere, deleteWhereArgs);
    }

    /**
     * 删除所有第一屏配置
     *
     * @return 删除结果
     */
    public int deleteAll() {
        // A null where clause removes every row and returns the result of DatabaseAccess.delete.
        return BaseUtil.getDatabaseAccess().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 将数据库查询到的数据转换为FirstScreenTable类
     *
     * @param tables 原始数据
     * @return FirstScreenTable列表
     */
    private List<FirstScreenTable> convertToFirstScreenTable(List<Map<String, Object>> tables) {
        // A null input gives an empty list, and null rows are skipped, so the output can be
        // shorter than the input.
        if (tables == null) {
            return CommonUtils.newEmptyArrayList();
        }
        ArrayList<FirstScreenTable> mInstalledDeviceTableList = new ArrayList<>(tables.size());
        for (Map<String, Object> map : tables) {
            if (map == null) {
                continue;
            }
            mInstalledDeviceTableList.add(getFirstScreenTable(map));
        }
        return mInstalledDeviceTableList;
    }

    /**
     * Each field is copied only when its value has the expected type, String or Long, so a missing
     * or null column leaves that field at its default; _id and status are narrowed to int with
     * intValue. The map is not null-checked here, because convertToFirstScreenTable skips null
     * rows.
     */
    private FirstScreenTable getFirstScreenTable(Map<String, Object> map) {
        FirstScreenTable firstScreenTable = new FirstScreenTable();
        if (map.get(COLUMN_PIC_URL) instanceof String) {
            firstScreenTable.setPictureUrl((String) map.get(COLUMN_PIC_URL));
        }
        if (map.get(COLUMN_PIC_LINK) instanceof String) {
            firstScreenTable.setPictureLink((String) map.get(COLUMN_PIC_LINK));
        }
        if (map.get(COLUMN_ID) instanceof Long) {
            firstScreenTable.setId(((Long) map.get(COLUMN_ID)).intValue());
        }
        if (map.get(COLUMN_START_DATE) instanceof Long) {
            firstScreenTable.setStartDate(((Long) map.get(COLUMN_START_DATE)).longValue());
        }
        if (map.get(COLUMN_TERMINATE_DATE) instanceof Long) {
            firstScreenTable.setTerminateDate(((Long) map.get(COLUMN_TERMINATE_DATE)).longValue());
        }
        if (map.get(COLUMN_STATUS) instanceof Long) {
            firstScreenTable.setStatus(((Long) map.get(COLUMN_STATUS)).intValue());
        }
        if (map.get(COLUMN_UPDATE_DATE) instanceof Long) {
            firstScreenTable.setUpdateDate(((Long) map.get(COLUMN_UPDATE_DATE)).longValue());
        }
        if (map.get(COLUMN_TITLE) instanceof String) {
            firstScreenTable.setTitle((String) map.get(COLUMN_TITLE));
        }
        return firstScreenTable;
    }

    /**
     * Empty url, link and title are left out, so an update keeps their stored values, but the
     * three times and the status are always written, which means a zero overwrites what was
     * stored. The row must be non-null, because it is dereferenced without a check.
     */
    private ContentValues getContentValues(FirstScreenTable row) {
        ContentValues initialValues = new ContentValues();
        if (!TextUtils.isEmpty(row.getPictureUrl())) {
            initialValues.put(COLUMN_PIC_URL, row.getPictureUrl());
        }
        if (!TextUtils.isEmpty(row.getPictureLink())) {
            initialValues.put(COLUMN_PIC_LINK, row.getPictureLink());
        }
        if (!TextUtils.isEmpty(row.getTitle())) {
            initialValues.put(COLUMN_TITLE, row.getTitle());
        }
        initialValues.put(COLUMN_START_DATE, row.getStartDate());
        initialValues.put(COLUMN_TERMINATE_DATE, row.getTerminateDate());
        initialValues.put(COLUMN_UPDATE_DATE, row.getUpdateDate());
        initialValues.put(COLUMN_STATUS, row.getStatus());
        return initialValues;
    }
}

/*
 * Stores a newest-first list of search strings, capped at twenty rows, in one table of the shared
 * HiLink database. Each public method opens the shared connection through DataBaseHelperHiLink,
 * does its work and releases it in finally, which keeps the helper's open count balanced. The
 * database field is valid only during one call. An insert runs in one transaction that evicts the
 * oldest row at the cap, removes an equal earlier entry, then appends the text so it sorts first.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * FunctionSearchHistoryManager
 */
public class FunctionSearchHistoryManager {
    /**
     * The colum id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 搜索历史列表默认容量
     */
    private static final int DEFAULT_LIST_SIZE = 20;

    /**
     * 降序排序.
     */
    private static final String DESCENDING = "_id desc";

    /**
     * 插入数据失败的返回值
     */
    private static final int INSERT_DATA_FAILED = -1;

    /**
     * The row cap is checked before each insert, so at most one row is evicted per call.
     */
    private static final int MAX_SEARCH_ITEM = 20;

    /**
     * 查询文本
     */
    private static final String SEARCH_TEXT = "searchText";

    /**
     * The constant table name
     */
    private static final String TABLE_NAME = "FunctionSearchHistory";

    /**
     * Appended to a column name to form a selection such as "searchText= ?", with the value bound
     * through the argument array.
     */
    private static final String VARIABLE_FLAG = "= ?";

    private static final String TAG = FunctionSearchHistoryManager.class.getName();

    private static final String[] COLUMNS = {COLUMN_ID, SEARCH_TEXT};

    /**
     * Used by onCreate and by the upgrade from version 4. Autoincrement ids grow with each insert,
     * so sorting by id descending lists the newest searches first.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(20).append("create table  IF NOT EXISTS ")
            .append(TABLE_NAME).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(SEARCH_TEXT).append(" NVARCHAR(40)").append(")").toString();

    private SQLiteDatabase database;

    private DataBaseHelperHiLink baseHelperHiLink;


    public FunctionSearchHistoryManager(Context context) {
        this.baseHelperHiLink = DataBaseHelperHiLink.getInstance(context);
    }

    /**
     * insertSearchHistoryData
     *
     * @param searchText 历史搜索结果
     * @return the row ID of the newly inserted row, or -1 if an error occurred
     */
    public long insertSearchData(String searchText) {
        // Null or empty text returns -1 without opening the database.
        if (TextUtils.isEmpty(searchText)) {
            return INSERT_DATA_FAILED;
        }
        // Tracks whether endTransaction is still owed, so finally ends a transaction left open by
        // an early return or an exception, and does not end it twice after success.
        boolean isInTransaction = false;
        try {
            // 打开数据库
            openDataBase();
            if (this.database == null) {
                return INSERT_DATA_FAILED;
            }
            this.database.beginTransaction();
            isInTransaction = true;
            Cursor cursor = this.database
                    .query(TABLE_NAME, COLUMNS, null, null, null, null, DESCENDING);
            if (cursor == null) {
                return INSERT_DATA_FAILED;
            }
            // In descending order the last row has the smallest id, which is the oldest entry.
            // With 20 rows, deleting it leaves 19 before the insert.
            if (cursor.getCount() >= MAX_SEARCH_ITEM) {
                cursor.moveToLast();
                int lastId = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                database.delete(TABLE_NAME, COLUMN_ID + VARIABLE_FLAG, new String[] {String.valueOf(lastId)});
            }
            cursor.close();
            // 查询数据库中是否有该搜索历史
            Cursor isExistCursor =
                    this.database.query(TABLE_NAME, COLUMNS, SEARCH_TEXT + VARIABLE_FLAG, new String[] {searchText},
                            null, null, null);
            if (isExistCursor == null) {
                return INSERT_DATA_FAILED;
            }
            // Deleting the old copy and inserting again moves a repeated search to the top with a
            // new id instead of duplicating it. With 20 rows where one matches, both deletes run
            // and the table ends at 19 rows.
            if (isExistCursor.getCount() > 0) {
                // 数据库中已经有该搜索历史
                database.delete(TABLE_NAME, SEARCH_TEXT + VARIABLE_FLAG, new String[] {String.valueOf(searchText)});
            }
            isExistCursor.close();
            ContentValues values = new ContentValues();
            values.put(SEARCH_TEXT, searchText);
            // Returns the new row id, or -1 if the insert fails; the value is returned only after
            // the commit.
            long insertCode = database.insert(TABLE_NAME, null, values);
            this.database.setTransactionSuccessful();
            isInTransaction = false;
            this.database.endTransaction();
            return insertCode;
        } catch (SQLiteException sqlException) {
            Logger.logError(TAG, "Insert SQLiteException");
            return INSERT_DATA_FAILED;
        } finally {
            if (isInTransaction) {
                this.database.endTransaction();
            }
            closeDataBase();
        }
    }

    /**
     * 获取所有搜索历史记录
     *
     * @return 搜索历史列表
     */
    public List<String> getAllSearchHistory() {
        // Returned empty on any failure, so callers cannot tell a failure from having no history.
        List<String> history = new ArrayList<>(DEFAULT_LIST_SIZE);
        try {
            // 打开数据库
            openDataBase();
            if (this.database == null) {
                return history;
            }
            Cursor cursor = this.database
                    .query(TABLE_NAME, COLUMNS, null, null, null, null, DESCENDING);
            if (cursor == null) {
                return history;
            }
            if (cursor.getCount() == 0) {
                cursor.close();
                return history;
            }
            // Rows arrive newest first because of the descending order.
            while (cursor.moveToNext()) {
                String searchHistory = cursor.getString(cursor.getColumnIndex(SEARCH_TEXT));
                history.add(searchHistory);
            }
            cursor.close();
        } catch (SQLiteException sqlException) {
            Logger.logError(TAG, "Get SQLiteException");
        } finally {
            closeDataBase();
        }
        return history;
    }

    /**
     * 删除所有的搜索历史记录
     */
    public void deleteAllSearchHistory() {
        try {
            openDataBase();
            if (this.database != null) {
                // A null where clause deletes every row in the table.
                database.delete(TABLE_NAME, null, null);
            }
        } catch (SQLiteException sqlException) {
            Logger.println(6, TAG, Logger.formatMessage(new Object[] {"Get SQLiteException"}));
        } finally {
            closeDataBase();
        }
    }

    /**
     * 打开数据库
     */
    private void openDataBase() {
        if (this.baseHelperHiLink != null) {
            // Each open raises the helper's count and must be matched by closeDataBase.
            this.database = this.baseHelperHiLink.getDatabase();
        }
    }

    /**
     * 关闭数据库
     */
    private void closeDataBase() {
        if (this.baseHelperHiLink != null) {
            this.baseHelperHiLink.closeDatabase();
        }
        // Clearing the field keeps a connection the helper may have closed from being reused.
        this.database = null;
    }
}

/*
 * Keeps a rolling history of WiFi speed tests per router in an SQLite table, with every value
 * stored as text. insertWifiTestResult runs inside one transaction: it looks up the router's
 * existing rows, deletes the oldest when the cap is reached, then writes the new row with the
 * router mac encrypted. getWifiTestAllHistoryByMac reads the rows back newest first into
 * WifiTestResultModel objects. Both methods open the shared helper database into a field and close
 * it, together with any cursor, in their finally blocks.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi test history management.
 */
public class WifiTestHistoryManager {
    private static final String TABLE_NAME = "WifiTestHistory";

    private static final String TAG = "WifiTestHistoryManager";

    private static final String COLUMN_ID = "_id";

    private static final String ROUTER_MAC = "routerMac";

    private static final String TEST_TIME = "testTime";

    private static final String PHONE_DOWN_RATE = "phoneDownRate";

    private static final String PHONE_UP_RATE = "phoneUpRate";

    private static final String PHONE_DELAY = "phoneDelay";

    private static final String INTERNET_DOWN_RATE = "internetDownRate";

    private static final String INTERNET_UP_RATE = "internetUpRate";

    private static final String INTERNET_DELAY = "internetDelay";

    /**
     * Column type plus trailing comma shared by every column except the last, which gets its own
     * suffix without the comma.
     */
    private static final String FIELD_SPECIFICATIONS = " NVARCHAR(40),";

    private static final int DEFAULT_LIST_SIZE = 10;

    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, ROUTER_MAC, TEST_TIME, PHONE_DOWN_RATE, PHONE_UP_RATE,
        PHONE_DELAY, INTERNET_DOWN_RATE, INTERNET_UP_RATE, INTERNET_DELAY,
    };

    /**
     * Orders by _id from highest to lowest, so the newest rows come first.
     */
    private static final String DESCENDING = "_id desc";

    /**
     * Per-router cap on stored rows; it also serves as the builder's starting capacity in
     * CREATE_TABLE_SQL.
     */
    private static final int MAX_ROUTER_ITEM = 10;

    private static final String CONDITION = " = ?";

    private static final String OR_OPERATOR = " OR ";

    private static final int INSERT_DATA_FAILED = -1;

    /**
     * table creation statement.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(MAX_ROUTER_ITEM)
        .append("create table  IF NOT EXISTS ")
        .append(TABLE_NAME)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(ROUTER_MAC)
        .append(FIELD_SPECIFICATIONS)
        .append(TEST_TIME)
        .append(FIELD_SPECIFICATIONS)
        .append(PHONE_DOWN_RATE)
        .append(FIELD_SPECIFICATIONS)
        .append(PHONE_UP_RATE)
        .append(FIELD_SPECIFICATIONS)
        .append(PHONE_DELAY)
        .append(FIELD_SPECIFICATIONS)
        .append(INTERNET_DOWN_RATE)
        .append(FIELD_SPECIFICATIONS)
        .append(INTERNET_UP_RATE)
        .append(FIELD_SPECIFICATIONS)
        .append(INTERNET_DELAY)
        .append(" NVARCHAR(40)")
        .append(")")
        .toString();

    private DataBaseHelperHiLink dbHelper;

    private SQLiteDatabase database;

    public WifiTestHistoryManager(Context context) {
        // Keeps only the helper; no database is opened until a method runs.
        this.dbHelper = DataBaseHelperHiLink.getInstance(context);
    }

    private void openDataBase() {
        if (dbHelper != null) {
            database = dbHelper.getDatabase();
        }
    }

    /**
     * Closes the cursor before the database and clears the field, so the next call must open it
     * again.
     */
    private void closeDataBase(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        if (dbHelper != null) {
            dbHelper.closeDatabase();
        }
        database = null;
    }

    /**
     * insert WiFi test speed result; when the router already has MAX_ROUTER_ITEM records,
     * the oldest one is deleted first. The router mac is stored encrypted.
     *
     * @param wifiTestResultModel wifiTestResultModel
     * @return row id of the new record, -1 on failure, 0 for null input
     */
    public long insertWifiTestResult(WifiTestResultModel wifiTestResultModel) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"insertWifiTestResult"}));
        if (wifiTestResultModel == null) {
            return 0;
        }
        Cursor cursor = null;
        boolean isTransactionOpen = false;
        try {
            openDataBase();
            if (database == null) {
                // Returns before a transaction is started, so the finally block has nothing to
                // end.
                return -1;
            }
            long insertResultCode;
            database.beginTransaction();
            isTransactionOpen = true;
            int recordId = 0;
            String router = wifiTestResultModel.getRouterMac();
            // Matches rows whose mac is stored either as given or in its encrypted form.
            String[] args = new String[] {router, CommonExtendUtil.getEncryptedString(router)};
            cursor = database.query(TABLE_NAME, COLUMNS, ROUTER_MAC + CONDITION + OR_OPERATOR + ROUTER_MAC
                    + CONDITION,
                args, null, null, DESCENDING);
            if (cursor == null) {
                return -1;
            }
            // Rows arrive newest first, so after the loop recordId holds the smallest _id, the
            // oldest row; with ids 11 to 20 it ends at 11.
            while (cursor.moveToNext()) {
                recordId = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
            }

            int recordCount = cursor.getCount();
            // Only one row is deleted per insert: with 10 stored rows the oldest goes and the new
            // one brings the count back to 10.
            if (recordCount >= MAX_ROUTER_ITEM) {
                database.delete(TABLE_NAME, COLUMN_ID + CONDITION, new String[] {String.valueOf(recordId)});
            }
            ContentValues values = new ContentValues();
            values.put(ROUTER_MAC, CommonExtendUtil.getEncryptedString(wifiTestResultModel.getRouterMac()));
            values.put(TEST_TIME, wifiTestResultModel.getTestTime());
            values.put(PHONE_DOWN_RATE, wifiTestResultModel.getPhoneDownRate());
            values.put(PHONE_UP_RATE, wifiTestResultModel.getPhoneUpRate());
            values.put(PHONE_DELAY, wifiTestResultModel.getPhoneDelay());
            values.put(INTERNET_DOWN_RATE, wifiTestResultModel.getInternetDownRate());
            values.put(INTERNET_UP_RATE, wifiTestResultModel.getInternetUpRate());
            values.put(INTERNET_DELAY, wifiTestResultModel.getInternetDelay());
            insertResultCode = database.insert(TABLE_NAME, null, values);
            // Marked successful and the flag cleared before endTransaction, so the finally block
            // does not end the transaction a second time.
            database.setTransactionSuccessful();
            isTransactionOpen = false;
            database.endTransaction();
            return insertResultCode;
        } catch (SQLiteException e) {
            FileLogger.logError(TAG, "WifiTestHistoryManager insert SQLiteException");
        } finally {
            // Reached with the flag still set after an early return or an SQLiteException; ending
            // without setTransactionSuccessful rolls back the delete as well as any partial
            // insert.
            if (isTransactionOpen) {
                database.endTransaction();
            }
            closeDataBase(cursor);
        }
        return INSERT_DATA_FAILED;
    }

    /**
     * get all WiFi test result by routerMac.
     *
     * @param routerMac router mac
     * @return list
     */
    public List<WifiTestResultModel> getWifiTestAllHistoryByMac(String routerMac) {
        Cursor cursor = null;
        // The list is returned on every path, empty when the database, the cursor or matching rows
        // are missing, so callers never get null.
        List<WifiTestResultModel> wifiTestResultModelArrayList = new ArrayList<>(DEFAULT_LIST_SIZE);
        try {
            openDataBase();
            if (database == null) {
                return wifiTestResultModelArrayList;
            }
            String[] args = new String[] {routerMac, CommonExtendUtil.getEncryptedString(routerMac)};
            cursor = database.query(TABLE_NAME, COLUMNS, ROUTER_MAC + CONDITION + OR_OPERATOR
                    + ROUTER_MAC + CONDITION,
                args, null, null, DESCENDING);
            if (cursor == null || cursor.getCount() == 0) {
                return wifiTestResultModelArrayList;
            }
            while (cursor.moveToNext()) {
                WifiTestResultModel wifiTestResultModel = new WifiTestResultModel();
                // The mac is copied as stored, so for rows written by insertWifiTestResult it is
                // the encrypted form, not the value passed in.
                wifiTestResultModel.setRouterMac(cursor.getString(cursor.getColumnIndex(ROUTER_MAC)));
                wifiTestResultModel.setTestTime(cursor.getString(cursor.getColumnIndex(TEST_TIME)));
                wifiTestResultModel.setPhoneDownRate(cursor.getString(cursor.getColumnIndex(PHONE_DOWN_RATE)));
                wifiTestResultModel.setPhoneUpRate(cursor.getString(cursor.getColumnIndex(PHONE_UP_RATE)));
                wifiTestResultModel.setPhoneDelay(cursor.getString(cursor.getColumnIndex(PHONE_DELAY)));
                wifiTestResultModel.setInternetDownRate(cursor.getString(cursor.getColumnIndex(INTERNET_DOWN_RATE)));
                wifiTestResultModel.setInternetUpRate(cursor.getString(cursor.getColumnIndex(INTERNET_UP_RATE)));
                wifiTestResultModel.setInternetDelay(cursor.getString(cursor.getColumnIndex(INTERNET_DELAY)));
                wifiTestResultModelArrayList.add(wifiTestResultModel);
            }
        } catch (SQLiteException e) {
            // Models built before the exception stay in the returned list, so a failure can yield
            // a partial history.
            FileLogger.logError(TAG, "WifiTestAllHistory SQLiteException");
        } finally {
            closeDataBase(cursor);
        }
        return wifiTestResultModelArrayList;
    }
}

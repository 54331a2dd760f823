/*
 * Persists customer records, each identified by an id, name, key and home ID and carrying a value
 * that is AES-encrypted on write and decrypted on read through AesCryptUtils. Every public
 * operation opens the shared database from DataBaseHelper into mDb, works on it, and calls close
 * in a finally block, so no connection is held between calls. Selections are built from whichever
 * identity fields are non-empty, joined with "and". Inserting first tries a plain insert; if the
 * database throws, it falls back to updating the rows that match those fields.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils3;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.List;

/**
 * CustomerDataTable数据操作管理类,id、name、key、homeId为数据的联合唯一索引
 *
 */
public class CustomerDataManager {
    /**
     * table名
     */
    public static final String DATABASE_TABLE = "CustomerDataTable";
    /**
     * id
     */
    public static final String COLUMN_ID = "_id";
    /**
     * 数据归属ID
     */
    public static final String COLUMN_DATA_ID = "id";
    /**
     * 数据名称
     */
    public static final String COLUMN_NAME = "name";
    /**
     * 数据标识
     */
    public static final String COLUMN_KEY = "key";
    /**
     * 数据值
     */
    public static final String COLUMN_VALUE = "value";
    /**
     * 所属家庭id
     */
    public static final String COLUMN_HOME_ID = "homeId";

    /**
     * 最小长度
     */
    private static final int MINIMAL_SIZE = 0;

    /**
     * 无效值
     */
    private static final int INVALID_VALUE = -1;
    private static final String TAG = CustomerDataManager.class.getSimpleName();
    /**
     * Columns fetched by queries; getTable reads all of them except _id.
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID, COLUMN_DATA_ID, COLUMN_NAME, COLUMN_KEY, COLUMN_VALUE, COLUMN_HOME_ID
    };
    /**
     * 建表sql language
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder()
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_DATA_ID)
            .append(" NVARCHAR(128),")
            .append(COLUMN_NAME)
            .append(" NVARCHAR(128),")
            .append(COLUMN_KEY)
            .append(" NVARCHAR(128) ,")
            .append(COLUMN_VALUE)
            .append(" text,")
            .append(COLUMN_HOME_ID)
            .append(" NVARCHAR(128)")
            .append(")")
            .toString();
    /**
     * 去重索引
     */
    public static final String ALTER_UNION_UNIQUE = new StringBuilder(10)
            .append("create unique index identify on ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_DATA_ID)
            .append(",")
            .append(COLUMN_NAME)
            .append(",")
            .append(COLUMN_KEY)
            .append(",")
            .append(COLUMN_HOME_ID)
            .append(")")
            .toString();
    /**
     * Obtained once in the constructor and reused by every open and close.
     */
    private DataBaseHelper mDbHelper;
    /**
     * Set by open and cleared by close, so it is non-null only inside a public operation; each
     * method checks it for null right after calling open.
     */
    private SQLiteDatabase mDb;

    /**
     * constructor
     */
    public CustomerDataManager() {
        // Fetches the helper from DataBaseHelper.getInstance with the application context; no
        // database is opened yet.
        mDbHelper = DataBaseHelper.getInstance(BaseUtil.getAppContext());
    }

    /**
     * 初始化db
     */
    public void open() {
        // Must run before any use of mDb. Every public method calls it itself, so callers need
        // not.
        mDb = mDbHelper.getDatabase();
    }

    /**
     * 关闭db
     */
    public void close() {
        mDbHelper.closeDatabase();
        // Dropping the handle means a later call must go through open again instead of reusing a
        // closed database.
        mDb = null;
    }

    /**
     * insertData
     *
     * @param dataTable 插⼊入数据表
     */
    public void insertData(CustomerDataTable dataTable) {
        // A null record is ignored, with no database access.
        if (dataTable == null) {
            return;
        }
        try {
            open();
            if (mDb == null) {
                return;
            }
            // Conflicts are handled inside insert(record, db). Only an exception escaping that
            // fallback reaches the catch here, where it is logged and dropped.
            insert(dataTable, mDb);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, " insert() SQLiteException");
        } finally {
            close();
        }
    }

    /**
     * 插入数据
     *
     * @param dataTables 插入的数据列表
     */
    public void insert(List<CustomerDataTable> dataTables) {
        // A null or empty list returns before the database is opened.
        if (dataTables == null || dataTables.isEmpty()) {
            return;
        }
        open();
        if (mDb == null) {
            return;
        }
        // All rows go in one transaction. If an SQLiteException escapes any insert,
        // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
        mDb.beginTransaction();
        try {
            for (CustomerDataTable dataTable : dataTables) {
                insert(dataTable, mDb);
            }
            mDb.setTransactionSuccessful();
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, " insert() SQLiteException");
        } finally {
            // The transaction is ended before close so the database is never closed with the
            // transaction still open.
            if (mDb != null) {
                mDb.endTransaction();
            }
            close();
        }
    }

    /**
     * Inserts one record and turns a failed insert into an update of the rows that share its
     * identity fields.
     */
    private void insert(CustomerDataTable dataTable, SQLiteDatabase database) {
        ContentValues values = getContentValues(dataTable);
        try {
            // insertOrThrow makes a failure, such as a clash on the unique index over id, name,
            // key and homeId, surface as an SQLiteException that triggers the update fallback
            // below.
            database.insertOrThrow(CustomerDataManager.DATABASE_TABLE, null, values);
        } catch (SQLiteException exception) {
            Logger.printError(false, TAG, " insert() SQLiteException ");
            StringBuilder selection = new StringBuilder();
            List<String> selectionArgs = CommonUtils3.newArrayList();
            // The selection starts with the id when present, and appendColumn then adds each
            // non-empty field. For example, an empty id with name "a", key "b" and homeId "h"
            // gives "name = ? and key = ? and homeId = ?" with args [a, b, h].
            if (!TextUtils.isEmpty(dataTable.getId())) {
                selection.append(COLUMN_DATA_ID + " = ?");
                selectionArgs.add(dataTable.getId());
            }
            appendColumn(selectionArgs, selection, dataTable.getName(), COLUMN_NAME);
            appendColumn(selectionArgs, selection, dataTable.getKey(), COLUMN_KEY);
            appendColumn(selectionArgs, selection, dataTable.getHomeId(), COLUMN_HOME_ID);
            String[] selectionArg = selectionArgs.toArray(new String[0]);
            Cursor cursor = database.query(CustomerDataManager.DATABASE_TABLE,
                    COLUMNS, selection.toString(), selectionArg, null, null, null);
            // Without a cursor the original exception is rethrown to the caller; in the list
            // insert, that aborts and rolls back the batch.
            if (cursor == null) {
                throw exception;
            }
            // Only existing matches are updated; if none match, the record is dropped after the
            // logged failure.
            if (cursor.getCount() > MINIMAL_SIZE) {
                database.update(CustomerDataManager.DATABASE_TABLE, values,
                        selection.toString(), selectionArg);
            }
            cursor.close();
        }
    }

    /**
     * 删除指定数据
     *
     * @param id     id
     * @param name   name
     * @param key    key
     * @param homeId homeId
     */
    public void delete(String id, String name, String key, String homeId) {
        try {
            open();
            if (mDb == null) {
                return;
            }
            // Each non-empty argument narrows the match. If all four are empty, the selection is
            // empty and Android's delete removes every row.
            StringBuilder selection = new StringBuilder();
            List<String> selectionArgs = CommonUtils3.newArrayList();
            if (!TextUtils.isEmpty(id)) {
                selection.append(COLUMN_DATA_ID + " = ?");
                selectionArgs.add(id);
            }
            appendColumn(selectionArgs, selection, name, COLUMN_NAME);
            appendColumn(selectionArgs, selection, key, COLUMN_KEY);
            appendColumn(selectionArgs, selection, homeId, COLUMN_HOME_ID);
            String[] selectionArg = selectionArgs.toArray(new String[0]);
            mDb.delete(CustomerDataManager.DATABASE_TABLE, selection.toString(), selectionArg);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, " delete() SQLiteException ");
        } finally {
            close();
        }
    }

    /**
     * 删除全部数据
     *
     * @return 删除个数
     */
    public int delete() {
        // Returns the removed row count, or -1 when the database cannot be opened or an
        // SQLiteException occurs.
        try {
            open();
            if (mDb == null) {
                return INVALID_VALUE;
            }
            int rows = mDb.delete(DATABASE_TABLE, null, null);
            return rows;
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, " CustomerDataManager | delete() SQLiteException");
            return INVALID_VALUE;
        } finally {
            close();
        }
    }

    /**
     * 修改指定数据
     *
     * @param dataTable 设备数据
     */
    public void update(CustomerDataTable dataTable) {
        if (dataTable == null) {
            return;
        }
        try {
            open();
            if (mDb == null) {
                return;
            }
            // Rows are matched on the record's own non-empty identity fields. Those same fields
            // are written back along with the encrypted value, so in effect only the value
            // changes, and an empty value leaves the stored one as it is.
            StringBuilder selection = new StringBuilder();
            List<String> selectionArgs = CommonUtils3.newArrayList();
            if (!TextUtils.isEmpty(dataTable.getId())) {
                selection.append(COLUMN_DATA_ID + " = ?");
                selectionArgs.add(dataTable.getId());
            }
            appendColumn(selectionArgs, selection, dataTable.getName(), COLUMN_NAME);
            appendColumn(selectionArgs, selection, dataTable.getKey(), COLUMN_KEY);
            appendColumn(selectionArgs, selection, dataTable.getHomeId(), COLUMN_HOME_ID);
            String[] selectionArg = selectionArgs.toArray(new String[0]);
            ContentValues value = getContentValues(dataTable);
            mDb.update(CustomerDataManager.DATABASE_TABLE, value, selection.toString(), selectionArg);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, " update() SQLiteException");
        } finally {
            close();
        }
    }

    /**
     * 获取指定数据
     *
     * @param id     id
     * @param name   name
     * @param key    key
     * @param homeId homeId
     * @param value  value
     * @return 设备数据
     */
    public List<CustomerDataTable> get(String id, String name, String key, String homeId, String value) {
        Cursor cursor = null;
        try {
            open();
            if (mDb == null) {
                return CommonUtils3.newEmptyArrayList();
            }
            StringBuilder selection = new StringBuilder();
            List<String> selectionArgs = CommonUtils3.newArrayList();
            if (!TextUtils.isEmpty(id)) {
                selection.append(COLUMN_DATA_ID + " = ?");
                selectionArgs.add(id);
            }
            appendColumn(selectionArgs, selection, name, COLUMN_NAME);
            appendColumn(selectionArgs, selection, key, COLUMN_KEY);
            appendColumn(selectionArgs, selection, homeId, COLUMN_HOME_ID);
            // The stored value is encrypted, so it is matched after decryption below.
            String[] selectionArg = selectionArgs.toArray(new String[0]);
            cursor = mDb.query(CustomerDataManager.DATABASE_TABLE,
                    COLUMNS, selection.toString(), selectionArg, null, null, null);
            // A missing cursor or zero rows yields an empty list; the finally block still closes
            // the database.
            if (cursor == null || cursor.getCount() <= MINIMAL_SIZE) {
                return CommonUtils3.newEmptyArrayList();
            }
            List<CustomerDataTable> dataTables = CommonUtils3.newArrayList();
            while (cursor.moveToNext()) {
                CustomerDataTable table = getTable(cursor);
                // An empty value argument keeps every matched row; otherwise only rows whose
                // decrypted value equals it are kept.
                if (TextUtils.isEmpty(value) || TextUtils.equals(value, table.getValue())) {
                    dataTables.add(table);
                }
            }
            return dataTables;
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, " CustomerDataManager | getUser() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        // Reached only after a logged SQLiteException, so a failure looks like an empty result to
        // callers.
        return CommonUtils3.newEmptyArrayList();
    }

    private ContentValues getContentValues(CustomerDataTable dataTable) {
        // Empty fields are omitted, so an insert leaves those columns NULL and an update leaves
        // them unchanged.
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(dataTable.getId())) {
            values.put(COLUMN_DATA_ID, dataTable.getId());
        }
        if (!TextUtils.isEmpty(dataTable.getName())) {
            values.put(COLUMN_NAME, dataTable.getName());
        }
        if (!TextUtils.isEmpty(dataTable.getKey())) {
            values.put(COLUMN_KEY, dataTable.getKey());
        }
        if (!TextUtils.isEmpty(dataTable.getHomeId())) {
            values.put(COLUMN_HOME_ID, dataTable.getHomeId());
        }
        if (!TextUtils.isEmpty(dataTable.getValue())) {
            // Only the value is encrypted; the identity columns stay plain text so SQL selections
            // can match them.
            values.put(COLUMN_VALUE, AesCryptUtils.aesEncrypt(dataTable.getValue()));
        }
        return values;
    }

    private void appendColumn(List<String> selectArgs, StringBuilder selection, String argument, String column) {
        // Null or empty input adds nothing, which is how empty fields drop out of the selection.
        if (selection == null || TextUtils.isEmpty(column) || selectArgs == null || TextUtils.isEmpty(argument)) {
            return;
        }
        // The first condition gets no " and " prefix and later ones do, so the clause stays valid
        // whether or not an id condition was written first.
        if (selection.length() <= 0) {
            selection.append(column + " = ?");
        } else {
            selection.append(" and " + column + " = ?");
        }
        selectArgs.add(argument);
    }

    /**
     * Builds a record from the cursor's current row, reading columns by name and decrypting the
     * value through AesCryptUtils.aesDecrypt.
     */
    private CustomerDataTable getTable(Cursor cursor) {
        CustomerDataTable table = new CustomerDataTable();
        table.setId(cursor.getString(cursor.getColumnIndex(COLUMN_DATA_ID)));
        table.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
        table.setKey(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)));
        table.setHomeId(cursor.getString(cursor.getColumnIndex(COLUMN_HOME_ID)));
        table.setValue(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(COLUMN_VALUE))));
        return table;
    }
}

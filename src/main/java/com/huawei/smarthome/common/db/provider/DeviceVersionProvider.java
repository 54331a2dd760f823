package com.huawei.smarthome.common.db.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseHelper;

/**
 * 设备版本数据表
 *
 */
public class DeviceVersionProvider extends ContentProvider {
    /**
     * 数据库表名称
     */
    public final static String DATABASE_TABLE = "DeviceVersionTable";
    /**
     * 产品标识
     */
    public static final String COLUMN_PRODUCT_ID = "prodId";
    /**
     * 版本json string
     */
    public static final String COLUMN_VERSION_JSON = "versionJson";
    /**
     * 表主键
     */
    public final static String COLUMN_ID = "_id";
    /**
     * 表主键定义
     */
    private final static String COLUMN_ID_STATEMENT = " integer primary key autoincrement,";

    /**
     * prodId is required and declared as NVARCHAR(128); the trailing comma separates it from the
     * next column definition.
     */
    private final static String COLUMN_PROD_ID_STATEMENT = " NVARCHAR(128) not null,";

    /**
     * This is the last column, so it has no trailing comma and RIGHT_BRACKETS follows it directly.
     */
    private final static String COLUMN_VERSION_JSON_STATEMENT = " NVARCHAR not null";
    /**
     * 建表语句的初始长度
     */
    private static final int DEFAULT_STRING_SIZE = 500;
    /**
     * These pieces assemble CREATE_TABLE_SQL as "create table  IF NOT EXISTS
     * DeviceVersionTable(_id integer primary key autoincrement,prodId NVARCHAR(128) not
     * null,versionJson NVARCHAR not null)".
     */
    private static final String CREATE_TABLE = "create table ";
    private static final String NOT_EXIST = " IF NOT EXISTS ";
    private static final String LEFT_BRACKETS = "(";
    private static final String RIGHT_BRACKETS = ")";
    private static final String TAG = DeviceVersionProvider.class.getSimpleName();
    /**
     * Codes that mUriMatcher returns: DEVICES for the collection path and DEVICE for a single-item
     * path.
     */
    private static final int DEVICES = 1;
    private static final int DEVICE = 2;
    /**
     * INVALID_COUNT is the result before any write runs, and ERROR_CODE is the result after a
     * caught exception; both are -1, so a caller cannot tell them apart.
     */
    private static final int INVALID_COUNT = -1;
    private static final int ERROR_CODE = -1;
    private static final int DEFAULT_COUNT = 0;
    public static final String PROVIDER_NAME = ".provider.version";
    private static final String STRING_START = "content://";
    private static final String STRING_END = "/devices";
    /**
     * Fixed projection that item-path queries use in place of the caller's projection.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID,
        COLUMN_PRODUCT_ID,
        COLUMN_VERSION_JSON
    };
    /**
     * 创建表的SQL
     */
    public final static String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_STRING_SIZE)
            .append(CREATE_TABLE)
            .append(NOT_EXIST)
            .append(DATABASE_TABLE)
            .append(LEFT_BRACKETS)
            .append(COLUMN_ID)
            .append(COLUMN_ID_STATEMENT)
            .append(COLUMN_PRODUCT_ID)
            .append(COLUMN_PROD_ID_STATEMENT)
            .append(COLUMN_VERSION_JSON)
            .append(COLUMN_VERSION_JSON_STATEMENT)
            .append(RIGHT_BRACKETS)
            .toString();
    /**
     * 数据的匹配路径
     */
    private static final String DEVICES_PATH = "devices";
    /**
     * 数据的匹配路径
     */
    private static final String DEVICE_PATH = "devices/*";
    /**
     * Joins mContentUri and the product id in the URI that insert returns.
     */
    private static final String SLASH_SYMBOL = "/";
    private Uri mContentUri;
    private DataBaseHelper mDatabaseHelper;
    /**
     * Reassigned on each open(); it stays null until the helper first returns a database.
     */
    private SQLiteDatabase mDatabase;
    private UriMatcher mUriMatcher;

    /**
     * If the helper is null, mDatabase keeps its previous value, so the null checks in the CRUD
     * methods still guard a provider that was never set up.
     */
    private void open() {
        if (mDatabaseHelper != null) {
            mDatabase = mDatabaseHelper.getDatabase();
        }
    }

    /**
     * Called from the finally blocks of insert, update and delete, so the database is released
     * even when an exception is thrown.
     */
    private void close() {
        if (mDatabaseHelper != null) {
            mDatabaseHelper.closeDatabase();
        }
    }

    @Override
    public boolean onCreate() {
        // The matcher is created before the context check, so mUriMatcher is non-null even when
        // onCreate returns false; it returns true only when a helper instance was obtained.
        final Context context = getContext();
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        if (context == null) {
            return false;
        }
        mUriMatcher.addURI(context.getPackageName() + PROVIDER_NAME, DEVICES_PATH, DEVICES);
        mUriMatcher.addURI(context.getPackageName() + PROVIDER_NAME, DEVICE_PATH, DEVICE);
        mContentUri = Uri.parse(STRING_START + context.getPackageName() + PROVIDER_NAME + STRING_END);
        mDatabaseHelper = DataBaseHelper.getInstance(context);
        return mDatabaseHelper != null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Neither path declares a MIME type.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Only the item path writes. A collection-path insert leaves count at -1 and returns null.
        // The last segment of the URI is ignored; the row comes entirely from values. An unknown
        // URI throws IllegalArgumentException, which is not caught here, so it propagates after
        // close() runs.
        long count = INVALID_COUNT;
        try {
            open();
            if (mDatabase == null) {
                Logger.printError(true, TAG, "  | insert() mDatabase = null");
                return null;
            }
            switch (mUriMatcher.match(uri)) {
                case DEVICES:
                    break;
                case DEVICE:
                    count = mDatabase.insert(DATABASE_TABLE, null, values);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }
            Logger.printError(true, TAG, "  | insert() count = ", count);
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, so any non-positive
            // result yields null.
            if (count <= 0) {
                return null;
            }
            // This check runs after the insert, so it only guards building the returned URI.
            if (values == null) {
                return null;
            }
            // The result is mContentUri plus "/" plus prodId: prodId "P1" gives ".../devices/P1".
            // If prodId is missing from values, the URI ends in "null".
            return Uri.parse(mContentUri + SLASH_SYMBOL + values.getAsString(COLUMN_PRODUCT_ID));
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "  | insert() SQLiteException ");
            return null;
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, " | insert() IllegalStateException ");
            return null;
        } finally {
            close();
        }
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                Logger.printError(true, TAG, "device query() mDatabase = null");
                return cursor;
            }
            switch (mUriMatcher.match(uri)) {
                case DEVICES:
                    // The collection path honours the caller's projection; both paths filter only
                    // by selection and selectionArgs, never by the URI segment.
                    cursor = mDatabase.query(DATABASE_TABLE, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case DEVICE:
                    cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, null, null, sortOrder);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }
            if (cursor == null) {
                Logger.printError(true, TAG, "  | query() not found");
                return cursor;
            }
            // An empty result is closed and turned into null, so callers get null for no rows, no
            // database and a caught error alike.
            if (cursor.getCount() == DEFAULT_COUNT) {
                Logger.printError(true, TAG, "  | query() cursor.getCount() == 0");
                cursor.close();
                cursor = null;
            }
        } catch (SQLiteException | IllegalStateException exception) {
            Logger.printError(true, TAG, " | query() SQLiteException");
            if (cursor != null) {
                try {
                    cursor.close();
                    cursor = null;
                } catch (SQLiteException exp) {
                    Logger.printError(true, TAG, "  | cursor.close Exception ");
                }
            }
        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only the item path updates rows, and which rows depends on selection alone. A
        // collection-path update returns -1 without writing.
        int count = INVALID_COUNT;
        try {
            open();
            if (mDatabase == null) {
                Logger.printError(true, TAG, "  | update() mDatabase = null");
                return count;
            }
            switch (mUriMatcher.match(uri)) {
                case DEVICES:
                    break;
                case DEVICE:
                    count = mDatabase.update(DATABASE_TABLE, values, selection, selectionArgs);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }
            Logger.printError(true, TAG, "  | update() count = ", count);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "  | update() SQLiteException ");
            return ERROR_CODE;
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, " | update() IllegalStateException ");
            return ERROR_CODE;
        } finally {
            close();
        }
        return count;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Both paths delete by selection alone; a null selection deletes every row in the table.
        int count = INVALID_COUNT;
        try {
            open();
            if (mDatabase == null) {
                Logger.printLog(true, TAG, "  | delete() mDatabase = null");
                return count;
            }
            switch (mUriMatcher.match(uri)) {
                case DEVICES:
                case DEVICE:
                    count = mDatabase.delete(DATABASE_TABLE, selection, selectionArgs);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }
            Logger.printLog(true, TAG, "  | delete() count = ", count);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "  | delete() SQLiteException ");
            return ERROR_CODE;
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, " | delete() IllegalStateException ");
            return ERROR_CODE;
        } finally {
            close();
        }
        return count;
    }
}

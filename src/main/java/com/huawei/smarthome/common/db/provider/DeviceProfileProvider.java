/*
 * Exposes DeviceProfileTable through a ContentProvider whose authority is the app package name
 * plus ".provider.Device". onCreate registers two paths, "devices" and "devices/<segment>", and
 * each operation maps the matched code to one SQLiteDatabase call; the trailing segment is never
 * used as a filter. Every operation first calls open to fetch the database from DataBaseHelper
 * into mSqLiteDb. insert, delete and update call close in a finally block, while query does not
 * call close, and its returned cursor still reads from the database. Failures come back as null or
 * -1, but an unmatched URI throws IllegalArgumentException, which none of the catch blocks handle.
 */
package com.huawei.smarthome.common.db.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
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
 * 设备领域功能db provider,用于设备模板表的增删改查
 *
 */
public class DeviceProfileProvider extends ContentProvider {
    /**
     * 主键id
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 产品id
     */
    public static final String COLUMN_PRODID = "prodId";

    /**
     * json结构,产品模版
     */
    public static final String COLUMN_PROFILE_JSON = "profileJson";

    /**
     * json结构，快捷菜单
     */
    public static final String COLUMN_QUICK_MENU_JSON = "quickmenuJson";

    /**
     * 标志位，用于控制APP界面UI展示形式
     */
    public static final String COLUMN_UI_TYPE = "uiType";

    /**
     * URI信息
     */
    public static final String COLUMN_URI_INFO = "uriInfo";

    /**
     * 产品是否支持语音控制
     */
    public static final String COLUMN_VOICE_CONTROL = "voiceControl";

    /**
     * 运营码
     */
    public static final String COLUMN_OFFERING_CODE = "offeringCode";

    /**
     * 设备是否允许进入详情页标志
     */
    public static final String COLUMN_ALLOW_TO_DETAIL = "allowToDetail";

    /**
     * 升级弹窗标志
     */
    public static final String COLUMN_UPGRADE_DIALOG = "upgradeDialog";

    /**
     * 产品是否支持离线控制
     */
    public static final String COLUMN_SUPPORT_OFFLINE_CONTROL = "supportOfflineControl";

    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "DeviceProfileTable";

    /**
     * provider authority后缀
     */
    public static final String PROVIDER_NAME = ".provider.Device";

    private static final String TAG = DeviceProfileProvider.class.getSimpleName();

    /**
     * Match code for "devices": query uses the caller's projection, insert stores nothing and
     * update returns -1.
     */
    private static final int CODE_ASSIGN_COLUMN = 1;

    private static final int CODE_ALL_COLUMN = 2;

    private static final String DEVICES_PATH = "devices";

    /**
     * Returned by delete and update on a missing database, an SQLite or state error, or, for
     * update, the "devices" path.
     */
    private static final int INVALID_COUNT = -1;

    /**
     * 查询返回的字段
     */
    private static final String[] COLUMNS = new String[] {
        COLUMN_ID, COLUMN_PRODID,
        COLUMN_PROFILE_JSON, COLUMN_QUICK_MENU_JSON, COLUMN_UI_TYPE, COLUMN_URI_INFO, COLUMN_VOICE_CONTROL,
        COLUMN_OFFERING_CODE, COLUMN_ALLOW_TO_DETAIL, COLUMN_UPGRADE_DIALOG, COLUMN_SUPPORT_OFFLINE_CONTROL
    };

    /**
     * Device profile table creation sql statement
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder()
        .append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE + "(")
        .append(COLUMN_ID + " integer primary key autoincrement,")
        .append(COLUMN_PRODID + " NVARCHAR(128) not null,")
        .append(COLUMN_PROFILE_JSON + " NVARCHAR not null,")
        .append(COLUMN_QUICK_MENU_JSON + " NVARCHAR,")
        .append(COLUMN_UI_TYPE + " NVARCHAR(32),")
        .append(COLUMN_URI_INFO + " NVARCHAR,")
        .append(COLUMN_VOICE_CONTROL + " integer,")
        .append(COLUMN_OFFERING_CODE + " NVARCHAR(32),")
        .append(COLUMN_ALLOW_TO_DETAIL + " integer,")
        .append(COLUMN_UPGRADE_DIALOG + " integer,")
        .append(COLUMN_SUPPORT_OFFLINE_CONTROL + " integer")
        .append(")")
        .toString();

    /**
     * Base URI of the "devices" path; insert appends the inserted prodId to it to form its result.
     */
    private Uri mContentUri;

    private UriMatcher mUriMatcher;

    private DataBaseHelper mDbHelper;

    /**
     * Set by open and used by the operation that follows; close releases the database through the
     * helper without clearing this field.
     */
    private SQLiteDatabase mSqLiteDb;

    /**
     * Leaves mSqLiteDb unchanged when onCreate did not obtain a helper.
     */
    private void open() {
        if (mDbHelper != null) {
            mSqLiteDb = mDbHelper.getDatabase();
        }
    }

    private void close() {
        if (mDbHelper != null) {
            mDbHelper.closeDatabase();
        }
    }

    /**
     * Returns false without a context; otherwise it succeeds only if DataBaseHelper.getInstance
     * gave a helper.
     */
    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // "devices/*"：查询全部字段；"devices"：按传入的字段查询
        mUriMatcher.addURI(context.getPackageName() + PROVIDER_NAME, DEVICES_PATH + "/*", CODE_ALL_COLUMN);
        mUriMatcher.addURI(context.getPackageName() + PROVIDER_NAME, DEVICES_PATH, CODE_ASSIGN_COLUMN);
        mContentUri = Uri.parse(
            ContentResolver.SCHEME_CONTENT + "://" + context.getPackageName() + PROVIDER_NAME + "/" + DEVICES_PATH);
        mDbHelper = DataBaseHelper.getInstance(context);
        return mDbHelper != null;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
        String sortOrder) {
        Cursor cursor = null;
        try {
            open();
            if (mSqLiteDb == null) {
                Logger.printLog(true, TAG, "device query() db = null");
                return null;
            }
            // Unknown URIs throw IllegalArgumentException, which is not caught here and reaches
            // the caller.
            switch (mUriMatcher.match(uri)) {
                case CODE_ASSIGN_COLUMN:
                    cursor = mSqLiteDb.query(DATABASE_TABLE, projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case CODE_ALL_COLUMN:
                    cursor = mSqLiteDb.query(DATABASE_TABLE, COLUMNS, selection, selectionArgs, null, null, sortOrder);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }

            // An empty result is closed and reported as null, so callers get null both for no rows
            // and for errors.
            if (cursor != null && cursor.getCount() == 0) {
                Logger.debug(true, TAG, "query() cursor.getCount() == 0");
                cursor.close();
                cursor = null;
            }
        } catch (SQLiteException e) {
            cursor = null;
            Logger.printError(true, TAG, "  | query() SQLiteException");
        } catch (IllegalStateException e) {
            cursor = null;
            Logger.printError(true, TAG, "  | query() IllegalStateException");
        }
        return cursor;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Starts at -1 so that the "devices" path, which skips the insert, ends in the null return
        // below.
        long count = INVALID_COUNT;
        try {
            open();
            if (mSqLiteDb == null) {
                Logger.printLog(true, TAG, "  | insert() db = null");
                return null;
            }
            switch (mUriMatcher.match(uri)) {
                case CODE_ALL_COLUMN:
                    count = mSqLiteDb.insert(DATABASE_TABLE, null, values);
                    break;
                case CODE_ASSIGN_COLUMN:
                    // 该路径不支持插入记录
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }

            Logger.debug(true, TAG, "  | insert() count = ", count);

            // SQLiteDatabase.insert returns -1 on error, so failures and the "devices" path both
            // return null.
            if (count <= 0) {
                return null;
            }

            Uri insertUri = null;
            if (values != null) {
                // The result URI is built from the prodId in values, not from the new row id; for
                // example, prodId "A1" gives the base URI plus "/A1". A null prodId is appended as
                // the text "null".
                insertUri = Uri.parse(mContentUri + "/" + values.getAsString(COLUMN_PRODID));
            }

            return insertUri;
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, "  | insert() SQLiteException ");
            return null;
        } catch (IllegalStateException e) {
            Logger.printError(true, TAG, "  | insert() IllegalStateException");
            return null;
        } finally {
            close();
        }
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int count = INVALID_COUNT;
        try {
            open();
            if (mSqLiteDb == null) {
                Logger.printLog(true, TAG, "  | delete() db = null");
                return INVALID_COUNT;
            }
            switch (mUriMatcher.match(uri)) {
                case CODE_ASSIGN_COLUMN:
                case CODE_ALL_COLUMN:
                    // Both paths delete with the caller's selection, so a null selection removes
                    // every row.
                    count = mSqLiteDb.delete(DATABASE_TABLE, selection, selectionArgs);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }

            Logger.debug(true, TAG, "  | delete() count = ", count);
            return count;
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, "  | delete() SQLiteException ");
            return INVALID_COUNT;
        } catch (IllegalStateException e) {
            Logger.printError(true, TAG, "  | delete() IllegalStateException");
            return INVALID_COUNT;
        } finally {
            close();
        }
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = INVALID_COUNT;
        try {
            open();
            if (mSqLiteDb == null) {
                Logger.printLog(true, TAG, "  | update() db = null");
                return INVALID_COUNT;
            }
            switch (mUriMatcher.match(uri)) {
                // The "devices" path is refused with -1 and writes nothing.
                case CODE_ASSIGN_COLUMN:
                    count = INVALID_COUNT;
                    break;
                case CODE_ALL_COLUMN:
                    count = mSqLiteDb.update(DATABASE_TABLE, values, selection, selectionArgs);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Uri--->" + uri);
            }

            Logger.debug(true, TAG, "  | update() count = ", count);

            return count;
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, "  | update() SQLiteException");
            return INVALID_COUNT;
        } catch (IllegalStateException e) {
            Logger.printError(true, TAG, "  | update() IllegalStateException");
            return INVALID_COUNT;
        } finally {
            close();
        }
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}

/*
 * Opens the SQLite file that holds queued feedback log uploads in a single table. It creates that
 * table on first open and adds columns when an older schema is opened. SQLiteOpenHelper calls
 * onCreate when the file has no schema yet, and onUpgrade when its stored version is below 2. Both
 * methods catch SQLException and only log it, so a failed statement leaves the schema as it was.
 */
package com.huawei.smarthome.homeservice.feedback.logupload.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cafebabe.Logger;

/**
 * 上传数据库助手
 */
public class UploadDatabaseHelper extends SQLiteOpenHelper {
    /**
     * 数据库名
     */
    private static final String DATABASE_NAME = "feedback_upload.db";

    /**
     * 数据库版本
     */
    private static final int DATABASE_VERSION = 2;

    public UploadDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All four ALTER statements run whatever oldVersion is, and they share one try, so once
        // one throws the rest are skipped.
        try {
            if (db != null) {
                db.execSQL(
                        "alter table feedback_log_upload ADD COLUMN filePath NVARCHAR(256);");
                db.execSQL(
                        "alter table feedback_log_upload ADD COLUMN taskCreateTime Long;");
                db.execSQL("alter table feedback_log_upload ADD COLUMN "
                        + "feedBackPackageName NVARCHAR(256);");
                db.execSQL(
                        "alter table feedback_log_upload ADD COLUMN transactionId Long;");
            }
        } catch (SQLException e) {
            Logger.printError(true, DATABASE_NAME, "onUpgrade:invalid table feedback_log_upload");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder uploadTableSql = new StringBuilder(10);
        // Builds one CREATE statement; "if not exists" makes it a no-op when the table is already
        // there.
        uploadTableSql.append("create table if not exists ").append(
                "feedback_log_upload").append("(_id integer primary key autoincrement,")
                .append("filePath NVARCHAR(256),")
                .append("feedBackPackageName NVARCHAR(256),")
                .append("transactionId Long,")
                .append("taskCreateTime Long").append(")");
        try {
            if (db != null) {
                db.execSQL(uploadTableSql.toString());
            }
        } catch (SQLException e) {
            Logger.printError(true, "LoguploadTable", "create table error");
        }
    }
}

/*
 * Keeps a table of pending feedback log uploads, feedback_log_upload, through
 * UploadDatabaseHelper. Insert adds a task with its package name, transaction id, file path and
 * creation time; delete removes a task by task id; query reads every row back into LogUploadInfo
 * objects. Each method opens a fresh helper and database on AppContextHolder's context and closes
 * both before returning, so no connection is held between calls. All three are static
 * synchronized, so they lock the class and never run concurrently. SQLite errors are logged and
 * turned into -1, no action, or a partial list instead of being thrown.
 */
package cafebabe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;

import com.huawei.smarthome.homeservice.feedback.logupload.database.UploadDatabaseHelper;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Database access for the feedback log upload table.
 */
public final class LogUploadDao implements BaseColumns {
    /**
     * Insert a log upload record.
     *
     * @param logInfo feedback log information
     * @return the row ID, or -1 on failure
     */
    public static synchronized long insertUploadLog(LogUploadInfo logInfo) {
        Context context = AppContextHolder.getAppContext();
        UploadDatabaseHelper uploadDbHelper = new UploadDatabaseHelper(context);
        SQLiteDatabase db = null;
        // getWritableDatabase may throw while opening. The failure is logged, db stays null, and
        // the guard below handles it.
        try {
            db = uploadDbHelper.getWritableDatabase();
        } catch (SQLiteException excpetion) {
            Logger.printError(true, "LoguploadTable", "insert table feedback_log_upload Error!");
        }
        long id = -1;
        // A missing database or a null logInfo returns -1 after closing whatever was opened.
        if (db == null || logInfo == null) {
            if (db != null) {
                db.close();
            }
            uploadDbHelper.close();
            return id;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("feedBackPackageName", logInfo.getFeedbackPackageName());
            values.put("transactionId", logInfo.getId());
            values.put("filePath", logInfo.getFilePath());
            // The creation time is the insert moment in epoch milliseconds, not a value taken from
            // logInfo.
            values.put("taskCreateTime", System.currentTimeMillis());
            // insert returns the new row id, or -1 when SQLite reports a failure without throwing.
            id = db.insert("feedback_log_upload", null, values);
        } catch (SQLiteException exception) {
            Logger.printError(true, "LoguploadTable", "insert table feedback_log_upload Error!");
        } finally {
            if (db != null) {
                db.close();
            }
            uploadDbHelper.close();
        }
        return id;
    }

    /**
     * Delete the log upload record of the given task.
     *
     * @param logInfo feedback log information
     */
    public static synchronized void deleteUploadLog(LogUploadInfo logInfo) {
        Context context = AppContextHolder.getAppContext();
        UploadDatabaseHelper uploadDatabaseHelper = new UploadDatabaseHelper(context);
        SQLiteDatabase db = null;
        try {
            db = uploadDatabaseHelper.getWritableDatabase();
        } catch (SQLiteException exception) {
            Logger.printError(true, "LoguploadTable", "delete table feedback_log_upload Error!");
        }
        if (db == null || logInfo == null) {
            if (db != null) {
                db.close();
            }
            uploadDatabaseHelper.close();
            return;
        }

        try {
            // Deletes by the row id stored as the task id. SQLite column names are
            // case-insensitive, so _ID matches _id.
            int delId = db.delete("feedback_log_upload", "_ID = ?", new String[] {String.valueOf(logInfo.getTaskId())});
            // When no row matched, the id is passed through the reflectively found fuzzyData only
            // to produce the logged form.
            if (delId == 0) {
                String taskId = String.valueOf(logInfo.getTaskId());
                Object fuzzyTaskId;
                // fuzzyData is invoked reflectively
                try {
                    fuzzyTaskId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, taskId);
                } catch (Throwable throwable) {
                    // Unwraps the reflective wrapper when a cause exists and rethrows it
                    // unchecked. An exception escaping here still runs the finally below.
                    Throwable cause = throwable.getCause();
                    throw sneakyThrow(cause != null ? cause : throwable);
                }
                Logger.printError(true, "LoguploadTable", " delete id = ", fuzzyTaskId);
            }
        } catch (SQLiteException exception) {
            Logger.printError(true, "LoguploadTable", "delete table feedback_log_upload Error!");
        } finally {
            if (db != null) {
                db.close();
            }
            uploadDatabaseHelper.close();
        }
    }

    /**
     * Query all log upload records.
     *
     * @return feedback log information list
     */
    public static synchronized List<LogUploadInfo> queryAllUploadLogs() {
        Context context = AppContextHolder.getAppContext();
        UploadDatabaseHelper uploadDbHelper = new UploadDatabaseHelper(context);
        SQLiteDatabase db = null;
        // The initial capacity of 100 is only a sizing hint, and the list grows past it.
        List<LogUploadInfo> resultUploadLogsForQuery = new ArrayList<LogUploadInfo>(100);
        try {
            db = uploadDbHelper.getReadableDatabase();
            if (db == null) {
                // These early returns still pass through finally, which closes the database and
                // the helper.
                return resultUploadLogsForQuery;
            }
            Cursor cursor = db.query("feedback_log_upload", new String[] {"_id", "filePath", "taskCreateTime", "feedBackPackageName", "transactionId"},
                    null, null, null, null, null);
            if (cursor == null) {
                return resultUploadLogsForQuery;
            }
            int columnIdIndex = cursor.getColumnIndex("_id");
            int columnFilePathIndex = cursor.getColumnIndex("filePath");
            int columnTaskStartTimeIndex = cursor.getColumnIndex("taskCreateTime");
            int columnNameIndex = cursor.getColumnIndex("feedBackPackageName");
            int columnTransactionIdIndex = cursor.getColumnIndex("transactionId");
            // If the _id column is absent its index is -1, so the loop stops after one step and
            // returns an empty list.
            while (cursor.moveToNext() && columnIdIndex >= 0) {
                LogUploadInfo logUploadInfo = new LogUploadInfo();
                logUploadInfo.setTaskId(cursor.getString(columnIdIndex));
                logUploadInfo.setFilePath(cursor.getString(columnFilePathIndex));
                logUploadInfo.setStartTime(cursor.getLong(columnTaskStartTimeIndex));
                logUploadInfo.setFeedbackPackageName(cursor.getString(columnNameIndex));
                // transactionId goes into setId and _id goes into setTaskId, matching how insert
                // writes getId and delete reads getTaskId.
                logUploadInfo.setId(cursor.getLong(columnTransactionIdIndex));
                resultUploadLogsForQuery.add(logUploadInfo);
            }
            cursor.close();
        } catch (SQLiteException exception) {
            Logger.printError(true, "LoguploadTable", "query table feedback_log_upload all column Error");
        } finally {
            if (db != null) {
                db.close();
            }
            uploadDbHelper.close();
        }
        return resultUploadLogsForQuery;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.huawei.smarthome.local.feedback.bean.NewFeedbackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Table work of NewFeedbackAdvancedTable on "t_feedback_advanced": the columns are the ones
 * NewFeedbackAdvancedTable.update writes (col1 app id, col2 question type from others, col3
 * score, col4 frequency, col5 encrypt key; the email stored with HexCipher).
 */
public final class FeedbackQueries {
    private static final String TAG = "NewFeedbackTableAdvanced";
    private static final String TABLE = "t_feedback_advanced";

    static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE
        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, questionId TEXT, questionType TEXT, recordType INTEGER,"
        + " pQuestionId TEXT, col1 TEXT, col2 TEXT, col3 TEXT, col4 TEXT, col5 TEXT, content TEXT,"
        + " questionDate TEXT, taskID TEXT, filePath TEXT, taskStatus INTEGER, isLogcat INTEGER,"
        + " isReport INTEGER, email TEXT)";

    private FeedbackQueries() {
    }

    public static void ensureTable(FeedbackDatabaseHelper helper) {
        if (helper == null) {
            return;
        }
        try {
            SQLiteDatabase database = helper.getDatabase();
            if (database != null) {
                database.execSQL(CREATE_TABLE_SQL);
            }
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "ensureTable error");
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * The row id of the new record, -1 when it could not be written.
     */
    public static long insertFeedback(FeedbackDatabaseHelper helper, NewFeedbackInfo info) {
        if (helper == null || info == null) {
            return -1;
        }
        try {
            SQLiteDatabase database = helper.getDatabase();
            if (database == null) {
                return -1;
            }
            ContentValues cv = new ContentValues();
            cv.put("questionId", info.getQuestionId());
            cv.put("questionType", info.getQuestionType());
            cv.put("recordType", Integer.valueOf(info.getRecordType()));
            cv.put("pQuestionId", info.getRootQuestionId());
            cv.put("col1", info.getFeedbackAppId());
            cv.put("col2", info.getQuestionTypeFromOthers());
            cv.put("content", info.getContent());
            cv.put("questionDate", info.getQuestionDate());
            cv.put("col3", Integer.valueOf(info.getScore()));
            cv.put("col4", info.getFrequency());
            cv.put("taskID", info.getTaskId());
            cv.put("filePath", info.getFilePath());
            cv.put("taskStatus", Integer.valueOf(info.getType()));
            cv.put("col5", info.getEncryptKey());
            cv.put("isLogcat", info.isLogcat() ? 1 : 0);
            cv.put("isReport", info.isReport() ? 1 : 0);
            cv.put("email", HexCipher.encrypt(info.getEmail()));
            return database.insert(TABLE, null, cv);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "insert error");
            return -1;
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * Every record in row order; null when the database cannot be read.
     */
    public static List<NewFeedbackInfo> queryFeedbacks(FeedbackDatabaseHelper helper) {
        if (helper == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getDatabase();
            if (database == null) {
                return null;
            }
            database.execSQL(CREATE_TABLE_SQL);
            cursor = database.query(TABLE, null, null, null, null, null, "_id");
            List<NewFeedbackInfo> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NewFeedbackInfo info = new NewFeedbackInfo();
                info.setDbId(cursor.getInt(cursor.getColumnIndex("_id")));
                info.setQuestionId(cursor.getString(cursor.getColumnIndex("questionId")));
                info.setQuestionType(cursor.getString(cursor.getColumnIndex("questionType")));
                info.setRecordType(cursor.getInt(cursor.getColumnIndex("recordType")));
                info.setRootQuestionId(cursor.getString(cursor.getColumnIndex("pQuestionId")));
                info.setFeedbackAppId(cursor.getString(cursor.getColumnIndex("col1")));
                info.setQuestionTypeFromOthers(cursor.getString(cursor.getColumnIndex("col2")));
                info.setScore(cursor.getInt(cursor.getColumnIndex("col3")));
                info.setFrequency(cursor.getString(cursor.getColumnIndex("col4")));
                info.setEncryptKey(cursor.getString(cursor.getColumnIndex("col5")));
                info.setContent(cursor.getString(cursor.getColumnIndex("content")));
                info.setQuestionDate(cursor.getString(cursor.getColumnIndex("questionDate")));
                info.setTaskId(cursor.getString(cursor.getColumnIndex("taskID")));
                info.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
                info.setType(cursor.getInt(cursor.getColumnIndex("taskStatus")));
                info.setLogcat(cursor.getInt(cursor.getColumnIndex("isLogcat")) == 1);
                info.setReport(cursor.getInt(cursor.getColumnIndex("isReport")) == 1);
                info.setEmail(HexCipher.decrypt(cursor.getString(cursor.getColumnIndex("email"))));
                list.add(info);
            }
            return list;
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "query error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            helper.closeDatabase();
        }
    }
}

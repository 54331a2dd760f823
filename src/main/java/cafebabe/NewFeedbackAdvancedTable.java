/*
 * Stores and reads feedback records in t_feedback_advanced through FeedbackDatabaseHelper and
 * FeedbackQueries. All three methods are static synchronized, so calls through this class are
 * serialized on one lock. insert and update first make sure the table exists; queryAll delegates
 * straight to FeedbackQueries.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.huawei.smarthome.local.feedback.bean.NewFeedbackInfo;

import java.util.List;

/**
 * Reads and writes the advanced feedback table.
 */
public final class NewFeedbackAdvancedTable {

    /**
     * add data to database
     *
     * @param newFeedbackData newFeedbackData
     * @return return data in database id
     */
    public static synchronized long insert(NewFeedbackInfo newFeedbackData) {
        // The table is created if needed before inserting, and the returned id comes straight from
        // FeedbackQueries.
        FeedbackDatabaseHelper feedbackDatabaseHelper = FeedbackDatabaseHelper.getInstance(FeedbackLauncher.getAppContext());
        FeedbackQueries.ensureTable(feedbackDatabaseHelper);
        return FeedbackQueries.insertFeedback(feedbackDatabaseHelper, newFeedbackData);
    }

    /**
     * updateNew
     *
     * @param newFeedbackData newFeedbackData
     */
    public static synchronized void update(NewFeedbackInfo newFeedbackData) {
        FeedbackDatabaseHelper feedbackDatabaseHelper = FeedbackDatabaseHelper.getInstance(FeedbackLauncher.getAppContext());
        FeedbackQueries.ensureTable(feedbackDatabaseHelper);
        // A null helper makes update do nothing; otherwise the finally block closes the database
        // even when getDatabase returned null or the update threw.
        if (feedbackDatabaseHelper != null) {
            try {
                SQLiteDatabase database = feedbackDatabaseHelper.getDatabase();
                if (database != null) {
                    // Every column is rewritten from the bean, not only the changed fields. App
                    // id, question type from others, score, frequency and encrypt key go to col1
                    // through col5 in that order.
                    ContentValues cv = new ContentValues();
                    cv.put("questionId", newFeedbackData.getQuestionId());
                    cv.put("questionType", newFeedbackData.getQuestionType());
                    cv.put("recordType", Integer.valueOf(newFeedbackData.getRecordType()));
                    cv.put("pQuestionId", newFeedbackData.getRootQuestionId());
                    cv.put("col1", newFeedbackData.getFeedbackAppId());
                    cv.put("col2", newFeedbackData.getQuestionTypeFromOthers());
                    cv.put("content", newFeedbackData.getContent());
                    cv.put("questionDate", newFeedbackData.getQuestionDate());
                    cv.put("col3", Integer.valueOf(newFeedbackData.getScore()));
                    cv.put("col4", newFeedbackData.getFrequency());
                    cv.put("taskID", newFeedbackData.getTaskId());
                    cv.put("filePath", newFeedbackData.getFilePath());
                    cv.put("taskStatus", Integer.valueOf(newFeedbackData.getType()));
                    cv.put("col5", newFeedbackData.getEncryptKey());
                    // The two boolean flags are stored as 1 or 0.
                    if (newFeedbackData.isLogcat()) {
                        cv.put("isLogcat", 1);
                    } else {
                        cv.put("isLogcat", 0);
                    }
                    if (newFeedbackData.isReport()) {
                        cv.put("isReport", 1);
                    } else {
                        cv.put("isReport", 0);
                    }
                    // The email is passed through HexCipher.encrypt, so the column holds that
                    // output rather than the value from the bean.
                    cv.put("email", HexCipher.encrypt(newFeedbackData.getEmail()));
                    // The row is matched by _id against getDatabaseId. When no row is updated, for
                    // example for an id not in the table, this is logged but not reported to the
                    // caller.
                    if (database.update("t_feedback_advanced", cv, "_id=?", new String[] {Integer.toString(newFeedbackData.getDatabaseId())}) <= 0) {
                        Logger.printError(true, "NewFeedbackTableAdvanced", "updateNew error");
                    }
                }
            } catch (SQLiteException exception) {
                // SQLite errors are logged and swallowed, so callers cannot tell a failed update
                // from a successful one.
                Logger.printError(true, "NewFeedbackTableAdvanced", "updateNew : update error");
            } finally {
                feedbackDatabaseHelper.closeDatabase();
            }
        }
    }

    /**
     * query database for feedback data
     *
     * @return feedback data list
     */
    public static synchronized List<NewFeedbackInfo> queryAll() {
        // Unlike insert and update, no ensureTable call comes before this query.
        FeedbackDatabaseHelper feedbackDatabaseHelper = FeedbackDatabaseHelper.getInstance(FeedbackLauncher.getAppContext());
        return FeedbackQueries.queryFeedbacks(feedbackDatabaseHelper);
    }
}

/*
 * Holds one feedback record as a mutable, serializable and cloneable bean: its question and task
 * ids, type values, content, app id, status, file path, date, encryption key, score, contact
 * options and a local database id. Almost every member is a plain getter and setter pair.
 * getQuestionDate() rewrites the stored date each time it is called, and the bitmap is left out of
 * serialization.
 */
package com.huawei.smarthome.local.feedback.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 反馈记录信息bean
 *
 */
public class NewFeedbackInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private static final int INT_EMPTY = 0;

    /**
     * Marks a record that has no database row yet; mDatabaseId holds it until setDbId() is called.
     */
    private static final int DB_ID_INVALID = -1;

    private String mQuestionId;

    private String mTaskId;

    private String mQuestionType;

    private String mContent;

    private int mRecordType;

    private String mAppId;

    private String mStatus;

    private String mFilePath;

    /**
     * Starts as an empty string rather than null, so getQuestionDate() returns "" until a date is
     * set.
     */
    private String mQuestionDate = "";

    private int mType = INT_EMPTY;

    private String mFrequency;

    private String mEncryptKey;

    /**
     * Transient, so the bitmap is not serialized: a deserialized copy has a null bitmap and
     * callers must set it again.
     */
    private transient Bitmap mBitmap;

    private String mQuestionTypeFromOthers;

    private int mScore;

    private String mRootQuestionId;

    private boolean mIsLogcat;

    private boolean mIsReport;

    private String mEmail;

    /**
     * The getter and setter for this field have different names: getDatabaseId() and setDbId().
     */
    private int mDatabaseId = DB_ID_INVALID;

    public String getEncryptKey() {
        return mEncryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        mEncryptKey = encryptKey;
    }

    public boolean isLogcat() {
        return mIsLogcat;
    }

    public void setLogcat(boolean logcat) {
        mIsLogcat = logcat;
    }

    public boolean isReport() {
        return mIsReport;
    }

    public void setReport(boolean report) {
        mIsReport = report;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getFrequency() {
        return mFrequency;
    }

    public void setFrequency(String frequency) {
        mFrequency = frequency;
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public String getQuestionId() {
        return mQuestionId;
    }

    public void setQuestionId(String questionId) {
        this.mQuestionId = questionId;
    }

    public String getQuestionType() {
        return mQuestionType;
    }

    public void setQuestionType(String questionType) {
        this.mQuestionType = questionType;
    }

    public String getQuestionDate() {
        // Rewrites the stored value itself, not a copy. "-0" is replaced first, so a leading zero
        // after a dash is removed: "a-0b-c" becomes "a/b/c". Once no dashes remain, further calls
        // change nothing. A null or empty value is returned unchanged.
        if (!TextUtils.isEmpty(mQuestionDate)) {
            mQuestionDate = mQuestionDate.replace("-0", "/");
            mQuestionDate = mQuestionDate.replace("-", "/");
        }
        return mQuestionDate;
    }

    public void setQuestionDate(String questionDate) {
        mQuestionDate = questionDate;
    }

    public int getRecordType() {
        return mRecordType;
    }

    public void setRecordType(int recordType) {
        this.mRecordType = recordType;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getRootQuestionId() {
        return mRootQuestionId;
    }

    public void setRootQuestionId(String rootQuestionId) {
        this.mRootQuestionId = rootQuestionId;
    }

    public int getDatabaseId() {
        return mDatabaseId;
    }

    public void setDbId(int id) {
        this.mDatabaseId = id;
    }

    /**
     * The app id is kept as a String here, while FeedbackBaseInfo keeps it as an int.
     */
    public String getFeedbackAppId() {
        return mAppId;
    }

    public void setFeedbackAppId(String appId) {
        mAppId = appId;
    }

    public String getQuestionTypeFromOthers() {
        return mQuestionTypeFromOthers;
    }

    public void setQuestionTypeFromOthers(String questionTypeFromOthers) {
        mQuestionTypeFromOthers = questionTypeFromOthers;
    }

    public int getScore() {
        return mScore;
    }

    public void setScore(int score) {
        mScore = score;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow field copy from Object.clone(): the clone shares the same String and Bitmap
        // references as the original. Because the class implements Cloneable, this call does not
        // throw in practice.
        return super.clone();
    }
}

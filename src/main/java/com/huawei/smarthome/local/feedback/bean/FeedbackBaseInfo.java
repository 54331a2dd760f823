/*
 * Holds the settings of one feedback submission: the type, the content text, whether to attach
 * logcat and a report, the contact email, the app id, the question type, the frequency and a zip
 * file path. Instances are made only through the nested Builder, whose defaults are empty strings,
 * false flags, app id 1 and zero for the type and packaged values. Some values can be changed
 * later with setters, but the report flag, the packaged value, the zip path and the record id have
 * getters only. The record id is never assigned past its initial zero, so getFeedbackRecordId()
 * returns 0 for every instance.
 */
package com.huawei.smarthome.local.feedback.bean;

import java.io.Serializable;

/**
 * The feedback base information bean
 *
 */
public class FeedbackBaseInfo implements Serializable {
    private static final long serialVersionUID = -2395298400687665764L;

    /**
     * Default app id that Builder.mAppId starts with.
     */
    private static final int DEFAULT_APP_ID = 1;

    /**
     * Zero value used for the record id, and for the Builder's type and packaged defaults.
     */
    private static final int INT_EMPTY = 0;

    private int mFeedbackRecordId = INT_EMPTY;

    private int mType;

    private String mContent;

    private boolean mIsLogcat;

    private boolean mIsReport;

    private String mEmail;

    private int mAppId;

    private String mQuestionType;

    private String mFrequency;

    private String mZipFilePath;

    private int mPackaged;

    /**
     * Instances come only from a Builder. Each field is copied from it one by one,
     * except the record id.
     */
    public FeedbackBaseInfo(Builder builder) {
        this.mType = builder.mType;
        this.mContent = builder.mContent;
        this.mIsLogcat = builder.mIsLogcat;
        this.mIsReport = builder.mIsReport;
        this.mEmail = builder.mEmail;
        this.mAppId = builder.mAppId;
        this.mQuestionType = builder.mQuestionType;
        this.mFrequency = builder.mFrequency;
        this.mZipFilePath = builder.mZipFilePath;
        this.mPackaged = builder.mPackaged;
    }

    /**
     * Always 0 here: the constructor skips this field and no method writes to it.
     */
    public int getFeedbackRecordId() {
        return mFeedbackRecordId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getPackaged() {
        return mPackaged;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public boolean isLogcat() {
        return mIsLogcat;
    }

    public void setLogcat(boolean logcat) {
        this.mIsLogcat = logcat;
    }

    /**
     * Fixed at construction, because there is no setter.
     */
    public boolean isReport() {
        return mIsReport;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public int getAppId() {
        return mAppId;
    }

    public void setAppId(int appId) {
        this.mAppId = appId;
    }

    public String getQuestionType() {
        return mQuestionType;
    }

    public void setQuestionType(String questionType) {
        this.mQuestionType = questionType;
    }

    public String getFrequency() {
        return mFrequency;
    }

    public void setFrequency(String frequency) {
        this.mFrequency = frequency;
    }

    public String getZipFilePath() {
        return mZipFilePath;
    }

    /**
     * Builder class
     *
     */
    public static class Builder {
        private String mContent = "";

        private boolean mIsLogcat = false;

        private boolean mIsReport = false;

        private String mEmail = "";

        private int mAppId = DEFAULT_APP_ID;

        private String mQuestionType = "";

        private String mFrequency = "";

        private String mZipFilePath = "";

        private int mPackaged = INT_EMPTY;

        private int mType = INT_EMPTY;

    }
}

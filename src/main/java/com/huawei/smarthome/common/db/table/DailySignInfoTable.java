/*
 * A Serializable bean that holds one daily sign-in record: id, day, label type, action, task id,
 * credit, and image URL, title and description strings that each come in two variants.
 * getCurrentImageUrl, getTitle and getDescription choose a variant by
 * LanguageUtils.isFollowingSystem(). When it is true they return mImageUrl, mTitleCn or
 * mDescriptionCn; otherwise they return the En field. toString prints every field for logging.
 */
package com.huawei.smarthome.common.db.table;

import cafebabe.LanguageUtils;

import java.io.Serializable;

/**
 * 签到信息
 *
 */
public class DailySignInfoTable implements Serializable {
    /**
     * Serialized instances stay readable only while this value is unchanged.
     */
    private static final long serialVersionUID = -3942305734601705187L;

    /**
     * The toString header reads "DailySignTable{", not the class name.
     */
    private static final String TO_STRING_TABLE = "DailySignTable{";
    private static final String TO_STRING_DAILY_SIGN_ID = "mDailySignId=";
    private static final String TO_STRING_DAY_TIME = ", mDayTime='";
    private static final String TO_STRING_LABEL_TYPE = ", mLabelType='";
    private static final String TO_STRING_IMAGE_URL = ", mImageUrl='";
    private static final String TO_STRING_IMAGE_URL_EN = ", mImageUrlEn='";
    private static final String TO_STRING_ACTION = ", mAction='";
    private static final String TO_STRING_TASK_ID = ", mTaskId='";
    private static final String TO_STRING_CREDIT = ", mCredit='";
    private static final String TO_STRING_TITLE_CN = ", mTitleCn='";
    private static final String TO_STRING_TITLE_EN = ", mTitleEn='";
    private static final String TO_STRING_DESCRIPTION_CN = ", mDescriptionCn='";
    private static final String TO_STRING_DESCRIPTION_EN = ", mDescriptionEn='";
    private static final String TO_STRING_END = "}";
    private static final String TO_STRING_QUOTATION = "'";

    private long mDailySignId;

    private String mDayTime;

    /**
     * 标签类型
     *
     */
    private String mLabelType;

    private String mImageUrl;

    private String mImageUrlEn;

    private String mAction;

    private String mTaskId;

    /**
     * Stored as a long, but toString prints it inside quotes like the string fields.
     */
    private long mCredit;

    private String mTitleCn;

    private String mTitleEn;

    private String mDescriptionCn;

    private String mDescriptionEn;

    public long getDailySignId() {
        return mDailySignId;
    }

    public void setDailySignId(long dailySignId) {
        mDailySignId = dailySignId;
    }

    public String getDayTime() {
        return mDayTime;
    }

    public void setDayTime(String dayTime) {
        mDayTime = dayTime;
    }

    public String getLabelType() {
        return mLabelType;
    }

    public void setLabelType(String labelType) {
        mLabelType = labelType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrlEn() {
        return mImageUrlEn;
    }

    public void setImageUrlEn(String imageUrlEn) {
        mImageUrlEn = imageUrlEn;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public long getCredit() {
        return mCredit;
    }

    public void setCredit(long credit) {
        mCredit = credit;
    }

    public String getTitleCn() {
        return mTitleCn;
    }

    public void setTitleCn(String titleCn) {
        mTitleCn = titleCn;
    }

    public String getDescriptionCn() {
        return mDescriptionCn;
    }

    public void setDescriptionCn(String descriptionCn) {
        mDescriptionCn = descriptionCn;
    }

    public String getTitleEn() {
        return mTitleEn;
    }

    public void setTitleEn(String titleEn) {
        mTitleEn = titleEn;
    }

    public String getDescriptionEn() {
        return mDescriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        mDescriptionEn = descriptionEn;
    }

    /**
     * 取图片url
     *
     * @return mImageUrl mImageUrlEn
     */
    public String getCurrentImageUrl() {
        // No fallback exists: if the chosen variant was never set, null is returned even when the
        // other variant has a value.
        if (LanguageUtils.isFollowingSystem()) {
            return mImageUrl;
        } else {
            return mImageUrlEn;
        }
    }

    /**
     * 取签到标题文案
     *
     * @return mTitleCn mTitleEn
     */
    public String getTitle() {
        // Uses the same language test as getCurrentImageUrl, so the image, title and description
        // always come from the same variant.
        if (LanguageUtils.isFollowingSystem()) {
            return mTitleCn;
        } else {
            return mTitleEn;
        }
    }

    /**
     * 取签到描述文案
     *
     * @return mDescriptionCn mDescriptionEn
     */
    public String getDescription() {
        // Returns mDescriptionCn when following the system language, otherwise mDescriptionEn;
        // either can be null.
        if (LanguageUtils.isFollowingSystem()) {
            return mDescriptionCn;
        } else {
            return mDescriptionEn;
        }
    }

    @Override
    public String toString() {
        // 10 is only the starting capacity and the builder grows as needed. Output starts
        // "DailySignTable{mDailySignId=5, mDayTime='...'"; the id is unquoted, every later value
        // is quoted, and unset strings print as null.
        StringBuilder builder = new StringBuilder(10);
        builder.append(TO_STRING_TABLE).append(TO_STRING_DAILY_SIGN_ID).append(mDailySignId)
                .append(TO_STRING_DAY_TIME).append(mDayTime).append(TO_STRING_QUOTATION)
                .append(TO_STRING_LABEL_TYPE).append(mLabelType).append(TO_STRING_QUOTATION)
                .append(TO_STRING_IMAGE_URL).append(mImageUrl).append(TO_STRING_QUOTATION)
                .append(TO_STRING_IMAGE_URL_EN).append(mImageUrlEn).append(TO_STRING_QUOTATION)
                .append(TO_STRING_ACTION).append(mAction).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TASK_ID).append(mTaskId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_CREDIT).append(mCredit).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TITLE_CN).append(mTitleCn).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TITLE_EN).append(mTitleEn).append(TO_STRING_QUOTATION)
                .append(TO_STRING_DESCRIPTION_CN).append(mDescriptionCn).append(TO_STRING_QUOTATION)
                .append(TO_STRING_DESCRIPTION_EN).append(mDescriptionEn).append(TO_STRING_QUOTATION)
                .append(TO_STRING_END);
        return builder.toString();
    }
}

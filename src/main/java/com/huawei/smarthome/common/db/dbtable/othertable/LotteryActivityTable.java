/*
 * A plain mutable record for one row of LotteryActivityTable, filled and read by
 * LotteryActivityManager. toString joins the constant fragments below in field order and wraps the
 * three string fields in single quotes.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * Lottery activity data table
 */
public class LotteryActivityTable {
    /**
     * Used only by toString. Every fragment after the first begins with a comma separator, and
     * those for string fields end with an opening quote that TO_STRING_QUOTATION closes.
     */
    private static final String TO_STRING_TABLE = "LotteryActivityTable{";

    private static final String TO_STRING_ID = "mId=";

    private static final String TO_STRING_ACTIVITY_TAG = ", mActivityTag='";

    private static final String TO_STRING_ACTIVITY_CODE = ", mActivityCode='";

    private static final String TO_STRING_CREDIT = ", mCredit=";

    private static final String TO_STRING_MAX_DAY_DRAW_COUNT = ", mMaxDayDrawCount=";

    private static final String TO_STRING_DAY_DRAWN_COUNT = ", mDayDrawnCount=";

    private static final String TO_STRING_ACTIVITY_INFO = ", mActivityInfo='";

    private static final String TO_STRING_QUOTATION = "'";

    private static final String TO_STRING_END = "}";

    /**
     * LotteryActivityManager neither writes nor reads this field, because the database assigns _id
     * itself.
     */
    private int mId;

    private String mActivityTag;

    private String mActivityCode;

    /**
     * Written to an integer column and read back from a Long, then narrowed to int by a cast.
     */
    private int mCredit;

    private int mMaxDayDrawCount;

    /**
     * Stored alongside mMaxDayDrawCount, and both are saved on every insert and update.
     */
    private int mDayDrawnCount;

    private String mActivityInfo;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getActivityTag() {
        return mActivityTag;
    }

    public void setActivityTag(String activityTag) {
        mActivityTag = activityTag;
    }

    public String getActivityCode() {
        return mActivityCode;
    }

    public void setActivityCode(String activityCode) {
        mActivityCode = activityCode;
    }

    public int getCredit() {
        return mCredit;
    }

    public void setCredit(int credit) {
        mCredit = credit;
    }

    public int getMaxDayDrawCount() {
        return mMaxDayDrawCount;
    }

    public void setMaxDayDrawCount(int maxDayDrawCount) {
        mMaxDayDrawCount = maxDayDrawCount;
    }

    public int getDayDrawnCount() {
        return mDayDrawnCount;
    }

    public void setDayDrawnCount(int dayDrawnCount) {
        mDayDrawnCount = dayDrawnCount;
    }

    public String getActivityInfo() {
        return mActivityInfo;
    }

    public void setActivityInfo(String activityInfo) {
        mActivityInfo = activityInfo;
    }

    @Override
    public String toString() {
        // A null string field prints as null inside the quotes, for example mActivityTag='null'.
        return new StringBuilder(10)
            .append(TO_STRING_TABLE)
            .append(TO_STRING_ID).append(mId)
            .append(TO_STRING_ACTIVITY_TAG).append(mActivityTag).append(TO_STRING_QUOTATION)
            .append(TO_STRING_ACTIVITY_CODE).append(mActivityCode).append(TO_STRING_QUOTATION)
            .append(TO_STRING_CREDIT).append(mCredit)
            .append(TO_STRING_MAX_DAY_DRAW_COUNT).append(mMaxDayDrawCount)
            .append(TO_STRING_DAY_DRAWN_COUNT).append(mDayDrawnCount)
            .append(TO_STRING_ACTIVITY_INFO).append(mActivityInfo).append(TO_STRING_QUOTATION)
            .append(TO_STRING_END)
            .toString();
    }
}

/*
 * Holds one feed card as FeedDataTableManager stores and caches it, with plain getters and setters
 * and no checks. The int flags take the 0 and 1 values named by the constants here. The id
 * together with the key identifies the card, both in the manager's cache and in its database where
 * clauses. feedData holds plain text in this object; the manager encrypts it only when writing it
 * to the database.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

import lombok.SneakyThrows;

/**
 * feed卡片定义表
 *
 *
 */
public class FeedDataTable {
    /**
     * 卡片有效标志为false
     */
    public static final int VALIDITY_IS_FALSE = 0;

    /**
     * 卡片有效标志为true
     */
    public static final int VALIDITY_IS_TRUE = 1;

    /**
     * 已过展示时间被忽略为true
     */
    public static final int EXPIRED_IS_TRUE = 1;

    /**
     * 上报BI标志为false
     */
    public static final int REPORT_BI_IS_FALSE = 0;

    /**
     * 上报BI标志为true
     */
    public static final int REPORT_BI_IS_TRUE = 1;

    /**
     * Written to the feedId column, not to _id; together with mKey it forms the cache key and the
     * where clause.
     */
    private int mId;

    /**
     * Compared with EXPIRED_IS_TRUE; it is stored as the isExpired column.
     */
    private int mExpiredStatus;

    private int mReportBiFlag;

    private String mItemId;

    /**
     * Kept as text, exactly as stored; the class does no time parsing.
     */
    private String mIgnoreTime;

    /**
     * Spelled as in its accessors and stored in the displayTime column.
     */
    private String mDispalyTime;

    /**
     * Second half of the card's identity; FeedDataTableManager leaves it out of the written values
     * when it is empty.
     */
    private String mKey;

    /**
     * On load FeedDataTableManager decrypts this value, and it keeps the stored text when
     * decryption returns null.
     */
    private String mFeedData;

    private int mValidityFlag;

    public int getReportBiFlag() {
        return mReportBiFlag;
    }

    public void setReportBiFlag(int reportBiFlag) {
        mReportBiFlag = reportBiFlag;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * 卡片ID
     *
     * @return itemId
     */
    public String getItemId() {
        return mItemId;
    }

    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    public int getExpired() {
        return mExpiredStatus;
    }

    public void setExpired(int expired) {
        mExpiredStatus = expired;
    }

    public String getIgnoreTime() {
        return mIgnoreTime;
    }

    public void setIgnoreTime(String ignoreTime) {
        mIgnoreTime = ignoreTime;
    }

    /**
     * 卡片的展示时间
     *
     * @return 卡片的展示时间
     */

    public String getDispalyTime() {
        return mDispalyTime;
    }

    public void setDispalyTime(String dispalyTime) {
        mDispalyTime = dispalyTime;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getFeedData() {
        return mFeedData;
    }

    public void setFeedData(String feedData) {
        mFeedData = feedData;
    }

    public int getValidityFlag() {
        return mValidityFlag;
    }

    public void setValidityFlag(int validityFlag) {
        mValidityFlag = validityFlag;
    }

    /**
     * itemId and key each go through the reflected fuzzyData separately, while the times and flags
     * print as they are and feedData is never printed. For each call, a wrapped cause is rethrown
     * if present, otherwise the caught exception itself.
     */
    @SneakyThrows
    @Override
    public String toString() {
        // 通过反射调用fuzzyData对itemId和key做模糊处理
        String fuzzyItemId;
        try {
            fuzzyItemId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{mItemId});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        String fuzzyKey;
        try {
            fuzzyKey = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{mKey});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        return "FeedDataTable{"
                + "id=" + mId
                + ", itemId='" + fuzzyItemId + '\''
                + ", isExpired='" + mExpiredStatus + '\''
                + ", ignoreTime='" + mIgnoreTime + '\''
                + ", dispalyTime='" + mDispalyTime + '\''
                + ", isValidity='" + mValidityFlag + '\''
                + ", key='" + fuzzyKey + '\''
                + ", isReportBI='" + mReportBiFlag + '\''
                + '}';
    }
}

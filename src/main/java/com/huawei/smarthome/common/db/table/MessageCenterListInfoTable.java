/*
 * A plain holder for one message-list entry: local id, name, type, message id, body, timestamp,
 * title, summary, sub id, an int mUnread and an extData string. Getters and setters just store and
 * return values, with no validation or defaults, so unset strings stay null and numbers stay 0.
 * toString renders all eleven fields in an order that differs from the declaration order.
 */
package com.huawei.smarthome.common.db.table;

/**
 * 消息中心消息列表信息表
 *
 */
public class MessageCenterListInfoTable {
    private static final String TO_STRING_TABLE = "MessageCenterListInfoTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_NAME = ", mName='";
    private static final String TO_STRING_TYPE = ", mType='";
    private static final String TO_STRING_MSG_ID = ", mMsgId='";
    private static final String TO_STRING_SUB_ID = ", mSubId='";
    /**
     * The mUnread label has no opening quote, and toString appends no closing quote after the
     * value, so it prints as a bare number.
     */
    private static final String TO_STRING_UNREAD = ", mUnread=";
    private static final String TO_STRING_TIMESTAMP = ", mTimestamp='";
    private static final String TO_STRING_TITLE = ", mTitle='";
    private static final String TO_STRING_SUMMARY = ", mSummary='";
    /**
     * These two labels have no opening quote, but toString still appends TO_STRING_QUOTATION after
     * their values.
     */
    private static final String TO_STRING_EXT_DATA = ", mExtData=";
    private static final String TO_STRING_BODY = ", mBody=";
    private static final String TO_STRING_END = "}";
    private static final String TO_STRING_QUOTATION = "'";
    private int mId;

    private String mName;

    private String mType;

    /**
     * mMsgId and mTimestamp are longs; mId and mUnread are ints.
     */
    private long mMsgId;
    private String mBody;
    private long mTimestamp;
    private String mTitle;
    private String mSummary;
    private String mSubId;
    private int mUnread;
    private String mExtData;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setMsgId(long msgId) {
        mMsgId = msgId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public String getSubId() {
        return mSubId;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public int getUnread() {
        return mUnread;
    }

    public void setUnread(int unread) {
        mUnread = unread;
    }

    public String getExtData() {
        return mExtData;
    }

    public void setExtData(String extData) {
        mExtData = extData;
    }

    @Override
    public String toString() {
        // Fields print in this order: id, name, type, msgId, timestamp, title, summary, subId,
        // unread, extData, body. For example: "MessageCenterListInfoTable{mId=1, mName='n', ...,
        // mUnread=2, mExtData=null', mBody=null'}". The builder starts at capacity 10 and grows as
        // needed.
        StringBuilder builder = new StringBuilder(10);
        builder.append(TO_STRING_TABLE).append(TO_STRING_ID).append(mId)
                .append(TO_STRING_NAME).append(mName).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TYPE).append(mType).append(TO_STRING_QUOTATION)
                .append(TO_STRING_MSG_ID).append(mMsgId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TIMESTAMP).append(mTimestamp).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TITLE).append(mTitle).append(TO_STRING_QUOTATION)
                .append(TO_STRING_SUMMARY).append(mSummary).append(TO_STRING_QUOTATION)
                .append(TO_STRING_SUB_ID).append(mSubId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_UNREAD).append(mUnread)
                .append(TO_STRING_EXT_DATA).append(mExtData).append(TO_STRING_QUOTATION)
                .append(TO_STRING_BODY).append(mBody).append(TO_STRING_QUOTATION)
                .append(TO_STRING_END);
        return builder.toString();
    }
}

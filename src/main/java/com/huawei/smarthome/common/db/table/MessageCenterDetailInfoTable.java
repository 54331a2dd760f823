/*
 * A plain holder for one message-detail row: local int id, type, long message id, sub id,
 * timestamp, title and body. It only stores values through getters and setters and renders them in
 * toString; it has no validation or defaults, so unset strings stay null and numbers stay 0.
 */
package com.huawei.smarthome.common.db.table;

/**
 * 消息中心消息详情信息表
 *
 */
public class MessageCenterDetailInfoTable {
    private static final String TO_STRING_TABLE = "MessageCenterDetailInfoTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_TYPE = ", mType='";
    private static final String TO_STRING_MSG_ID = ", mMsgId='";
    private static final String TO_STRING_SUB_ID = ", mSubId='";
    private static final String TO_STRING_TIMESTAMP = ", mTimestamp='";
    private static final String TO_STRING_TITLE = ", mTitle='";
    private static final String TO_STRING_BODY = ", mBody='";
    private static final String TO_STRING_END = "}";
    private static final String TO_STRING_QUOTATION = "'";
    /**
     * mId is an int, while mMsgId and mTimestamp are longs; setters do not convert between the
     * two.
     */
    private int mId;

    private String mType;

    private long mMsgId;
    private String mSubId;
    private long mTimestamp;
    private String mTitle;
    private String mBody;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getSubId() {
        return mSubId;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public long getMsgId() {
        return mMsgId;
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

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    @Override
    public String toString() {
        // Output looks like "MessageCenterDetailInfoTable{mId=3, mType='t', mMsgId='7',
        // mSubId='s', mTimestamp='0', mTitle='...', mBody='...'}". Only mId is unquoted, and null
        // fields print as null.
        StringBuilder builder = new StringBuilder(10);
        builder.append(TO_STRING_TABLE).append(TO_STRING_ID).append(mId)
                .append(TO_STRING_TYPE).append(mType).append(TO_STRING_QUOTATION)
                .append(TO_STRING_MSG_ID).append(mMsgId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_SUB_ID).append(mSubId).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TIMESTAMP).append(mTimestamp).append(TO_STRING_QUOTATION)
                .append(TO_STRING_TITLE).append(mTitle).append(TO_STRING_QUOTATION)
                .append(TO_STRING_BODY).append(mBody).append(TO_STRING_QUOTATION)
                .append(TO_STRING_END);
        return builder.toString();
    }
}

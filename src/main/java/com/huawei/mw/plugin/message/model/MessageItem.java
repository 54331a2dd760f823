/*
 * Holds one SMS row: its index, number, content, date, read state and type, plus two list flags
 * for showing and ticking a selection check box. Instances are created through the nested Builder,
 * which supplies every field in one step, and the setters let a list adapter change selection or
 * read state later.
 */
package com.huawei.mw.plugin.message.model;

/**
 * SMS item
 *
 */
public class MessageItem
{
    private int mSmsIndex; // sms index

    private String mSmsNumber; // sms number

    private String mSmsContent; // sms content

    private String mSmsDate; // sms date

    private boolean mIsRead; // is read

    private int mSmsType; // sms type

    /**
     * Starts as false, but the constructor always overwrites it with the builder's value.
     */
    private boolean mIsShowCheck = false; // is show check or not

    /**
     * Changed by the adapter's check box listener; each bind sets the row's check box back to this
     * value.
     */
    private boolean mIsSelected = false; // is selected

    /**
     * Copies every builder field once, so changing the builder after build does not alter items
     * already built.
     */
    private MessageItem(Builder builder) {
        mSmsIndex = builder.mSmsIndex;
        mSmsNumber = builder.mSmsNumber;
        mSmsContent = builder.mSmsContent;
        mSmsDate = builder.mSmsDate;
        mIsRead = builder.mIsRead;
        mSmsType = builder.mSmsType;
        mIsShowCheck = builder.mIsShowCheck;
        mIsSelected = builder.mIsSelected;
    }

    public int getSmsIndex() {
        return mSmsIndex;
    }

    public void setSmsIndex(int smsIndex) {
        mSmsIndex = smsIndex;
    }

    public String getSmsNumber() {
        return mSmsNumber;
    }

    public void setSmsNumber(String smsNumber) {
        mSmsNumber = smsNumber;
    }

    public String getSmsContent() {
        return mSmsContent;
    }

    public void setSmsContent(String smsContent) {
        mSmsContent = smsContent;
    }

    public String getSmsDate() {
        return mSmsDate;
    }

    public void setSmsDate(String smsDate) {
        mSmsDate = smsDate;
    }

    public boolean isRead() {
        return mIsRead;
    }

    public void setIsRead(boolean isRead) {
        mIsRead = isRead;
    }

    public int getSmsType() {
        return mSmsType;
    }

    public void setSmsType(int smsType) {
        mSmsType = smsType;
    }

    public boolean isShowCheck() {
        return mIsShowCheck;
    }

    public void setIsShowCheck(boolean isShowCheck) {
        mIsShowCheck = isShowCheck;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    /**
     * MessageItem builder.
     *
     */
    public static final class Builder
    {
        private int mSmsIndex; // sms index

        private String mSmsNumber; // sms number

        private String mSmsContent; // sms content

        private String mSmsDate; // sms date

        private boolean mIsRead; // is read

        private int mSmsType; // sms type

        /**
         * Builder flags left unset stay false, and an unset index or type stays 0, as Java field
         * defaults.
         */
        private boolean mIsShowCheck; // is show check or not

        private boolean mIsSelected; // is selected

        public final Builder smsIndex(int smsIndex) {
            mSmsIndex = smsIndex;
            return this;
        }

        public final Builder smsNumber(String smsNumber) {
            mSmsNumber = smsNumber;
            return this;
        }

        public final Builder smsContent(String smsContent) {
            mSmsContent = smsContent;
            return this;
        }

        public final Builder smsDate(String smsDate) {
            mSmsDate = smsDate;
            return this;
        }

        public final Builder isRead(boolean isRead) {
            mIsRead = isRead;
            return this;
        }

        public final Builder smsType(int smsType) {
            mSmsType = smsType;
            return this;
        }


        public final Builder isShowCheck(boolean isShowCheck) {
            mIsShowCheck = isShowCheck;
            return this;
        }

        public final Builder isSelected(boolean isSelected) {
            mIsSelected = isSelected;
            return this;
        }

        /**
         * build MessageItem
         *
         * @return MessageItem
         */
        public final MessageItem build() {
            // Each call creates a new item from the builder's current values, so one builder can
            // produce several independent items.
            return new MessageItem(this);
        }
    }
}

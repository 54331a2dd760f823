package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * 积分抽奖--中奖名单表
 */
public class LotteryWinnerTable {
    /**
     * Fragments for toString. Every string field is wrapped in single quotes; mId is not.
     */
    private static final String TO_STRING_TABLE = "LotteryWinnerTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_ACTIVITY_CODE = ", mActivityCode='";
    private static final String TO_STRING_LOTTERY_ID = ", mLotteryId='";
    private static final String TO_STRING_AWARD_TYPE = ", mAwardType='";
    private static final String TO_STRING_AWARD_SUB_TYPE = ", mAwardSubType='";
    private static final String TO_STRING_TICKET_TYPE = ", mTicketType='";
    private static final String TO_STRING_ORDER_KEY = ", mOrderKey='";
    private static final String TO_STRING_ORDER_TYPE = ", mOrderType='";
    private static final String TO_STRING_ACCOUNT_ID = ", mAccountId='";
    private static final String TO_STRING_AWARD_NAME = ", mAwardName='";
    private static final String TO_STRING_AWARD_SPEC_ID = ", mAwardSpecId='";
    private static final String TO_STRING_WIN_TIME = ", mWinTime='";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";

    /**
     * main id
     */
    private int mId;

    /**
     * activity code
     */
    private String mActivityCode;

    /**
     * lottery id
     */
    private String mLotteryId;

    /**
     * 奖品类型
     */
    private String mAwardType;

    /**
     * 奖品子类型
     */
    private String mAwardSubType;

    /**
     * 奖券类型
     */
    private String mTicketType;

    /**
     * 订单key
     */
    private String mOrderKey;

    /**
     * 订单类型
     */
    private String mOrderType;

    /**
     * 账号id
     */
    private String mAccountId;

    /**
     * 奖品名称
     */
    private String mAwardName;

    /**
     * 奖品规格id
     */
    private String mAwardSpecId;

    /**
     * 中奖时间
     */
    private String mWinTime;

    /**
     * 获取mId
     *
     * @return the id.
     */
    public int getId() {
        return mId;
    }

    /**
     * 设置mId
     *
     * @param inId the id
     */
    public void setId(int inId) {
        // LotteryWinnerManager neither stores nor reads this value; the table key _id is assigned
        // by SQLite.
        mId = inId;
    }

    /**
     * 获取mActivityCode
     *
     * @return the activity code.
     */
    public String getActivityCode() {
        return mActivityCode;
    }

    /**
     * 设置mActivityCode
     *
     * @param inActivityCode the activity code
     */
    public void setActivityCode(String inActivityCode) {
        mActivityCode = inActivityCode;
    }

    /**
     * 获取mLotteryId
     *
     * @return the lottery id.
     */
    public String getLotteryId() {
        return mLotteryId;
    }

    /**
     * 设置mLotteryId
     *
     * @param inLotteryId the lottery id
     */
    public void setLotteryId(String inLotteryId) {
        // getWinner and getAllWinnersByLotteryId match this exact value. An empty value makes them
        // return null or an empty list without querying.
        mLotteryId = inLotteryId;
    }

    /**
     * 获取mAwardType
     *
     * @return the award type.
     */
    public String getAwardType() {
        return mAwardType;
    }

    /**
     * 设置mAwardType
     *
     * @param inAwardType the award type
     */
    public void setAwardType(String inAwardType) {
        mAwardType = inAwardType;
    }

    /**
     * 获取mAwardSubType
     *
     * @return the award sub type.
     */
    public String getAwardSubType() {
        return mAwardSubType;
    }

    /**
     * 设置mAwardSubType
     *
     * @param inAwardSubType the award sub type
     */
    public void setAwardSubType(String inAwardSubType) {
        mAwardSubType = inAwardSubType;
    }

    /**
     * 获取mTicketType
     *
     * @return the ticket type.
     */
    public String getTicketType() {
        return mTicketType;
    }

    /**
     * 设置mTicketType
     *
     * @param inTicketType the ticket type
     */
    public void setTicketType(String inTicketType) {
        mTicketType = inTicketType;
    }

    /**
     * 获取mOrderKey
     *
     * @return the order key.
     */
    public String getOrderKey() {
        return mOrderKey;
    }

    /**
     * 设置mOrderKey
     *
     * @param inOrderKey the order key
     */
    public void setOrderKey(String inOrderKey) {
        mOrderKey = inOrderKey;
    }

    /**
     * 获取mOrderType
     *
     * @return the order type.
     */
    public String getOrderType() {
        return mOrderType;
    }

    /**
     * 设置mOrderType
     *
     * @param inOrderType the order type
     */
    public void setOrderType(String inOrderType) {
        mOrderType = inOrderType;
    }

    /**
     * 获取mAccountId
     *
     * @return the account id.
     */
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * 设置mAccountId
     *
     * @param inAccountId the account id
     */
    public void setAccountId(String inAccountId) {
        // LotteryWinnerManager.update selects rows by this value. The column is not null, so it
        // must be non-empty for insert to succeed.
        mAccountId = inAccountId;
    }

    /**
     * 获取mAwardName
     *
     * @return the award name.
     */
    public String getAwardName() {
        return mAwardName;
    }

    /**
     * 设置mAwardName
     *
     * @param inAwardName the award name
     */
    public void setAwardName(String inAwardName) {
        mAwardName = inAwardName;
    }

    /**
     * 获取mAwardSpecId
     *
     * @return the award spec id.
     */
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    /**
     * 设置mAwardSpecId
     *
     * @param inAwardSpecId the award spec id
     */
    public void setAwardSpecId(String inAwardSpecId) {
        // The column is not null, and an empty value is dropped before insert, so it must be
        // non-empty for a winner to be stored.
        mAwardSpecId = inAwardSpecId;
    }

    /**
     * 获取mWinTime
     *
     * @return the win time.
     */
    public String getWinTime() {
        return mWinTime;
    }

    /**
     * 设置mWinTime
     *
     * @param inWinTime the win time
     */
    public void setWinTime(String inWinTime) {
        // Stored as text exactly as given; no format is checked.
        mWinTime = inWinTime;
    }

    /**
     * Null fields print as 'null' because StringBuilder appends that text. A fresh object starts
     * "LotteryWinnerTable{mId=0, mActivityCode='null', mLotteryId='null'". Unlike
     * LotteryTaskTable, the account id is printed unfiltered.
     */
    @Override
    public String toString() {
        // The capacity of 10 is only a starting size; the builder grows to fit all fields.
        return new StringBuilder(10).append(TO_STRING_TABLE)
                .append(TO_STRING_ID)
                .append(mId)
                .append(TO_STRING_ACTIVITY_CODE)
                .append(mActivityCode)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_LOTTERY_ID)
                .append(mLotteryId)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_TYPE)
                .append(mAwardType)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SUB_TYPE)
                .append(mAwardSubType)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_TICKET_TYPE)
                .append(mTicketType)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_ORDER_KEY)
                .append(mOrderKey)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_ORDER_TYPE)
                .append(mOrderType)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_ACCOUNT_ID)
                .append(mAccountId)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_NAME)
                .append(mAwardName)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_AWARD_SPEC_ID)
                .append(mAwardSpecId)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_WIN_TIME)
                .append(mWinTime)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_END)
                .toString();
    }
}

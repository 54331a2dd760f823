/*
 * Holds one prize row as plain mutable fields, one per column of the table that LotteryInfoManager
 * builds, with mId standing for the _id key. LotteryInfoManager fills these objects from query
 * results through the setters and reads them through the getters when writing rows, while toString
 * lists every field for logging. String fields may stay null, since a column missing from a query
 * result, or holding another type, leaves its field unset.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * 抽奖奖品信息表数据
 *
 */
public class LotteryInfoTable {
    /**
     * Labels for toString. String values sit between a label ending in a quote and
     * TO_STRING_QUOTATION, while mId and mNum are printed bare.
     */
    private static final String TO_STRING_TABLE = "LotteryInfoTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_LOTTERY_ID = ", mLotteryId='";
    private static final String TO_STRING_AWARD_NAME = ", mAwardName='";
    private static final String TO_STRING_AWARD_DESCRIPTION = ", mAwardDescription='";
    private static final String TO_STRING_AWARD_SPEC_DETAIL_URL = ", mAwardSpecDetailUrl='";
    private static final String TO_STRING_AWARD_SPEC_ID = ", mAwardSpecId='";
    private static final String TO_STRING_AWARD_SPEC_UNIT = ", mAwardSpecUnit='";
    private static final String TO_STRING_AWARD_TYPE = ", mAwardType='";
    private static final String TO_STRING_AWARD_SUB_TYPE = ", mAwardSubtype='";
    private static final String TO_STRING_FACE_VALUE = ", mFaceValue='";
    private static final String TO_STRING_ITEM_PICTURE = ", mItemPicture='";
    private static final String TO_STRING_NUM = ", mNum=";
    private static final String TO_STRING_PRODUCT_KEY = ", mProductKey='";
    private static final String TO_STRING_TICKET_TYPE = ", mTicketType='";
    private static final String TO_STRING_AWARD_SPEC_EXCHANGE_RELATION = ", mAwardSpecExchangeRelation='";
    private static final String TO_STRING_PIC_INFO = ", mPicInfo='";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";

    // 表主键
    private int mId;
    // 抽奖id
    private String mLotteryId;
    // 奖品名称
    private String mAwardName;
    // 奖品描述
    private String mAwardDescription;
    // 奖品规格详情链接
    private String mAwardSpecDetailUrl;
    // 奖品规格id
    private String mAwardSpecId;
    // 奖品规格单位
    private String mAwardSpecUnit;
    // 奖品类型
    private String mAwardType;
    // 奖品子类型
    private String mAwardSubtype;
    // 面值
    private String mFaceValue;
    // 奖品图片
    private String mItemPicture;
    // 数量
    private int mNum;
    // product key
    private String mProductKey;
    // 券类型
    private String mTicketType;
    // 奖品规格兑换关联关系
    private String mAwardSpecExchangeRelation;
    // 图片信息
    private String mPicInfo;

    /**
     * LotteryInfoManager never copies _id from query results, so objects it returns report 0 here
     * unless setId was called.
     */
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * This is the key LotteryInfoManager uses to select rows in update, getInfo and
     * getAllInfosByLotteryId. It is also a not-null column, and an empty value is left out when
     * rows are written.
     */
    public String getLotteryId() {
        return mLotteryId;
    }

    public void setLotteryId(String lotteryId) {
        mLotteryId = lotteryId;
    }

    /**
     * awardName is a not-null column, and empty values are left out of written rows, so insert
     * needs it set.
     */
    public String getAwardName() {
        return mAwardName;
    }

    public void setAwardName(String awardName) {
        mAwardName = awardName;
    }

    public String getAwardDescription() {
        return mAwardDescription;
    }

    public void setAwardDescription(String awardDescription) {
        mAwardDescription = awardDescription;
    }

    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    /**
     * awardSpecId is likewise a not-null column, so insert needs a non-empty value here.
     */
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    public void setAwardSpecId(String awardSpecId) {
        mAwardSpecId = awardSpecId;
    }

    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    public void setAwardSpecUnit(String awardSpecUnit) {
        mAwardSpecUnit = awardSpecUnit;
    }

    public String getAwardType() {
        return mAwardType;
    }

    public void setAwardType(String awardType) {
        mAwardType = awardType;
    }

    /**
     * Stored in the column named awardSubType, whose capitalization differs from this field's
     * name.
     */
    public String getAwardSubtype() {
        return mAwardSubtype;
    }

    public void setAwardSubtype(String awardSubtype) {
        mAwardSubtype = awardSubtype;
    }

    public String getFaceValue() {
        return mFaceValue;
    }

    public void setFaceValue(String faceValue) {
        mFaceValue = faceValue;
    }

    public String getItemPicture() {
        return mItemPicture;
    }

    public void setItemPicture(String itemPicture) {
        mItemPicture = itemPicture;
    }

    /**
     * Written to the num column on every insert and update, 0 included. It is read back only when
     * the stored value comes as a Long, and is then narrowed with intValue.
     */
    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getProductKey() {
        return mProductKey;
    }

    public void setProductKey(String productKey) {
        mProductKey = productKey;
    }

    public String getTicketType() {
        return mTicketType;
    }

    public void setTicketType(String ticketType) {
        mTicketType = ticketType;
    }

    public String getAwardSpecExchangeRelation() {
        return mAwardSpecExchangeRelation;
    }

    public void setAwardSpecExchangeRelation(String awardSpecExchangeRelation) {
        mAwardSpecExchangeRelation = awardSpecExchangeRelation;
    }

    public String getPicInfo() {
        return mPicInfo;
    }

    public void setPicInfo(String picInfo) {
        mPicInfo = picInfo;
    }

    @Override
    public String toString() {
        // Appends labels and values in field order, and the starting capacity of 10 grows as
        // needed. Null strings print as null inside quotes, so id 5, lotteryId L1, num 2 and all
        // other strings null give LotteryInfoTable{mId=5, mLotteryId='L1', mAwardName='null', and
        // so on through mNum=2, mProductKey='null', and so on up to mPicInfo='null'}.
        return new StringBuilder(10)
            .append(TO_STRING_TABLE)
            .append(TO_STRING_ID)
            .append(mId)
            .append(TO_STRING_LOTTERY_ID)
            .append(mLotteryId)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_NAME)
            .append(mAwardName)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_DESCRIPTION)
            .append(mAwardDescription)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SPEC_DETAIL_URL)
            .append(mAwardSpecDetailUrl)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SPEC_ID)
            .append(mAwardSpecId)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SPEC_UNIT)
            .append(mAwardSpecUnit)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_TYPE)
            .append(mAwardType)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SUB_TYPE)
            .append(mAwardSubtype)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_FACE_VALUE)
            .append(mFaceValue)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_ITEM_PICTURE)
            .append(mItemPicture)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_NUM)
            .append(mNum)
            .append(TO_STRING_PRODUCT_KEY)
            .append(mProductKey)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_TICKET_TYPE)
            .append(mTicketType)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_AWARD_SPEC_EXCHANGE_RELATION)
            .append(mAwardSpecExchangeRelation)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_PIC_INFO)
            .append(mPicInfo)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_END)
            .toString();
    }
}

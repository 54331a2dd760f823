/*
 * Describes one award a user has won, as bound from JSON. It covers the source activity, the
 * award, spec and coin identifiers, type and subtype, display text, and exchange status and times,
 * plus nested redemption details and pictures. Every value except the nested objects is a string,
 * including the face value and all times, so any numeric or date handling happens in callers.
 * Redemption details come as an ExchangeEntity, which reaches the mailing form fields through
 * FillingsEntity.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MyAwardEntity {
    @JSONField(name = "activity_name")
    private String mActivityName;

    @JSONField(name = "activity_code")
    private String mActivityCode;

    /**
     * Unlike the other fields here, this one has no JSONField name, so no explicit key is tied to
     * it.
     */
    private CouponInfoEntity mCouponInfoEntity;

    @JSONField(name = "action_id")
    private String mActionId;

    @JSONField(name = "award_id")
    private String mAwardId;

    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    @JSONField(name = "award_type")
    private String mAwardType;

    @JSONField(name = "award_sub_type")
    private String mAwardSubType;

    /**
     * Stored as a string, not a number. Callers that compare or add face values must convert them
     * first.
     */
    @JSONField(name = "face_value")
    private String mFaceValue;

    @JSONField(name = "award_name")
    private String mAwardName;

    @JSONField(name = "award_spec_unit")
    private String mAwardSpecUnit;

    @JSONField(name = "award_hcoin_id")
    private String mAwardCoinId;

    @JSONField(name = "award_spec_detail_url")
    private String mAwardSpecDetailUrl;

    @JSONField(name = "award_description")
    private String mAwardDescription;

    /**
     * Holds the status exactly as sent; this class defines no constants for its values.
     */
    @JSONField(name = "exchange_status")
    private String mExchangeStatus;

    /**
     * The won, effective start, effective end and exchange times are all stored as received, with
     * no format enforced. Ordering them needs parsing by the caller.
     */
    @JSONField(name = "won_time")
    private String mWonTime;

    /**
     * Null when the award JSON has no "exchange" object, so check it before reading the self-help
     * or mailing parts.
     */
    @JSONField(name = "exchange")
    private ExchangeEntity mExchange;

    @JSONField(name = "effective_start_time")
    private String mEffectiveStartTime;

    @JSONField(name = "effective_end_time")
    private String mEffectiveEndTime;

    @JSONField(name = "exchange_time")
    private String mExchangeTime;

    /**
     * Inside this class, the simple name PictureInfoEntity resolves to the nested class below,
     * whose keys are "pictureTitle" and "pictureUrl". The top-level PictureInfoEntity in this
     * package expects "picture_title" and "picture_url" instead.
     */
    @JSONField(name = "pictures")
    private List<PictureInfoEntity> mPictures;

    public String getActivityName() {
        return mActivityName;
    }

    public void setActivityName(String activityName) {
        mActivityName = activityName;
    }

    public String getActivityCode() {
        return mActivityCode;
    }

    public void setActivityCode(String activityCode) {
        mActivityCode = activityCode;
    }

    public String getActionId() {
        return mActionId;
    }

    public void setActionId(String actionId) {
        mActionId = actionId;
    }

    public String getAwardId() {
        return mAwardId;
    }

    public void setAwardId(String awardId) {
        mAwardId = awardId;
    }

    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    public void setAwardSpecId(String awardSpecId) {
        mAwardSpecId = awardSpecId;
    }

    public String getAwardType() {
        return mAwardType;
    }

    public void setAwardType(String awardType) {
        mAwardType = awardType;
    }

    public String getAwardSubType() {
        return mAwardSubType;
    }

    public void setAwardSubType(String awardSubType) {
        mAwardSubType = awardSubType;
    }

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

    public String getExchangeStatus() {
        return mExchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        mExchangeStatus = exchangeStatus;
    }

    public String getWonTime() {
        return mWonTime;
    }

    public void setWonTime(String wonTime) {
        mWonTime = wonTime;
    }

    public ExchangeEntity getExchange() {
        return mExchange;
    }

    public void setExchange(ExchangeEntity exchange) {
        mExchange = exchange;
    }

    public String getEffectiveStartTime() {
        return mEffectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        mEffectiveStartTime = effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return mEffectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        mEffectiveEndTime = effectiveEndTime;
    }

    public String getExchangeTime() {
        return mExchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        mExchangeTime = exchangeTime;
    }

    public List<PictureInfoEntity> getPictures() {
        return mPictures;
    }

    public void setPictures(List<PictureInfoEntity> pictures) {
        mPictures = pictures;
    }

    public String getAwardCoinId() {
        return mAwardCoinId;
    }

    public void setAwardCoinId(String awardCoinId) {
        mAwardCoinId = awardCoinId;
    }

    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    public void setAwardSpecUnit(String awardSpecUnit) {
        mAwardSpecUnit = awardSpecUnit;
    }

    public String getFaceValue() {
        return mFaceValue;
    }

    public void setFaceValue(String faceValue) {
        mFaceValue = faceValue;
    }

    public CouponInfoEntity getCouponInfoEntity() {
        return mCouponInfoEntity;
    }

    public void setCouponInfoEntity(CouponInfoEntity couponInfoEntity) {
        mCouponInfoEntity = couponInfoEntity;
    }

    /**
     * Holds a picture entry for award JSON under camelCase keys: just a title and an address
     * string.
     */
    public static class PictureInfoEntity {

        @JSONField(name = "pictureTitle")
        private String mPictureTitle;

        @JSONField(name = "pictureUrl")
        private String mPictureUrl;

        public String getPictureTitle() {
            return mPictureTitle;
        }

        public void setPictureTitle(String pictureTitle) {
            mPictureTitle = pictureTitle;
        }

        public String getPictureUrl() {
            return mPictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            mPictureUrl = pictureUrl;
        }

    }
}

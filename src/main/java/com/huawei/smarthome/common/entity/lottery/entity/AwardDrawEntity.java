/*
 * Holds the result of one prize draw as fastjson binds it to snake_case keys. It holds identifiers
 * for the prize and its spec, descriptive text, the exchange status, the time the prize was won
 * and a nested exchange object. Every getter and setter repeats its field's @JSONField key, so
 * both directions of conversion use the same names, and none of them converts or checks a value.
 * Several keys, such as award_spec_id, award_type and face_value, match those in
 * AwardDetailEntity, but the two classes share no code and nothing copies one into the other.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 抽取奖品数据实体
 */

public class AwardDrawEntity {
    /**
     * 奖品hcoin id
     */
    @JSONField(name = "award_hcoin_id")
    private String mAwardCoinId;

    /**
     * 兑换相关数据
     */
    @JSONField(name = "exchange")
    private ExchangeEntity mExchange;

    /**
     * 规格描述url
     */
    @JSONField(name = "award_spec_detail_url")
    private String mAwardSpecDetailUrl;

    /**
     * 规格单位
     */
    @JSONField(name = "award_spec_unit")
    private String mAwardSpecUnit;

    /**
     * 面值
     */
    @JSONField(name = "face_value")
    private String mFaceValue;

    /**
     * 奖品id
     */
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * 奖品规格id
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * 奖品子类型
     */
    @JSONField(name = "award_sub_type")
    private String mAwardSubType;

    /**
     * 奖品名称
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * 奖品类型
     */
    @JSONField(name = "award_type")
    private String mAwardType;

    /**
     * 奖品描述
     */
    @JSONField(name = "award_description")
    private String mAwardDescription;

    /**
     * 兑换状态
     */
    @JSONField(name = "exchange_status")
    private String mExchangeStatus;

    /**
     * 赢奖时间
     */
    @JSONField(name = "won_time")
    private String mWonTime;

    /**
     * The Java name mAwardCoinId differs from its key award_hcoin_id; the annotation on both
     * accessors keeps the JSON name fixed whatever the accessors are called.
     */
    @JSONField(name = "award_hcoin_id")
    public String getAwardCoinId() {
        return mAwardCoinId;
    }

    @JSONField(name = "award_hcoin_id")
    public void setAwardCoinId(String awardCoinId) {
        this.mAwardCoinId = awardCoinId;
    }

    @JSONField(name = "award_spec_detail_url")
    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    @JSONField(name = "award_spec_detail_url")
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        this.mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    @JSONField(name = "award_spec_unit")
    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    @JSONField(name = "award_spec_unit")
    public void setAwardSpecUnit(String awardSpecUnit) {
        this.mAwardSpecUnit = awardSpecUnit;
    }

    /**
     * face_value is text here, as in the detail entity, so numeric use needs parsing by the
     * caller.
     */
    @JSONField(name = "face_value")
    public String getFaceValue() {
        return mFaceValue;
    }

    @JSONField(name = "face_value")
    public void setFaceValue(String faceValue) {
        this.mFaceValue = faceValue;
    }

    /**
     * award_id and award_spec_id together identify what was drawn; both are plain strings, and
     * nothing checks that they agree.
     */
    @JSONField(name = "award_id")
    public String getAwardId() {
        return mAwardId;
    }

    @JSONField(name = "award_id")
    public void setAwardId(String awardId) {
        this.mAwardId = awardId;
    }

    @JSONField(name = "award_spec_id")
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    @JSONField(name = "award_spec_id")
    public void setAwardSpecId(String awardSpecId) {
        this.mAwardSpecId = awardSpecId;
    }

    @JSONField(name = "award_sub_type")
    public String getAwardSubType() {
        return mAwardSubType;
    }

    @JSONField(name = "award_sub_type")
    public void setAwardSubType(String awardSubType) {
        this.mAwardSubType = awardSubType;
    }

    @JSONField(name = "award_name")
    public String getAwardName() {
        return mAwardName;
    }

    @JSONField(name = "award_name")
    public void setAwardName(String awardName) {
        this.mAwardName = awardName;
    }

    @JSONField(name = "award_type")
    public String getAwardType() {
        return mAwardType;
    }

    @JSONField(name = "award_type")
    public void setAwardType(String awardType) {
        this.mAwardType = awardType;
    }

    @JSONField(name = "award_description")
    public String getAwardDescription() {
        return mAwardDescription;
    }

    @JSONField(name = "award_description")
    public void setAwardDescription(String awardDescription) {
        this.mAwardDescription = awardDescription;
    }

    /**
     * The exchange status is an uninterpreted string; this class defines no allowed values and
     * makes no state check when it is set.
     */
    @JSONField(name = "exchange_status")
    public String getExchangeStatus() {
        return mExchangeStatus;
    }

    @JSONField(name = "exchange_status")
    public void setExchangeStatus(String exchangeStatus) {
        this.mExchangeStatus = exchangeStatus;
    }

    /**
     * won_time stays a string, so ordering or comparing draws by time means parsing it outside
     * this class; the record entity uses the key win_time instead.
     */
    @JSONField(name = "won_time")
    public String getWonTime() {
        return mWonTime;
    }

    @JSONField(name = "won_time")
    public void setWonTime(String wonTime) {
        this.mWonTime = wonTime;
    }

    /**
     * Returns the nested exchange object stored by the setter or by parsing the exchange key, or
     * null when that key was absent.
     */
    @JSONField(name = "exchange")
    public ExchangeEntity getExchange() {
        return mExchange;
    }

    @JSONField(name = "exchange")
    public void setExchange(ExchangeEntity exchange) {
        this.mExchange = exchange;
    }
}

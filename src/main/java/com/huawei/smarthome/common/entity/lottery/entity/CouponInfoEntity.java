/*
 * Carries one coupon's details as fastjson maps them from camelCase keys such as batchId, amtMin
 * and maxUseQuantity. The keys are declared only on the fields; the accessors carry no @JSONField.
 * Amounts, discount, batch id and maximum use count are ints that read 0 until set. Dates, status,
 * kind and flags such as deliveryFree are strings kept exactly as received, with no parsing, range
 * check or link between them.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 礼券详情的实体类
 *
 */
public class CouponInfoEntity {
    /**
     * 礼券金额
     */
    @JSONField(name = "amount")
    private int mAmount;

    /**
     * 使用的最小金额
     */
    @JSONField(name = "amtMin")
    private int mAmtMin;

    /**
     * 适用的SBOM编码
     */
    @JSONField(name = "applySbomCode")
    private String mApplySbomCode;

    /**
     * 礼券批次关联码
     */
    @JSONField(name = "batchCode")
    private String mBatchCode;

    /**
     * 礼券批次id
     */
    @JSONField(name = "batchId")
    private int mBatchId;

    /**
     * 礼券有效开始时间
     */
    @JSONField(name = "beginDate")
    private String mBeginDate;

    /**
     * 券码
     */
    @JSONField(name = "couponCode")
    private String mCouponCode;

    /**
     * 券名
     */
    @JSONField(name = "couponName")
    private String mCouponName;

    /**
     * 是否包邮
     */
    @JSONField(name = "deliveryFree")
    private String mDeliveryFree;

    /**
     * 礼券折扣
     */
    @JSONField(name = "discount")
    private int mDiscount;

    /**
     * 礼券有效结束时间
     */
    @JSONField(name = "endDate")
    private String mEndDate;

    /**
     * 券种
     */
    @JSONField(name = "kind")
    private String mKind;

    /**
     * 最大使用个数
     */
    @JSONField(name = "maxUseQuantity")
    private int mMaxUseQuantity;

    /**
     * 规则类型
     */
    @JSONField(name = "ruleType")
    private String mRuleType;

    /**
     * 券的使用范围
     */
    @JSONField(name = "salePortals")
    private String mSalePortals;

    /**
     * 券的状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * The amount is a whole int with no unit stated here; it reads 0 when amount was never set,
     * the same as an explicit zero.
     */
    public int getAmount() {
        return mAmount;
    }

    public void setAmount(int amount) {
        this.mAmount = amount;
    }

    /**
     * No code here checks that amount and amtMin are consistent with each other; both are stored
     * as given.
     */
    public int getAmtMin() {
        return mAmtMin;
    }

    public void setAmtMin(int amtMin) {
        this.mAmtMin = amtMin;
    }

    public String getApplySbomCode() {
        return mApplySbomCode;
    }

    public void setApplySbomCode(String applySbomCode) {
        this.mApplySbomCode = applySbomCode;
    }

    public String getBatchCode() {
        return mBatchCode;
    }

    public void setBatchCode(String batchCode) {
        this.mBatchCode = batchCode;
    }

    public int getBatchId() {
        return mBatchId;
    }

    public void setBatchId(int batchId) {
        this.mBatchId = batchId;
    }

    /**
     * Begin and end dates are strings, so checking whether the coupon is currently valid requires
     * parsing them outside this class.
     */
    public String getBeginDate() {
        return mBeginDate;
    }

    public void setBeginDate(String beginDate) {
        this.mBeginDate = beginDate;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    public void setCouponCode(String couponCode) {
        this.mCouponCode = couponCode;
    }

    public String getCouponName() {
        return mCouponName;
    }

    public void setCouponName(String couponName) {
        this.mCouponName = couponName;
    }

    /**
     * deliveryFree is a string rather than a boolean, so callers compare its text instead of
     * testing a flag.
     */
    public String getDeliveryFree() {
        return mDeliveryFree;
    }

    public void setDeliveryFree(String deliveryFree) {
        this.mDeliveryFree = deliveryFree;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public String getKind() {
        return mKind;
    }

    public void setKind(String kind) {
        this.mKind = kind;
    }

    /**
     * Reads 0 until maxUseQuantity is set, which callers cannot tell apart from a value of 0 that
     * was sent.
     */
    public int getMaxUseQuantity() {
        return mMaxUseQuantity;
    }

    public void setMaxUseQuantity(int maxUseQuantity) {
        this.mMaxUseQuantity = maxUseQuantity;
    }

    public String getRuleType() {
        return mRuleType;
    }

    public void setRuleType(String ruleType) {
        this.mRuleType = ruleType;
    }

    public String getSalePortals() {
        return mSalePortals;
    }

    public void setSalePortals(String salePortals) {
        this.mSalePortals = salePortals;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * The discount accessors sit last, out of field order; the discount is an int like the amount,
     * and no code here relates the two.
     */
    public int getDiscount() {
        return mDiscount;
    }

    public void setDiscount(int discount) {
        this.mDiscount = discount;
    }
}

/*
 * Holds one row of lottery configuration as plain mutable fields: an integer key plus Chinese and
 * English rule text, an advertisement space list and share card info, each kept as a single
 * string. The private fields are reached only through their getters and setters, and toString
 * joins them in declaration order for logging.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * 抽奖配置表数据
 *
 */
public class LotteryConfigTable {
    /**
     * Pieces of the toString output. Each text label ends in an opening quote that
     * TO_STRING_QUOTATION closes after the value, while the numeric id is printed without quotes.
     */
    private static final String TO_STRING_TABLE = "LotteryConfigTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_LOTTERY_RULE_CN = ", mLotteryRuleCn='";
    private static final String TO_STRING_LOTTERY_RULE_EN = ", mLotteryRuleEn='";
    private static final String TO_STRING_ADVERTISEMENT_SPACE_LIST = ", mAdvertisementSpaceList='";
    private static final String TO_STRING_COLUMN_SHARE_CARD_INFO = ", shareCardInfo='";
    private static final String TO_STRING_END = "}";
    private static final String TO_STRING_QUOTATION = "'";
    // 表主键
    private int mId;
    // 活动规则（中文）
    private String mLotteryRuleCn;
    // 活动规则（英文）
    private String mLotteryRuleEn;
    // 广告位列表
    private String mAdvertisementSpaceList;
    // 分享卡片信息
    private String mShareCardInfo;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getLotteryRuleCn() {
        return mLotteryRuleCn;
    }

    public void setLotteryRuleCn(String lotteryRuleCn) {
        mLotteryRuleCn = lotteryRuleCn;
    }

    public String getLotteryRuleEn() {
        return mLotteryRuleEn;
    }

    public void setLotteryRuleEn(String lotteryRuleEn) {
        mLotteryRuleEn = lotteryRuleEn;
    }

    public String getAdvertisementSpaceList() {
        return mAdvertisementSpaceList;
    }

    public void setAdvertisementSpaceList(String advertisementSpaceList) {
        mAdvertisementSpaceList = advertisementSpaceList;
    }

    public String getShareCardInfo() {
        return mShareCardInfo;
    }

    public void setShareCardInfo(String shareCardInfo) {
        mShareCardInfo = shareCardInfo;
    }

    @Override
    public String toString() {
        // Appends labels and values in field order. The capacity of 10 is only a starting size,
        // and the builder grows as needed. A null string field prints as null inside quotes, so id
        // 3 with only the Chinese rule A set gives LotteryConfigTable{mId=3, mLotteryRuleCn='A',
        // mLotteryRuleEn='null', mAdvertisementSpaceList='null', shareCardInfo='null'}.
        return new StringBuilder(10)
            .append(TO_STRING_TABLE)
            .append(TO_STRING_ID)
            .append(mId)
            .append(TO_STRING_LOTTERY_RULE_CN)
            .append(mLotteryRuleCn)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_LOTTERY_RULE_EN)
            .append(mLotteryRuleEn)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_ADVERTISEMENT_SPACE_LIST)
            .append(mAdvertisementSpaceList)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_COLUMN_SHARE_CARD_INFO)
            .append(mShareCardInfo)
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_END)
            .toString();
    }
}

/*
 * Holds the lottery page configuration as bound from JSON. It has rule text as separate Chinese
 * and English string lists, a list of advertisement space entries and one share card. Each list is
 * null when its key is absent, so callers pick the language list and handle null themselves.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LotteryConfigEntity {

    /**
     * The field name ends in List but the accessors are getLotteryRuleCn and setLotteryRuleCn. The
     * key is therefore repeated on them, so field and accessor binding both use "lotteryRuleCn".
     */
    @JSONField(name = "lotteryRuleCn")
    private List<String> mLotteryRuleCnList;

    @JSONField(name = "lotteryRuleEn")
    private List<String> mLotteryRuleEnList;

    @JSONField(name = "advertisementSpaceList")
    private List<AdvertisementSpaceEntity> mAdvertisementSpaceList;

    @JSONField(name = "shareCardInfo")
    private LotteryShareCardEntity mShareCardInfo;

    @JSONField(name = "lotteryRuleCn")
    public List<String> getLotteryRuleCn() {
        return mLotteryRuleCnList;
    }

    @JSONField(name = "lotteryRuleCn")
    public void setLotteryRuleCn(List<String> lotteryRuleCnList) {
        mLotteryRuleCnList = lotteryRuleCnList;
    }

    @JSONField(name = "lotteryRuleEn")
    public List<String> getLotteryRuleEn() {
        return mLotteryRuleEnList;
    }

    @JSONField(name = "lotteryRuleEn")
    public void setLotteryRuleEn(List<String> lotteryRuleEnList) {
        mLotteryRuleEnList = lotteryRuleEnList;
    }

    public List<AdvertisementSpaceEntity> getAdvertisementSpaceList() {
        return mAdvertisementSpaceList;
    }

    public void setAdvertisementSpaceList(List<AdvertisementSpaceEntity> advertisementSpaceList) {
        mAdvertisementSpaceList = advertisementSpaceList;
    }

    public LotteryShareCardEntity getShareCardInfo() {
        return mShareCardInfo;
    }

    public void setShareCardInfo(LotteryShareCardEntity shareCardInfo) {
        mShareCardInfo = shareCardInfo;
    }
}

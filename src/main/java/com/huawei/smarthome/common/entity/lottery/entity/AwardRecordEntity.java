/*
 * Stores one winning record: the winner's account id, the prize spec id, the prize name and the
 * win time, each bound to a snake_case key that both accessors repeat. Values are kept exactly as
 * given.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖记录的实体类
 *
 */
public class AwardRecordEntity {
    /**
     * 中奖账号id
     */
    @JSONField(name = "account_id")
    private String mAccountId;

    /**
     * 奖品规格id
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * 奖品名称
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * 赢奖时间
     */
    @JSONField(name = "win_time")
    private String mWinTime;

    @JSONField(name = "account_id")
    public String getAccountId() {
        return mAccountId;
    }

    @JSONField(name = "account_id")
    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    @JSONField(name = "award_spec_id")
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    @JSONField(name = "award_spec_id")
    public void setAwardSpecId(String awardSpecId) {
        this.mAwardSpecId = awardSpecId;
    }

    @JSONField(name = "award_name")
    public String getAwardName() {
        return mAwardName;
    }

    @JSONField(name = "award_name")
    public void setAwardName(String awardName) {
        this.mAwardName = awardName;
    }

    /**
     * The time is kept under win_time as an unparsed string, which is a different key from the
     * won_time used by AwardDrawEntity.
     */
    @JSONField(name = "win_time")
    public String getWinTime() {
        return mWinTime;
    }

    @JSONField(name = "win_time")
    public void setWinTime(String winTime) {
        this.mWinTime = winTime;
    }
}

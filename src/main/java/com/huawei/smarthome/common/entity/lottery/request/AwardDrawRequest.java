/*
 * Carries the fields of a lottery draw request, which fastjson writes under the keys lottery_id,
 * activity_code and timeZoneId. The constructor fills the time zone from the JVM default, so a
 * caller normally sets only the lottery and activity identifiers before serialising.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.TimeZone;

/**
 * <p>说明：抽奖请求体</p>
 *
 */
public class AwardDrawRequest {
    /**
     * 抽奖id
     */
    @JSONField(name = "lottery_id")
    private String mLotteryId;

    /**
     * 活动的id
     */
    @JSONField(name = "activity_code")
    private String mActivityCode;

    /**
     * 时区（固定传参）
     */
    @JSONField(name = "timeZoneId")
    private String mTimeZoneId;

    public AwardDrawRequest() {
        // The zone is read once, when the object is built. A later change to the default time zone
        // does not reach this instance, but setTimeZoneId can replace it.
        mTimeZoneId = TimeZone.getDefault().getID();
    }

    /**
     * 获取抽奖id
     *
     * @return 抽奖id
     */
    @JSONField(name = "lottery_id")
    public String getLotteryId() {
        return this.mLotteryId;
    }

    /**
     * 设置抽奖id
     *
     * @param lotteryId 抽奖id
     */
    @JSONField(name = "lottery_id")
    public void setLotteryId(String lotteryId) {
        this.mLotteryId = lotteryId;
    }

    /**
     * 获取活动id
     *
     * @return 活动id
     */
    @JSONField(name = "activity_code")
    public String getActivityCode() {
        return this.mActivityCode;
    }

    /**
     * 设置活动id
     *
     * @param activityId 活动id
     */
    @JSONField(name = "activity_code")
    public void setActivityCode(String activityId) {
        this.mActivityCode = activityId;
    }

    /**
     * The bean property name from this getter is timeZoneId, which is the same as the field's JSON
     * key.
     */
    public String getTimeZoneId() {
        return mTimeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
    }
}

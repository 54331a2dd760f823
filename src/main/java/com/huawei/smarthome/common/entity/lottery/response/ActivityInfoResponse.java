/*
 * Receives the activity home-page reply as parsed by fastjson. It holds a result code and
 * description, the ActivityInfoEntity, the activity code and tag, the user's credit, and the daily
 * draw limit together with the count already drawn today. Fields are filled only through fastjson
 * or the setters, and no value is derived here. The int fields stay 0 when the JSON omits them, so
 * a missing limit reads as 0.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.ActivityInfoEntity;

/**
 * <p>说明：活动信息(首页)的返回参数</p>
 *
 */

public class ActivityInfoResponse {
    /**
     * 结果描述
     */
    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * 活动的信息
     */
    @JSONField(name = "activity_info")
    private ActivityInfoEntity mActivityInfo;

    /**
     * 限定tag
     */
    @JSONField(name = "activityTag")
    private String mActivityTag;

    /**
     * 活动code
     */
    @JSONField(name = "activity_code")
    private String mActivityCode;

    /**
     * 当天最大抽奖次数
     */
    @JSONField(name = "maxDayDrawCount")
    private int mMaxDayDrawCount;

    /**
     * 用户积分
     */
    @JSONField(name = "credit")
    private int mCredit;

    /**
     * 当天已抽取次数
     */
    @JSONField(name = "dayDrawnCount")
    private int mDayDrawnCount;

    /**
     * 结果码
     */
    @JSONField(name = "result_code")
    private String mResultCode;

    /**
     * The accessor also carries the annotation because its property name, resultDescription,
     * differs from the key result_desc.
     */
    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return this.mResultDescription;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        this.mResultDescription = resultDescription;
    }

    public ActivityInfoEntity getActivityInfo() {
        return this.mActivityInfo;
    }

    public void setActivityInfo(ActivityInfoEntity activityInfo) {
        this.mActivityInfo = activityInfo;
    }

    public String getActivityTag() {
        return this.mActivityTag;
    }

    public void setActivityTag(String activityTag) {
        this.mActivityTag = activityTag;
    }

    public String getActivityCode() {
        return this.mActivityCode;
    }

    public void setActivityCode(String activityCode) {
        this.mActivityCode = activityCode;
    }

    /**
     * This limit is kept apart from getDayDrawnCount. The class does not check that the drawn
     * count stays within it.
     */
    public int getMaxDayDrawCount() {
        return this.mMaxDayDrawCount;
    }

    public void setMaxDayDrawCount(int maxDayDrawCount) {
        this.mMaxDayDrawCount = maxDayDrawCount;
    }

    /**
     * The user's credit is stored as sent, and stays 0 when the key is absent.
     */
    public int getCredit() {
        return this.mCredit;
    }

    public void setCredit(int credit) {
        this.mCredit = credit;
    }

    public int getDayDrawnCount() {
        return this.mDayDrawnCount;
    }

    public void setDayDrawnCount(int dayDrawnCount) {
        this.mDayDrawnCount = dayDrawnCount;
    }

    /**
     * Kept as a String, unlike the int result codes of the coupon responses, so callers compare it
     * against string codes.
     */
    public String getResultCode() {
        return this.mResultCode;
    }

    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }
}

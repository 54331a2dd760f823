/*
 * JSON-mapped daily forecast block: a list of per-day weather entries, an update time kept as a
 * long, and a mobile-link object. fastjson fills it through the annotated setters, and the JSON
 * keys are all lower case ("dailyweathers", "publictime").
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 逐日天气
 *
 */
public class Daily {
    /**
     * 逐日天气集合
     */
    @JSONField(name = "dailyweathers")
    private List<DayWeatherInfo> mDailyWeathers;

    /**
     * 更新时间
     */
    @JSONField(name = "publictime")
    private long mPublicTime;

    /**
     * 移动互链
     */
    @JSONField(name = "mobileLink")
    private MobileLink mMobileLink;

    @JSONField(name = "dailyweathers")
    public List<DayWeatherInfo> getDailyWeathers() {
        // Returns the held list, or null when the payload had no "dailyweathers" key.
        return mDailyWeathers;
    }

    @JSONField(name = "dailyweathers")
    public void setDailyWeathers(List<DayWeatherInfo> dailyWeathers) {
        mDailyWeathers = dailyWeathers;
    }

    /**
     * The value is a primitive long, so it reads 0 when the key is absent. That cannot be told
     * apart from a real value of 0.
     */
    @JSONField(name = "publictime")
    public long getPublicTime() {
        return mPublicTime;
    }

    @JSONField(name = "publictime")
    public void setPublicTime(long publicTime) {
        mPublicTime = publicTime;
    }

    @JSONField(name = "mobileLink")
    public MobileLink getMobileLink() {
        return mMobileLink;
    }

    @JSONField(name = "mobileLink")
    public void setMobileLink(MobileLink mobileLink) {
        mMobileLink = mobileLink;
    }
}

/*
 * Holds one entry of a JSON payload as a fastjson bean, each private field bound by @JSONField to
 * a lowercase key such as "updatetime", with a getter and setter per key. The day value is a
 * private Date that is never shared with the caller in either direction, while every other field
 * is stored and returned as given.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class LiveInfo {
    @JSONField(name = "code")
    private String mCode;
    @JSONField(name = "level")
    private int mLevel;
    @JSONField(name = "name")
    private String mName;
    /**
     * Held as a primitive long, so a time that was never set reads as 0 rather than null.
     */
    @JSONField(name = "updatetime")
    private long mUpdateTime;
    @JSONField(name = "day")
    private Date mDay;
    @JSONField(name = "content")
    private String mContent;
    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    @JSONField(name = "level")
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "level")
    public void setLevel(int level) {
        this.mLevel = level;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "updatetime")
    public long getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "updatetime")
    public void setUpdateTime(long updateTime) {
        this.mUpdateTime = updateTime;
    }

    /**
     * Returns a clone, so changing the returned Date leaves this object's value untouched; a null
     * field gives null, and so does a clone that is not a Date.
     */
    @JSONField(name = "day")
    public Date getDay() {
        if (mDay == null) {
            return null;
        }

        Object date1 = mDay.clone();
        if (date1 instanceof Date) {
            return (Date) date1;
        }

        return null;
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not reach this object; null clears
     * the field, and a clone that is not a Date leaves the old value in place.
     */
    @JSONField(name = "day")
    public void setDay(Date day) {
        if (day == null) {
            this.mDay = null;
            return;
        }

        Object date1 = day.clone();
        if (date1 instanceof Date) {
            this.mDay = (Date) date1;
        }
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        this.mContent = content;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

}

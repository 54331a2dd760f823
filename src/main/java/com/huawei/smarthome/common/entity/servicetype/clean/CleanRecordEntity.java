/*
 * Holds one cleaning record of area, time and duration. It can be read two ways: fastjson uses the
 * @JSONField names, and parseJsonData reads the same three keys from an org.json object by hand.
 */
package com.huawei.smarthome.common.entity.servicetype.clean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型下的“CleanRecord”结构实体类
 */
public class CleanRecordEntity extends BaseServiceTypeEntity
{
    private static final long serialVersionUID = -1625422699183610105L;

    @JSONField(name = "area")
    private int mArea;

    @JSONField(name = "time")
    private String mTime;

    @JSONField(name = "duration")
    private int mDuration;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object leaves the entity unchanged and still returns this, so callers can chain
        // the call either way.
        if (object != null) {
            // optInt falls back to the current value when the key is absent or not a number, so a
            // partial object such as {"area":12} updates only the area.
            mArea = object.optInt("area", mArea);
            mTime = object.optString("time", mTime);
            mDuration = object.optInt("duration", mDuration);
        }
        return this;
    }

    @JSONField(name = "area")
    public int getArea() {
        return mArea;
    }

    @JSONField(name = "area")
    public void setArea(int area) {
        mArea = area;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }

    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
    }
}

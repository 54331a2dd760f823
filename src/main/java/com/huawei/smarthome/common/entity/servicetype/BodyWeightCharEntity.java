/*
 * One historical weight record, a measurement time string and an integer weight, used as the
 * element type when BodyWeightEntity turns its weightList text into a list.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 体重历史数据
 *
 */
public class BodyWeightCharEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -7223860563129503679L;

    /**
     * The measurement time is kept as plain text; nothing here parses it into a date.
     */
    private String mMeasureTime;

    private int mWeight;

    public String getMeasureTime() {
        return mMeasureTime;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setMeasureTime(String measureTime) {
        this.mMeasureTime = measureTime;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    @Override
    public String toString() {
        return "BodyWeightCharEntity{" +
                "measureTime='" + mMeasureTime +
                '}';
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject json) {
        return new BodyWeightCharEntity();
    }

}

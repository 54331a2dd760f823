/*
 * Holds three integer formaldehyde thresholds, labelled excellent, good and bad, which
 * parseJsonData fills from a JSON object and toString prints. Parsing updates this instance in
 * place and returns it, so values from an earlier call survive when a later object lacks a key.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 甲醛空气质量等级范围数据
 *
 */
public class HchoLevelRangeEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = -4440527828658301904L;
    /**
     * 空气质量优秀的阈值
     */
    private static final String EXCELLENT = "excellent";
    /**
     * 空气质量良好的阈值
     */
    private static final String GOOD = "good";
    /**
     * 空气质量不好的阈值
     */
    private static final String BAD = "bad";

    /**
     * 优良甲醛阈值
     */
    private int mExcellent;
    /**
     * 良甲醛阈值
     */
    private int mGood;

    /**
     * 差甲醛阈值
     */
    private int mBad;

    /**
     * 构造器
     */
    public HchoLevelRangeEntity() {
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object is ignored and the current thresholds are kept; optInt falls back to the
        // field's present value, so a missing or non-numeric key changes nothing.
        if (jsonObject != null) {
            mExcellent = jsonObject.optInt(EXCELLENT, mExcellent);
            mGood = jsonObject.optInt(GOOD, mGood);
            mBad = jsonObject.optInt(BAD, mBad);
        }
        return this;
    }

    @Override
    public String toString() {
        return "HchoLevelRangeEntity{"
                + "excellent = " + mExcellent
                + ", good = " + mGood
                + ", bad = " + mBad
                + '}';
    }
}

/*
 * Describes one water filter cartridge by number, remaining life and remaining life percent. The
 * values come either from fastjson through the @JSONField names or from parseJsonData, which reads
 * the same keys from an org.json object.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 净水器实体类
 *
 */
public class WaterFilterEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1600093204731306765L;

    /**
     * The key constants are shared by the annotations and parseJsonData, so both paths stay on the
     * same names.
     */
    private static final String FILTER_NUMBER = "filterNumber";
    private static final String LEFT_LIFE = "leftLife";
    private static final String LEFT_LIFE_PERCENT = "leftLifePercent";

    /**
     * 滤芯编号
     */
    @JSONField(name = FILTER_NUMBER)
    private int mFilterNumber;

    /**
     * 滤芯剩余寿命
     */
    @JSONField(name = LEFT_LIFE)
    private int mLeftLife;

    /**
     * 滤芯剩余寿命百分比
     */
    @JSONField(name = LEFT_LIFE_PERCENT)
    private int mLeftLifePercent;

    @JSONField(name = FILTER_NUMBER)
    public int getFilterNumber() {
        return mFilterNumber;
    }

    @JSONField(name = FILTER_NUMBER)
    public void setFilterNumber(int filterNumber) {
        mFilterNumber = filterNumber;
    }

    @JSONField(name = LEFT_LIFE)
    public int getLeftLife() {
        return mLeftLife;
    }

    @JSONField(name = LEFT_LIFE)
    public void setLeftLife(int leftLife) {
        mLeftLife = leftLife;
    }

    @JSONField(name = LEFT_LIFE_PERCENT)
    public int getLeftLifePercent() {
        return mLeftLifePercent;
    }

    @JSONField(name = LEFT_LIFE_PERCENT)
    public void setLeftLifePercent(int leftLifePercent) {
        mLeftLifePercent = leftLifePercent;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing or non-numeric key keeps the earlier value, e.g. {"leftLifePercent":40}
            // changes only mLeftLifePercent; the ints are stored as given.
            mFilterNumber = jsonObject.optInt(FILTER_NUMBER, mFilterNumber);
            mLeftLife = jsonObject.optInt(LEFT_LIFE, mLeftLife);
            mLeftLifePercent = jsonObject.optInt(LEFT_LIFE_PERCENT, mLeftLifePercent);
        }
        return this;
    }
}

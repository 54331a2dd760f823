/*
 * Holds the PM2.5 thresholds excellent, good and bad as integers parsed from a JSON object, and
 * toString prints all three. Like the other entities here, parseJsonData changes this instance and
 * returns it rather than building a new one.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * PM2.5空气质量等级范围数据
 *
 */
public class Pm25LevelRangeEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = -2532617503270932478L;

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
     * 优良pm2.5阀值
     */
    private int mExcellent;

    /**
     * 良pm2.5阀值
     */
    private int mGood;

    /**
     * 差pm2.5阀值
     */
    private int mBad;

    /**
     * 构造器
     */
    public Pm25LevelRangeEntity() {
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // The three keys are independent, so reading good and bad before excellent gives the same
        // result as any other order. A null object or an absent key keeps the stored threshold.
        if (jsonObject != null) {
            mGood = jsonObject.optInt(GOOD, mGood);
            mBad = jsonObject.optInt(BAD, mBad);
            mExcellent = jsonObject.optInt(EXCELLENT, mExcellent);
        }
        return this;
    }

    @Override
    public String toString() {
        return "Pm25LevelRangeEntity{"
                + "excellent = " + mExcellent
                + ", good = " + mGood
                + ", bad = " + mBad
                + '}';
    }
}

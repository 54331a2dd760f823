/*
 * Holds one points rule that pairs a number of continuous sign-in days with the points it awards.
 * fastjson maps it from the JSON keys "continuous" and "point", and the class also works as a
 * comparator that sorts rules by day count, lowest first.
 */
package com.huawei.smarthome.score.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 积分规则
 *
 */
public class ContinuousPointsBean implements Comparator<ContinuousPointsBean>, Serializable {
    private static final long serialVersionUID = -3553320241282075378L;

    @JSONField(name = "continuous")
    private int mContinuous;

    @JSONField(name = "point")
    private int mPoint;

    public int getContinuous() {
        return mContinuous;
    }

    public void setContinuous(int continuous) {
        this.mContinuous = continuous;
    }

    public int getPoint() {
        return mPoint;
    }

    public void setPoint(int point) {
        this.mPoint = point;
    }

    @Override
    public int compare(ContinuousPointsBean lhs, ContinuousPointsBean rhs) {
        // A null on either side is treated as equal instead of throwing.
        if (lhs == null || rhs == null) {
            return 0;
        }
        return lhs.getContinuous() - rhs.getContinuous();
    }
}

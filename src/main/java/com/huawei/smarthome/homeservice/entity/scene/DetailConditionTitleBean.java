/*
 * Carries the header data for a condition section: a time value string, a JSON array of conditions
 * and a last-in-list flag. type() reports ViewHolderFactory.getItemCount(), or 0 without a
 * factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

import com.alibaba.fastjson.JSONArray;

public class DetailConditionTitleBean implements RecommendSceneBase {
    private boolean mIsLast = false;
    /**
     * Starts as an empty array, so getConditions returns a usable array until setConditions
     * replaces it, possibly with null.
     */
    private JSONArray mConditions = new JSONArray();
    private String mTimeValue;

    public String getTimeValue() {
        return this.mTimeValue;
    }

    public void setTimeValue(String timeValue) {
        this.mTimeValue = timeValue;
    }

    public JSONArray getConditions() {
        return this.mConditions;
    }

    public void setConditions(JSONArray conditions) {
        this.mConditions = conditions;
    }

    public boolean isLast() {
        return this.mIsLast;
    }

    public void setLast(boolean isLast) {
        this.mIsLast = isLast;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        if (viewHolderFactory == null) {
            return 0;
        }
        return viewHolderFactory.getItemCount();
    }
}

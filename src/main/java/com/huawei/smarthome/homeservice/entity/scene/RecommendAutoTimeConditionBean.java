/*
 * Holds a time text and a JSON array of conditions for an automatic scene's time condition,
 * reporting its type from ViewHolderFactory.getEmptyRes(), or 0 without a factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

import com.alibaba.fastjson.JSONArray;

public class RecommendAutoTimeConditionBean implements RecommendSceneBase {
    /**
     * Begins as an empty fastjson array pre-sized for 10 entries; the getter hands out this same
     * array, so callers edit it in place.
     */
    private JSONArray mConditions = new JSONArray(10);
    private String mTimeString;

    public void setTimeString(String timeString) {
        this.mTimeString = timeString;
    }

    public String getTimeString() {
        return this.mTimeString;
    }

    public JSONArray getConditions() {
        return this.mConditions;
    }

    public void setConditions(JSONArray conditions) {
        this.mConditions = conditions;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        return viewHolderFactory == null ? 0 : viewHolderFactory.getEmptyRes();
    }
}

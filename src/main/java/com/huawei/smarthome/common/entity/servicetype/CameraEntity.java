/*
 * Fills a camera's inherited enable and id strings plus its own face name, matched flag, name and
 * move values from a JSON status object, merging into existing state.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * CameraEntity
 *
 */
public class CameraEntity extends CameraBaseEntity {
    private static final long serialVersionUID = -8747496180922942732L;

    private String mFaceName;

    private int mMatched;

    private String mName;

    private int mMove;

    public String getFaceName() {
        return mFaceName;
    }

    public void setFaceName(String faceName) {
        this.mFaceName = faceName;
    }

    public int getMatched() {
        return mMatched;
    }

    public void setMatched(int matched) {
        this.mMatched = matched;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Strings and ints follow the same rule: an absent key keeps the field's current value, so a
     * partial update touches only the keys it carries; null data changes nothing.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mEnable = data.optString("enable", mEnable);
            mFaceName = data.optString("faceName", mFaceName);
            mId = data.optString("id", mId);
            mMatched = data.optInt("matched", mMatched);
            mName = data.optString("name", mName);
            mMove = data.optInt("move", mMove);
        }
        return this;
    }
}

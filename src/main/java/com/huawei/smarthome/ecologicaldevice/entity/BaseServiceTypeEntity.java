/*
 * Common base for device service states that parse themselves from JSON and keep the raw
 * JSONObject beside their parsed fields. parseJsonData(String) parses the text, stores the object,
 * then hands it to the subclass's parseJsonData(JSONObject). clone gives a shallow copy whose data
 * is the same object.
 */
package com.huawei.smarthome.ecologicaldevice.entity;

import android.text.TextUtils;

import cafebabe.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseServiceTypeEntity implements Cloneable, Serializable {
    private static final long serialVersionUID = 7432248767142530538L;

    private static final String TAG = BaseServiceTypeEntity.class.getSimpleName();

    /**
     * Being transient, the raw JSON is left out of Java serialization, so a deserialized entity
     * has null data until setmData runs.
     */
    private transient JSONObject mData;

    /**
     * Object.clone copies fields only, so the clone shares mData; a caller changing the copy's
     * JSON must give it a new object first.
     */
    @Override
    public BaseServiceTypeEntity clone() throws CloneNotSupportedException {
        return (BaseServiceTypeEntity) super.clone();
    }

    /**
     * Convert JSON string to JSONObject and return service entity parsed from JSONObject object
     *
     * @param jsonData json string
     * @return service entity
     */
    public BaseServiceTypeEntity parseJsonData(String jsonData) {
        // Null or empty text, or text that is not valid JSON, returns this entity unchanged. In
        // the invalid case the JSONObject constructor throws before setmData, so the old data
        // stays.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                setmData(jsonObject);
                return parseJsonData(jsonObject);
            } catch (JSONException exception) {
                Logger.printError(true, TAG, "parseJsonData failed due to JSONException");
            }
        }
        return this;
    }

    public abstract BaseServiceTypeEntity parseJsonData(JSONObject jsonObject);

    public JSONObject getmData() {
        return mData;
    }

    public void setmData(JSONObject jsonObject) {
        mData = jsonObject;
    }
}

/*
 * Reads the integer "interface" from a service JSON object as the current input source and returns
 * this same instance.
 */
package com.huawei.homevision.data;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 输入源实体
 */
public class HomeVisionInputEntity extends BaseServiceTypeEntity {
    private static final String INPUT_NAME = "interface";

    private static final long serialVersionUID = 3214569474720190819L;

    private int mInputInterface;

    public int getInputInterface() {
        return mInputInterface;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing or non-numeric key, or null input, keeps the previous value, which is 0
            // before the first parse.
            mInputInterface = jsonObject.optInt(INPUT_NAME, mInputInterface);
        }
        return this;
    }
}

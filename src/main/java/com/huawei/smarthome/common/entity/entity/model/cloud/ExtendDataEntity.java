/*
 * Holds a type string and a data string bound to the JSON keys type and data, with plain
 * accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class ExtendDataEntity {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "data")
    private String mData;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    @Override
    public String toString() {
        // The data value is never printed; '*' stands in its place, so logging this object shows
        // only the type.
        return "ExtendDataEntity{" + "type='" + mType + '\'' + ", data='*'}";
    }
}

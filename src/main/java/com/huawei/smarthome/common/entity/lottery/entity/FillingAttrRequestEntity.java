package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One filled form entry sent with an award exchange; it wraps the key/value pair under
 * "filling_attr".
 */
public class FillingAttrRequestEntity {
    @JSONField(name = "filling_attr")
    private FillingAttrParamEntity mFillingAttr;

    @JSONField(name = "filling_attr")
    public FillingAttrParamEntity getFillingAttr() {
        return mFillingAttr;
    }

    @JSONField(name = "filling_attr")
    public void setFillingAttr(FillingAttrParamEntity fillingAttr) {
        mFillingAttr = fillingAttr;
    }
}

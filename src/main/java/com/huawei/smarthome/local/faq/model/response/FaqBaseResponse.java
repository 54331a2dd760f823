/*
 * Holds the outer responseCode and responseDesc of a response, which fastjson fills through the
 * annotated setters.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 解析最外层数据
 *
 */

public class FaqBaseResponse {
    /**
     * Both fields are transient and this class is not Serializable, so subclasses that are
     * Serializable lose both values when they are Java-serialized.
     */
    private transient String mResponseCode;

    private transient String mResponseDescription;

    public String getResponseCode() {
        return mResponseCode;
    }

    @JSONField(name = "responseCode")
    public void setResponseCode(String responseCode) {
        mResponseCode = responseCode;
    }

    public String getResponseDescription() {
        return mResponseDescription;
    }

    @JSONField(name = "responseDesc")
    public void setResponseDescription(String responseDescription) {
        mResponseDescription = responseDescription;
    }
}

/*
 * JSON-mapped error payload holding an error code and a message. Both are kept as strings exactly
 * as received.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 错误信息实体
 *
 */
public class ErrorInfo {
    /**
     * 错误码
     */
    @JSONField(name = "errorCode")
    private String mErrorCode;

    /**
     * 错误内容
     */
    @JSONField(name = "errorMessage")
    private String mErrorMessage;

    @JSONField(name = "errorCode")
    public String getErrorCode() {
        // The code is a String, not a number, so compare it with string equality. A value like "0"
        // will not equal the int 0.
        return mErrorCode;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "errorMessage")
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @JSONField(name = "errorMessage")
    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }


}

/*
 * Holds the result code and description of a cloud reply, mapped by fastjson to the keys
 * error_code and error_desc on both the fields and their accessors. The code starts as "-1" until
 * a parsed reply sets it.
 */
package com.huawei.iotplatform.appcommon.base.net.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CloudResponse implements Serializable {
    private static final long serialVersionUID = -2821260207444254091L;
    /**
     * 执行结果代码
     */
    @JSONField(name = "error_code")
    private String mCode;
    /**
     * 执行结果描述
     */
    @JSONField(name = "error_desc")
    private String mMessage;

    public CloudResponse() {
        // This default stays when the parsed JSON has no error_code key, since fastjson only calls
        // setters for keys that are present.
        mCode = "-1";
    }

    @JSONField(name = "error_code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "error_desc")
    public String getMessage() {
        return mMessage;
    }

    @JSONField(name = "error_code")
    public void setCode(String code) {
        mCode = code;
    }

    @JSONField(name = "error_desc")
    public void setMessage(String message) {
        mMessage = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "CloudResponse{" + "error_code='" + mCode + '\'' + ", error_desc='" + mMessage + '\'' + '}';
    }
}

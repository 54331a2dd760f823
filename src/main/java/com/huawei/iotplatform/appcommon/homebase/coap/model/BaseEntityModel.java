package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Base实体类
 */
public class BaseEntityModel implements Serializable {
    /**
     * ID
     */
    private static final long serialVersionUID = -2788623292434891852L;

    /**
     * Is password has changed
     */
    @JSONField(name = "mIsPassChanged", serialize = false)
    public boolean isPasswordChanged = false;

    /**
     * Error code
     */
    @JSONField(serialize = false)
    public int errorCode = -1;

    private String responseData;

    /**
     * 获取表示密码是否被改变的标识
     *
     * @return 表示密码是否被改变的标识
     */
    public boolean getIsPasswordChanged() {
        return isPasswordChanged;
    }

    /**
     * 设置表示密码是否被改变的标识
     *
     * @param isChanged 表示密码是否被改变的标识
     */
    public void setIsPasswordChanged(boolean isChanged) {
        isPasswordChanged = isChanged;
    }

    /**
     * getter the error code
     *
     * @return the error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * setter for error code
     *
     * @param errorCode error code
     */
    public void setErrorCode(int errorCode) {
        // No range check is done here. The initial value -1 remains when getBaseEntityModel finds
        // no errcode.
        this.errorCode = errorCode;
    }

    /**
     * The body of the device's reply as it came, for replies not parsed into fields.
     */
    @JSONField(serialize = false)
    public String getResponseData() {
        return responseData;
    }

    @JSONField(serialize = false)
    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    @Override
    public String toString() {
        // Only errorCode is printed, so the password-changed flag never appears in this text.
        StringBuffer toString = new StringBuffer("BaseEntityModel{").append("errorCode=")
            .append(errorCode)
            .append('}');
        return toString.toString();
    }
}

/*
 * Holds a privacy-statement query response: an integer error code, an error message and a list of
 * the same PrivacySignInfoItem type used by PrivacySignInfo, each bound by @JSONField to a fixed
 * JSON key.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 隐私声明查询返回结果
 *
 */
public class PrivacySignResult {
    /**
     * Being a primitive int, this reads 0 when the response has no "errorCode" key.
     */
    @JSONField(name = "errorCode")
    private int mErrorCode;
    @JSONField(name = "errorMessage")
    private String mErrorMessage;
    /**
     * Reuses the nested item type, so the item's default values and masked toString apply here
     * too.
     */
    @JSONField(name = "signInfo")
    private List<PrivacySignInfo.PrivacySignInfoItem> mSignInfo;

    @JSONField(name = "errorMessage")
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @JSONField(name = "errorMessage")
    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    @JSONField(name = "errorCode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "signInfo")
    public List<PrivacySignInfo.PrivacySignInfoItem> getSignInfo() {
        return mSignInfo;
    }

    @JSONField(name = "signInfo")
    public void setSignInfo(List<PrivacySignInfo.PrivacySignInfoItem> signInfo) {
        mSignInfo = signInfo;
    }
}

/*
 * Request body for obtaining a user token: an app id and a code, which fastjson writes under the
 * keys appId and code. @Keep stops code shrinking from stripping or renaming the members that
 * reflective binding uses.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取用户 token model
 */
@Keep
public class GetTokenEntity {
    @JSONField(name = "appId")
    private String mAppId;

    @JSONField(name = "code")
    private String mCode;

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }
}

package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取用户信息请求实体类（hms-lite userinfo）
 *
 */
@Keep
public class GetUserInfoEntity {

    @JSONField(name = "access_token")
    private String mAccessToken;

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }
}

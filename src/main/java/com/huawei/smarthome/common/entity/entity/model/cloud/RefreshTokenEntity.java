/*
 * Carries an app id and a refresh token under the JSON keys "appId" and "refresh_token". @Keep
 * stops the Android shrinker from removing or renaming the class, so reflective JSON mapping still
 * finds its members.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 刷新token实体类
 *
 */
@Keep
public class RefreshTokenEntity {

    @JSONField(name = "appId")
    private String mAppId;

    /**
     * The snake_case key is set by the annotation on both the field and its accessors.
     */
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    @JSONField(name = "refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "refresh_token")
    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }
}

/*
 * Receives a token response. JSONField maps its snake_case keys (access_token, expires_in,
 * refresh_token, scope, token_type) onto camel-case fields and accessors, and @Keep keeps those
 * members intact for reflective binding.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * get token entity
 */
@Keep
public class GetTokenResponseEntity {
    @JSONField(name = "access_token")
    private String mAccessToken;

    /**
     * Holds the expiry as an int, exactly as delivered under expires_in. Nothing here turns it
     * into a deadline, and a response without the key leaves it at 0.
     */
    @JSONField(name = "expires_in")
    private int mExpire;

    /**
     * Stored as received; this class neither checks nor clears it.
     */
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    @JSONField(name = "scope")
    private String mScope;

    /**
     * The token type stays a plain string; no method here checks its value.
     */
    @JSONField(name = "token_type")
    private String mTokenType;

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @JSONField(name = "expires_in")
    public int getExpire() {
        return mExpire;
    }

    @JSONField(name = "expires_in")
    public void setExpire(int expire) {
        mExpire = expire;
    }

    @JSONField(name = "refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "refresh_token")
    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    @JSONField(name = "token_type")
    public String getTokenType() {
        return mTokenType;
    }

    @JSONField(name = "token_type")
    public void setTokenType(String tokenType) {
        mTokenType = tokenType;
    }
}

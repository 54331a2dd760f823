/*
 * Plain holder for a login result: the authorization code, the access and refresh tokens with
 * their type, the granted HMS Scope set and the fetched user info. Each value is set and read
 * through its own accessor, with no JSON mapping and no checks.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

/**
 * 登录信息的实体类
 *
 */
public class LoginInfoEntity {
    private String mAuthCode;
    private String mAccessToken;
    private String mRefreshToken;
    private String mTokenType;

    /**
     * setScope stores the passed Set reference and getScope returns it, so changes the caller
     * makes to that set show through getScope.
     */
    private Set<Scope> mScopes;
    private GetUserInfoResponseEntity mUserInfo;

    public String getAuthCode() {
        return mAuthCode;
    }

    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public GetUserInfoResponseEntity getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(GetUserInfoResponseEntity userInfo) {
        mUserInfo = userInfo;
    }

    public Set<Scope> getScope() {
        return mScopes;
    }

    public void setScope(Set<Scope> scope) {
        mScopes = scope;
    }

    public String getTokenType() {
        return mTokenType;
    }

    public void setTokenType(String tokenType) {
        mTokenType = tokenType;
    }
}

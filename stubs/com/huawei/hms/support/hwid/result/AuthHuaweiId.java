/*
 * Stand-in for the account kit signed-in account: the account's ids, names and tokens.
 */
package com.huawei.hms.support.hwid.result;

import android.os.Bundle;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

public class AuthHuaweiId {
    private final Bundle values;
    private final Set<Scope> requestedScopes;

    /**
     * Makes an account from its values, kept under the names of the getters without "get"
     * ("uid", "displayName", ...); "gender" and "status" are ints.
     */
    public AuthHuaweiId(Bundle values, Set<Scope> requestedScopes) {
        this.values = new Bundle(values);
        this.requestedScopes = requestedScopes;
    }

    public String getUid() {
        return values.getString("uid");
    }

    public String getOpenId() {
        return values.getString("openId");
    }

    public String getUnionId() {
        return values.getString("unionId");
    }

    public String getDisplayName() {
        return values.getString("displayName");
    }

    public String getAvatarUriString() {
        return values.getString("avatarUriString");
    }

    public String getCountryCode() {
        return values.getString("countryCode");
    }

    public String getServiceCountryCode() {
        return values.getString("serviceCountryCode");
    }

    public String getAccessToken() {
        return values.getString("accessToken");
    }

    public String getAuthorizationCode() {
        return values.getString("authorizationCode");
    }

    public int getGender() {
        return values.getInt("gender", -1);
    }

    public int getStatus() {
        return values.getInt("status");
    }

    public Set<Scope> getRequestedScopes() {
        return requestedScopes;
    }
}

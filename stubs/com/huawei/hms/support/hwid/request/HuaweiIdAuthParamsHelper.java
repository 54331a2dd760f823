/*
 * Stand-in for the account kit sign-in parameter builder.
 */
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HuaweiIdAuthParamsHelper {
    private final Set<Scope> scopes = new LinkedHashSet<>();
    private final Set<String> items = new LinkedHashSet<>();

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
        if (params != null) {
            scopes.addAll(params.getScopes());
        }
    }

    public HuaweiIdAuthParamsHelper setScopeList(List<Scope> scopeList) {
        if (scopeList != null) {
            scopes.addAll(scopeList);
        }
        return this;
    }

    public HuaweiIdAuthParamsHelper setAuthorizationCode() {
        items.add("authorizationCode");
        return this;
    }

    public HuaweiIdAuthParamsHelper setAccessToken() {
        items.add("accessToken");
        return this;
    }

    public HuaweiIdAuthParamsHelper setUid() {
        items.add("uid");
        return this;
    }

    public HuaweiIdAuthParamsHelper setIdToken() {
        items.add("idToken");
        return this;
    }

    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(scopes, items);
    }
}

/*
 * Stand-in for the account kit sign-in parameters: the scopes and the items a sign-in asks for.
 */
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM =
        new HuaweiIdAuthParams(Collections.<Scope>emptySet(), Collections.<String>emptySet());

    private final Set<Scope> scopes;
    private final Set<String> items;

    HuaweiIdAuthParams(Set<Scope> scopes, Set<String> items) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    public Set<Scope> getScopes() {
        return scopes;
    }
}

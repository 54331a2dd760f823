/*
 * Stand-in for the account kit scope: one permission URI a sign-in asks for.
 */
package com.huawei.hms.support.api.entity.auth;

import java.util.Objects;

public class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && Objects.equals(scopeUri, ((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(scopeUri);
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}

/*
 * Stand-in for the light account kit sign-in result: its status and the authorisation code.
 */
package com.huawei.hwidauth.api;

public class SignInResult implements Result {
    private final Status status;
    private final String authorizationCode;

    public SignInResult(Status status, String authorizationCode) {
        this.status = status;
        this.authorizationCode = authorizationCode;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}

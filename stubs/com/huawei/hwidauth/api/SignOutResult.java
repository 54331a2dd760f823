/*
 * Stand-in for the light account kit result of an account page flow: its status only.
 */
package com.huawei.hwidauth.api;

public class SignOutResult implements Result {
    private final Status status;

    public SignOutResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}

/*
 * Stand-in for the light account kit request to the account server: its address and body.
 */
package com.huawei.hwidauth.util;

public class AuthRequest extends BaseRequest {
    private final String url;
    private final String body;

    public AuthRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected String getValue() {
        return body;
    }
}

/*
 * Stand-in for the JS bridge SDK response of a base HttpRequest2, filled by HttpExecutor:
 * result code 1 with the body on HTTP 200, 2 on another HTTP code, 3 when the exchange failed.
 */
package com.huawei.hwCloudJs.service.http.base;

public class HttpResponse2 {
    protected int resultCode;
    protected String content;

    public void onResult(int resultCode, String content) {
        this.resultCode = resultCode;
        this.content = content;
    }
}

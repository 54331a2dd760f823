/*
 * Stand-in for the JS bridge SDK response of an HttpRequest2: the outcome state, the HTTP code,
 * and on success the body and the headers the response asks for.
 */
package com.huawei.hwCloudJs.service.http.request;

import java.util.Collections;
import java.util.Map;

public abstract class HttpResponse2 {
    protected int state;
    protected int responseCode;
    protected String body;
    protected Map<String, String> headers = Collections.emptyMap();

    public void setState(int state) {
        this.state = state;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * The names of the headers to keep; none unless a subclass names some.
     */
    public String[] getHeaderNames() {
        return new String[0];
    }

    public void setBody(String body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }
}

/*
 * Stand-in for the JS bridge SDK request run by HttpExecutor.
 */
package com.huawei.hwCloudJs.service.http.base;

import android.content.Context;

public abstract class HttpRequest2 {
    public abstract String getUrl(Context context);

    public abstract String getMethod();

    public abstract String getContentType();

    public abstract String getRequestBody();

    /**
     * Extra headers as alternating names and values; none by default.
     */
    public String[] getExtraHeaders() {
        return new String[0];
    }

    public abstract HttpResponse2 getResponseHandler();
}

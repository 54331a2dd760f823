/*
 * Stand-in for the JS bridge SDK request run by HttpRequester: its address, method, body and
 * the response object it fills.
 */
package com.huawei.hwCloudJs.service.http.request;

import android.content.Context;

public abstract class HttpRequest2<T extends HttpResponse2> {
    public abstract String getUrl(Context context);

    public abstract T newResponse();

    public abstract String getMethod();

    public abstract String getContentType();

    public abstract String getBody();
}

/*
 * Describes a plain GET of a fixed URL for cache prefetching, with no body or content type and the
 * base class's extra headers.
 */
package com.huawei.hwCloudJs.support.cache.request;

import android.content.Context;

import com.huawei.hwCloudJs.service.http.base.HttpRequest2;
import com.huawei.hwCloudJs.service.http.base.HttpResponse2;

public class CacheFileRequest extends HttpRequest2 {
    private String url;

    public CacheFileRequest(String url) {
        this.url = url;
    }

    public CacheFileResponse createResponse() {
        return new CacheFileResponse();
    }

    @Override
    public String getRequestBody() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getUrl(Context context) {
        // The context is not used; the URL comes back exactly as given to the constructor.
        return this.url;
    }

    @Override
    public String[] getExtraHeaders() {
        return super.getExtraHeaders();
    }

    @Override
    public HttpResponse2 getResponseHandler() {
        // Each call returns a new CacheFileResponse to receive the result.
        return createResponse();
    }
}

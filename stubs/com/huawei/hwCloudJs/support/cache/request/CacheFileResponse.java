/*
 * Stand-in for the JS bridge SDK response of a resource fetched for the cache.
 */
package com.huawei.hwCloudJs.support.cache.request;

import com.huawei.hwCloudJs.service.http.base.HttpResponse2;

public class CacheFileResponse extends HttpResponse2 {
    public int getResultCode() {
        return resultCode;
    }

    public String getContent() {
        return content;
    }
}

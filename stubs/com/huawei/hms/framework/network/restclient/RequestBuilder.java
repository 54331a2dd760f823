/*
 * Stand-in for the network framework request builder; only its body that overrides the
 * content type of another body is used.
 */
package com.huawei.hms.framework.network.restclient;

import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

public class RequestBuilder {
    /**
     * A body that sends another body under a different content type.
     */
    public static class ContentTypeOverridingRequestBody extends RequestBody {
        public RequestBody delegate;
        public String overrideContentType;
    }
}

/*
 * Stand-in for the network framework body that wraps another body for the HTTP client.
 */
package com.huawei.hms.framework.network.restclient.hwhttp.trans;

import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

public class OkRequestBody extends RequestBody {
    public RequestBody requestBody;
}

package com.huawei.vmall.network;

/**
 * Result of an asynchronous HttpEngine request.
 */
public interface HttpCallback {
    /**
     * The server answered; the response carries the code, headers and the converted body.
     *
     * @param response HttpResponse
     */
    void onSuccess(HttpResponse response);

    /**
     * The request failed before an answer; code is -1 then.
     *
     * @param code    failure code
     * @param message the cause
     */
    void onFail(int code, Object message);
}

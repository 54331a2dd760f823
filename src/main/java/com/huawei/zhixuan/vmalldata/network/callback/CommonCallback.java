package com.huawei.zhixuan.vmalldata.network.callback;

/**
 * Result of a vmall request: the parsed response, or the error code and message.
 */
public interface CommonCallback {
    /**
     * The request succeeded.
     *
     * @param object the parsed response
     */
    void onResponseSucceed(Object object);

    /**
     * The request failed.
     *
     * @param errorCode error code
     * @param errorMsg  error message
     */
    void onResponseError(String errorCode, String errorMsg);
}

package com.huawei.vmall.network;

import okhttp3.Call;


/**
 * Handle of a request that HttpEngine has started.
 */
public class HttpCall {
    private final Call mCall;

    public HttpCall(Call call) {
        this.mCall = call;
    }
}

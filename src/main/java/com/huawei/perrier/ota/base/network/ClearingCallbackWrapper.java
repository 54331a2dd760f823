/*
 * Wraps an OkHttp Callback so that OkhttpUtils.currentCall is set to null once the call ends,
 * whether it failed or answered. Only then is the result forwarded to the wrapped callback.
 */
package com.huawei.perrier.ota.base.network;


import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Okhttp服务端回调，用于清除当前引用
 *
 */
class ClearingCallbackWrapper implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        utils.currentCall = null;
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        utils.currentCall = null;
        delegate.onResponse(call, response);
    }

    ClearingCallbackWrapper(OkhttpUtils utils, Callback callback) {
        this.utils = utils;
        this.delegate = callback;
    }

    final OkhttpUtils utils;

    /**
     * 服务端回调
     */
    final Callback delegate;
}

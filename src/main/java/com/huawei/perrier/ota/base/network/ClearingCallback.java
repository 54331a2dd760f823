/*
 * Wraps an OkHttp Callback so that OkhttpUtils.currentCall is set back to null when a call fails
 * or answers, then hands the same call, exception or response to the wrapped callback; postJson
 * installs it.
 */
package com.huawei.perrier.ota.base.network;


import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ClearingCallback implements Callback {
    final OkhttpUtils utils;
    final Callback delegate;

    ClearingCallback(OkhttpUtils utils, Callback delegate) {
        this.utils = utils;
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Clearing before delegating means a request the delegate starts from here keeps its own
        // currentCall instead of being wiped.
        utils.currentCall = null;
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        utils.currentCall = null;
        delegate.onResponse(call, response);
    }

}

package com.huawei.perrier.ota.base.network;

import cafebabe.Call;
import cafebabe.Callback2;
import cafebabe.Response;

import java.io.IOException;

class ClearingCallback implements Callback2 {
    final OkhttpUtils utils;
    final Callback2 delegate;

    ClearingCallback(OkhttpUtils utils, Callback2 delegate) {
        this.utils = utils;
        this.delegate = delegate;
    }

    /**
     * Clears the owner's current call before handing on the result, so currentCall no longer
     * points at a finished request when the delegate runs.
     */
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

}

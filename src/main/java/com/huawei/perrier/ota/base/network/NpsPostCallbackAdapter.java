/*
 * Forwards the outcome of an OkHttp call to an NpsResponseCallback, logging each path first. A
 * null callback drops both outcomes silently. The Response is passed on without being closed here,
 * so closing it is left to the receiver.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.Logger5;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * NPS回调
 *
 */
final class NpsPostCallbackAdapter implements Callback {
    NpsPostCallbackAdapter(NpsHttpUtils.NpsResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        if (callback != null) {
            Logger5.debug(NpsHttpUtils.TAG, "nps do Post onFailure");
            callback.onFailure(e);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (callback != null) {
            Logger5.debug(NpsHttpUtils.TAG, "nps do Post onResponse");
            callback.onResponse(response);
        }
    }

    final NpsHttpUtils.NpsResponseCallback callback;
}

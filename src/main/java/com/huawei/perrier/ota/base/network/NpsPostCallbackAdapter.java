package com.huawei.perrier.ota.base.network;

import cafebabe.Callback2;
import cafebabe.Call;
import cafebabe.Response;
import cafebabe.Logger5;

import java.io.IOException;

/**
 * NPS回调
 *
 */
final class NpsPostCallbackAdapter implements Callback2 {
    /**
     * callback may be null. In that case both results are dropped without logging.
     */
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
            // The response is handed on as is, with no status check, so non-2xx codes also arrive
            // here.
            callback.onResponse(response);
        }
    }

    final NpsHttpUtils.NpsResponseCallback callback;
}

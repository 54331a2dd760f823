/*
 * Handles the reply to a queued log-block request. Success does nothing, because receiveNotify
 * makes each new request. Failure passes the code to the pending log listener once, closes and
 * drops the log file, and clears the logging flag so later log notifications are ignored.
 */
package com.huawei.perrier.ota.spp.protocol;

import cafebabe.ResultListener2;
import cafebabe.Logger5;

import java.io.IOException;

final class LogContentCallback implements ResultListener2 {
    final ProtocolAPI api;

    @Override
    public final void onSuccess(Object obj) {
    }

    LogContentCallback(ProtocolAPI protocolAPI) {
        super();

        this.api = protocolAPI;
    }

    @Override
    public final void onFailed(int i) {
        if (this.api.logCallback != null) {
            this.api.logCallback.onFailed(i);
            this.api.logCallback = null;
        }
        if (this.api.logOutputStream != null) {
            try {
                this.api.logOutputStream.close();
            } catch (IOException ex) {
                Logger5.e("ProtocolAPI", "error: IOException");
            }
            this.api.logOutputStream = null;
        }
        this.api.logging = false;
    }
}

/*
 * Watchdog task for OTA steps; if it fires before being cancelled it calls reportError with code
 * 1, which broadcasts the error and resets OTA state.
 */
package com.huawei.perrier.ota.spp.protocol;

import java.util.TimerTask;

final class ReportErrorTask extends TimerTask {
    private final int errorCode;

    final ProtocolAPI api;

    @Override
    public final void run() {
        this.api.reportError(this.errorCode);
    }

    ReportErrorTask(ProtocolAPI protocolAPI) {
        super();

        this.api = protocolAPI;
        this.errorCode = 1;
    }
}

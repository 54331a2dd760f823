/*
 * Handles the reply to the OTA parameter command that startOta queues. A failure goes to
 * reportError; success writes an empty-payload frame directly and arms the ReportErrorTask
 * watchdog for otaIntervalMs.
 */
package com.huawei.perrier.ota.spp.protocol;

import cafebabe.ResultListener2;

final class OtaParamsCallback implements ResultListener2 {
    final ProtocolAPI api;

    @Override
    public final void onFailed(int i) {
        this.api.reportError(i);
    }

    @Override
    public final void onSuccess(Object obj) {
        ProtocolAPI.sendBytes(new byte[0]);
        this.api.otaCheckTask = new ReportErrorTask(this.api);
        this.api.otaTimer.schedule(this.api.otaCheckTask, (long) this.api.otaIntervalMs);
    }

    OtaParamsCallback(ProtocolAPI protocolAPI) {
        super();

        this.api = protocolAPI;
    }
}

/*
 * Stand-in for the smart-cloud SDK task that repeats a gateway scan packet. The gateway's local
 * protocol is not rebuilt on this machine: the task sends nothing, so no sub-device is reported
 * and the scan ends at its timeout.
 */
package smartsdk.core.internal.gateway;

import java.util.TimerTask;

public class SendScanPacketTask extends TimerTask {
    private final ScanSession session;
    private final String packet;
    private final String appRand;
    private final ScanListener listener;

    public SendScanPacketTask(ScanSession session, String packet, String appRand, ScanListener listener) {
        this.session = session;
        this.packet = packet;
        this.appRand = appRand;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (session.cancelled) {
            cancel();
        }
    }
}

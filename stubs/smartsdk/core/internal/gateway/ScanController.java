/*
 * Stand-in for the smart-cloud SDK gateway scan controller: holds the running scan, its timeout
 * and its callback, and stops them.
 */
package smartsdk.core.internal.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayScanCallback;

public class ScanController extends AddDeviceHandler {
    public ScanTimeoutTimer timeoutTimer;
    public GatewayScanCallback scanCallback;
    public ScanSession scanSession;

    /**
     * Stops the scan: the repeating packet and the timeout; tells the callback when notify is set.
     */
    public void stop(boolean notify) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (scanSession != null) {
            scanSession.cancelled = true;
            if (scanSession.timer != null) {
                scanSession.timer.cancel();
                scanSession.timer = null;
            }
        }
        if (notify && scanCallback != null) {
            scanCallback.onScanFinish();
        }
    }
}

/*
 * Stand-in for the smart-cloud SDK gateway scan session: the product scanned for, the scan status,
 * the timer that repeats the scan packet and whether the scan was cancelled.
 */
package smartsdk.core.internal.gateway;

import java.util.Timer;

public class ScanSession {
    public final String productUuid;
    public final int status;
    public Timer timer;
    public boolean cancelled;

    public ScanSession(String productUuid, int status) {
        this.productUuid = productUuid;
        this.status = status;
    }
}

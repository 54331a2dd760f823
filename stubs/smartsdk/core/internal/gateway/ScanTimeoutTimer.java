/*
 * Stand-in for the smart-cloud SDK gateway scan timeout: stops the scan when the time is up.
 */
package smartsdk.core.internal.gateway;

import android.os.CountDownTimer;

public class ScanTimeoutTimer extends CountDownTimer {
    private final ScanController controller;

    public ScanTimeoutTimer(ScanController controller, long millisInFuture, long countDownInterval, long timeout) {
        super(Math.min(millisInFuture, timeout), countDownInterval);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        controller.stop(true);
    }
}

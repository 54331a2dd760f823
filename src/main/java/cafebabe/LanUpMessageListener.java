/*
 * Reads the output of a LAN up iperf session: code 1 delivers an output line, code 2 the end of
 * the session. An error line or the end moves status from 3 to 4 and tells the router the test
 * finished. SUM bandwidth lines are parsed with IperfUtil.extractSpeedValue and sent to the
 * handler as what 3.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * lanUpMeasure回调
 *
 */
public final class LanUpMessageListener implements ResultCallback9 {
    private final SpeedTestController controller;

    public LanUpMessageListener(SpeedTestController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int returnCode, int port, String message) {
        if (returnCode == 1) {
            if (TextUtils.isEmpty(message)) {
                FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{"message is empty"}));
                return;
            }
            if (message.contains("error")
                    || message.contains("closed the connection")) {
                FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{"wifi5 lan up message error:",
                        message, " current status =", controller.status.get()}));
                // Only the caller that wins the 3 to 4 transition calls reportStoppedStatus, so an
                // error line followed by the stop callback sends one finish report.
                if (controller.status.compareAndSet(3, 4)) {
                    controller.reportStoppedStatus();
                }
                return;
            }
            // 计算解析Message中的rate
            if (IperfUtil.isBandwidthLine(message) && message.contains("SUM")) {
                // A line whose value cannot be extracted is logged with its IP addresses masked
                // and dropped; status stays 3.
                String resultRate = IperfUtil.extractSpeedValue(message, 2);
                if (TextUtils.isEmpty(resultRate)) {
                    FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{"rate format error:",
                            IperfUtil.maskIpAddresses(message)}));
                    return;
                }
                controller.sendRateMessage(resultRate, 3);
            }
        } else if (returnCode == 2) {
            FileLogger.log(4, SpeedTestController.TAG, FileLogger.join(new Object[]{"lan up stop, status =",
                    controller.status.get()}));
            if (controller.status.compareAndSet(3, 4)) {
                controller.reportStoppedStatus();
            }
        }
    }
}

/*
 * Reads the output of the Wi-Fi 5 LAN down iperf client started by startLanDownIperf. Code 1
 * delivers one output line and code 2 reports that the session stopped. Rates from aggregated
 * bandwidth lines go to the handler as what 1. An error line or the stop callback moves status
 * from 1 to 2 and sends the stop message what 2.
 */
package cafebabe;

import android.text.TextUtils;

final class LanDownMessageListener implements ResultCallback9 {
    final SpeedTestController controller;

    LanDownMessageListener(SpeedTestController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int code, int port, String message) {
        // Empty lines are ignored without touching status.
        if (code == 1) {
            if (TextUtils.isEmpty(message)) {
                FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{"message is empty"}));
                return;
            }
            if (message.contains("error")
                    || message.contains("closed the connection")) {
                FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{
                        "wifi5 lan down message error:",
                        message,
                        " current status =",
                        controller.status.get()}));
                // Only the caller that wins the 1 to 2 transition sends what 2, so an error line
                // followed by the stop callback reports the stop once.
                if (controller.status.compareAndSet(1, 2)) {
                    controller.sendRateMessage(null, 2);
                }
                return;
            }
            // 计算解析Message中的rate
            if (IperfUtil.isBandwidthLine(message) && message.contains("SUM")) {
                String resultRate = IperfUtil.extractSpeedValue(message, 3);
                if (TextUtils.isEmpty(resultRate)) {
                    FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{
                            "rate format error:",
                            IperfUtil.maskIpAddresses(message)}));
                    return;
                }
                controller.sendRateMessage(resultRate, 1);
            }
        } else if (code == 2) {
            FileLogger.log(4, SpeedTestController.TAG, FileLogger.join(new Object[]{
                    "lan down stop, status =",
                    controller.status.get()}));
            // The same transition as for error lines: if an error line already moved status to 2,
            // the stop callback sends nothing more.
            if (controller.status.compareAndSet(1, 2)) {
                controller.sendRateMessage(null, 2);
            }
        }
    }
}

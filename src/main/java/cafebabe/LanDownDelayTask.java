/*
 * Runnable that handleSpeedTestType posts 500 ms after the router confirms a Wi-Fi 5 LAN down
 * test; when run it logs and starts the iperf client.
 */
package cafebabe;

final class LanDownDelayTask implements Runnable {
    final SpeedTestController controller;

    LanDownDelayTask(SpeedTestController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FileLogger.log(4, SpeedTestController.TAG,
                FileLogger.join(new Object[]{"wifi5 lan down delay command really start"}));
        controller.startLanDownIperf();
    }
}

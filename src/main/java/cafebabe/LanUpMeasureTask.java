/*
 * Runnable that handleSpeedTestType posts 500 ms after the router confirms a LAN up test. It
 * starts a 15-second UDP iperf client toward localIp on port 5201 with no bandwidth limit (-b 0).
 * It keeps the session in lanUpSession so every stop path can end it.
 */
package cafebabe;

/**
 * The type Lan up measure task.
 */
final class LanUpMeasureTask implements Runnable {
    final SpeedTestController controller;

    LanUpMeasureTask(SpeedTestController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FileLogger.log(4, SpeedTestController.TAG,
                FileLogger.join(new Object[]{"lanUpMeasure command really start"}));
        controller.lanUpSession = new ShellCommand(25000L);
        StringBuffer directY = new StringBuffer(16);
        directY.append(IperfUtil.getIperfPath(controller.context))
                .append(" -u -c ").append(controller.localIp)
                .append(" -b 0 -p 5201 -t 15");
        controller.lanUpSession.execute(directY.toString(), 1);
    }
}

/*
 * Handler task that turns one iperf rate string into a number with LanSpeedTester.parseRate and
 * appends it to the 5201 or 5202 list, with any other port going to the 5203 list. A negative
 * result is logged and dropped.
 */
package cafebabe;

final class LanDownRateTask implements Runnable {
    final LanSpeedTester tester;
    final String rate;
    final int port;

    LanDownRateTask(LanSpeedTester tester, String rate, int port) {
        this.tester = tester;
        this.rate = rate;
        this.port = port;
    }

    @Override
    public final void run() {
        float f = LanSpeedTester.parseRate(rate);
        if (f < 0.0f) {
            FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("updateLanDownRate rate is no right ", rate));
            return;
        }
        if (port == 5201) {
            tester.downRateList5201.add(f);
        } else if (port == 5202) {
            tester.downRateList5202.add(f);
        } else {
            tester.downRateList5203.add(f);
        }
    }
}

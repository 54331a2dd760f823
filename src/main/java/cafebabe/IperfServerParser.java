package cafebabe;

/**
 * Reads the rate out of one output line of an iperf server session (SpeedTestController, lan
 * down test: one server per port).
 */
public final class IperfServerParser {
    private IperfServerParser() {
    }

    /**
     * Serves SpeedTestController.notifyLanDownResult: for an interval line with "bits/sec" the
     * value and unit, read as LanDownMessageListener reads the lan down SUM line
     * (IperfUtil.extractSpeedValue type 3); "" for any other line, which the caller logs as a
     * format error.
     */
    public static String parseRate(String line) {
        if (!IperfUtil.isBandwidthLine(line)) {
            return "";
        }
        return IperfUtil.extractSpeedValue(line, 3);
    }
}

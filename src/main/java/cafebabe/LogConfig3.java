package cafebabe;

/**
 * Shared settings of the analytics log: lowest level written, log tag and on/off switch.
 */
public final class LogConfig3 {
    public int level = 4;
    public String tag = "HiAnalyticsSDK";
    public boolean enabled;

    public LogConfig3() {
    }
}

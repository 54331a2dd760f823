package cafebabe;

public final class ConfigHolder2 {
    static ConfigHolder2 INSTANCE = new ConfigHolder2();

    /**
     * This stays null until assigned. While it is null, EventReporter drops every event and
     * getInitFlag returns false.
     */
    public AnalyticsInstance config = null;

    public static ConfigHolder2 getInstance() {
        return INSTANCE;
    }
}

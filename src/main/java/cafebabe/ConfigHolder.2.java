package cafebabe;

public final class ConfigHolder {
    static ConfigHolder INSTANCE = new ConfigHolder();

    /**
     * This stays null until assigned. While it is null, EventReporter drops every event and
     * getInitFlag returns false.
     */
    public AnalyticsInstance config = null;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }
}

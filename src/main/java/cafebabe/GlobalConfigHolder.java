package cafebabe;

/**
 * Keeps the report work key (ReportPacketBuilder.loadWorkKey) for the whole process: one holder,
 * changed in place.
 */
public final class GlobalConfigHolder {
    private static final GlobalConfigHolder INSTANCE = new GlobalConfigHolder();

    public final TimedValue timedValue = new TimedValue();

    private GlobalConfigHolder() {
    }

    public static GlobalConfigHolder getInstance() {
        return INSTANCE;
    }
}

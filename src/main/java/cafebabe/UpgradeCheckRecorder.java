package cafebabe;

/**
 * Remembers when a device firmware check was last sent from a plugin, so a new check can wait until
 * 10 s after it (PluginFunctionDispatcher).
 */
public final class UpgradeCheckRecorder {
    private static final UpgradeCheckRecorder INSTANCE = new UpgradeCheckRecorder();

    /**
     * 0 until a check has been recorded.
     */
    public volatile long lastCheckTimeMillis = 0;

    private UpgradeCheckRecorder() {
    }

    public static UpgradeCheckRecorder getInstance() {
        return INSTANCE;
    }
}

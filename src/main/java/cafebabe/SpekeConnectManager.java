package cafebabe;

/**
 * Holder of the SPEKE device connection of the network config flow. Nothing in the tree opens such a connection
 * yet, so release (DeviceConfigManager2.stop) has nothing to close and only logs.
 */
public final class SpekeConnectManager {
    private static final String TAG = "SpekeConnectManager";
    private static final SpekeConnectManager INSTANCE = new SpekeConnectManager();

    private SpekeConnectManager() {
    }

    /** Shared instance (DeviceConfigManager2.stop). */
    public static SpekeConnectManager getInstance() {
        return INSTANCE;
    }

    /** DeviceConfigManager2.stop: ends the config flow's SPEKE connection (none is held). */
    public void release() {
        Logger2.info(TAG, "release");
    }
}

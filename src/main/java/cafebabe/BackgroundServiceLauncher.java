package cafebabe;

/**
 * Launches the main page's background services (DeviceDiscoveryHelper, message 211).
 */
public final class BackgroundServiceLauncher {
    private static final String TAG = BackgroundServiceLauncher.class.getSimpleName();

    private BackgroundServiceLauncher() {
    }

    /**
     * DeviceDiscoveryHelper (message 211): the tree holds no background service to start here, so
     * this only logs.
     */
    public static void launch() {
        Logger.printLog(true, TAG, "launch background services");
    }
}

package cafebabe;

/**
 * Network state steps of the "network_changed" event (MainEventHandler.handleNetworkEvent).
 */
public final class NetworkStateHelper {
    private static final String TAG = NetworkStateHelper.class.getSimpleName();
    private static volatile int sNetworkType = -1;

    private NetworkStateHelper() {
    }

    /**
     * Serves MainEventHandler ("network_changed"): reads the current network type again.
     */
    public static void refreshNetworkType() {
        sNetworkType = NetworkTypeUtils.getNetworkType(BaseUtil2.getAppContext());
        Logger.printLog(true, TAG, "refreshNetworkType ", Integer.valueOf(sNetworkType));
    }

    /**
     * Serves MainEventHandler ("network_changed"): tells the login of the changed network, as
     * GatewayRefresher does through LoginDelegate.
     */
    public static void notifyNetworkChanged() {
        LoginDelegate.getInstance(null);
        LoginDelegate.onNetworkChanged();
    }
}

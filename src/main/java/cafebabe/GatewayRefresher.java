package cafebabe;

/**
 * Refresh of the gateway after a router was bound (DeviceAddPresenter: the new gateway id is
 * stored and the old CSRF pair cleared first): the HiLink login is started again for it.
 */
public final class GatewayRefresher {
    private static ResultCallback callback;

    private GatewayRefresher() {
    }

    /**
     * Serves DeviceAddPresenter (sets null before each refresh): told once the refresh started.
     */
    public static synchronized void setCallback(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    /**
     * Serves DeviceAddPresenter (router bound): starts the HiLink login of the current gateway
     * through LoginDelegate.onNetworkChanged, the "startHilinkLogin" step the UI process reaches
     * through LoginDelegate.getInstance(null) as SmartHomeApp does.
     */
    public static synchronized void refresh() {
        LoginDelegate.getInstance(null);
        LoginDelegate.onNetworkChanged();
        if (callback != null) {
            callback.onResult(0, "OK", null);
        }
    }
}

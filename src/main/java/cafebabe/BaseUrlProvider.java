package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

/**
 * Local router access state of the hilink screens: the router host the restful service talks to,
 * whether that local access is in use (cleared on a router disconnect or a switch away from the
 * router), and the flags of the dialogs that end a router session.
 */
public final class BaseUrlProvider {
    private static volatile boolean enabled = true;
    private static volatile boolean exitDialogShowing;
    private static volatile boolean upgradeExitDialogShowing;
    private static volatile boolean errorDialogShowing;
    private static volatile boolean wifiSyncEnabled = true;

    private BaseUrlProvider() {
    }

    /**
     * Router host (no scheme) the restful requests go to.
     */
    public static String getHostAddress() {
        return RestfulService.getIp();
    }

    public static String getHost() {
        return getHostAddress();
    }

    /**
     * Whether the phone reaches the router over its local network.
     */
    public static boolean isLocalNetwork() {
        return HiLinkBaseActivity.isLocal() && hasHost();
    }

    public static boolean isLocalAccess() {
        return enabled && isLocalNetwork();
    }

    /**
     * Whether the local router access is in use (not reset after a disconnect) and has a host.
     */
    public static boolean isConnected() {
        return enabled && hasHost();
    }

    public static boolean isAvailable() {
        return isConnected();
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /**
     * Ends the local access after the router disconnected; the dialogs of the old session are gone.
     */
    public static void reset() {
        enabled = false;
        exitDialogShowing = false;
        upgradeExitDialogShowing = false;
        errorDialogShowing = false;
    }

    /**
     * After a restore request: without local access (reset, or reached remotely) the router session
     * ends with the request, so the screens leave at once instead of waiting for the reboot.
     */
    public static boolean isSessionExpired() {
        return !isLocalAccess();
    }

    public static boolean isDirectRestoreSupported() {
        return isSessionExpired();
    }

    public static void setExitDialogShowing(boolean isShowing) {
        exitDialogShowing = isShowing;
    }

    public static void setUpgradeExitDialogShowing(boolean isShowing) {
        upgradeExitDialogShowing = isShowing;
    }

    public static void setErrorDialogShowing(boolean isShowing) {
        errorDialogShowing = isShowing;
    }

    public static void setWifiSyncEnabled(boolean isEnabled) {
        wifiSyncEnabled = isEnabled;
    }

    public static boolean isWifiSyncEnabled() {
        return wifiSyncEnabled;
    }

    /**
     * The text a builder parses from a remote (MQTT) reply body: the body as it came (the caller
     * has already taken an XML "data" field out of its JSON wrapper); null gives "".
     */
    public static String parseBody(String body, BaseBuilder builder) {
        return body == null ? "" : body;
    }

    /**
     * Whether a reply carries a fresh csrf pair, so a relogin can take it (see JsonParser.updateCsrf).
     */
    public static boolean needRelogin(String body) {
        return !TextUtils.isEmpty(body) && body.contains("csrf_param") && body.contains("csrf_token");
    }

    private static boolean hasHost() {
        String ip = RestfulService.getIp();
        return !TextUtils.isEmpty(ip) && !"0.0.0.0".equals(ip);
    }
}

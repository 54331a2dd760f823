/*
 * Picks one LoginBase implementation once, depending on whether websocket login mode is on, and
 * forwards every static call to it. Each forwarder dereferences sDelegate directly, so getInstance
 * must have been called before any of them.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;

public final class LoginDelegate {
    private static LoginBase sDelegate;
    private static final Object LOCK = new Object();
    private static volatile LoginDelegate sInstance;

    private LoginDelegate(RemoteService3 config) {
        if (CustCommUtil.isWebsocketLoginMode()) {
            sDelegate = new HilinkLogin(config);
        } else {
            sDelegate = new HilinkLoginManager();
        }
    }

    public static LoginDelegate getInstance(RemoteService3 config) {
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new LoginDelegate(config);
            }
            // A later call fills the shared config only if none is set yet; an existing config is
            // never replaced here.
            if (sDelegate != null && LoginBase.sConfig == null && config != null) {
                LoginBase.setConfig(config);
            }
            return sInstance;
        }
    }

    public static void onNetworkChanged() {
        sDelegate.onNetworkChanged();
    }

    public static void onWebsocketLogin() {
        sDelegate.onWebsocketLogin();
    }

    public static void onLoginRequired() {
        sDelegate.onLoginRequired();
    }

    public static void logout() {
        sDelegate.logout();
    }

    public static int getLoginState() {
        return sDelegate.getLoginState();
    }
}

/*
 * Defers a call: when run, it hands the stored BaseWiFiConfig and action name to the static
 * dispatchConfigFailed, so the call can be scheduled as a Runnable.
 */
package cafebabe;

import app.wificonfig.BaseWiFiConfig;

/**
 * Passes the action name to {@link BaseWiFiConfig#dispatchConfigFailed} when run.
 */

public final class ActionRunnable implements Runnable {
    private final BaseWiFiConfig handler;

    private final String actionName;

    public ActionRunnable(BaseWiFiConfig apConfig, String actionName) {
        this.handler = apConfig;
        this.actionName = actionName;
    }

    @Override
    public final void run() {
        BaseWiFiConfig.dispatchConfigFailed(handler, actionName);
    }
}

/*
 * Wraps a BaseWiFiConfig.dispatchConnectAp call as a Runnable for posting; the config, flag and
 * name captured at construction are passed unchanged each time run executes.
 */
package cafebabe;

import app.wificonfig.BaseWiFiConfig;

public final class DelegatingRunnable implements Runnable {

    private final String mName;

    private final boolean mFlag;

    private final BaseWiFiConfig mHelper;

    public DelegatingRunnable(BaseWiFiConfig baseWiFiConfig, boolean z, String str) {
        this.mHelper = baseWiFiConfig;
        this.mFlag = z;
        this.mName = str;
    }

    @Override
    public final void run() {
        BaseWiFiConfig.dispatchConnectAp(mHelper, mFlag, mName);
    }
}

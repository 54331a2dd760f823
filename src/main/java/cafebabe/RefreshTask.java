/*
 * Holds a BaseWiFiConfig, two strings and an int so that run can later pass them unchanged to the
 * static BaseWiFiConfig.dispatchConfigBind.
 */
package cafebabe;

import app.wificonfig.BaseWiFiConfig;

public final class RefreshTask implements Runnable {
    private final int enterType;
    private final BaseWiFiConfig mOnGiveResultback;
    private final String params;
    private final String passAccomplish;

    public RefreshTask(BaseWiFiConfig baseWiFiConfig, String str, String str2, int i) {
        this.mOnGiveResultback = baseWiFiConfig;
        this.params = str;
        this.passAccomplish = str2;
        this.enterType = i;
    }

    @Override
    public final void run() {
        BaseWiFiConfig.dispatchConfigBind(this.mOnGiveResultback, this.params, this.passAccomplish, this.enterType);
    }
}

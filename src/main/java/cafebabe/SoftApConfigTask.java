/*
 * Wraps one disconnectAp call on the given JDSoftApConfig as a Runnable, so it can be queued and
 * run later.
 */
package cafebabe;

import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;

public final class SoftApConfigTask implements Runnable {
    private final JDSoftApConfig config;

    public SoftApConfigTask(JDSoftApConfig jDSoftApConfig) {
        this.config = jDSoftApConfig;
    }

    @Override
    public final void run() {
        this.config.disconnectAp();
    }
}

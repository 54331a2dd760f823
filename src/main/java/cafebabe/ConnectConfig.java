/*
 * Carries connection settings for a client, such as host list, TLS flag, region, token and device
 * identity, with retryCount defaulting to 5 and enabled to true.
 */
package cafebabe;

import android.content.Context;

public final class ConnectConfig {
    public String host;
    public boolean useTls;
    public String path;
    public String region;
    public String token;
    /** Release channel, read once by ChannelHelper.getChannel. */
    public String sign;
    String deviceId;
    String deviceName;
    public Context appContext;
    String appId;
    String clientId;
    String language;
    public boolean enabled = true;

    public String sn;
    String productId;
    int retryCount = 5;

    public String sn2;
    private String[] hosts = new String[0];
    public String uuid;

    String secret;

    public final void setHosts(String[] strArr) {
        if (strArr != null) {
            // A null argument is ignored and the previous hosts are kept. Otherwise a copy is
            // stored, so later edits to the caller's array do not show here.
            this.hosts = strArr.clone();
        }
    }

    public final String[] getHosts() {
        // Returns a copy, so callers cannot alter the stored list.
        return this.hosts.clone();
    }
}

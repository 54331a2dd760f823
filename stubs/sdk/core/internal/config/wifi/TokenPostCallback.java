/*
 * Stand-in for the smart-cloud SDK answer to posting the set-up token: a refused token ends the
 * soft-AP set-up as failed.
 */
package sdk.core.internal.config.wifi;

import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

public class TokenPostCallback extends ResponseCallback {
    private final JDSoftApConfig config;

    public TokenPostCallback(JDSoftApConfig config) {
        this.config = config;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(String message) {
        if (config.callback != null) {
            config.callback.onConfigFailed(config.configParam == null ? null : config.configParam.getProductUuid());
        }
    }
}

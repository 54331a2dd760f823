/*
 * Stand-in for the smart-cloud SDK task that binds a sub-device through its gateway at the given
 * address. The gateway's local protocol is not rebuilt on this machine, so binding fails at once.
 */
package smartsdk.core.internal.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;

import java.util.Map;

public class BindSubDeviceTask {
    private final SubDeviceBinder binder;
    private final String appRand;
    private final GatewayDevice gateway;
    private final Map<String, String> address;

    public BindSubDeviceTask(SubDeviceBinder binder, String appRand, GatewayDevice gateway, Map<String, String> address) {
        this.binder = binder;
        this.appRand = appRand;
        this.gateway = gateway;
        this.address = address;
    }

    public void execute(String packet) {
        if (binder.addCallback != null) {
            binder.addCallback.onFailure("gateway local protocol not available");
        }
    }
}

/*
 * Stand-in for the smart-cloud SDK controller that adds a scanned sub-device through its gateway.
 * The gateway's local protocol is not rebuilt on this machine, so adding fails at once.
 */
package smartsdk.core.internal.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayBindCallback;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

public class AddDeviceController {
    public GatewayBindCallback bindCallback;

    public void addSubDevice(GatewayDevice gateway, GatewayScanDevice scanDevice) {
        if (bindCallback != null) {
            bindCallback.onFailure("gateway local protocol not available");
        }
    }
}

/*
 * Stand-in for the smart-cloud SDK listener of a gateway's scan answers: hands each reported
 * sub-device to the scan callback.
 */
package smartsdk.core.internal.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

public class ScanListener {
    private final ScanController controller;
    private final GatewayDevice gateway;

    public ScanListener(ScanController controller, GatewayDevice gateway) {
        this.controller = controller;
        this.gateway = gateway;
    }

    public void onDeviceFound(GatewayScanDevice device) {
        if (controller.scanCallback != null && device != null) {
            controller.scanCallback.onScanDevice(device);
        }
    }
}

/*
 * Stand-in for the smart-cloud SDK gateway device: a bound gateway, by product, and the
 * sub-device it is adding.
 */
package com.jd.smartcloudmobilesdk.gateway;

public class GatewayDevice {
    private String product_uuid;
    private GatewayScanDevice subDevice = new GatewayScanDevice();

    public String getProduct_uuid() {
        return product_uuid;
    }

    public GatewayScanDevice getSubDevice() {
        return subDevice;
    }
}

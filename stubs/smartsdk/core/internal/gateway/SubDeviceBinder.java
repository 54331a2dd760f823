/*
 * Stand-in for the smart-cloud SDK binder of sub-devices given by QR code fields.
 */
package smartsdk.core.internal.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayBindCallback;

public class SubDeviceBinder {
    public GatewayBindCallback addCallback;
}

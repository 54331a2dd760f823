/*
 * Stand-in for the smart-cloud SDK sub-device binding callback.
 */
package com.jd.smartcloudmobilesdk.gateway;

public interface GatewayBindCallback {
    void onSuccess(String feedId);

    void onFailure(String message);
}

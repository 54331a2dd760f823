/*
 * Stand-in for the smart-cloud SDK page bridge answer: hands data back to the page that asked.
 */
package com.jd.smartcloudmobilesdk.devicecontrol;

public interface WVJBResponseCallback {
    void callback(Object data);
}

/*
 * Stand-in for the smart-cloud SDK sharing state of a device.
 */
package com.jd.smartcloudmobilesdk.devicecontrol.model;

public class ResultShareInfo {
    public String isShared;
    public String shared_count;
}

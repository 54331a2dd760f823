/*
 * Stand-in for the smart-cloud SDK control page of a device.
 */
package com.jd.smartcloudmobilesdk.devicecontrol.model;

public class ResultH5 {
    public String url;
    public int version;

    public String getUrl() {
        return url;
    }
}

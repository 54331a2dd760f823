/*
 * Stand-in for the smart-cloud SDK cloud identity of an activated device.
 */
package com.jd.smartcloudmobilesdk.activate;

public class CloudIdt {
    public String device_random_sig;
}

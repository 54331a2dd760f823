/*
 * Stand-in for the smart-cloud SDK result of activating and binding a device.
 */
package com.jd.smartcloudmobilesdk.activate;

public class ActiveBindResult {
    public ActiveResult activate;
    public AuthModel auth;
    public BindModel bind;
}

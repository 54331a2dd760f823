/*
 * Stand-in for the smart-cloud SDK activation data handed to a device.
 */
package com.jd.smartcloudmobilesdk.activate;

import java.util.List;

public class ActivateData {
    public String feedid;
    public String accesskey;
    public String localkey;
    public String mac;
    public String opt;
    public String productuuid;
    public int lancon;
    public String access_token;
    public String refresh_token;
    public String token_type;
    public long expire_in;
    public List<String> server;
    public List<String> tcpaes;
    public List<String> joylink_server;
    public List<String> javs_server;
    public List<String> opengw_server;
    public List<String> router_server;
}

/*
 * Stand-in for the smart-cloud SDK server lists given to an activated device.
 */
package com.jd.smartcloudmobilesdk.activate;

import java.util.List;

public class ServersInfo {
    public List<String> server_ip;
    public List<String> aes_server_ip;
    public List<String> joylink_server;
    public List<String> javs_server;
    public List<String> opengw_server;
    public List<String> router_server;
}

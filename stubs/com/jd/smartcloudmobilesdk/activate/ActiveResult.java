/*
 * Stand-in for the smart-cloud SDK result of activating a device.
 */
package com.jd.smartcloudmobilesdk.activate;

import java.util.List;

public class ActiveResult {
    public String feed_id;
    public String access_key;
    public String server_time;
    public List<String> server_ip;
    public List<String> aes_server_ip;
    public List<String> joylink_server;
    public CloudIdt c_idt;
    public ServersInfo servers_info;
}

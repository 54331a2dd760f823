/*
 * Stand-in for the smart-cloud SDK data stream (one property) of a device.
 */
package com.jd.smartcloudmobilesdk.devicecontrol.model;

public class Stream {
    public String stream_id;
    public String stream_name;
    public String stream_type;
    public String current_value;
    public String value_des;
    public String units;
    public String ptype;
    public String tag_id;
    public String master_flag;
    public String at;
}

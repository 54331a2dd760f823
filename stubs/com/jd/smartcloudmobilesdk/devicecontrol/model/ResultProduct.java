/*
 * Stand-in for the smart-cloud SDK product of a device.
 */
package com.jd.smartcloudmobilesdk.devicecontrol.model;

public class ResultProduct {
    public String product_id;
    public String product_uuid;
    public String product_name;
    public String p_img_url;
    public String type_name;
    public String type_desc;
    public String template_type;
    public String config_type;
    public String protocol_version;
    public String share_flag;
    public Boolean is_show_resetjoinnet;
}

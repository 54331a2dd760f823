/*
 * Stand-in for the smart-cloud SDK product description used in device set-up.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

public class ProductModel {
    public String product_id;
    public String product_uuid;
    public String name;
    public String description;
    public String img_url;
    public String cid;
    public String config_type;
    public String device_type;
    public String devicegw_server;
    public String challenge_c2d;
    public String is_iot_alpha;
    public Boolean is_support;
    public int lancon;
    public int main_sub_type;
    public int newdesc;
    public int device_activate_type;
    public String protocol_version;
    public String secret_key;
    public String soft_apname;
    public String token;
    public int trantype;
    public String version;

    public String getChallenge_c2d() {
        return challenge_c2d;
    }

    public String getConfig_type() {
        return config_type;
    }

    public int getDevice_activate_type() {
        return device_activate_type;
    }

    public String getDevicegw_server() {
        return devicegw_server;
    }

    public String getIs_iot_alpha() {
        return is_iot_alpha;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getSoft_apname() {
        return soft_apname;
    }

    public String getToken() {
        return token;
    }
}

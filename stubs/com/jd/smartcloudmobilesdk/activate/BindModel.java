/*
 * Stand-in for the smart-cloud SDK result of binding a device to the account.
 */
package com.jd.smartcloudmobilesdk.activate;

public class BindModel {
    public String feed_id;
    public String feed_id_str;
    public String device_name;
    public String pin;
    public String status;
}

/*
 * Stand-in for the smart-cloud SDK device identity exchanged during Wi-Fi set-up.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

public class DeviceIdt {
    public int t;
    public String app_rand;
    public String d_r;
    public String d_s;
    public String d_p;
    public String d_as;
    public String f_p;
    public String f_s;

    public void setApp_rand(String app_rand) {
        this.app_rand = app_rand;
    }
}

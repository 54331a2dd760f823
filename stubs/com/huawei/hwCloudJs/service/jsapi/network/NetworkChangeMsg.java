/*
 * Stand-in for the JS bridge SDK message telling pages the network type changed.
 */
package com.huawei.hwCloudJs.service.jsapi.network;

public class NetworkChangeMsg {
    public final String what = "networkChange";
    private String networkType;

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}

package com.huawei.iotplatform.appcommon.deviceadd.logic;

/**
 * The outcome of configuring a device onto the network, under the name the network-config tasks
 * use; the fields are the device-add logic's result's.
 */
public class NetworkConfigResult extends com.huawei.smarthome.deviceadd.logic.NetworkConfigResult {
    public NetworkConfigResult() {
        super();
    }

    public NetworkConfigResult(String ipAddress, boolean isBroadcastEnable) {
        super(ipAddress, isBroadcastEnable);
    }
}

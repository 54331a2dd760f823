package com.huawei.smarthome.common.entity.utils;

/**
 * Address of the gateway that answers the local RESTful requests. It is set when the phone joins
 * a network where that gateway is found and cleared when the network is left.
 */
public final class RestfulServiceConfig {
    private static volatile String sIp = "";

    private RestfulServiceConfig() {
    }

    /**
     * Address in use.
     *
     * @return IP address, empty while none is known
     */
    public static String getIp() {
        return sIp;
    }

    /**
     * Sets the address in use.
     *
     * @param ip IP address; null counts as empty
     */
    public static void setIp(String ip) {
        sIp = ip == null ? "" : ip;
    }
}

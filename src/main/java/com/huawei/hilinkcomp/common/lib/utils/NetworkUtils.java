/*
 * Reads Wi-Fi addressing data from the system WifiManager. getIp formats an address from DhcpInfo
 * as dotted IPv4 text, and getCurrentNetworkId returns the connected network's id. getIp takes the
 * DHCP gateway when the connected type is Wi-Fi and the DHCP server address otherwise, then passes
 * the int to intIpToString. A missing context, service or data yields "" or -1 instead of an
 * exception.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {

    private static final String SPLIT = ".";

    private static final int BYTE_ARRAY = 0xFF;

    private static final int PARSER_IP_FORTH = 24;

    private static final int PARSER_IP_THIRD = 16;

    private static final int PARSER_IP_SECOND = 8;

    private NetworkUtils() {
    }

    /**
     * 获取路由器IP地址
     *
     * @param context 上下文
     * @return IP地址
     */
    public static String getIp(Context context) {
        if (context == null) {
            return "";
        }
        DhcpInfo dhcpInfo = null;
        Object object = context.getSystemService(Context.WIFI_SERVICE);

        if (object instanceof WifiManager) {
            dhcpInfo = ((WifiManager) object).getDhcpInfo();
        }

        if (dhcpInfo == null) {
            return "";
        }

        // Only CommonLibUtils.getConnectedType decides here: TYPE_WIFI takes the gateway, and any
        // other returned type takes the DHCP server address.
        if (CommonLibUtils.getConnectedType(context) == ConnectivityManager.TYPE_WIFI) {
            return intIpToString(dhcpInfo.gateway);
        } else {
            return intIpToString(dhcpInfo.serverAddress);
        }
    }

    /**
     * Treats the lowest byte as the first octet, so 0x0101A8C0 prints as 192.168.1.1. Masking with
     * BYTE_ARRAY after each shift drops the sign bits that >> copies in when the top byte is 128
     * or more.
     */
    private static String intIpToString(int intIp) {
        StringBuilder sb = new StringBuilder(16);
        sb.append(intIp & BYTE_ARRAY)
                .append(SPLIT).append((intIp >> PARSER_IP_SECOND) & BYTE_ARRAY)
                .append(SPLIT).append((intIp >> PARSER_IP_THIRD) & BYTE_ARRAY)
                .append(SPLIT).append((intIp >> PARSER_IP_FORTH) & BYTE_ARRAY);
        return sb.toString();
    }

    /**
     * 获取当前连接wifi networkId
     *
     * @param context 上下文
     * @return networkId
     */
    public static int getCurrentNetworkId(Context context) {
        if (context == null) {
            return -1;
        }

        Object object = context.getSystemService(Context.WIFI_SERVICE);
        if (object instanceof WifiManager) {
            WifiInfo wifiInfo = ((WifiManager) object).getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getNetworkId();
            }
        }
        return -1;
    }
}

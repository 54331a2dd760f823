/*
 * Turns Wi-Fi change broadcasts into app-wide connected and disconnected notifications, and while
 * connected refreshes the stored device IP from DHCP data. Static fields persist across
 * broadcasts, so the receiver remembers the last reported connection state and network id for the
 * life of the process. onReceive decides whether anything changed and, if so, calls
 * notifyWifiState. That method clears or records state, reports the network state, and posts both
 * a local broadcast and an event-bus event.
 */
package com.huawei.smarthome.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.BaseUtil2;
import cafebabe.DataStoreHolder;
import cafebabe.EventBus;
import cafebabe.CommonUtil2;
import cafebabe.FeatureSupport;
import cafebabe.Logger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

/**
 * WIFI接收变化广播WifiStateReceiver
 *
 */
public class WifiStateReceiver extends BroadcastReceiver {
    private static final String TAG = WifiStateReceiver.class.getSimpleName();
    private static boolean lastConnected = false;
    /**
     * The first broadcast after the process starts is always reported, whatever the state.
     */
    private static boolean firstReceive = true;
    /**
     * Id of the network last reported as connected; -1 means none is known.
     */
    private static int lastNetworkId = -1;

    /**
     * Returns the connected Wi-Fi network id, or -1 when the context, the Wi-Fi service or the
     * connection info is unavailable.
     */
    private static int getCurrentNetworkId(Context context) {
        if (context == null) {
            return -1;
        }
        Object obj = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = obj instanceof WifiManager ? (WifiManager) obj : null;
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getNetworkId();
            }
        }
        return -1;
    }

    /**
     * 当接收到WIFI连接发生改变的广播
     *
     * @param context a {@link Context} context.
     * @param intent a {@link Intent} intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isValidNetworkId = false;
        if (context == null || intent == null) {
            Logger.printLog(true, TAG, "context is null or intent is null");
            return;
        }
        boolean isWifiConnected = FeatureSupport.isWifiConnected(context);
        if (!isWifiConnected) {
            // Losing Wi-Fi sets this flag. A later network switch while still connected then emits
            // a disconnect before the connect.
            CommonUtil2.setInitialized(true);
        }
        CommonLibUtils.setReceiveWifiConnectMsg(true);
        if (context != null) {
            Object obj = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiManager wifiManager = obj instanceof WifiManager ? (WifiManager) obj : null;
            DhcpInfo dhcpInfo = wifiManager != null ? wifiManager.getDhcpInfo() : null;
            if (dhcpInfo != null) {
                String dns = intIpToString(dhcpInfo.serverAddress);
                String gateWay = intIpToString(dhcpInfo.gateway);
                CommonLibUtil.fuzzyData(dns);
                CommonLibUtil.fuzzyData(gateWay);
                if (isWifiConnected) {
                    String isIsDeviceAvailable = "";
                    if (DataStoreHolder.dataStore != null) {
                        isIsDeviceAvailable = DataStoreHolder.dataStore.getString("is_device_available");
                    }
                    // The IP follows the network only when a device is marked available. For
                    // connection type 1 it is the gateway address, otherwise the DHCP server
                    // address.
                    if ("TRUE".equals(isIsDeviceAvailable)) {
                        String currentIp = "";
                        if (CommonLibUtil.getConnectedType(context) == 1) {
                            currentIp = intIpToString(dhcpInfo.gateway);
                        } else {
                            currentIp = intIpToString(dhcpInfo.serverAddress);
                        }
                        if (!RestfulServiceConfig.getIp().equals(currentIp)) {
                            RestfulServiceConfig.setIp(currentIp);
                        }
                    }
                }
            }
        }
        boolean hasWifiStateChanged = false;
        // wifi状态变化时才通知
        if (firstReceive) {
            firstReceive = false;
            hasWifiStateChanged = true;
            lastConnected = isWifiConnected;
        } else {
            hasWifiStateChanged = lastConnected != isWifiConnected;
            if (hasWifiStateChanged) {
                lastConnected = isWifiConnected;
            }
        }

        // 状态未变化时，仅在网络ID变化时通知
        if (!hasWifiStateChanged) {
            if (!isWifiConnected) {
                return;
            }
            int currentNetworkId = getCurrentNetworkId(context);
            if (currentNetworkId >= 0 && currentNetworkId != lastNetworkId) {
                lastNetworkId = currentNetworkId;
                isValidNetworkId = true;
            }
            if (!isValidNetworkId) {
                return;
            }
            if (CommonUtil2.isInitialized()) {
                CommonUtil2.setInitialized(false);
                // Listeners get a disconnect notice here, then the connect notice at the end of
                // onReceive.
                notifyWifiState(context, false);
            }
        }
        notifyWifiState(context, isWifiConnected);
    }

    private static void notifyWifiState(Context context, boolean isWifiConnected) {
        Intent notifyIntent = new Intent();
        if (isWifiConnected) {
            // Recording the id here stops the id check in onReceive from reporting the same
            // network again.
            lastNetworkId = getCurrentNetworkId(context);
            BaseUtil2.getInstance();
            BaseUtil2.reportNetworkState(100001);
            notifyIntent.setAction("com.huawei.mw.action.WIFI_CONNECTED");
        } else {
            // Disconnecting clears the stored device and gateway ids and the service IP.
            DataBaseApi.setInternalStorage("current_hilink_device_id", "");
            DataBaseApi.setInternalStorage("current_gateway_id", "");
            notifyIntent.setAction("com.huawei.mw.action.WIFI_DISCONNECTED");
            RestfulServiceConfig.setIp("");
            BaseUtil2.getInstance();
            BaseUtil2.reportNetworkState(100002);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(notifyIntent);
        EventBus.post(new EventBus.Event2("hilink_wifi_changed"));
    }

    /**
     * Reads the lowest byte first. Masking after each shift keeps every part in 0-255, even for
     * negative values. Example: 0x0101A8C0 gives 192.168.1.1.
     */
    private static String intIpToString(int ip) {
        String result = "";
        result += (ip & 0xff) + ".";
        result += ((ip >> 8) & 0xff) + ".";
        result += ((ip >> 16) & 0xff) + ".";
        result += ((ip >> 24) & 0xff);
        return result;
    }
}

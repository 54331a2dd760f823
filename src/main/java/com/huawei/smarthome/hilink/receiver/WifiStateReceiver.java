/*
 * Turns Wi-Fi broadcasts into app-level connected or disconnected notifications. A notification
 * goes out when the connection state flips or, while still connected, when the current network id
 * changes. Each event first refreshes the RestfulService IP from DHCP data if EntityCache flags a
 * usable device. isNeedBroadcast keeps the last seen state in static fields, which
 * setInitialWifiState can seed so the first event is not taken as a change.
 * sendWifiConnectBroadcast records the network id on connect, clears RestfulService state on
 * disconnect, then notifies listeners by a local broadcast and an EventDispatcher event.
 */
package com.huawei.smarthome.hilink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventDispatcher;
import cafebabe.FileLogger;
import cafebabe.FeatureSupport;
import cafebabe.WifiUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

/**
 * 监听wifi事件，wifi连接状态变化则给Activity发送广播
 *
 */
public class WifiStateReceiver extends BroadcastReceiver
{
    private static final String TAG = "WifiStateReceiver";

    /**
     * 第一次进入标志位
     */
    private static boolean isFirstEvent = true;

    /**
     * 保存上次连接状态
     */
    private static boolean lastWifiConnected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        boolean isWifiConnected = FeatureSupport.isWifiConnected(context);
        // 判断是否需要发送广播
        boolean isNeedBroadcast = isNeedBroadcast(isWifiConnected);
        // isNeedBroadcast above has already stored the new state, so it runs once per event before
        // any return. A disconnect sets the CommonUtil2 initialized flag, which the new-network
        // path below checks.
        if (!isWifiConnected) {
            CommonUtil2.setInitialized(true);
        }
        CommonLibUtils.setReceiveWifiConnectMsg(true);
        String groupIp = "";
        String igdIp = "";
        // Both strings stay empty when getDhcpInfo returns null, and the RestfulService IP is then
        // left as it is.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            igdIp = intIpToString(dhcpInfo.serverAddress);
            groupIp = intIpToString(dhcpInfo.gateway);
            CommonLibUtils.formatStringByStar(igdIp);
            CommonLibUtils.formatStringByStar(groupIp);

            // 当前如果连接Wifi
            if (isWifiConnected) {
                // 判断是否连接了可用设备
                if ("TRUE".equals(EntityCache.getValue("is_device_available"))) {
                    // Connected type 1 targets the DHCP gateway and any other type the DHCP server
                    // address. The "TRUE" match is exact and case-sensitive, and the IP is only
                    // set when it differs.
                    String gateWay;
                    int type = CommonLibUtils.getConnectedType(context);
                    if (type == 1) {
                        gateWay = groupIp;
                    } else {
                        gateWay = igdIp;
                    }
                    if (!TextUtils.equals(RestfulService.getIp(), gateWay)) {
                        RestfulService.setIp(gateWay);
                    }
                }
            }
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"old netWorkid:", Integer.valueOf(WifiUtil.getDialStatus())}));
        // 连接状态未变化时，判断是否连接了新的Wifi
        if (!isNeedBroadcast) {
            // A repeated disconnected state is dropped; a repeated connected state is forwarded
            // only when the phone is on a different network.
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"isNeedBroadcast---"}));
            if (!isWifiConnected) {
                return;
            }
            boolean isNewWifiConnected = false;
            int newNetworkId = NetworkUtils.getCurrentNetworkId(context);
            // A negative id means no current network and is ignored. A different id, e.g. stored 3
            // and current 5, is stored and counts as a new connection.
            if (newNetworkId >= 0 && newNetworkId != WifiUtil.getDialStatus()) {
                isNewWifiConnected = true;
                WifiUtil.setDialStatus(newNetworkId);
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"isNewWifiConnected true"}));
            } else {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"isNewWifiConnected false"}));
            }
            if (!isNewWifiConnected) {
                return;
            }
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"phone system not received dis msg :", Boolean.valueOf(CommonUtil2.isInitialized())}));
            // While the initialized flag is set, a disconnected broadcast is sent and the flag
            // cleared before the connected broadcast below.
            if (CommonUtil2.isInitialized()) {
                CommonUtil2.setInitialized(false);
                sendWifiConnectBroadcast(context, false);
            }
        }
        sendWifiConnectBroadcast(context, isWifiConnected);
    }

    /**
     * 将整型的ip地址转换为字符类型的ip地址
     *
     * @param ipAddress 地址
     * @return String 转换后的ip地址
     */
    private static String intIpToString(int ipAddress) {
        // The lowest byte is read first, matching the DhcpInfo layout: 0x0101A8C0 gives
        // 192.168.1.1. Masking with 0xFF keeps each octet in 0..255 even for a negative int.
        return new StringBuilder(64).append(ipAddress & 0xFF).append(".").append(ipAddress >> 8 & 0xFF).append(".").append(ipAddress >> 16 & 0xFF).append(".").append(ipAddress >> 24 & 0xFF).toString();
    }

    /**
     * Both branches send the local broadcast and publish the event; only a disconnect clears the
     * cached device info and sends the extra device-check broadcast.
     */
    private static void sendWifiConnectBroadcast(Context context, boolean connected) {
        Intent intent = new Intent();
        if (connected) {
            WifiUtil.setDialStatus(NetworkUtils.getCurrentNetworkId(context));
            App.getInstance().dispatchMessage(100001);
            intent.setAction("com.huawei.mw.action.WIFI_CONNECTED");
        } else {
            intent.setAction("com.huawei.mw.action.WIFI_DISCONNECTED");
            RestfulService.setIp("");
            RestfulService.resetLoginFlag();
            RestfulService.resumeQueue();
            App.getInstance().dispatchMessage(100002);
            CommonUtil2.onLoginStatusChanged(false);
        }
        // 发送wifi连接状态改变通知
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // 局域网状态发生变更
        EventDispatcher.publish(new EventDispatcher.Event("hilink_wifi_changed"));
        FileLogger.logInfo(TAG, "sendWifiConnectBroadcast isWifiConnected:", connected);
        if (!connected) {
            DeviceInfoFactory.newInstance().removeCatch();
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
            Intent intentBroad = new Intent();
            intentBroad.putExtra("Status", true);
            intentBroad.setAction("wifi_change_device_checked");
            lbm.sendBroadcast(intentBroad);
        }
    }

    /**
     * True for the first event and for each change, storing the new state; e.g. false, false, true
     * yields true, false, true.
     */
    private static boolean isNeedBroadcast(boolean isWifiConnected) {
        if (isFirstEvent) {
            isFirstEvent = false;
            lastWifiConnected = isWifiConnected;
            return true;
        }
        if (lastWifiConnected == isWifiConnected) {
            return false;
        }
        lastWifiConnected = isWifiConnected;
        return true;
    }

    /**
     * Marks the first event as seen, so a later event matching isConnected produces no broadcast.
     */
    public static void setInitialWifiState(boolean isConnected) {
        lastWifiConnected = isConnected;
        isFirstEvent = false;
    }
}

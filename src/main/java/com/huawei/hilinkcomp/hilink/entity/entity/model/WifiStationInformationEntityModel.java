/*
 * Mutable holder for the state of a Wi-Fi station link. The first group covers power and
 * connection status, signal, traffic and rate counters, timing, IPv4 and IPv6 addresses and DNS
 * servers. A second group holds ssid, bssid, connState, signal, channel and speed. The first
 * group's numbers start at -1, meaning no data, and its strings at "". The second group starts at
 * null and 0. Only toString has logic, and it reports only part of the second group.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiStationInformationEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 9070153755821610317L;

    private int powerStatus = -1;

    private int connectStatus = -1; // 无数据

    /**
     * Independent of the signal field further down; setting one never updates the other.
     */
    private int signalStrength = -1;

    private String networkName = "";

    private String currentSecMode = "";

    /**
     * The flux, rate and time counters are long, so they can hold values beyond the int range.
     */
    private long rxFlux = -1; // 无数据

    private long txFlux = -1; // 无数据

    private long rxRate = -1; // 无数据

    private long txRate = -1; // 无数据

    private long totalRxFlux = -1; // 无数据

    private long totalTxFlux = -1; // 无数据

    private long currentTime = -1; // 无数据

    private long totalTime = -1; // 无数据

    private String ipAddress = "";

    private String clientIpv6address = "";

    private String clientIpv6Radvd = "";

    private String clientIpv6dhcp = "";

    private String primaryDns = "";

    private String primaryIpv6Dns = "";

    private String secondaryDns = "";

    private String secondaryIpv6Dns = "";

    /**
     * Defaults to -1 like signalStrength; nothing in this class compares the two or limits
     * signalStrength to it.
     */
    private int maxWifiSignal = -1;

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getCurrentSecMode() {
        return currentSecMode;
    }

    public void setCurrentSecMode(String currentSecMode) {
        this.currentSecMode = currentSecMode;
    }

    public long getRxFlux() {
        return rxFlux;
    }

    public void setRxFlux(long rxFlux) {
        this.rxFlux = rxFlux;
    }

    public long getTxFlux() {
        return txFlux;
    }

    public void setTxFlux(long txFlux) {
        this.txFlux = txFlux;
    }

    public long getRxRate() {
        return rxRate;
    }

    public void setRxRate(long rxRate) {
        this.rxRate = rxRate;
    }

    public long getTxRate() {
        return txRate;
    }

    public void setTxRate(long txRate) {
        this.txRate = txRate;
    }

    public long getTotalRxFlux() {
        return totalRxFlux;
    }

    public void setTotalRxFlux(long totalRxFlux) {
        this.totalRxFlux = totalRxFlux;
    }

    public long getTotalTxFlux() {
        return totalTxFlux;
    }

    public void setTotalTxFlux(long totalTxFlux) {
        this.totalTxFlux = totalTxFlux;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getClientIpv6address() {
        return clientIpv6address;
    }

    public void setClientIpv6address(String clientIpv6address) {
        this.clientIpv6address = clientIpv6address;
    }

    public String getClientIpv6Radvd() {
        return clientIpv6Radvd;
    }

    public void setClientIpv6Radvd(String clientIpv6Radvd) {
        this.clientIpv6Radvd = clientIpv6Radvd;
    }

    public String getClientIpv6dhcp() {
        return clientIpv6dhcp;
    }

    public void setClientIpv6dhcp(String clientIpv6dhcp) {
        this.clientIpv6dhcp = clientIpv6dhcp;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public String getPrimaryIpv6Dns() {
        return primaryIpv6Dns;
    }

    public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
        this.primaryIpv6Dns = primaryIpv6Dns;
    }

    public String getSecondaryDns() {
        return secondaryDns;
    }

    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    public String getSecondaryIpv6Dns() {
        return secondaryIpv6Dns;
    }

    public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
        this.secondaryIpv6Dns = secondaryIpv6Dns;
    }

    public int getMaxWifiSignal() {
        return maxWifiSignal;
    }

    public void setMaxWifiSignal(int maxWifiSignal) {
        this.maxWifiSignal = maxWifiSignal;
    }

    /**
     * These six fields have no initializer, so the strings are null and the ints 0 until set.
     * toString then prints "null" for a null connState.
     */
    private String ssid;

    private String bssid;

    private String connState;

    private int signal;

    private int channel;

    private int speed;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getConnState() {
        return connState;
    }

    public void setConnState(String connState) {
        this.connState = connState;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // 256 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(256);
        // The ssid goes through CommonLibUtil.formatStringByStar instead of being appended as is,
        // while the other values are appended directly. bssid and every first-group field are left
        // out. Example: connState "connected", signal 3, channel 6 and speed 72 give a string
        // ending in ";connstate:connected;signal:3;channel:6;speed:72".
        sb.append("ssid:").append(CommonLibUtil.formatStringByStar(ssid));
        sb.append(";connstate:").append(connState);
        sb.append(";signal:").append(signal);
        sb.append(";channel:").append(channel);
        sb.append(";speed:").append(speed);
        return sb.toString();
    }
}

package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备监控状态
 */
public class MonitoringStatusEntityModel extends BaseEntityModel {
    /**
     * Battery fields start at -2, not the -1 most int fields here use. An unset battery value can
     * then be told apart from a -1 stored through a setter.
     */
    private static final int DEFAULT_BATTERY_STATUS = -2;
    /**
     * Keep this value fixed. Java serialization rejects stored instances whose serialVersionUID
     * differs from the one the class declares.
     */
    private static final long serialVersionUID = 464905135649548846L;
    /**
     * There is no initializer, so wanLine starts at 0 rather than -1. A model that was never
     * filled reads the same as one set to 0.
     */
    private int wanLine;
    // 第二Wan口IP
    private String secondWanIpAddress = "";
    // 第二WanIPV6地址
    private String secondWanIpv6Address = "";
    // 信号强度
    private int signalStrength = -1;
    // 信号格
    private int signalIcon = -1;
    // 网络模式
    private int currentNetworkType = -1;
    // 扩展网络模式
    private int currentNetworkTypeEx = -1;
    // 当前系统模式
    private int currentSysMode = -1;
    // 设备可提供服务类型
    private int currentServiceDomain = -1;
    // 手机是否漫游
    private int roamingStatus = -1;
    // 充电状态
    private int batteryStatus = DEFAULT_BATTERY_STATUS;
    // 充电状态
    private int hvdcp_online = DEFAULT_BATTERY_STATUS;
    // 电池量
    private int batteryLevel = -1;
    // 电池电量百分比
    private int batteryPercent = -1;
    /**
     * The accessors spell this name with a lowercase l (getSimlockStatus, setSimlockStatus), so a
     * search for the field name alone misses them.
     */
    private int simLockStatus = -1;
    /**
     * Both IP version flags start false and have no unset state. false means either disabled or
     * never set.
     */
    private boolean x_Ipv4Enable;
    private boolean x_Ipv6Enable;
    // IP地址
    private String wanIpAddress = "";
    /**
     * String fields start as "" so their getters return non-null text. That holds only until a
     * setter is given null, because no setter here checks for null.
     */
    private String wanIpv6Address = "";
    private String primaryDns = "";
    private String primaryIpv6Dns = "";
    private String secondaryDns = "";
    private String secondaryIpv6Dns = "";
    // WiFi当前用户个数
    private int currentWifiUser = -1;
    // WiFi最大用户
    private int totalWifiUser = -1;
    /**
     * Defaults to -1 like the other Wi-Fi user counts. Check for -1 before doing arithmetic, e.g.
     * -1 - 3 gives -4.
     */
    private int currentTotalWifiUser = -1;
    private int serviceStatus = -1;
    // 特殊服务开启/关闭状态
    private int specialSrvStatus = -1;
    // 特殊服务开启/关闭原因
    private String specialSrvStatusStr = "";
    // sim卡状态
    private int simStatus = -1;
    // wifi状态
    private int wifiStatus = -1;
    /**
     * Most int status fields below default to -1, meaning not yet filled. The exceptions that
     * start at 0 are noted where they occur.
     */
    private int wifiConnectionStatus = -1;
    private int wanPolicy = -1;
    /**
     * maxSignal starts at 0, not -1, so an unset value cannot be told apart from a real 0.
     */
    private int maxSignal = 0;
    private int wifiIndoorOnly = -1;
    private int wifiFrequence = -1;
    private String msisdn = "";
    private int flyMode = -1;
    /**
     * cellRoam, vsim_load_status and vsim_network_status start at 0, not -1. An unfilled model
     * reads the same as one explicitly set to 0.
     */
    private int cellRoam = 0;
    private int currentNetworkString = -1;
    private int batteryDisplay = -1;
    /**
     * The underscore fields are reached through camelCase accessors (getVsimLoadStatus,
     * setVsimLoadStatus), so the names do not match one to one.
     */
    private int vsim_load_status = 0;
    private int vsim_network_status = 0;
    // 宽带拨号接入模式
    private String wanAccessType = "";
    // 宽带连接状态
    private String linkStatus = "";
    // 宽带拨号状态
    private String status = "";
    // 宽带拨号失败原因
    private String errReason = "";
    // 宽带拨号失败代码
    private String statusCode = "";
    // 在线时长
    private int upTime = -1;
    /**
     * These connection strings start empty. connectionStatus is also printed by toString, where
     * the default shows as nothing after its label.
     */
    private String connectionStatus = "";
    private String externalIpAddress = "";
    private String dnsServers = "";
    private String defaultGateway = "";
    private String x_Ipv6ConnectionStatus = "";
    private String x_Ipv6Address = "";
    private String x_Ipv6DnsServers = "";
    private String x_Ipv6AddressingType = "";
    private String x_Ipv6PrefixList = "";
    /**
     * x_Ipv6PrefixLength has no initializer and starts at 0, unlike the -1 of the neighbouring
     * ints. 0 is also what an explicit zero length reads as.
     */
    private int x_Ipv6PrefixLength;
    private String x_Ipv6DefaultGateway = "";
    /**
     * isApExist is an int status with -1 meaning not set, not a boolean.
     */
    private int isApExist = -1;
    private int twlanConnectStatus = -1;
    private int vsimActive = -1;
    private int signalIconNr = -1;
    private int endcStatus = -1;
    /**
     * wifiStatusExCustom starts at 0 rather than -1, so "not set" and 0 look alike.
     */
    private int wifiStatusExCustom = 0;
    // 上网限速标识
    private int speedLimitStatus = -1;
    // NR接入受限信号较弱标识, -1为默认值
    private int endcRestrictedStatus = -1;
    // 信号较弱标识, -1为默认值
    private int poorSignalStatus = -1;

    public int getWanLine() {
        return wanLine;
    }

    public void setWanLine(int wanLine) {
        this.wanLine = wanLine;
    }

    public String getSecondWanIpAddress() {
        return secondWanIpAddress;
    }

    public void setSecondWanIpAddress(String secondWanIpAddress) {
        this.secondWanIpAddress = secondWanIpAddress;
    }

    public String getSecondWanIpv6Address() {
        return secondWanIpv6Address;
    }

    public void setSecondWanIpv6Address(String secondWanIpv6Address) {
        this.secondWanIpv6Address = secondWanIpv6Address;
    }

    /**
     * @return the signalStrength
     */
    public int getSignalStrength() {
        return signalStrength;
    }

    /**
     * @param signalStrength the signalStrength to set
     */
    public void setSignalStrength(int signalStrength) {
        // No range check is done. Any int, including the -1 sentinel, is stored as given.
        this.signalStrength = signalStrength;
    }

    /**
     * @return the signalIcon
     */
    public int getSignalIcon() {
        return signalIcon;
    }

    /**
     * @param signalIcon the signalIcon to set
     */
    public void setSignalIcon(int signalIcon) {
        this.signalIcon = signalIcon;
    }

    /**
     * @return the currentNetworkType
     */
    public int getCurrentNetworkType() {
        return currentNetworkType;
    }

    /**
     * @param currentNetworkType the currentNetworkType to set
     */
    public void setCurrentNetworkType(int currentNetworkType) {
        this.currentNetworkType = currentNetworkType;
    }

    /**
     * @return the currentNetworkTypeEx
     */
    public int getCurrentNetworkTypeEx() {
        return currentNetworkTypeEx;
    }

    /**
     * @param currentNetworkTypeEx the currentNetworkTypeEx to set
     */
    public void setCurrentNetworkTypeEx(int currentNetworkTypeEx) {
        this.currentNetworkTypeEx = currentNetworkTypeEx;
    }

    /**
     * @return the currentSysMode
     */
    public int getCurrentSysMode() {
        return currentSysMode;
    }

    /**
     * @param currentSysMode the currentSysMode to set
     */
    public void setCurrentSysMode(int currentSysMode) {
        this.currentSysMode = currentSysMode;
    }

    /**
     * @return the currentServiceDomain
     */
    public int getCurrentServiceDomain() {
        return currentServiceDomain;
    }

    /**
     * @param currentServiceDomain the currentServiceDomain to set
     */
    public void setCurrentServiceDomain(int currentServiceDomain) {
        this.currentServiceDomain = currentServiceDomain;
    }

    /**
     * @return the roamingStatus
     */
    public int getRoamingStatus() {
        return roamingStatus;
    }

    /**
     * @param roamingStatus the roamingStatus to set
     */
    public void setRoamingStatus(int roamingStatus) {
        this.roamingStatus = roamingStatus;
    }

    /**
     * @return the batteryStatus
     */
    public int getBatteryStatus() {
        // Returns -2 until set, not the -1 the other status getters return.
        return batteryStatus;
    }

    /**
     * @param batteryStatus the batteryStatus to set
     */
    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    /**
     * @return the hvdcpOnline
     */
    public int getHvdcpOnline() {
        // Reads hvdcp_online, which shares the -2 battery default rather than -1.
        return hvdcp_online;
    }

    /**
     * @param online the hvdcpOnline to set
     */
    public void setHvdcpOnline(int online) {
        // The parameter is named online but is stored into hvdcp_online. Any int is kept as given.
        this.hvdcp_online = online;
    }

    /**
     * @return the batteryLevel
     */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * @param batteryLevel the batteryLevel to set
     */
    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * @return the batteryPercent
     */
    public int getBatteryPercent() {
        return batteryPercent;
    }

    /**
     * @param batteryPercent the batteryPercent to set
     */
    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    /**
     * @return the simlockStatus
     */
    public int getSimlockStatus() {
        // Returns -1 until set.
        return simLockStatus;
    }

    /**
     * @param simLockStatus the simlockStatus to set
     */
    public void setSimlockStatus(int simLockStatus) {
        this.simLockStatus = simLockStatus;
    }

    /**
     * @return the wanIpAddress
     */
    public String getWanIpAddress() {
        return wanIpAddress;
    }

    /**
     * @param wanIpAddress the wanIpAddress to set
     */
    public void setWanIpAddress(String wanIpAddress) {
        // null is stored as given, so getWanIpAddress can then return null despite the "" default.
        this.wanIpAddress = wanIpAddress;
    }

    /**
     * @return the wanIpv6Address
     */
    public String getWanIpv6Address() {
        return wanIpv6Address;
    }

    /**
     * @param wanIpv6Address the wanIpv6Address to set
     */
    public void setWanIpv6Address(String wanIpv6Address) {
        this.wanIpv6Address = wanIpv6Address;
    }

    /**
     * @return the primaryDns
     */
    public String getPrimaryDns() {
        return primaryDns;
    }

    /**
     * @param primaryDns the primaryDns to set
     */
    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    /**
     * @return the secondaryDns
     */
    public String getSecondaryDns() {
        return secondaryDns;
    }

    /**
     * @param secondaryDns the secondaryDns to set
     */
    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    /**
     * @return the primaryIpv6Dns
     */
    public String getPrimaryIpv6Dns() {
        return primaryIpv6Dns;
    }

    /**
     * @param primaryIpv6Dns the primaryIpv6Dns to set
     */
    public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
        this.primaryIpv6Dns = primaryIpv6Dns;
    }

    /**
     * @return the secondaryIpv6Dns
     */
    public String getSecondaryIpv6Dns() {
        return secondaryIpv6Dns;
    }

    /**
     * @param secondaryIpv6Dns the secondaryIpv6Dns to set
     */
    public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
        this.secondaryIpv6Dns = secondaryIpv6Dns;
    }

    /**
     * @return the currentWifiUser
     */
    public int getCurrentWifiUser() {
        return currentWifiUser;
    }

    /**
     * @param currentWifiUser the currentWifiUser to set
     */
    public void setCurrentWifiUser(int currentWifiUser) {
        this.currentWifiUser = currentWifiUser;
    }

    /**
     * @return the totalWifiUser
     */
    public int getTotalWifiUser() {
        return totalWifiUser;
    }

    /**
     * @param totalWifiUser the totalWifiUser to set
     */
    public void setTotalWifiUser(int totalWifiUser) {
        this.totalWifiUser = totalWifiUser;
    }

    /**
     * @return the currentTotalWifiUser
     */
    public int getCurrentTotalWifiUser() {
        return currentTotalWifiUser;
    }

    /**
     * @param currentTotalWifiUser the currentTotalWifiUser to set
     */
    public void setCurrentTotalWifiUser(int currentTotalWifiUser) {
        this.currentTotalWifiUser = currentTotalWifiUser;
    }

    /**
     * @return the serviceStatus
     */
    public int getServiceStatus() {
        return serviceStatus;
    }

    /**
     * @param serviceStatus the serviceStatus to set
     */
    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public int getSpecialSrvStatus() {
        return specialSrvStatus;
    }

    public void setSpecialSrvStatus(int specialSrvStatus) {
        this.specialSrvStatus = specialSrvStatus;
    }

    public String getSpecialSrvStatusStr() {
        return specialSrvStatusStr;
    }

    public void setSpecialSrvStatusStr(String specialSrvStatusStr) {
        this.specialSrvStatusStr = specialSrvStatusStr;
    }

    /**
     * @return the simStatus
     */
    public int getSimStatus() {
        return simStatus;
    }

    /**
     * @param simStatus the simStatus to set
     */
    public void setSimStatus(int simStatus) {
        this.simStatus = simStatus;
    }

    /**
     * @return the wifiStatus
     */
    public int getWifiStatus() {
        return wifiStatus;
    }

    /**
     * @param wifiStatus the wifiStatus to set
     */
    public void setWifiStatus(int wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    /**
     * @return the wifiConnectionStatus
     */
    public int getWifiConnectionStatus() {
        return wifiConnectionStatus;
    }

    /**
     * @param wifiConnectionStatus the wifiConnectionStatus to set
     */
    public void setWifiConnectionStatus(int wifiConnectionStatus) {
        this.wifiConnectionStatus = wifiConnectionStatus;
    }

    /**
     * @return the wanPolicy
     */
    public int getWanPolicy() {
        return wanPolicy;
    }

    /**
     * @param wanPolicy the wanPolicy to set
     */
    public void setWanPolicy(int wanPolicy) {
        this.wanPolicy = wanPolicy;
    }

    /**
     * @return the maxSignal
     */
    public int getMaxSignal() {
        // Returns 0 until set.
        return maxSignal;
    }

    /**
     * @param maxSignal the maxSignal to set
     */
    public void setMaxSignal(int maxSignal) {
        this.maxSignal = maxSignal;
    }

    /**
     * @return the wifiIndoorOnly
     */
    public int getWifiIndoorOnly() {
        return wifiIndoorOnly;
    }

    /**
     * @param wifiIndoorOnly the wifiIndoorOnly to set
     */
    public void setWifiIndoorOnly(int wifiIndoorOnly) {
        this.wifiIndoorOnly = wifiIndoorOnly;
    }

    /**
     * @return the wifiFrequence
     */
    public int getWifiFrequence() {
        return wifiFrequence;
    }

    /**
     * @param wifiFrequence the wifiFrequence to set
     */
    public void setWifiFrequence(int wifiFrequence) {
        this.wifiFrequence = wifiFrequence;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @return the flyMode
     */
    public int getFlyMode() {
        return flyMode;
    }

    /**
     * @param flyMode the flyMode to set
     */
    public void setFlyMode(int flyMode) {
        this.flyMode = flyMode;
    }

    /**
     * @return the cellRoam
     */
    public int getCellRoam() {
        // Returns 0 until set.
        return cellRoam;
    }

    /**
     * @param cellRoam the cellRoam to set
     */
    public void setCellRoam(int cellRoam) {
        this.cellRoam = cellRoam;
    }

    /**
     * @return the currentNetworkString
     */
    public int getCurrentNetworkString() {
        return currentNetworkString;
    }

    /**
     * @param currentNetworkString the currentNetworkString to set
     */
    public void setCurrentNetworkString(int currentNetworkString) {
        this.currentNetworkString = currentNetworkString;
    }

    /**
     * @return the batteryDisplay
     */
    public int getBatteryDisplay() {
        return batteryDisplay;
    }

    /**
     * @param batteryDisplay the batteryDisplay to set
     */
    public void setBatteryDisplay(int batteryDisplay) {
        this.batteryDisplay = batteryDisplay;
    }

    /**
     * @return the vsim_load_status
     */
    public int getVsimLoadStatus() {
        // Returns 0 until set, unlike vsimActive, which returns -1.
        return vsim_load_status;
    }

    /**
     * @param vsimLoadStatus the vsim_load_status to set
     */
    public void setVsimLoadStatus(int vsimLoadStatus) {
        this.vsim_load_status = vsimLoadStatus;
    }

    /**
     * @return the vsim_network_status
     */
    public int getVsimNetworkStatus() {
        return vsim_network_status;
    }

    /**
     * @param vsimNetworkStatus the vsim_network_status to set
     */
    public void setVsimNetworkStatus(int vsimNetworkStatus) {
        this.vsim_network_status = vsimNetworkStatus;
    }

    /**
     * @return the wanAccessType
     */
    public String getWanAccessType() {
        return wanAccessType;
    }

    /**
     * @param wanAccessType the wanAccessType to set
     */
    public void setWanAccessType(String wanAccessType) {
        this.wanAccessType = wanAccessType;
    }

    /**
     * @return the linkStatus
     */
    public String getLinkStatus() {
        return linkStatus;
    }

    /**
     * @param linkStatus the linkStatus to set
     */
    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the errReason
     */
    public String getErrReason() {
        return errReason;
    }

    /**
     * @param errReason the errReason to set
     */
    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    /**
     * @return the statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode the statusCode to set
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return the upTime
     */
    public int getUpTime() {
        return upTime;
    }

    /**
     * @param upTime the upTime to set
     */
    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    /**
     * @return the x_Ipv4Enable
     */
    public boolean isXipv4Enable() {
        // Returns false both when IPv4 is disabled and when the flag was never set.
        return x_Ipv4Enable;
    }

    /**
     * @param xIpv4Enable the x_Ipv4Enable to set
     */
    public void setXipv4Enable(boolean xIpv4Enable) {
        this.x_Ipv4Enable = xIpv4Enable;
    }

    /**
     * @return the connectionStatus
     */
    public String getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * @param connectionStatus the connectionStatus to set
     */
    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**
     * @return the externalIpAddress
     */
    public String getExternalIpAddress() {
        return externalIpAddress;
    }

    /**
     * @param externalIpAddress the externalIpAddress to set
     */
    public void setExternalIpAddress(String externalIpAddress) {
        this.externalIpAddress = externalIpAddress;
    }

    /**
     * @return the dnsServers
     */
    public String getDnsServers() {
        return dnsServers;
    }

    /**
     * @param dnsServers the dnsServers to set
     */
    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * @return the defaultGateway
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * @param defaultGateway the defaultGateway to set
     */
    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * @return the x_Ipv6Enable
     */
    public boolean isXipv6Enable() {
        // Returns false both when IPv6 is disabled and when the flag was never set.
        return x_Ipv6Enable;
    }

    /**
     * @param xIpv6Enable the x_Ipv6Enable to set
     */
    public void setXipv6Enable(boolean xIpv6Enable) {
        this.x_Ipv6Enable = xIpv6Enable;
    }

    /**
     * @return the x_Ipv6ConnectionStatus
     */
    public String getXipv6ConnectionStatus() {
        return x_Ipv6ConnectionStatus;
    }

    /**
     * @param xIpv6ConnectionStatus the x_Ipv6ConnectionStatus to set
     */
    public void setXipv6ConnectionStatus(String xIpv6ConnectionStatus) {
        this.x_Ipv6ConnectionStatus = xIpv6ConnectionStatus;
    }

    /**
     * @return the x_Ipv6Address
     */
    public String getXipv6Address() {
        return x_Ipv6Address;
    }

    /**
     * @param xIpv6Address the x_Ipv6Address to set
     */
    public void setXipv6Address(String xIpv6Address) {
        this.x_Ipv6Address = xIpv6Address;
    }

    /**
     * @return the x_Ipv6DnsServers
     */
    public String getXipv6DnsServers() {
        return x_Ipv6DnsServers;
    }

    /**
     * @param xIpv6DnsServers the x_Ipv6DnsServers to set
     */
    public void setXipv6DnsServers(String xIpv6DnsServers) {
        this.x_Ipv6DnsServers = xIpv6DnsServers;
    }

    /**
     * @return the x_Ipv6AddressingType
     */
    public String getXipv6AddressingType() {
        return x_Ipv6AddressingType;
    }

    /**
     * @param xIpv6AddressingType the x_Ipv6AddressingType to set
     */
    public void setXipv6AddressingType(String xIpv6AddressingType) {
        this.x_Ipv6AddressingType = xIpv6AddressingType;
    }

    /**
     * @return the x_Ipv6PrefixList
     */
    public String getXipv6PrefixList() {
        return x_Ipv6PrefixList;
    }

    /**
     * @param xIpv6PrefixList the x_Ipv6PrefixList to set
     */
    public void setXipv6PrefixList(String xIpv6PrefixList) {
        this.x_Ipv6PrefixList = xIpv6PrefixList;
    }

    /**
     * @return the x_Ipv6PrefixLength
     */
    public int getXipv6PrefixLength() {
        // Returns 0 until set.
        return x_Ipv6PrefixLength;
    }

    /**
     * @param xIpv6PrefixLength the x_Ipv6PrefixLength to set
     */
    public void setXipv6PrefixLength(int xIpv6PrefixLength) {
        this.x_Ipv6PrefixLength = xIpv6PrefixLength;
    }

    /**
     * @return the x_Ipv6DefaultGateway
     */
    public String getXipv6DefaultGateway() {
        return x_Ipv6DefaultGateway;
    }

    /**
     * @param xIpv6DefaultGateway the x_Ipv6DefaultGateway to set
     */
    public void setXipv6DefaultGateway(String xIpv6DefaultGateway) {
        this.x_Ipv6DefaultGateway = xIpv6DefaultGateway;
    }

    /**
     * @return the isApExist
     */
    public int getIsApExist() {
        return isApExist;
    }

    /**
     * @param isApExist the isApExist to set
     */
    public void setIsApExist(int isApExist) {
        this.isApExist = isApExist;
    }

    /**
     * @return the twlanConnectStatus
     */
    public int getTwlanConnectStatus() {
        return twlanConnectStatus;
    }

    /**
     * @param twlanConnectStatus the twlanConnectStatus to set
     */
    public void setTwlanConnectStatus(int twlanConnectStatus) {
        this.twlanConnectStatus = twlanConnectStatus;
    }

    /**
     * @return the vsimActive
     */
    public int getVsimActive() {
        return vsimActive;
    }

    /**
     * @param vsimActive the vsimActive to set
     */
    public void setVsimActive(int vsimActive) {
        this.vsimActive = vsimActive;
    }

    /**
     * @return the signalIconNr
     */
    public int getSignalIconNr() {
        return signalIconNr;
    }

    /**
     * @param signalIconNr the signalIconNr to set
     */
    public void setSignalIconNr(int signalIconNr) {
        this.signalIconNr = signalIconNr;
    }

    /**
     * @return the endcStatus
     */
    public int getEndcStatus() {
        return endcStatus;
    }

    /**
     * @param endcStatus the endcStatus to set
     */
    public void setEndcStatus(int endcStatus) {
        this.endcStatus = endcStatus;
    }

    public int getWifiStatusExCustom() {
        // Returns 0 until set, where most status getters in this class return -1.
        return wifiStatusExCustom;
    }

    public void setWifiStatusExCustom(int wifiStatusExCustom) {
        this.wifiStatusExCustom = wifiStatusExCustom;
    }

    public int getSpeedLimitStatus() {
        // Returns -1 until set, the same default used by endcRestrictedStatus and
        // poorSignalStatus.
        return speedLimitStatus;
    }

    public void setSpeedLimitStatus(int speedLimitStatus) {
        this.speedLimitStatus = speedLimitStatus;
    }

    public int getEndcRestrictedStatus() {
        return endcRestrictedStatus;
    }

    public void setEndcRestrictedStatus(int endcRestrictedStatus) {
        this.endcRestrictedStatus = endcRestrictedStatus;
    }

    public int getPoorSignalStatus() {
        return poorSignalStatus;
    }

    public void setPoorSignalStatus(int poorSignalStatus) {
        this.poorSignalStatus = poorSignalStatus;
    }

    @Override
    public String toString() {
        // Only signal, dial-up, uptime, connection, vsim and NR fields are printed. Addresses, DNS
        // servers and msisdn are left out. 256 is only the starting capacity, and the builder
        // grows if the text is longer. Fields holding null print as "null".
        return new StringBuilder(256).append("signalStrength:").append(signalStrength).append(";signalIcon:")
            .append(signalIcon).append(";wanAccessType").append(wanAccessType).append(";linkStatus:").append(linkStatus)
            .append(";status").append(status).append(";errReason:").append(errReason).append(";statusCode:")
            .append(statusCode).append(";uptime:").append(upTime).append(";connectionStatus:").append(connectionStatus)
            .append(";vsimactive:").append(vsimActive).append(";signalIconNr:").append(signalIconNr)
            .append(";endcStatus:").append(endcStatus).toString();
    }
}

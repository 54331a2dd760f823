/*
 * Holds a snapshot of device monitoring status as public fields that are read and written
 * directly: signal, network type, battery, SIM, Wi-Fi users, service flags, and WAN IPv4 and IPv6
 * addressing and DNS. Most ints start at -1 and most strings at empty to mean no data. The
 * exceptions are the two battery-state fields at -2 and several fields at 0, such as maxSignal,
 * cellRoam, wanline and the vsim status fields. Only a few getters exist, each returning its field
 * unchanged, and toString reports only a subset of the fields.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 监控状态信息
 */
public class MonitoringStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 464905135649548846L;

    /**
     * Default for batteryStatus and hvdcp_online. It differs from the -1 used elsewhere, so a
     * check for -1 will not treat these two fields as unset.
     */
    private static final int INVALID_BATTERY_STATE = -2;

    /**
     * Has no initializer, so it is 0 until assigned, unlike most counters here, which start at -1.
     */
    public int wanline;

    // 没数据情况，取值为空字符串("")
    public String secondWanIPAddress = "";

    // 信号值
    public int signalStrength = -1;

    // 信号图标的显示
    public int signalIcon = -1;

    // 当前网络类型
    public int currentNetworkType = -1;

    // 当前网络类型Ex
    public int currentNetworkTypeEx = -1;

    // 当前系统格式
    public int currentSysmode = -1;

    // 当前服务域
    public int currentServiceDomain = -1;

    // 漫游状态
    public int roamingStatus = -1;

    // 充电状态
    public int batteryStatus = INVALID_BATTERY_STATE;

    /**
     * Shares the -2 default with batteryStatus rather than the -1 used by batteryLevel and
     * batteryPercent.
     */
    public int hvdcp_online = INVALID_BATTERY_STATE;

    // 电池等级
    public int batteryLevel = -1;

    // 电池电量 百分比
    public int batteryPercent = -1;

    // sim卡锁定状态
    public int simlockStatus = -1;

    // WAN ipv4地址
    public String wanIPAddress = "";

    /**
     * This flag and x_IPv6Enable default to false, which cannot be told apart from a reported
     * false.
     */
    public boolean x_IPv4Enable;

    // 保存ipv6 wan地址
    public String wanIPv6Address = "";

    /**
     * The primary and secondary DNS strings for IPv4 and IPv6 are four fields of their own,
     * separate from dnsServers and x_IPv6DNSServers in the WAN info groups below.
     */
    public String primaryDns = "";

    public String primaryIPv6Dns = "";

    public String secondaryDns = "";

    public String secondaryIPv6Dns = "";

    // 当前wifi连接用户
    public int currentWifiUser = -1;

    // wifi总用户
    public int totalWifiUser = -1;

    // 当前总用户
    public int currentTotalWifiuser = -1;

    // 服务状态 -1 无服务 ，1 紧急呼叫只用， 0 可用
    public int serviceStatus = -1;

    // 紧急呼叫 0 不可用，1 可用
    public int specialSrvStatus = -1;

    // 特殊状态字符串， 借用此特殊状态字符串显示锁网信息
    public String specialSrvStatusStr = "";

    // sim卡状态  -1 无卡，0 存在
    public int simStatus = -1;

    // wifi状态， 1 打开，0 关闭
    public int wifiStatus = -1;

    // wifi连接状态
    public int wifiConnectionStatus = -1;

    // wan连接优先级 1 cellular first, 2 无线优先
    public int wanPolicy = -1;

    // 最大信号
    public int maxSignal = 0;

    // wifi室内外
    public int wifiIndoorOnly = -1;

    // wifi提供频段
    public int wifiFrequence = -1;

    // S_MSISDN 系统信息显示使用
    public String msisdn = "";

    // 飞行模式 1 关， 0 开
    public int flyMode = -1;

    // 漫游服务offline_status 漫游网络不可用 1 漫游网络可用 0
    public int cellRoam = 0;

    public int currentnetworkstring = -1;

    public int batterydisplay = -1;

    /**
     * This field and vsim_network_status start at 0, while vsimactive starts at -1.
     */
    public int vsim_load_status = 0;

    public int vsim_network_status = 0;

    public int uptime = -1;

    public int isAPExist = -1;

    public int twlanConnectStatus = -1;

    // Ipv4 Wan Info
    public String wanAccessType = "";

    public boolean x_IPv6Enable;

    public String linkStatus = "";

    public String status = "";

    public String errReason = "";

    public String statusCode = "";

    public String connectionStatus = "";

    public String externalIPAddress = "";

    public String dnsServers = "";

    public String defaultGateway = "";

    // Ipv6 Wan Info
    public String x_IPv6ConnectionStatus = "";

    public String x_IPv6Address = "";

    public String x_IPv6DNSServers = "";

    public String x_IPv6AddressingType = "";

    public String x_IPv6PrefixList = "";

    /**
     * Defaults to 0 rather than -1, so a missing prefix length reads the same as a zero length.
     */
    public int x_IPv6PrefixLength;

    public String x_IPv6DefaultGateway = "";

    public int vsimactive = -1;

    @Override
    public String toString() {
        // Joins only the signal, WAN link, status, error, uptime, connection and vsimactive fields
        // with semicolons. Addresses, DNS, battery and SIM values are left out.
        return "signalStrength:" + signalStrength + ";signalIcon:" + signalIcon + ";wanAccessType" + wanAccessType
            + ";linkStatus:" + linkStatus + ";status" + status + ";errReason:" + errReason + ";statusCode" + statusCode
            + ";uptime:" + uptime + ";connectionStatus" + connectionStatus + ";vsimactive:" + vsimactive;
    }

    public int getCurrentNetworkTypeEx() {
        return this.currentNetworkTypeEx;
    }

    public int getCurrentNetworkType() {
        return this.currentNetworkType;
    }

    /**
     * Returns wanIPv6Address, not x_IPv6Address. The two are separate fields, and assigning one
     * does not change the other.
     */
    public String getWanIpv6Address() {
        return this.wanIPv6Address;
    }

    public String getDnsServers() {
        return this.dnsServers;
    }

    /**
     * Returns externalIPAddress from the IPv4 WAN info group, which is a separate field from
     * wanIPAddress.
     */
    public String getExternalIpAddress() {
        return this.externalIPAddress;
    }

    public int getWanline() {
        return this.wanline;
    }
}

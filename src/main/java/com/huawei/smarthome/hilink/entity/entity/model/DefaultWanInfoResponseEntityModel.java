/*
 * Holds one WAN connection's settings and live state as plain fields that a caller fills through
 * setters and reads back through getters or the two connection checks. Most setters return this so
 * calls can be chained, but several return void and end a chain. isConnected and isConnecting read
 * only the two IP enable flags and the status strings, so those fields must be set before either
 * check gives a meaningful answer. Neither check changes any field. toString prints a fixed subset
 * of ten fields.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 默认广域网络连接信息回复
 *
 */
public class DefaultWanInfoResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7708936147120725764L;

    /**
     * Compared against accessStatus only in isConnected's last fallback, where a match is the one
     * case in that branch that reports not connected.
     */
    private static final String DOWN = "Down";

    /**
     * Most String fields start empty rather than null, but password, errReason and status start as
     * null. Every setter stores whatever it is given, null included, so a getter can still return
     * null after a set.
     */
    private String id = "";

    private String connectionType = "";

    /**
     * Separate from ipv4Enable and ipv6Enable; neither isConnected nor isConnecting reads this
     * flag.
     */
    private boolean enable;

    /**
     * Together with ipv6Enable this picks the branch in isConnected and isConnecting: both true,
     * only one true, or neither true, which is the case for a fresh instance.
     */
    private boolean ipv4Enable;

    private boolean ipv6Enable;

    private boolean macColoneEnable;

    /**
     * Read as the IPv4 status when ipv4Enable is set. It is also the only status string the
     * neither-enabled branch of isConnecting looks at.
     */
    private String connectionStatus = "";

    private String userName = "";

    /**
     * Unlike userName, this starts as null; toString leaves both credentials out.
     */
    private String password;

    private String accessType = "";

    private String accessStatus = "";

    private boolean dnsOverrideAllowed;

    private String alias = "";

    /**
     * Int fields other than natType start at 0, so a getter cannot tell an unset value from an
     * explicit 0.
     */
    private int isDefault;

    private int pppIdletime;

    /**
     * Both checks read this only when ipv6Enable is true; the branch where neither flag is set
     * ignores it.
     */
    private String ipv6ConnectionStatus = "";

    private String ipv6PrefixList = "";

    private int ipv6PrefixLength;

    private String lowerLayer = "";

    /**
     * Starts at -1 instead of 0, so getNatType returns -1 until setNatType runs.
     */
    private int natType = -1;

    private String errReason;

    /**
     * Kept apart from upBandwidth, downBandwidth and the two Max fields; no method here derives
     * any of them from another.
     */
    private int bandwidth;

    private String externalIPAddress = "";

    private String dnsServers = "";

    private String defaultGateway = "";

    private String ipv6Address = "";

    private String ipv6DnsServers = "";

    private String ipv6AddressingType = "";

    private String ipv6DefaultGateway = "";

    private int upBandwidth = 0;

    private int downBandwidth = 0;

    private String serviceList = "";

    private String macColone = "";

    private String pppoeServiceName = "";

    private int wanline;

    private int telOperator;

    private String pppTrigger = "";

    /**
     * Only isConnected's neither-enabled branch consults this field, and there a value of
     * "Connected" is enough to report connected; isConnecting ignores it.
     */
    private String status;

    private String pppDialIpMode = "";

    private String pppDialIpAddr = "";

    private String pppAuthMode = "";

    private String name = "";

    private int mtu;

    private int mss;

    private int mru;

    /**
     * Marked transient, so Java serialization skips it and a deserialized copy holds null here
     * until setLinkData is called again.
     */
    private transient WanLinkStatusEntityModel.LinkStatusItem linkData;

    private int upBandwidthMax;

    private int downBandwidthMax;

    private String wanType = "";

    /**
     * Set only through setIsWs331Device and read back through isWs331Device; no method in this
     * class branches on it.
     */
    private boolean isWS331Device = false;

    private String ipv4AddrType = "";

    private String ipv4Addr = "";

    private String ipv4Mask = "";

    private String ipv4Gateway = "";

    /**
     * Separate from dnsServers: getIpv4DnsServers and setIpv4DnsServers touch only this field, so
     * writing one never updates the other.
     */
    private String mIpv4DnsServers = "";

    private String downBandwidthHistory = "";

    private String upBandwidthHistory = "";

    private String bandwidthTime = "";

    public String getId() {
        return id;
    }

    /**
     * 设置服务索引
     *
     * @param id index
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setId(String id) {
        this.id = id;
        return this;
    }

    public String getConnectionType() {
        return connectionType;
    }

    /**
     * Like most setters here, this stores the value unchecked and returns this so calls can chain,
     * e.g. setConnectionType(type).setIpv4Enable(true).setIpv6Enable(false).
     */
    public DefaultWanInfoResponseEntityModel setConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * 设置获取连接用的用户名（ppp拨号用户名）
     *
     * @param userName 用户名
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    /**
     * 设置连接用其用户密码（ppp拨号用户密码）
     *
     * @param password 密码
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getAccessType() {
        return accessType;
    }

    /**
     * 设置方式/模式
     * 直拨：Ethernet
     * 上级路由：WANBridge
     * @param accessType 方式/方式
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setAccessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    /**
     * 设置物理连接状态
     * Up
     * Down
     *
     * @param accessStatus 状态字符串
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * 别名
     *
     * @param alias 别名
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * 设置ipv4连接状态
     *
     * @param connectionStatus 网络连接状态，ipv4和ipv6接口均有该字段
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
        return this;
    }

    public boolean isIpv4Enable() {
        return ipv4Enable;
    }

    /**
     * ipv4是否打开
     *
     * @param ipv4Enable true为ipv4打开，false为关闭
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setIpv4Enable(boolean ipv4Enable) {
        this.ipv4Enable = ipv4Enable;
        return this;
    }

    public boolean isIpv6Enable() {
        return ipv6Enable;
    }

    /**
     * ipv6是否打开
     *
     * @param ipv6Enable true为ipv6打开，false为关闭
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setIpv6Enable(boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
        return this;
    }

    public String getIpv6ConnectionStatus() {
        return ipv6ConnectionStatus;
    }

    /**
     * 设置网络连接状态
     *
     * @param ipv6ConnectionStatus 网络连接状态，ipv4和ipv6接口均有该字段
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setIpv6ConnectionStatus(String ipv6ConnectionStatus) {
        this.ipv6ConnectionStatus = ipv6ConnectionStatus;
        return this;
    }

    public String getIpv6PrefixList() {
        return ipv6PrefixList;
    }

    /**
     * 设置ipv6的上级路由给我们的子网前缀
     *
     * @param ipv6PrefixList ipv6的上级路由给我们的子网前缀
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setIpv6PrefixList(String ipv6PrefixList) {
        this.ipv6PrefixList = ipv6PrefixList;
        return this;
    }

    public int getIpv6PrefixLength() {
        return ipv6PrefixLength;
    }

    /**
     * 子网前缀长度
     *
     * @param ipv6PrefixLength 子网前缀长度
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setIpv6PrefixLength(int ipv6PrefixLength) {
        this.ipv6PrefixLength = ipv6PrefixLength;
        return this;
    }

    public int getNatType() {
        return natType;
    }

    /**
     * nat类型
     *
     * @param natType nat类型
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setNatType(int natType) {
        this.natType = natType;
        return this;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    /**
     * 设置带宽
     *
     * @param bandwidth 带宽
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
        return this;
    }

    public int getUpBandwidth() {
        return upBandwidth;
    }

    /**
     * 设置上行速度
     *
     * @param upBandwidth 上行速度
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setUpBandwidth(int upBandwidth) {
        this.upBandwidth = upBandwidth;
        return this;
    }

    public int getDownBandwidth() {
        return downBandwidth;
    }

    /**
     * 设置下行速度
     *
     * @param downBandwidth 下行速度
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setDownBandwidth(int downBandwidth) {
        this.downBandwidth = downBandwidth;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public DefaultWanInfoResponseEntityModel setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getExternalIpAddress() {
        return externalIPAddress;
    }

    /**
     * 设置公网ip地址
     *
     * @param externalIPAddress 公网ip地址
     */
    public void setExternalIpAddress(String externalIPAddress) {
        // Unlike most setters here, this one returns void, so a setter chain must stop before it.
        // The same holds for the DNS, default gateway, IPv6 address, wanline, maximum bandwidth
        // and bandwidth history setters.
        this.externalIPAddress = externalIPAddress;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    /**
     * 设置ipv4DNS地址
     *
     * @param dnsServers DNS 地址多个地址用逗号分隔
     */
    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * 设置默认网关地址
     *
     * @param defaultGateway 网关地址
     */
    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    /**
     * 设置ipv6地址
     *
     * @param ipv6Address IPv6dial-up connection address IPv6拨号连接地址
     */
    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public String getIpv6DnsServers() {
        return ipv6DnsServers;
    }

    /**
     * 设置ipv6dns
     *
     * @param ipv6DnsServers ipv6 DNS地址
     */
    public void setIpv6DnsServers(String ipv6DnsServers) {
        this.ipv6DnsServers = ipv6DnsServers;
    }

    public String getIpv6AddressingType() {
        return ipv6AddressingType;
    }

    /**
     * 设置ipv6连接时的地址设置方式
     *
     * @param ipv6AddressingType ipv6连接时的地址设置方式
     */
    public void setIpv6AddressingType(String ipv6AddressingType) {
        this.ipv6AddressingType = ipv6AddressingType;
    }

    public String getIpv6DefaultGateway() {
        return ipv6DefaultGateway;
    }

    /**
     * 设置ipv6网关
     *
     * @param ipv6DefaultGateway ipv6网关
     */
    public void setIpv6DefaultGateway(String ipv6DefaultGateway) {
        this.ipv6DefaultGateway = ipv6DefaultGateway;
    }

    public String getServiceList() {
        return serviceList;
    }

    /**
     * 设置业务列表
     *
     * @param serviceList 业务列表
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setServiceList(String serviceList) {
        this.serviceList = serviceList;
        return this;
    }

    public String getMacColone() {
        return macColone;
    }

    /**
     * 设置克隆的mac地址
     *
     * @param macColone mac地址
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setMacColone(String macColone) {
        this.macColone = macColone;
        return this;
    }

    public String getPppoeServiceName() {
        return pppoeServiceName;
    }

    /**
     * 设置拨号连接的名称
     *
     * @param pppoeServiceName pppoe连接的名称
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setPppoeServiceName(String pppoeServiceName) {
        this.pppoeServiceName = pppoeServiceName;
        return this;
    }

    public String getPppTrigger() {
        return pppTrigger;
    }

    /**
     * 设置ppp拨号触发方式
     *
     * @param pppTrigger ppp拨号触发方式
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setPppTrigger(String pppTrigger) {
        this.pppTrigger = pppTrigger;
        return this;
    }

    public String getPppDialIpMode() {
        return pppDialIpMode;
    }

    /**
     * 设置拨号连接ip模式
     *
     * @param pppDialIpMode dial-up connection IP mode拨号连接ip模式
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setPppDialIpMode(String pppDialIpMode) {
        this.pppDialIpMode = pppDialIpMode;
        return this;
    }

    public String getPppDialIpAddr() {
        return pppDialIpAddr;
    }

    /**
     * 设置拨号连接ip地址
     *
     * @param pppDialIpAddr dial-up connection IP address拨IP地址
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setPppDialIpAddr(String pppDialIpAddr) {
        this.pppDialIpAddr = pppDialIpAddr;
        return this;
    }

    public String getPppAuthMode() {
        return pppAuthMode;
    }

    /**
     * 设置 ppp认证模式
     *
     * @param pppAuthMode dial-up authentication; optional pap chap mschap; 拨号鉴权
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setPppAuthMode(String pppAuthMode) {
        this.pppAuthMode = pppAuthMode;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * 设置连线名称
     *
     * @param name 连线名称
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setName(String name) {
        this.name = name;
        return this;
    }

    public int getWanline() {
        return wanline;
    }

    /**
     * 设置wan线路
     *
     * @param wanline wan线路
     */
    public void setWanline(int wanline) {
        this.wanline = wanline;
    }

    public int getDownBandwidthMax() {
        return downBandwidthMax;
    }

    /**
     * 设置最大下行带宽
     *
     * @param downBandwidthMax 最大下行带宽
     */
    public void setDownBandwidthMax(int downBandwidthMax) {
        this.downBandwidthMax = downBandwidthMax;
    }

    public int getUpBandwidthMax() {
        return upBandwidthMax;
    }

    /**
     * 设置最大上行带宽
     *
     * @param upBandwidthMax 最大上行带宽
     */
    public void setUpBandwidthMax(int upBandwidthMax) {
        this.upBandwidthMax = upBandwidthMax;
    }

    public int getMtu() {
        return mtu;
    }

    /**
     * mtu
     *
     * @param mtu mtu
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setMtu(int mtu) {
        this.mtu = mtu;
        return this;
    }

    public int getMru() {
        return mru;
    }

    public DefaultWanInfoResponseEntityModel setMru(int mru) {
        this.mru = mru;
        return this;
    }

    public int getMss() {
        return mss;
    }

    public DefaultWanInfoResponseEntityModel setMss(int mss) {
        this.mss = mss;
        return this;
    }

    public int getPppIdletime() {
        return pppIdletime;
    }

    public DefaultWanInfoResponseEntityModel setPppIdletime(int pppIdletime) {
        this.pppIdletime = pppIdletime;
        return this;
    }

    public boolean isMacColoneEnable() {
        return macColoneEnable;
    }

    /**
     * 是否要克隆mac地址
     *
     * @param macColoneEnable 克隆mac网络开关
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setMacColoneEnable(boolean macColoneEnable) {
        this.macColoneEnable = macColoneEnable;
        return this;
    }

    public boolean isDnsOverrideAllowed() {
        return dnsOverrideAllowed;
    }

    /**
     * 设置是否允许手动指定dns
     *
     * @param dnsOverrideAllowed 是否允许手动指定dns
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setDnsOverrideAllowed(boolean dnsOverrideAllowed) {
        this.dnsOverrideAllowed = dnsOverrideAllowed;
        return this;
    }

    public String getWanType() {
        return wanType;
    }

    /**
     * 设置连线类型
     *
     * @param wanType wanType
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setWanType(String wanType) {
        this.wanType = wanType;
        return this;
    }

    public int getTelOperator() {
        return telOperator;
    }

    public DefaultWanInfoResponseEntityModel setTelOperator(int telOperator) {
        this.telOperator = telOperator;
        return this;
    }

    public boolean isWs331Device() {
        return isWS331Device;
    }

    /**
     * 设置是否是WS331设备
     *
     * @param WS331Device 是否是WS331Device
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setIsWs331Device(boolean WS331Device) {
        isWS331Device = WS331Device;
        return this;
    }

    public WanLinkStatusEntityModel.LinkStatusItem getLinkData() {
        return linkData;
    }

    public DefaultWanInfoResponseEntityModel setLinkData(WanLinkStatusEntityModel.LinkStatusItem linkData) {
        this.linkData = linkData;
        return this;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public DefaultWanInfoResponseEntityModel setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public String getIpv4AddrType() {
        return ipv4AddrType;
    }

    public DefaultWanInfoResponseEntityModel setIpv4AddrType(String ipv4AddrType) {
        this.ipv4AddrType = ipv4AddrType;
        return this;
    }

    public String getIpv4Addr() {
        return ipv4Addr;
    }

    public DefaultWanInfoResponseEntityModel setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
        return this;
    }

    public String getIpv4Mask() {
        return ipv4Mask;
    }

    public DefaultWanInfoResponseEntityModel setIpv4Mask(String ipv4Mask) {
        this.ipv4Mask = ipv4Mask;
        return this;
    }

    public String getIpv4Gateway() {
        return ipv4Gateway;
    }

    public DefaultWanInfoResponseEntityModel setIpv4Gateway(String ipv4Gateway) {
        this.ipv4Gateway = ipv4Gateway;
        return this;
    }

    public String getIpv4DnsServers() {
        return mIpv4DnsServers;
    }

    public DefaultWanInfoResponseEntityModel setIpv4DnsServers(String ipv4DnsServers) {
        this.mIpv4DnsServers = ipv4DnsServers;
        return this;
    }

    public String getLowerLayer() {
        return lowerLayer;
    }

    /**
     * 设置底层连线的接口
     *
     * @param lowerLayer 底层连线的接口
     * @return DefaultWanInfoResponseEntityModel
     */
    public DefaultWanInfoResponseEntityModel setLowerLayer(String lowerLayer) {
        this.lowerLayer = lowerLayer;
        return this;
    }

    public String getErrReason() {
        return errReason;
    }

    public DefaultWanInfoResponseEntityModel setErrReason(String errReason) {
        this.errReason = errReason;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public DefaultWanInfoResponseEntityModel setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * 是否连接成功
     *
     * @return ture- 透传模式 或者 ipv4/ipv6存在连接成功一个
     */
    public boolean isConnected() {
        // 同时支持Ipv4/Ipv6
        if (ipv4Enable && ipv6Enable) {
            // With both families enabled, either status reading "Connected" is enough.
            // TextUtils.equals is null-safe, so a null status just fails the match. Example:
            // connectionStatus "Disconnected" with ipv6ConnectionStatus "Connected" gives true.
            return TextUtils.equals("Connected", connectionStatus)
                || TextUtils.equals("Connected", ipv6ConnectionStatus);
        } else if (ipv4Enable) {
            // Only IPv4 is enabled, so ipv6ConnectionStatus is ignored even if it reads
            // "Connected".
            return TextUtils.equals("Connected", connectionStatus);
        } else if (ipv6Enable) {
            // Only IPv6 is enabled, so connectionStatus is ignored even if it reads "Connected".
            return TextUtils.equals("Connected", ipv6ConnectionStatus);
        }
        // Reached whenever both enable flags are false. Either connectionStatus or the separate
        // status field reading "Connected" reports connected.
        if (TextUtils.equals("Connected", connectionStatus) || TextUtils.equals("Connected",
            status)) {
            return true;
        } else {
            // Otherwise this reports connected unless StringUtils3.isEquals finds accessStatus
            // equal to DOWN. Example: both flags false, connectionStatus "Disconnected", status
            // null and accessStatus "Down" gives false; the same fields with any accessStatus that
            // isEquals does not match to DOWN give true.
            return !StringUtils3.isEquals(accessStatus, DOWN);
        }
    }

    /**
     * 是否在连接中
     *
     * @return true 同时支持ipv4/ipv6只连接中，不支持ipv4/ipv6只判断ipv4
     */
    public boolean isConnecting() {
        // Both status fields are copied into locals once, and each branch below reads from this
        // same pair.
        String ipv4Status = connectionStatus;
        String ipv6Status = ipv6ConnectionStatus;
        // 同时支持Ipv4/Ipv6
        if (ipv4Enable && ipv6Enable) {
            // With both families enabled, this defers to the two-argument overload, which needs
            // both families to be in the same transitional state.
            return isConnecting(ipv4Status, ipv6Status);
        } else if (ipv4Enable) {
            // Only IPv4 is enabled, so just connectionStatus is checked against Connecting,
            // Authenticating and Disconnecting; PendingDisconnect does not count here.
            return isConnecting(ipv4Status);
        } else if (ipv6Enable) {
            // Only IPv6 is enabled, so just ipv6ConnectionStatus is checked, with the same three
            // values and again without PendingDisconnect.
            return isConnecting(ipv6Status);
        } else {
            // With neither flag set, only the IPv4 status is read. This is the only branch that
            // also treats PendingDisconnect as in progress.
            return TextUtils.equals("Connecting", ipv4Status) ||
                    TextUtils.equals("Authenticating", ipv4Status) ||
                    TextUtils.equals("Disconnecting", ipv4Status) ||
                    TextUtils.equals("PendingDisconnect", ipv4Status);
        }
    }

    /**
     * True only when both statuses hold the same one of the three transitional values. Mixed pairs
     * such as IPv4 "Connecting" with IPv6 "Authenticating", or IPv4 "Connecting" with IPv6
     * "Connected", give false.
     */
    private boolean isConnecting(String ipv4Status, String ipv6Status) {
        boolean ipv4And6Connecting =
            TextUtils.equals("Connecting", ipv4Status) && TextUtils.equals("Connecting",
            ipv6Status);
        boolean ipv4And6Authenticating =
            TextUtils.equals("Authenticating", ipv4Status) && TextUtils.equals("Authenticating",
            ipv6Status);
        boolean ipv4And6Disconnecting =
            TextUtils.equals("Disconnecting", ipv4Status) && TextUtils.equals("Disconnecting",
            ipv6Status);
        return ipv4And6Connecting || ipv4And6Authenticating || ipv4And6Disconnecting;
    }

    /**
     * Reads no field, so a caller can test any status string directly. A null or any value other
     * than the three listed gives false, since TextUtils.equals treats null as unequal to a
     * non-null string.
     */
    public boolean isConnecting(String status) {
        return TextUtils.equals("Connecting", status)
            || TextUtils.equals("Authenticating", status)
            || TextUtils.equals("Disconnecting", status);
    }

    /**
     * Writes ten fields: id, connectionType, both enable flags, connectionStatus, accessStatus,
     * accessType, errReason, ipv6ConnectionStatus and status. Credentials, addresses, bandwidth
     * and the transient link data are left out. Each value, booleans included, is wrapped in
     * single quotes, and StringBuilder.append writes a null field as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("1DefaultWanInfoResponseEntityModel{");
        sb.append(", id='").append(id).append('\'');
        sb.append(", connectionType='").append(connectionType).append('\'');
        sb.append(", ipv4Enable='").append(ipv4Enable).append('\'');
        sb.append(", ipv6Enable='").append(ipv6Enable).append('\'');
        sb.append(", connectionStatus='").append(connectionStatus).append('\'');
        sb.append(", accessStatus='").append(accessStatus).append('\'');
        sb.append(", accessType='").append(accessType).append('\'');
        sb.append(", errReason='").append(errReason).append('\'');
        sb.append(", ipv6ConnectionStatus='").append(ipv6ConnectionStatus).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getDownBandwidthHistory() {
        return downBandwidthHistory;
    }

    public void setDownBandwidthHistory(String downBandwidthHistory) {
        this.downBandwidthHistory = downBandwidthHistory;
    }

    public String getUpBandwidthHistory() {
        return upBandwidthHistory;
    }

    public void setUpBandwidthHistory(String upBandwidthHistory) {
        this.upBandwidthHistory = upBandwidthHistory;
    }

    public String getBandwidthTime() {
        return bandwidthTime;
    }

    public void setBandwidthTime(String bandwidthTime) {
        this.bandwidthTime = bandwidthTime;
    }
}

/*
 * Holds one WAN (internet access) connection's settings and state as a plain bean: identity, dial
 * credentials, IPv4 and IPv6 addressing, bandwidth figures, PPP options and status strings, each
 * exposed through a getter and setter that store the value as given with no checks. Most string
 * fields start as empty strings, while password, status and errReason start as null, and the ints
 * and booleans start at zero or false, except natType, which starts at -1. isConnected combines
 * the two enable flags with the status strings to give a single connected answer. toString prints
 * a short subset of fields for logs.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.ObjectStreamException;

/**
 * Model class of internet access info.
 * wan默认配置实体
 */
public class DefaultWanInfoEntityModel extends BaseEntityModel {
    /**
     * Fixed stream version for Java serialization; changing it makes previously written instances
     * of this class fail to read back.
     */
    private static final long serialVersionUID = -7752264250997993289L;

    private String id = "";

    private String connectionType = "";

    /**
     * 上网配置的用户名
     */
    private String userName = "";

    private String accessType = "";

    /**
     * Has no initializer, so it is null until set, unlike userName, which starts as an empty
     * string; readers of getPassword must handle null.
     */
    private String password;

    private String accessStatus = "";

    private int wanLine;

    private int telOperator;

    /**
     * 是否启用ipv4
     */
    private boolean ipv4Enable;

    /**
     * 是否启用ipv6
     */
    private boolean ipv6Enable;

    private String alias = "";

    /**
     * IPv4 的连接状态 Connected
     */
    private String connectionStatus = "";

    /**
     * IPv4 的地址
     */
    private String externalIpAddress = "";

    private String dnsServers = "";

    private String defaultGateway = "";

    /**
     * IPv6 的连接状态
     */
    private String ipv6ConnectionStatus = "";

    private String ipv6Address = "";

    private String ipv6DnsServers = "";

    private String ipv6AddressingType = "";

    /**
     * IPv6 前缀的长度
     */
    private int ipv6PrefixLength;

    private String ipv6PrefixList = "";

    private String ipv6DefaultGateway = "";

    /**
     * Starts at -1 rather than 0, so an instance whose natType was never set can be told apart
     * from one set to 0.
     */
    private int natType = -1;

    private int bandwidth;

    private int upBandwidth = 0;

    private int downBandwidth = 0;

    private String serviceList = "";

    private String macColone = "";

    private String pppoeServiceName = "";

    private String pppTrigger = "";

    private String pppDialIpMode = "";

    private String pppDialIpAddr = "";

    private String pppAuthMode = "";

    private String name = "";

    private int mtu;

    private int mss;

    private int pppIdleTime;

    private int mru;

    private boolean macColoneEnable;

    private String wanType = "";

    /**
     * The accessors are named isWs331Device and setWs331Device, so accessor-based mapping sees a
     * property without the leading "is".
     */
    private boolean isWs331Device = false;

    /**
     * Marked transient, so Java serialization skips it and a deserialized copy holds null here
     * until setLinkData is called.
     */
    private transient WanLinkStatusResponseEntityModel.LinkStatusItem linkData;

    private String ipv4AddrType = "";

    private String ipv4Addr = "";

    private String ipv4Mask = "";

    private String ipv4Gateway = "";

    private String ipv4DnsServers = "";

    /**
     * 网络的状态
     */
    private boolean enable;

    /**
     * Kept as an int, with the getter getIsDefault, so its value is not limited to the two states
     * of a boolean.
     */
    private int isDefault;

    /**
     * 底层的链接的名称
     */
    private String lowerLayer = "";

    /**
     * 下行带宽阀值
     */
    private int downBandwidthMax;

    /**
     * 上行带宽阀值
     */
    private int upBandwidthMax;

    private String downBandwidthHistory = "";

    private String upBandwidthHistory = "";

    private String bandwidthTime = "";

    /**
     * Starts null; isConnected falls back to it only when neither enable flag is set and
     * connectionStatus is not "Connected".
     */
    private String status;

    /**
     * Starts null and is only stored and returned here; toString prints it, and a null prints as
     * 'null'.
     */
    private String errReason;

    private boolean accessAuthEnable = false;

    private int accessDevNum = 0;

    public boolean isAccessAuthEnable() {
        return accessAuthEnable;
    }

    public void setAccessAuthEnable(boolean accessAuthEnable) {
        this.accessAuthEnable = accessAuthEnable;
    }

    public int getAccessDevNum() {
        return accessDevNum;
    }

    public void setAccessDevNum(int accessDevNum) {
        this.accessDevNum = accessDevNum;
    }

    public int getWanLine() {
        return wanLine;
    }

    public void setWanLine(int wanLine) {
        this.wanLine = wanLine;
    }

    public int getTelOperator() {
        return telOperator;
    }

    public void setTelOperator(int telOperator) {
        this.telOperator = telOperator;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the IPv4 status string that isConnected checks when IPv4 is enabled, or when neither
     * enable flag is set.
     */
    public String getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getExternalIpAddress() {
        return externalIpAddress;
    }

    public void setExternalIpAddress(String externalIpAddress) {
        this.externalIpAddress = externalIpAddress;
    }

    /**
     * When both this flag and isIpv6Enable are false, isConnected falls back to connectionStatus
     * and then status.
     */
    public boolean isIpv4Enable() {
        return ipv4Enable;
    }

    public void setIpv4Enable(boolean ipv4Enable) {
        this.ipv4Enable = ipv4Enable;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getIpv6PrefixList() {
        return ipv6PrefixList;
    }

    public void setIpv6PrefixList(String ipv6PrefixList) {
        this.ipv6PrefixList = ipv6PrefixList;
    }

    public boolean isIpv6Enable() {
        return ipv6Enable;
    }

    public void setIpv6Enable(boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    /**
     * Checked by isConnected only when ipv6Enable is true, with or without IPv4.
     */
    public String getIpv6ConnectionStatus() {
        return ipv6ConnectionStatus;
    }

    public void setIpv6ConnectionStatus(String ipv6ConnectionStatus) {
        this.ipv6ConnectionStatus = ipv6ConnectionStatus;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public String getIpv6DnsServers() {
        return ipv6DnsServers;
    }

    public void setIpv6DnsServers(String ipv6DnsServers) {
        this.ipv6DnsServers = ipv6DnsServers;
    }

    public String getIpv6AddressingType() {
        return ipv6AddressingType;
    }

    public void setIpv6AddressingType(String ipv6AddressingType) {
        this.ipv6AddressingType = ipv6AddressingType;
    }

    public int getIpv6PrefixLength() {
        return ipv6PrefixLength;
    }

    public void setIpv6PrefixLength(int ipv6PrefixLength) {
        this.ipv6PrefixLength = ipv6PrefixLength;
    }

    public int getNatType() {
        return natType;
    }

    public void setNatType(int natType) {
        this.natType = natType;
    }

    public String getIpv6DefaultGateway() {
        return ipv6DefaultGateway;
    }

    public void setIpv6DefaultGateway(String ipv6DefaultGateway) {
        this.ipv6DefaultGateway = ipv6DefaultGateway;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public int getUpBandwidth() {
        return upBandwidth;
    }

    public void setUpBandwidth(int upBandwidth) {
        this.upBandwidth = upBandwidth;
    }

    public int getDownBandwidth() {
        return downBandwidth;
    }

    public void setDownBandwidth(int downBandwidth) {
        this.downBandwidth = downBandwidth;
    }

    public String getServiceList() {
        return serviceList;
    }

    public void setServiceList(String serviceList) {
        this.serviceList = serviceList;
    }

    public String getMacColone() {
        return macColone;
    }

    public void setMacColone(String macColone) {
        this.macColone = macColone;
    }

    public String getPppoeServiceName() {
        return pppoeServiceName;
    }

    public void setPppoeServiceName(String pppoeServiceName) {
        this.pppoeServiceName = pppoeServiceName;
    }

    public String getPppTrigger() {
        return pppTrigger;
    }

    public void setPppTrigger(String pppTrigger) {
        this.pppTrigger = pppTrigger;
    }

    public String getPppDialIpMode() {
        return pppDialIpMode;
    }

    public void setPppDialIpMode(String pppDialIpMode) {
        this.pppDialIpMode = pppDialIpMode;
    }

    public String getPppDialIpAddr() {
        return pppDialIpAddr;
    }

    public void setPppDialIpAddr(String pppDialIpAddr) {
        this.pppDialIpAddr = pppDialIpAddr;
    }

    public String getPppAuthMode() {
        return pppAuthMode;
    }

    public void setPppAuthMode(String pppAuthMode) {
        this.pppAuthMode = pppAuthMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getMss() {
        return mss;
    }

    public void setMss(int mss) {
        this.mss = mss;
    }

    public int getPppIdleTime() {
        return pppIdleTime;
    }

    public void setPppIdleTime(int pppIdleTime) {
        this.pppIdleTime = pppIdleTime;
    }

    public int getMru() {
        return mru;
    }

    public void setMru(int mru) {
        this.mru = mru;
    }

    public boolean isMacColoneEnable() {
        return macColoneEnable;
    }

    public void setMacColoneEnable(boolean macColoneEnable) {
        this.macColoneEnable = macColoneEnable;
    }

    public boolean isDnsOverrideAllowed() {
        return dnsOverrideAllowed;
    }

    public void setDnsOverrideAllowed(boolean dnsOverrideAllowed) {
        this.dnsOverrideAllowed = dnsOverrideAllowed;
    }

    public String getWanType() {
        return wanType;
    }

    public void setWanType(String wanType) {
        this.wanType = wanType;
    }

    /**
     * Reads the field isWs331Device; the setter below assigns to it without "this.", because the
     * parameter name ws331Device differs from the field name.
     */
    public boolean isWs331Device() {
        return isWs331Device;
    }

    public void setWs331Device(boolean ws331Device) {
        isWs331Device = ws331Device;
    }

    /**
     * Returns null before setLinkData is called, and on any deserialized copy, because the field
     * is transient.
     */
    public WanLinkStatusResponseEntityModel.LinkStatusItem getLinkData() {
        return linkData;
    }

    public void setLinkData(WanLinkStatusResponseEntityModel.LinkStatusItem linkData) {
        this.linkData = linkData;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getIpv4AddrType() {
        return ipv4AddrType;
    }

    public void setIpv4AddrType(String ipv4AddrType) {
        this.ipv4AddrType = ipv4AddrType;
    }

    public String getIpv4Addr() {
        return ipv4Addr;
    }

    public void setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
    }

    public String getIpv4Mask() {
        return ipv4Mask;
    }

    public void setIpv4Mask(String ipv4Mask) {
        this.ipv4Mask = ipv4Mask;
    }

    public String getIpv4Gateway() {
        return ipv4Gateway;
    }

    public void setIpv4Gateway(String ipv4Gateway) {
        this.ipv4Gateway = ipv4Gateway;
    }

    public String getIpv4DnsServers() {
        return ipv4DnsServers;
    }

    public void setIpv4DnsServers(String ipv4DnsServers) {
        this.ipv4DnsServers = ipv4DnsServers;
    }

    /**
     * Reads the enable field, which isConnected does not consult; a disabled entry can still
     * report as connected from its status strings.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getLowerLayer() {
        return lowerLayer;
    }

    public void setLowerLayer(String lowerLayer) {
        this.lowerLayer = lowerLayer;
    }

    public int getDownBandwidthMax() {
        return downBandwidthMax;
    }

    public void setDownBandwidthMax(int downBandwidthMax) {
        this.downBandwidthMax = downBandwidthMax;
    }

    public int getUpBandwidthMax() {
        return upBandwidthMax;
    }

    public void setUpBandwidthMax(int upBandwidthMax) {
        this.upBandwidthMax = upBandwidthMax;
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

    /**
     * An ordinary instance field, even though it is declared after the methods that use it; it
     * starts false and is read and written only through isDnsOverrideAllowed and
     * setDnsOverrideAllowed.
     */
    private boolean dnsOverrideAllowed;

    public String getErrReason() {
        return errReason;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    /**
     * May return null when the status was never set; callers comparing the result should use a
     * null-tolerant check such as TextUtils.equals.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Java deserialization calls this to choose the object handed back to the caller; returning
     * this keeps the freshly read instance, with linkData left null.
     */
    private Object readResolve() throws ObjectStreamException {
        return this;
    }

    /**
     * Is Connected
     *
     * @return true: Connected false: Disconnected
     */
    public boolean isConnected() {
        // Both families on: a match on either status is enough, so IPv4 "Disconnected" with IPv6
        // "Connected" gives true, and only two non-matching values give false.
        if (ipv4Enable && ipv6Enable) {
            return TextUtils.equals("Connected", connectionStatus)
                    || TextUtils.equals("Connected", ipv6ConnectionStatus);
        } else if (ipv6Enable) {
            // Only IPv6 on: the IPv4 connectionStatus is ignored, even when it reads "Connected".
            return TextUtils.equals("Connected", ipv6ConnectionStatus);
        } else if (ipv4Enable) {
            // Only IPv4 on: ipv6ConnectionStatus is ignored, even when it reads "Connected".
            return TextUtils.equals("Connected", connectionStatus);
        } else {
            // Neither flag set, which is the default state: connectionStatus is tried first, and
            // the generic status field is used only if it does not match.
            if (TextUtils.equals("Connected", connectionStatus)) {
                return true;
            } else {
                // status starts null, and TextUtils.equals of null against the literal gives
                // false, so an unset status counts as disconnected.
                return TextUtils.equals("Connected", status);
            }
        }
    }

    @Override
    public String toString() {
        // Prints only identification and status fields, each value wrapped in single quotes,
        // booleans included (e.g. ipv4Enable='true'); userName, password, addresses and bandwidth
        // fields are not included in the text.
        final StringBuilder sb = new StringBuilder("DefaultWanInfoOEntityModel{");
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
}

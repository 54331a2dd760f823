/*
 * Carries one WAN connection record, with its bandwidth figures, as a bean that fastjson binds to
 * JSON. Every field, its getter and its setter share one JSONField name, so the wire key comes
 * from the annotation and not from the Java name; renaming a key means changing all three places.
 * Numeric and boolean fields default to 0 and false except DownBandwidth, which starts at -1,
 * while strings and the list start null. toString lists every field except Password and
 * downBandModelList.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 带宽统计数据模型
 **/
public class HiLinkDownBandModel extends BaseEntityModel {
    private static final long serialVersionUID = 1162857062791512459L;

    /**
     * Starts at -1 instead of 0, so after parsing, a value still at -1 means the reply carried no
     * DownBandwidth key (unless the device itself sent -1), while 0 is a reported reading.
     */
    @JSONField(name = "DownBandwidth")
    private int mDownBandwidth = -1;

    /**
     * The only key here written in lower camel case; every other key starts with an upper-case
     * letter. The list stays null when the reply lacks it, and toString leaves it out.
     */
    @JSONField(name = "downBandModelList")
    private List<Integer> mDownBandModelList;

    /**
     * History values are kept as the raw string from the reply; nothing in this class splits or
     * parses them, so their format is up to the code that reads them.
     */
    @JSONField(name = "DownBandwidthHistory")
    private String mDownBandwidthHistory;

    @JSONField(name = "DownBandwidthMax")
    private int mDownBandwidthMax;

    /**
     * Address, mask, gateway and DNS server values are plain strings stored exactly as received,
     * with no format check in this model.
     */
    @JSONField(name = "IPv4Addr")
    private String mIpv4Address;

    @JSONField(name = "UpBandwidthMax")
    private int mUpBandwidthMax;

    /**
     * IsConfigured, IsDefault, MACColoneEnable and IPv4Enable have get-prefixed boolean getters;
     * because each getter carries the JSONField name, the annotated key is used rather than one
     * derived from the method name.
     */
    @JSONField(name = "IsConfigured")
    private boolean mIsConfigured;

    @JSONField(name = "Name")
    private String mName;

    @JSONField(name = "WanType")
    private String mWanType;

    @JSONField(name = "BandwidthTime")
    private String mBandwidthTime;

    @JSONField(name = "LowerLayer")
    private String mLowerLayer;

    @JSONField(name = "DNSOverrideAllowed")
    private boolean mIsDnsOverrideAllowed;

    @JSONField(name = "Enable")
    private boolean mIsEnable;

    @JSONField(name = "IPv4DnsServers")
    private String mIpv4DnsServers;

    @JSONField(name = "UpBandwidth")
    private int mUpBandwidth;

    /**
     * MRU, MSS and MTU default to 0 when absent, which cannot be told apart from a reported 0,
     * unlike DownBandwidth with its -1 start.
     */
    @JSONField(name = "MRU")
    private int mMru;

    @JSONField(name = "UpBandwidthHistory")
    private String mUpBandwidthHistory;

    @JSONField(name = "Alias")
    private String mAlias;

    @JSONField(name = "MSS")
    private int mMss;

    @JSONField(name = "ID")
    private String mId;

    /**
     * The key is spelled PPPIdletime with a lower-case t, while the Java names use IdleTime; the
     * annotation must keep the exact key text.
     */
    @JSONField(name = "PPPIdletime")
    private int mPppIdleTime;

    @JSONField(name = "MACColoneEnable")
    private boolean mIsMacColoneEnable;

    @JSONField(name = "MTU")
    private int mMtu;

    @JSONField(name = "NATType")
    private int mNatType;

    @JSONField(name = "AccessStatus")
    private String mAccessStatus;

    @JSONField(name = "ServiceList")
    private String mServiceList;

    @JSONField(name = "IPv4AddrType")
    private String mIpv4AddressType;

    @JSONField(name = "ConnectionStatus")
    private String mConnectionStatus;

    /**
     * The Username key maps to mUserName, with accessors getUserName and setUserName, so the case
     * of the key and the Java names differ.
     */
    @JSONField(name = "Username")
    private String mUserName;

    /**
     * The key PPPoEServiceName pairs with a field spelled mPppOeServiceName and accessors spelled
     * getPppoeServiceName and setPppoeServiceName; the shared annotation keeps all three bound to
     * one key despite the differing case.
     */
    @JSONField(name = "PPPoEServiceName")
    private String mPppOeServiceName;

    @JSONField(name = "WANDHCPOption60")
    private String mWanDhcpOption60;

    @JSONField(name = "AccessType")
    private String mAccessType;

    @JSONField(name = "IsDefault")
    private boolean mIsDefault;

    @JSONField(name = "IPv4Gateway")
    private String mIpv4Gateway;

    @JSONField(name = "PPPDialIpAddr")
    private String mPppDialIpAddress;

    @JSONField(name = "APN")
    private String mApn;

    @JSONField(name = "PPPAuthMode")
    private String mPppAuthMode;

    @JSONField(name = "PPPDialIpMode")
    private String mPppDialIpMode;

    @JSONField(name = "MACColone")
    private String mMacColone;

    /**
     * Held as a plain String like the other fields; it is the one string field that toString does
     * not print.
     */
    @JSONField(name = "Password")
    private String mPassword;

    @JSONField(name = "IPv4Mask")
    private String mIpv4Mask;

    @JSONField(name = "DialNum")
    private String mDialNum;

    @JSONField(name = "ConnectionType")
    private String mConnectionType;

    @JSONField(name = "IPv4Enable")
    private boolean mIsIpv4Enable;

    @JSONField(name = "PPPTrigger")
    private String mPppTrigger;

    /**
     * Accessors follow in an order unrelated to the field order; each pair only reads or assigns
     * its field, with no validation, trimming or null check.
     */
    @JSONField(name = "IPv4DnsServers")
    public String getIpv4DnsServers() {
        return mIpv4DnsServers;
    }

    @JSONField(name = "IPv4DnsServers")
    public void setIpv4DnsServers(String ipv4DnsServers) {
        this.mIpv4DnsServers = ipv4DnsServers;
    }

    @JSONField(name = "UpBandwidthMax")
    public int getUpBandwidthMax() {
        return mUpBandwidthMax;
    }

    @JSONField(name = "UpBandwidthMax")
    public void setUpBandwidthMax(int upBandwidthMax) {
        this.mUpBandwidthMax = upBandwidthMax;
    }

    /**
     * The getter is isDnsOverrideAllowed and the setter is setDnsOverrideAllowed; the annotation
     * binds both to the DNSOverrideAllowed key.
     */
    @JSONField(name = "DNSOverrideAllowed")
    public boolean isDnsOverrideAllowed() {
        return mIsDnsOverrideAllowed;
    }

    @JSONField(name = "DNSOverrideAllowed")
    public void setDnsOverrideAllowed(boolean dnsOverrideAllowed) {
        this.mIsDnsOverrideAllowed = dnsOverrideAllowed;
    }

    @JSONField(name = "Enable")
    public boolean isEnable() {
        return mIsEnable;
    }

    @JSONField(name = "Enable")
    public void setEnable(boolean enable) {
        this.mIsEnable = enable;
    }

    @JSONField(name = "MRU")
    public int getMru() {
        return mMru;
    }

    @JSONField(name = "MRU")
    public void setMru(int mru) {
        this.mMru = mru;
    }

    @JSONField(name = "BandwidthTime")
    public String getBandwidthTime() {
        return mBandwidthTime;
    }

    @JSONField(name = "BandwidthTime")
    public void setBandwidthTime(String bandwidthTime) {
        this.mBandwidthTime = bandwidthTime;
    }

    @JSONField(name = "PPPDialIpMode")
    public String getPppDialIpMode() {
        return mPppDialIpMode;
    }

    @JSONField(name = "PPPDialIpMode")
    public void setPppDialIpMode(String pppDialIpMode) {
        this.mPppDialIpMode = pppDialIpMode;
    }

    @JSONField(name = "PPPDialIpAddr")
    public String getPppDialIpAddress() {
        return mPppDialIpAddress;
    }

    @JSONField(name = "PPPDialIpAddr")
    public void setPppDialIpAddress(String pppDialIpAddress) {
        this.mPppDialIpAddress = pppDialIpAddress;
    }

    @JSONField(name = "ConnectionType")
    public String getConnectionType() {
        return mConnectionType;
    }

    @JSONField(name = "ConnectionType")
    public void setConnectionType(String connectionType) {
        this.mConnectionType = connectionType;
    }

    /**
     * The accessors say Ipv4Addr while the field says mIpv4Address; all three are tied to the
     * IPv4Addr key.
     */
    @JSONField(name = "IPv4Addr")
    public String getIpv4Addr() {
        return mIpv4Address;
    }

    @JSONField(name = "IPv4Addr")
    public void setIpv4Addr(String ipv4Addr) {
        this.mIpv4Address = ipv4Addr;
    }

    @JSONField(name = "PPPTrigger")
    public String getPppTrigger() {
        return mPppTrigger;
    }

    @JSONField(name = "PPPTrigger")
    public void setPppTrigger(String pppTrigger) {
        this.mPppTrigger = pppTrigger;
    }

    @JSONField(name = "ServiceList")
    public String getServiceList() {
        return mServiceList;
    }

    @JSONField(name = "ServiceList")
    public void setServiceList(String serviceList) {
        this.mServiceList = serviceList;
    }

    @JSONField(name = "APN")
    public String getApn() {
        return mApn;
    }

    @JSONField(name = "APN")
    public void setApn(String apn) {
        this.mApn = apn;
    }

    @JSONField(name = "LowerLayer")
    public String getLowerLayer() {
        return mLowerLayer;
    }

    @JSONField(name = "LowerLayer")
    public void setLowerLayer(String lowerLayer) {
        this.mLowerLayer = lowerLayer;
    }

    @JSONField(name = "MTU")
    public int getMtu() {
        return mMtu;
    }

    @JSONField(name = "MTU")
    public void setMtu(int mtu) {
        this.mMtu = mtu;
    }

    @JSONField(name = "IPv4AddrType")
    public String getIpv4AddressType() {
        return mIpv4AddressType;
    }

    @JSONField(name = "IPv4AddrType")
    public void setIpv4AddressType(String ipv4AddressType) {
        this.mIpv4AddressType = ipv4AddressType;
    }

    @JSONField(name = "IPv4Mask")
    public String getIpv4Mask() {
        return mIpv4Mask;
    }

    @JSONField(name = "IPv4Mask")
    public void setIpv4Mask(String ipv4Mask) {
        this.mIpv4Mask = ipv4Mask;
    }

    @JSONField(name = "ConnectionStatus")
    public String getConnectionStatus() {
        return mConnectionStatus;
    }

    @JSONField(name = "ConnectionStatus")
    public void setConnectionStatus(String connectionStatus) {
        this.mConnectionStatus = connectionStatus;
    }

    @JSONField(name = "DialNum")
    public String getDialNum() {
        return mDialNum;
    }

    @JSONField(name = "DialNum")
    public void setDialNum(String dialNum) {
        this.mDialNum = dialNum;
    }

    @JSONField(name = "WANDHCPOption60")
    public String getWanDhcpOption60() {
        return mWanDhcpOption60;
    }

    @JSONField(name = "WANDHCPOption60")
    public void setWanDhcpOption60(String wanDhcpOption60) {
        this.mWanDhcpOption60 = wanDhcpOption60;
    }

    @JSONField(name = "Username")
    public String getUserName() {
        return mUserName;
    }

    @JSONField(name = "Username")
    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    @JSONField(name = "MACColone")
    public String getMacColone() {
        return mMacColone;
    }

    @JSONField(name = "MACColone")
    public void setMacColone(String macColone) {
        this.mMacColone = macColone;
    }

    /**
     * Returns false until an IsConfigured value is set, since the field has no initializer.
     */
    @JSONField(name = "IsConfigured")
    public boolean getIsConfigured() {
        return mIsConfigured;
    }

    @JSONField(name = "IsConfigured")
    public void setIsConfigured(boolean isConfigured) {
        this.mIsConfigured = isConfigured;
    }

    @JSONField(name = "IPv4Gateway")
    public String getIpv4Gateway() {
        return mIpv4Gateway;
    }

    @JSONField(name = "IPv4Gateway")
    public void setIpv4Gateway(String ipv4Gateway) {
        this.mIpv4Gateway = ipv4Gateway;
    }

    @JSONField(name = "IsDefault")
    public boolean getIsDefault() {
        return mIsDefault;
    }

    @JSONField(name = "IsDefault")
    public void setIsDefault(boolean isDefault) {
        this.mIsDefault = isDefault;
    }

    @JSONField(name = "DownBandwidthHistory")
    public String getDownBandwidthHistory() {
        return mDownBandwidthHistory;
    }

    @JSONField(name = "DownBandwidthHistory")
    public void setDownBandwidthHistory(String downBandwidthHistory) {
        this.mDownBandwidthHistory = downBandwidthHistory;
    }

    @JSONField(name = "UpBandwidth")
    public int getUpBandwidth() {
        return mUpBandwidth;
    }

    @JSONField(name = "UpBandwidth")
    public void setUpBandwidth(int upBandwidth) {
        this.mUpBandwidth = upBandwidth;
    }

    @JSONField(name = "MSS")
    public int getMss() {
        return mMss;
    }

    @JSONField(name = "MSS")
    public void setMss(int mss) {
        this.mMss = mss;
    }

    @JSONField(name = "PPPIdletime")
    public int getPppIdleTime() {
        return mPppIdleTime;
    }

    @JSONField(name = "PPPIdletime")
    public void setPppIdleTime(int pppIdleTime) {
        this.mPppIdleTime = pppIdleTime;
    }

    @JSONField(name = "NATType")
    public int getNatType() {
        return mNatType;
    }

    @JSONField(name = "NATType")
    public void setNatType(int natType) {
        this.mNatType = natType;
    }

    @JSONField(name = "DownBandwidthMax")
    public int getDownBandwidthMax() {
        return mDownBandwidthMax;
    }

    @JSONField(name = "DownBandwidthMax")
    public void setDownBandwidthMax(int downBandwidthMax) {
        this.mDownBandwidthMax = downBandwidthMax;
    }

    /**
     * Returns -1 until a DownBandwidth value is set, because of the field default.
     */
    @JSONField(name = "DownBandwidth")
    public int getDownBandwidth() {
        return mDownBandwidth;
    }

    /**
     * Accepts any int, negatives included, so -1 can also be written back explicitly.
     */
    @JSONField(name = "DownBandwidth")
    public void setDownBandwidth(int downBandwidth) {
        this.mDownBandwidth = downBandwidth;
    }

    @JSONField(name = "MACColoneEnable")
    public boolean getMacColoneEnable() {
        return mIsMacColoneEnable;
    }

    @JSONField(name = "MACColoneEnable")
    public void setMacColoneEnable(boolean macColoneEnable) {
        this.mIsMacColoneEnable = macColoneEnable;
    }

    @JSONField(name = "UpBandwidthHistory")
    public String getUpBandwidthHistory() {
        return mUpBandwidthHistory;
    }

    @JSONField(name = "UpBandwidthHistory")
    public void setUpBandwidthHistory(String upBandwidthHistory) {
        this.mUpBandwidthHistory = upBandwidthHistory;
    }

    @JSONField(name = "AccessStatus")
    public String getAccessStatus() {
        return mAccessStatus;
    }

    @JSONField(name = "AccessStatus")
    public void setAccessStatus(String accessStatus) {
        this.mAccessStatus = accessStatus;
    }

    @JSONField(name = "WanType")
    public String getWanType() {
        return mWanType;
    }

    @JSONField(name = "WanType")
    public void setWanType(String wanType) {
        this.mWanType = wanType;
    }

    @JSONField(name = "Alias")
    public String getAlias() {
        return mAlias;
    }

    @JSONField(name = "Alias")
    public void setAlias(String alias) {
        this.mAlias = alias;
    }

    @JSONField(name = "ID")
    public String getId() {
        return mId;
    }

    @JSONField(name = "ID")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "Name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "Name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "Password")
    public String getPassword() {
        return mPassword;
    }

    @JSONField(name = "Password")
    public void setPassword(String password) {
        // Stores the value unchanged; no masking or encoding happens in this model.
        this.mPassword = password;
    }

    @JSONField(name = "PPPoEServiceName")
    public String getPppoeServiceName() {
        return mPppOeServiceName;
    }

    @JSONField(name = "PPPoEServiceName")
    public void setPppoeServiceName(String pppoeServiceName) {
        this.mPppOeServiceName = pppoeServiceName;
    }

    @JSONField(name = "AccessType")
    public String getAccessType() {
        return mAccessType;
    }

    @JSONField(name = "AccessType")
    public void setAccessType(String accessType) {
        this.mAccessType = accessType;
    }

    @JSONField(name = "PPPAuthMode")
    public String getPppAuthMode() {
        return mPppAuthMode;
    }

    @JSONField(name = "PPPAuthMode")
    public void setPppAuthMode(String pppAuthMode) {
        this.mPppAuthMode = pppAuthMode;
    }

    @JSONField(name = "IPv4Enable")
    public boolean getIpv4Enable() {
        return mIsIpv4Enable;
    }

    @JSONField(name = "IPv4Enable")
    public void setIpv4Enable(boolean ipv4Enable) {
        this.mIsIpv4Enable = ipv4Enable;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to that list show up in
     * this model.
     */
    @JSONField(name = "downBandModelList")
    public List<Integer> getDownBandModelList() {
        return mDownBandModelList;
    }

    @JSONField(name = "downBandModelList")
    public void setDownBandModelList(List<Integer> downBandModelList) {
        // Keeps the passed reference as is; later changes to the caller's list are visible here,
        // and null clears it.
        this.mDownBandModelList = downBandModelList;
    }

    @Override
    public String toString() {
        // Concatenates the fields in accessor order, not declaration order; a null string prints
        // inside its quotes, e.g. IPv4Address='null', and Password and downBandModelList are left
        // out.
        return "HiLinkDownBandModel{" + "IPv4DnsServers='" + mIpv4DnsServers + '\'' + ", upBandwidthMax=" + mUpBandwidthMax
            + ", DNSOverrideAllowed=" + mIsDnsOverrideAllowed + ", enable=" + mIsEnable + ", MRU=" + mMru
            + ", bandwidthTime='" + mBandwidthTime + '\'' + ", PPPDialIpMode='" + mPppDialIpMode + '\''
            + ", PPPDialIpAddress='" + mPppDialIpAddress + '\'' + ", connectionType='" + mConnectionType + '\''
            + ", IPv4Address='" + mIpv4Address + '\'' + ", PPPTrigger='" + mPppTrigger + '\'' + ", serviceList='"
            + mServiceList + '\'' + ", APN='" + mApn + '\'' + ", lowerLayer='" + mLowerLayer + '\'' + ", MTU=" + mMtu
            + ", IPv4AddressType='" + mIpv4AddressType + '\'' + ", IPv4Mask='" + mIpv4Mask + '\'' + ", connectionStatus='"
            + mConnectionStatus + '\'' + ", dialNum='" + mDialNum + '\'' + ", WANDHCPOption60='" + mWanDhcpOption60 + '\''
            + ", username='" + mUserName + '\'' + ", MACColone='" + mMacColone + '\'' + ", isConfigured=" + mIsConfigured
            + ", IPv4Gateway='" + mIpv4Gateway + '\'' + ", isDefault=" + mIsDefault + ", downBandwidthHistory='"
            + mDownBandwidthHistory + '\'' + ", upBandwidth=" + mUpBandwidth + ", MSS=" + mMss + ", PPPIdleTime="
            + mPppIdleTime + ", NATType=" + mNatType + ", downBandwidthMax=" + mDownBandwidthMax + ", downBandwidth="
            + mDownBandwidth + ", MACColoneEnable=" + mIsMacColoneEnable + ", upBandwidthHistory='" + mUpBandwidthHistory
            + '\'' + ", accessStatus='" + mAccessStatus + '\'' + ", wanType='" + mWanType + '\'' + ", alias='" + mAlias
            + '\'' + ", ID='" + mId + '\'' + ", name='" + mName + '\'' + ", PPPoEServiceName='" + mPppOeServiceName + '\''
            + ", accessType='" + mAccessType + '\'' + ", PPPAuthMode='" + mPppAuthMode + '\'' + ", IPv4Enable="
            + mIsIpv4Enable + '}';
    }
}

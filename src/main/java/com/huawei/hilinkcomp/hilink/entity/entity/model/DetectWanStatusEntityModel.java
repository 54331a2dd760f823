/*
 * Holds one WAN connection status result as a mutable bean filled and read through its getters and
 * setters, for example by fastjson, which maps the two port counts to the capitalised JSON keys in
 * their annotations. isConnected turns the two IP version enable flags and three status strings
 * into one connected flag, and toString renders a subset of the fields plus the inherited
 * errorCode as one line. Int fields that start at DEFAULT_VALUE (-1) keep it when a payload leaves
 * them out, so -1 stays apart from a real 0. No method synchronises access, so an instance shared
 * across threads needs outside coordination.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 联网状态查询
 *
 */
public class DetectWanStatusEntityModel extends BaseEntityModel {
    /**
     * 缺省值
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 3833952573498752163L;

    /**
     * 接入方式
     */
    private String accessType;

    /**
     * Carries the identifier of the status result; toString prints it first.
     */
    private String id;

    /**
     * 接入状态
     */
    private String accessStatus;

    /**
     * 联网状态类型
     */
    private String connectionType;

    /**
     * 搜索状态
     */
    private String searchingStatus;

    /**
     * PVC激活状态
     */
    private String pvcResult;

    /**
     * WAN口激活状态
     */
    private String wanResult;

    /**
     * 链接状态
     */
    private String connectionStatus;

    /**
     * dns服务器地址
     */
    private String dnsServers;

    /**
     * 是否使能ipv4字段
     */
    private boolean ipv4Enable = false;

    /**
     * ip地址
     */
    private String externalIpAddress;

    /**
     * 默认网关
     */
    private String defaultGateway;

    /**
     * ipv6 地址
     */
    private String ipv6Address;

    /**
     * 是否使能ipv6字段
     */
    private boolean ipv6Enable = false;

    /**
     * ipv6 connection status
     */
    private String ipv6ConnectionStatus;

    /**
     * ipv6 address type
     */
    private String ipv6AddressingType;

    /**
     * ipv6 allocated prefix
     */
    private String ipv6PrefixList;

    /**
     * ipv6 PrefixLength
     */
    private int ipv6PrefixLength;

    /**
     * status
     */
    private String status;

    /**
     * ipv6 default gateway
     */
    private String ipv6DefaultGateway;

    /**
     * err reason
     */
    private String errReason;

    /**
     * dns override enable
     */
    private boolean dnsOverrideAllowed;

    /**
     * http status requset
     */
    private int httpStatus = DEFAULT_VALUE;

    /**
     * ipv6 dns servers
     */
    private String ipv6DnsServers;

    /**
     * AccessPortCount
     */
    @JSONField(name = "AccessPortCount")
    private int accessPortCount = DEFAULT_VALUE;

    /**
     * AccessUnkownPortCount
     */
    @JSONField(name = "AccessUnkownPortCount")
    private int accessUnkownPortCount = DEFAULT_VALUE;

    /**
     * 获取接入方式
     */
    public String getAccessType() {
        return accessType;
    }

    /**
     * 设置接入方式
     */
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    /**
     * 获取id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取接入状态
     */
    public String getAccessStatus() {
        return accessStatus;
    }

    /**
     * 设置接入状态
     */
    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    /**
     * 获取联网状态类型
     */
    public String getConnectionType() {
        return connectionType;
    }

    /**
     * 设置联网状态类型
     */
    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * 获取搜索状态
     */
    public String getSearchingStatus() {
        return searchingStatus;
    }

    /**
     * 设置搜索状态
     */
    public void setSearchingStatus(String searchingStatus) {
        this.searchingStatus = searchingStatus;
    }

    /**
     * 获取结果1
     */
    public String getPvcResult() {
        return pvcResult;
    }

    /**
     * 设置结果
     */
    public void setPvcResult(String pvcResult) {
        this.pvcResult = pvcResult;
    }

    /**
     * 获取结果2
     */
    public String getWanResult() {
        return wanResult;
    }

    /**
     * 设置结果2
     */
    public void setWanResult(String wanResult) {
        this.wanResult = wanResult;
    }

    /**
     * 获取链接状态
     */
    public String getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * 设置链接状态
     */
    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**
     * 获取dns服务器地址
     */
    public String getDnsServers() {
        return dnsServers;
    }

    /**
     * 设置dns服务器地址
     */
    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * 获取ip是否使能
     */
    public boolean isIpv4Enable() {
        // Defaults to false, so a result that never sets it is treated by isConnected as IPv4
        // disabled.
        return ipv4Enable;
    }

    /**
     * 设置ip是否使能
     */
    public void setIpv4Enable(boolean ipv4Enable) {
        this.ipv4Enable = ipv4Enable;
    }

    /**
     * 获取外部ip地址
     */
    public String getExternalIpAddress() {
        return externalIpAddress;
    }

    /**
     * 设置外部ip地址
     */
    public void setExternalIpAddress(String externalIpAddress) {
        this.externalIpAddress = externalIpAddress;
    }

    /**
     * 获取默认网关
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * 设置默认网关
     */
    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * 获取ipv6地址
     */
    public String getIpv6Address() {
        return ipv6Address;
    }

    /**
     * 设置ipv6地址
     */
    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    /**
     * 获取isIpv6Enable
     */
    public boolean isIpv6Enable() {
        // Defaults to false as well; when both flags stay false, isConnected uses its fallback
        // branch.
        return ipv6Enable;
    }

    /**
     * 设置isIpv6Enable
     */
    public void setIpv6Enable(boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    /**
     * 获取ipv6ConnectionStatus
     */
    public String getIpv6ConnectionStatus() {
        // Only the IPv6-aware branches of isConnected read this; with ipv6Enable false it never
        // affects the connected flag.
        return ipv6ConnectionStatus;
    }

    /**
     *设置ipv6ConnectionStatus
     */
    public void setIpv6ConnectionStatus(String ipv6ConnectionStatus) {
        this.ipv6ConnectionStatus = ipv6ConnectionStatus;
    }

    /**
     * 获取getIpv6DnsServers
     */
    public String getIpv6DnsServers() {
        return ipv6DnsServers;
    }

    /**
     * 设置ipv6DnsServers
     */
    public void setIpv6DnsServers(String ipv6DnsServers) {
        this.ipv6DnsServers = ipv6DnsServers;
    }

    /**
     * 获取ipv6AddressingType
     */
    public String getIpv6AddressingType() {
        return ipv6AddressingType;
    }

    /**
     * 设置ipv6AddressingType
     */
    public void setIpv6AddressingType(String ipv6AddressingType) {
        this.ipv6AddressingType = ipv6AddressingType;
    }

    /**
     * 获取ipv6PrefixList
     */
    public String getIpv6PrefixList() {
        return ipv6PrefixList;
    }

    /**
     * 设置ipv6PrefixList
     */
    public void setIpv6PrefixList(String ipv6PrefixList) {
        this.ipv6PrefixList = ipv6PrefixList;
    }

    /**
     * 获取ipv6PrefixLength
     */
    public int getIpv6PrefixLength() {
        // Starts at 0 rather than DEFAULT_VALUE, so 0 here can mean either an unset value or a
        // reported zero.
        return ipv6PrefixLength;
    }

    /**
     * 设置ipv6PrefixLength
     */
    public void setIpv6PrefixLength(int ipv6PrefixLength) {
        this.ipv6PrefixLength = ipv6PrefixLength;
    }

    /**
     * 获取状态
     */
    public String getStatus() {
        // isConnected consults this only when both enable flags are false, as a fallback beside
        // connectionStatus.
        return status;
    }

    /**
     * 设置状态
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 获取ipv6默认网关
     */
    public String getIpv6DefaultGateway() {
        return ipv6DefaultGateway;
    }

    /**
     * 设置ipv6默认网关
     */
    public void setIpv6DefaultGateway(String ipv6DefaultGateway) {
        this.ipv6DefaultGateway = ipv6DefaultGateway;
    }

    /**
     * 获取errReason
     */
    public String getErrReason() {
        return errReason;
    }

    /**
     * 设置errReason
     */
    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    /**
     * 获取isDnsOverrideAllowed
     */
    public boolean isDnsOverrideAllowed() {
        return dnsOverrideAllowed;
    }

    /**
     * 设置isDnsOverrideAllowed
     */
    public void setDnsOverrideAllowed(boolean dnsOverrideAllowed) {
        this.dnsOverrideAllowed = dnsOverrideAllowed;
    }

    /**
     * 获取HTTP请求码
     */
    public int getHttpStatus() {
        // Returns -1 (DEFAULT_VALUE) until a status code is set, so callers can tell a missing
        // code from a real one.
        return httpStatus;
    }

    /**
     * 设置HTTP请求码
     */
    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * 获取AccessPortCount
     */
    @JSONField(name = "AccessPortCount")
    public int getAccessPortCount() {
        // The annotation makes fastjson write this property under the key AccessPortCount; it
        // reads -1 when no count was ever set.
        return accessPortCount;
    }

    /**
     * 设置AccessPortCount
     */
    @JSONField(name = "AccessPortCount")
    public void setAccessPortCount(Integer count) {
        // Takes a boxed Integer and unboxes it into the int field, so the argument must not be
        // null or a NullPointerException is thrown instead of the count being reset.
        this.accessPortCount = count;
    }

    /**
     * 获取AccessUnkownPortCount
     */
    @JSONField(name = "AccessUnkownPortCount")
    public int getAccessUnkownPortCount() {
        // Same -1 default and the same capitalised JSON key handling as the port count above.
        return accessUnkownPortCount;
    }

    /**
     * 设置AccessUnkownPortCount
     */
    @JSONField(name = "AccessUnkownPortCount")
    public void setAccessUnkownPortCount(Integer accessUnkownPortCount) {
        // Unboxes the Integer like setAccessPortCount, so a null argument throws
        // NullPointerException rather than leaving -1.
        this.accessUnkownPortCount = accessUnkownPortCount;
    }

    /**
     * 获取联网状态
     *
     * @return boolean
     */
    public boolean isConnected() {
        // Chooses which status strings count by the two enable flags. Each test uses
        // TextUtils.equals against the exact, case-sensitive text Connected, so a null or
        // differently cased status yields false rather than an exception. With both stacks enabled
        // either one is enough: connectionStatus Disconnected with ipv6ConnectionStatus Connected
        // returns true.
        if (ipv4Enable && ipv6Enable) {
            return TextUtils.equals("Connected", connectionStatus)
                    || TextUtils.equals("Connected", ipv6ConnectionStatus);
        } else if (ipv4Enable) {
            // Only IPv4 enabled: the IPv6 status is ignored, so connectionStatus Disconnected with
            // ipv6ConnectionStatus Connected returns false.
            return TextUtils.equals("Connected", connectionStatus);
        } else if (ipv6Enable) {
            // Only IPv6 enabled: connectionStatus and status are ignored entirely.
            return TextUtils.equals("Connected", ipv6ConnectionStatus);
        } else {
            // Neither flag set, which is also the state when a payload omits both: falls back to
            // connectionStatus or the generic status field and skips ipv6ConnectionStatus, so
            // status Connected alone returns true.
            return TextUtils.equals("Connected", connectionStatus)
                    || TextUtils.equals("Connected", status);
        }
    }

    @Override
    public String toString() {
        // Joins id, the access and search fields, both activation results, connectionStatus, the
        // two enable flags, httpStatus, errReason, the port counts, status, ipv6ConnectionStatus
        // and the inherited errorCode into one line; addresses, gateways and DNS servers are left
        // out. Unset strings print as null and unset counts as -1.
        return "id =" + id
                + "--;accessType = " + accessType
                + "--;accessStatus = " + accessStatus
                + "--;connectionType =" + connectionType
                + "--;searchingStatus = " + searchingStatus
                + "--;pvcResult = " + pvcResult
                + "--;wanResult = " + wanResult
                + "--;ConnectionStatus = " + connectionStatus
                + "--;ipv4Enable = " + ipv4Enable
                + "--;httpStatus = " + httpStatus
                + "--;errReason = " + errReason
                + "---;accessPortCount = " + accessPortCount
                + "---;status = " + status
                + "---;ipv6Enable = " + ipv6Enable
                + "---;ipv6ConnectionStatus = " + ipv6ConnectionStatus
                + "---;accessUnkownPortCount = " + accessUnkownPortCount
                + "--errCode = " + errorCode;
    }
}

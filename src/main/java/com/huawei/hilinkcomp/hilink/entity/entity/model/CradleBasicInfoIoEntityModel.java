package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * cradle basic info
 * cradle基本信息io实体
 */
public class CradleBasicInfoIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7107104601851528103L;

    private static final int MAX_IDLE_TIME = 600;

    /**
     * 1492 is the 1500-byte Ethernet MTU minus the 8-byte PPPoE header, the usual default for
     * PPPoE links.
     */
    private static final int PPPOE_MTU = 1492;

    /**
     * Standard 1500-byte Ethernet MTU, used as the default for both the dynamic and the static IP
     * mode.
     */
    private static final int IP_MTU = 1500;

    /**
     * connectionMode, dialMode and pppoeAuth are plain int codes defaulting to 0. No setter
     * range-checks them.
     */
    private int connectionMode = 0;

    /**
     * String fields start as "" rather than null. A setter called with null still stores null.
     */
    private String pppoeUser = "";

    private String pppoePwd = "";

    private int dialMode = 0;

    /**
     * Default comes from MAX_IDLE_TIME (600). The value is stored and returned unchanged, with no
     * unit conversion here.
     */
    private int maxIdleTime = MAX_IDLE_TIME;

    /**
     * Each mode keeps its own MTU field, so a value entered for one mode is not overwritten when
     * connectionMode changes.
     */
    private int pppoeMtu = PPPOE_MTU;

    private int dynamicIpMtu = IP_MTU;

    private int staticIpMtu = IP_MTU;

    private String ipAddress = "";

    private int pppoeAuth = 0;

    private String netMask = "";

    private String gateway = "";

    private String primaryDns = "";

    private String secondAryDns = "";

    /**
     * Int flag, not boolean, defaulting to 0. The dynamic DNS fields below are held whatever its
     * value is.
     */
    private int dynamicSetDnsManual = 0;

    private String dynamicPrimaryDns = "";

    private String dynamicSecondAryDns = "";

    /**
     * 获取当前选择的连接方式
     *
     * @return 连接方式
     */
    public int getConnectionMode() {
        return connectionMode;
    }

    /**
     * 设置当前选择的连接方式
     *
     * @param connectionMode 连接方式
     */
    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
    }

    /**
     * 获取pppoe连接用户名
     *
     * @return 用户名
     */
    public String getPppoeUser() {
        return pppoeUser;
    }

    /**
     * 设置pppoe连接用户名
     *
     * @param pppoeUser 用户名
     */
    public void setPppoeUser(String pppoeUser) {
        this.pppoeUser = pppoeUser;
    }

    /**
     * 获取pppoe密码
     *
     * @return 密码
     */
    public String getPppoePwd() {
        return pppoePwd;
    }

    /**
     * 设置pppoe密码
     *
     * @param pppoePwd 密码
     */
    public void setPppoePwd(String pppoePwd) {
        this.pppoePwd = pppoePwd;
    }

    /**
     * 获取当前拨号方式
     *
     * @return 拨号方式
     */
    public int getDialMode() {
        return dialMode;
    }

    /**
     * 设置当前拨号方式
     *
     * @param dialMode 拨号方式
     */
    public void setDialMode(int dialMode) {
        this.dialMode = dialMode;
    }

    /**
     * 获取最大空闲时间
     *
     * @return 最大空闲时间
     */
    public int getMaxIdleTime() {
        return maxIdleTime;
    }

    /**
     * 设置最大空闲时间
     *
     * @param maxIdleTime 最大空闲时间
     */
    public void setMaxIdleTime(int maxIdleTime) {
        this.maxIdleTime = maxIdleTime;
    }

    /**
     * 获取pppoeMtu
     *
     * @return pppoeMtu
     */
    public int getPppoeMtu() {
        return pppoeMtu;
    }

    /**
     * 设置pppoeMtu
     *
     * @param pppoeMtu pppoeMtu
     */
    public void setPppoeMtu(int pppoeMtu) {
        this.pppoeMtu = pppoeMtu;
    }

    /**
     * 获取动态mtu
     *
     * @return 动态mtu
     */
    public int getDynamicIpMtu() {
        return dynamicIpMtu;
    }

    /**
     * 设置动态mtu
     *
     * @param dynamicIpMtu 动态mtu
     */
    public void setDynamicIpMtu(int dynamicIpMtu) {
        this.dynamicIpMtu = dynamicIpMtu;
    }

    /**
     * 获取静态mtu
     *
     * @return 静态mtu
     */
    public int getStaticIpMtu() {
        return staticIpMtu;
    }

    /**
     * 设置静态mtu
     *
     * @param staticIpMtu 静态mtu
     */
    public void setStaticIpMtu(int staticIpMtu) {
        this.staticIpMtu = staticIpMtu;
    }

    /**
     * 获取ip地址
     *
     * @return ip地址
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * 设置ip地址
     *
     * @param ipAddress ip地址
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * 获取pppoe用户认证方式
     *
     * @return 认证方式
     */
    public int getPppoeAuth() {
        return pppoeAuth;
    }

    /**
     * 设置pppoe用户认证方式
     *
     * @param pppoeAuth 认证方式
     */
    public void setPppoeAuth(int pppoeAuth) {
        this.pppoeAuth = pppoeAuth;
    }

    /**
     * 获取子网掩码
     *
     * @return 子网掩码
     */
    public String getNetMask() {
        return netMask;
    }

    /**
     * 设置子网掩码
     *
     * @param netMask 子网掩码
     */
    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    /**
     * 获取动态备用DNS
     *
     * @return 动态备用dns
     */
    public String getDynamicSecondAryDns() {
        return dynamicSecondAryDns;
    }

    /**
     * 设置动态备用DNS
     *
     * @param dynamicSecondAryDns 动态备用dns
     */
    public void setDynamicSecondAryDns(String dynamicSecondAryDns) {
        this.dynamicSecondAryDns = dynamicSecondAryDns;
    }

    /**
     * 获取网关
     *
     * @return 网关
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * 设置网关
     *
     * @param gateway 网关
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * 获取主要DNS
     *
     * @return 主要DNS
     */
    public String getPrimaryDns() {
        return primaryDns;
    }

    /**
     * 获取是否手工获取DNS地址
     *
     * @return 是否手工获取DNS地址
     */
    public int getDynamicSetDnsManual() {
        return dynamicSetDnsManual;
    }

    /**
     * 设置是否手工获取DNS地址
     *
     * @param dynamicSetDnsManual 是否手工获取DNS地址
     */
    public void setDynamicSetDnsManual(int dynamicSetDnsManual) {
        this.dynamicSetDnsManual = dynamicSetDnsManual;
    }

    /**
     * 设置主要DNS
     *
     * @param primaryDns 主要DNS
     */
    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    /**
     * 获取备用DNS
     *
     * @return 备用DNS
     */
    public String getSecondAryDns() {
        return secondAryDns;
    }

    /**
     * 设置备用DNS
     *
     * @param secondAryDns 备用DNS
     */
    public void setSecondAryDns(String secondAryDns) {
        this.secondAryDns = secondAryDns;
    }

    /**
     * 获取动态主要DNS
     *
     * @return 动态主要DNS
     */
    public String getDynamicPrimaryDns() {
        return dynamicPrimaryDns;
    }

    /**
     * 设置动态主要DNS
     *
     * @param dynamicPrimaryDns 动态主要DNS
     */
    public void setDynamicPrimaryDns(String dynamicPrimaryDns) {
        this.dynamicPrimaryDns = dynamicPrimaryDns;
    }
}

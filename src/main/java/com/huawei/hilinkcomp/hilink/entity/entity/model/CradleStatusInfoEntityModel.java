package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * cradle device status entity.
 * cradle设备状态实体
 */
public class CradleStatusInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4099301473157478209L;

    /**
     * -1 marks "not set". connectionMode here defaults to -1, while the basic info model defaults
     * it to 0.
     */
    private int cradleStatus = -1;

    private int connectStatus = -1;

    private int connectionMode = -1;

    /**
     * Address and DNS strings start as "". A setter given null stores null.
     */
    private String macAddress = "";

    private String ipAddress = "";

    private String netMask = "";

    private String gateway = "";

    private String primaryDns = "";

    private String secondAryDns = "";

    /**
     * 获取连接状态
     *
     * @return 连接状态
     */
    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * 设置连接状态
     *
     * @param connectStatus 连接状态
     */
    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    /**
     * 获取IP地址
     *
     * @return IP地址
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * 设置IP地址
     *
     * @param ipAddress 需要设置的IP地址
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * 获取mac地址
     *
     * @return mac地址
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * 设置mac地址
     *
     * @param macAddress 需要设置的mac地址
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * 获取子网掩码
     *
     * @return netMask 子网掩码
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
     * 获取连接模式
     *
     * @return 连接模式
     */
    public int getConnectionMode() {
        return connectionMode;
    }

    /**
     * 设置连接模式
     *
     * @param connectionMode 连接模式
     */
    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
    }

    /**
     * 获取主DNS
     *
     * @return 主DNS
     */
    public String getPrimaryDns() {
        return primaryDns;
    }

    /**
     * 设置主DNS
     *
     * @param primaryDns 主DNS
     */
    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    /**
     * 获取cradle状态
     *
     * @return cradle状态
     */
    public int getCradleStatus() {
        return cradleStatus;
    }

    /**
     * 设置cradle状态
     *
     * @param cradleStatus cradle状态
     */
    public void setCradleStatus(int cradleStatus) {
        this.cradleStatus = cradleStatus;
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
}

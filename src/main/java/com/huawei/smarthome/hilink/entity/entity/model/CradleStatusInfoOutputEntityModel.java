package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 底座状态信息返回
 *
 */
public class CradleStatusInfoOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4099301473157478209L;

    /**
     * All three int fields start at -1, which tells a value never set by the response apart from a
     * real status.
     */
    private static final int INVALID = -1;

    private int mCradleStatus = INVALID;
    private int mConnectStatus = INVALID;
    private int mConnectionMode = INVALID;
    /**
     * The string fields start as "", so their getters return "" rather than null unless a setter
     * is given null.
     */
    private String mMacAddress = "";
    private String mIpAddress = "";
    private String mNetMask = "";
    private String mGateway = "";
    private String mPrimaryDns = "";
    private String mSecondaryDns = "";

    /**
     * 获取电源适配器状态
     *
     * @return 返回电源适配器状态
     */
    public int getCradleStatus() {
        return mCradleStatus;
    }

    /**
     * 设置电源适配器状态
     *
     * @param cradleStatus 需要设置的电源状态
     */
    public void setCradleStatus(int cradleStatus) {
        // Setters store any value without checking, including -1 or values outside the known
        // states.
        this.mCradleStatus = cradleStatus;
    }

    /**
     * 获取终端连接状态
     *
     * @return 返回终端的状态
     */
    public int getConnectStatus() {
        return mConnectStatus;
    }

    /**
     * 设置终端链接状态
     *
     * @param connectStatus 设置终端链接状态
     */
    public void setConnectStatus(int connectStatus) {
        this.mConnectStatus = connectStatus;
    }

    /**
     * 获取终端链接模式
     *
     * @return 获取终端链接模式
     */
    public int getConnectionMode() {
        return mConnectionMode;
    }

    /**
     * 设置终端链接模式
     *
     * @param connectionMode 设置终端链接模式
     */
    public void setConnectionMode(int connectionMode) {
        this.mConnectionMode = connectionMode;
    }

    /**
     * 获取终端MAC地址
     *
     * @return 返回MAC地址
     */
    public String getMacAddress() {
        return mMacAddress;
    }

    /**
     * 设置终端的MAC地址
     *
     * @param macAddress 需要设置的MAC地址
     */
    public void setMacAddress(String macAddress) {
        this.mMacAddress = macAddress;
    }

    /**
     * 获取终端的IP地址
     *
     * @return 获取终端的IP地址
     */
    public String getIpAddress() {
        return mIpAddress;
    }

    /**
     * 设置终端IP地址
     *
     * @param ipAddress 需要设置的终端的IP地址
     */
    public void setIpAddress(String ipAddress) {
        this.mIpAddress = ipAddress;
    }

    /**
     * 获取终端子网掩码
     *
     * @return 获取终端子网掩码
     */
    public String getNetMask() {
        return mNetMask;
    }

    /**
     * 设置终端的子网掩码
     *
     * @param netMask 需要设置的终端的子网掩码
     */
    public void setNetMask(String netMask) {
        this.mNetMask = netMask;
    }

    /**
     * 获取终端的网关地址
     *
     * @return 返回终端的网关地址
     */
    public String getGateway() {
        return mGateway;
    }

    /**
     * 设置终端的网关地址
     *
     * @param gateway 需要设置的终端的网关地址
     */
    public void setGateway(String gateway) {
        this.mGateway = gateway;
    }

    /**
     * 获取终端的主DNS地址
     *
     * @return 获取终端的主DNS地址
     */
    public String getPrimaryDns() {
        return mPrimaryDns;
    }

    /**
     * 设置终端的主DNS地址
     *
     * @param primaryDns 需要设置的主DNS地址
     */
    public void setPrimaryDns(String primaryDns) {
        this.mPrimaryDns = primaryDns;
    }

    /**
     * 获取终端的从DNS地址
     *
     * @return 获取终端的从DNS地址
     */
    public String getSecondaryDns() {
        return mSecondaryDns;
    }

    /**
     * 设置终端的从DNS地址
     *
     * @param secondaryDns 需要设置的终端从DNS地址
     */
    public void setSecondaryDns(String secondaryDns) {
        this.mSecondaryDns = secondaryDns;
    }
}

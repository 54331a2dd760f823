/*
 * Holds one reported event record from EventLogInfoTable: row id, happen time, message number,
 * device type id, device network, success count, timeout and error code. Fields are stored as
 * given with no checks and stay null or 0 until set. HiLinkEventLogInfoManager fills every field
 * but the id. clone makes a field-by-field copy, and toString prints every field as stored.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.Logger;

/**
 * db:事件主动上报表
 *
 */
public class HiLinkEventLogInfoTable implements Cloneable {

    /**
     * Nothing in HiLinkEventLogInfoManager sets this, so records it returns keep 0.
     */
    private int mId;
    private String mHappenTime;
    private String mMessageNumber;
    private String mDeviceTypeId;
    private String mDeviceNet;
    /**
     * Both counters default to 0, which is also what a row value of the wrong type yields, so 0
     * cannot tell an unset count from a zero one.
     */
    private long mSuccessTimes;
    private long mTimeout;
    private String mErrorCode;

    /**
     * get 获取数据id
     *
     * @return 数据id
     */
    public int getId() {
        return mId;
    }

    /**
     * set数据id
     *
     * @param id 数据id
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * get 获取发生时间
     *
     * @return 发生时间
     */
    public String getHappenTime() {
        return mHappenTime;
    }

    /**
     * set发生时间
     *
     * @param happenTime 发生时间
     */
    public void setHappenTime(String happenTime) {
        mHappenTime = happenTime;
    }

    /**
     * get 获取消息号
     *
     * @return 消息号
     */
    public String getMessageNumber() {
        return mMessageNumber;
    }

    /**
     * set 消息号
     *
     * @param messageNumber 消息号
     */
    public void setMessageNumber(String messageNumber) {
        mMessageNumber = messageNumber;
    }

    /**
     * get 设备类型
     *
     * @return 设备类型
     */
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    /**
     * set 设备类型
     *
     * @param deviceTypeId 设备类型
     */
    public void setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
    }

    /**
     * 获取设备所在网络
     *
     * @return 设备所在网络
     */
    public String getDeviceNet() {
        return mDeviceNet;
    }

    /**
     * 设置设备所在网络
     *
     * @param deviceNet 设备所在网络
     */
    public void setDeviceNet(String deviceNet) {
        mDeviceNet = deviceNet;
    }

    /**
     * 获取成功次数
     *
     * @return 成功次数
     */
    public long getSuccessTimes() {
        return mSuccessTimes;
    }

    /**
     * 设置成功次数
     */
    public void setSuccessTimes(long successTimes) {
        mSuccessTimes = successTimes;
    }

    /**
     * 获取超时时间
     *
     * @return 超时时间
     */
    public long getTimeout() {
        return mTimeout;
    }

    /**
     * 设置超时时间
     *
     * @param timeout 超时时间
     */
    public void setTimeout(long timeout) {
        mTimeout = timeout;
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * 设置错误码
     *
     * @param errorCode 错误码
     */
    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    @Override
    public String toString() {
        // The numeric success count and timeout are quoted like strings, for example mTimeout='0',
        // and no field is masked.
        return "EventLogInfoTable{" +
                "mId=" + mId +
                ", mHappenTime='" + mHappenTime + '\'' +
                ", mMessageNumber='" + mMessageNumber + '\'' +
                ", mDeviceTypeId='" + mDeviceTypeId + '\'' +
                ", mDeviceNet='" + mDeviceNet + '\'' +
                ", mSuccessTimes='" + mSuccessTimes + '\'' +
                ", mTimeout='" + mTimeout + '\'' +
                ", mErrorCode='" + mErrorCode + '\'' +
                '}';
    }

    @Override
    public HiLinkEventLogInfoTable clone() {
        // All fields are primitives or Strings, so the shallow copy from super.clone shares
        // nothing that can change under either object.
        HiLinkEventLogInfoTable obj = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here. The catch
            // exists only for the checked exception, and on that path null would be returned after
            // logging.
            obj = (HiLinkEventLogInfoTable) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.printError(true, "HiLinkEventLogInfoTable ", "Clone Not Supported Exception");
        }
        return obj;
    }
}

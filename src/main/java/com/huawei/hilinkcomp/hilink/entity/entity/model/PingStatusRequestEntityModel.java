package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * ping诊断请求实体类
 */

public class PingStatusRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1978873966940024538L;
    /**
     * Numeric fields start at -1 to mark them as unset, so a real size, time or count of 0 stays
     * distinguishable.
     */
    private int dataBlockSize = -1;

    /**
     * 获取ping诊断数据包大小
     *
     * @return dataBlockSize ping诊断数据包大小
     */
    public int getDataBlockSize() {
        return dataBlockSize;
    }

    /**
     * 设置ping诊断数据包大小
     *
     * @param dataBlockSize ping诊断数据包大小
     */
    public void setDataBlockSize(int dataBlockSize) {
        this.dataBlockSize = dataBlockSize;
    }

    private int averageResponseTime = -1;

    /**
     * 获取ping诊断响应的平均时间(ms)
     *
     * @return averageResponseTime ping诊断响应的平均时间(ms)
     */
    public int getAverageResponseTime() {
        return averageResponseTime;
    }

    /**
     * 设置ping诊断响应的平均时间(ms)
     *
     * @param averageResponseTime ping诊断响应的平均时间(ms)
     */
    public void setAverageResponseTime(int averageResponseTime) {
        this.averageResponseTime = averageResponseTime;
    }

    private int failureCount = -1;

    /**
     * 获取ping诊断发送和接收回复失败次数
     *
     * @return failureCount ping诊断发送和接收回复失败次数
     */
    public int getFailureCount() {
        return failureCount;
    }

    /**
     * 设置ping诊断发送和接收回复失败次数
     *
     * @param failureCount ping诊断发送和接收回复失败次数
     */
    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    /**
     * The request states (Requested, Canceled, Completed) are spelled differently from the
     * response states (Trying, Cancel, Complete), so never compare one model's value against the
     * other's list.
     */
    private String diagnosticsState = "";

    /**
     * 获取ping诊断请求状态
     * <p>
     * None
     * Requested
     * Canceled
     * Completed
     * Error
     *
     * @return diagnosticsState 请求状态
     */
    public String getDiagnosticsState() {
        return diagnosticsState;
    }

    /**
     * 设置ping诊断请求状态
     * <p>
     * None
     * Requested
     * Canceled
     * Completed
     * Error
     *
     * @param diagnosticsState 请求状态
     */
    public void setDiagnosticsState(String diagnosticsState) {
        this.diagnosticsState = diagnosticsState;
    }

    private int maximumResponseTime = -1;

    /**
     * 获取ping响应的最大等待时间(ms)
     *
     * @return maximumResponseTime ping响应的最大等待时间(ms)
     */
    public int getMaximumResponseTime() {
        return maximumResponseTime;
    }

    /**
     * 设置ping响应的最大等待时间(ms)
     *
     * @param maximumResponseTime ping响应的最大等待时间(ms)
     */
    public void setMaximumResponseTime(int maximumResponseTime) {
        this.maximumResponseTime = maximumResponseTime;
    }

    /**
     * Empty, not null, until set; the setter stores null if given it.
     */
    private String host = "";

    /**
     * 获取要ping诊断的IP地址或域名地址
     *
     * @return host 要ping诊断的IP地址或域名地址
     */
    public String getHost() {
        return host;
    }

    /**
     * 设置要ping诊断的IP地址或域名地址
     *
     * @param host 要ping诊断的IP地址或域名地址
     */
    public void setHost(String host) {
        this.host = host;
    }

    private int numberOfRepetitions = -1;

    /**
     * 获取ping诊断请求的循环发送次数
     *
     * @return numberOfRepetitions ping诊断请求的循环发送次数
     */
    public int getNumberOfRepetitions() {
        return numberOfRepetitions;
    }

    /**
     * 设置ping诊断请求的循环发送次数
     *
     * @param numberOfRepetitions ping诊断请求的循环发送次数
     */
    public void setNumberOfRepetitions(int numberOfRepetitions) {
        this.numberOfRepetitions = numberOfRepetitions;
    }

    private int minimumResponseTime = -1;

    /**
     * Minimum response time, mirroring getMaximumResponseTime; -1 until set.
     */
    public int getMinimumResponseTime() {
        return minimumResponseTime;
    }

    /**
     * Stores the value without any range check.
     */
    public void setMinimumResponseTime(int minimumResponseTime) {
        this.minimumResponseTime = minimumResponseTime;
    }

    private int successCount = -1;

    /**
     * Success count, paired with getFailureCount; -1 until set.
     */
    public int getSuccessCount() {
        return successCount;
    }

    /**
     * Stores the value as given, with no check against numberOfRepetitions.
     */
    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}

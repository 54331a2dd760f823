package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * ping诊断响应实体类
 */

public class PingStatusResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5573911682546739565L;
    /**
     * Times, sizes and counts all start at -1, so a 0 read back is a value that was actually set.
     */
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

    /**
     * Response states are None, Trying, Complete, Cancel and Error; they differ from the request
     * states in PingStatusRequestEntityModel, so compare only against this list.
     */
    private String diagnosticsState = "";

    /**
     * 获取ping诊断状态
     * <p>
     * None
     * Trying
     * Complete
     * Cancel
     * Error
     *
     * @return diagnosticsState ping诊断状态
     */
    public String getDiagnosticsState() {
        return diagnosticsState;
    }

    /**
     * 设置ping诊断状态
     * <p>
     * None
     * Trying
     * Complete
     * Cancel
     * Error
     *
     * @param diagnosticsState ping诊断状态
     */
    public void setDiagnosticsState(String diagnosticsState) {
        this.diagnosticsState = diagnosticsState;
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
     * Empty string until set, so a missing host reads as "" rather than null unless null is set
     * explicitly.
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

    private int minimumResponseTime = -1;

    /**
     * 获取ping响应的最小等待时间(ms)
     *
     * @return minimumResponseTime ping响应的最小等待时间(ms)
     */
    public int getMinimumResponseTime() {
        return minimumResponseTime;
    }

    /**
     * 设置ping响应的最小等待时间(ms)
     *
     * @param minimumResponseTime ping响应的最小等待时间(ms)
     */
    public void setMinimumResponseTime(int minimumResponseTime) {
        this.minimumResponseTime = minimumResponseTime;
    }

    /**
     * Here this is the total number sent, while the request field of the same name is the number
     * of repetitions asked for.
     */
    private int numberOfRepetitions = -1;

    /**
     * 获取ping诊断发送的总数
     *
     * @return numberOfRepetitions ping诊断发送的总数
     */
    public int getNumberOfRepetitions() {
        return numberOfRepetitions;
    }

    /**
     * 设置ping诊断发送的总数
     *
     * @param numberOfRepetitions ping诊断发送的总数
     */
    public void setNumberOfRepetitions(int numberOfRepetitions) {
        this.numberOfRepetitions = numberOfRepetitions;
    }

    /**
     * No relation to failureCount or numberOfRepetitions is enforced; each counter is stored on
     * its own.
     */
    private int successCount = -1;

    /**
     * 获取ping诊断发送和接收回复成功次数
     *
     * @return successCount ping诊断发送和接收回复成功次数
     */
    public int getSuccessCount() {
        return successCount;
    }

    /**
     * 设置ping诊断发送和接收回复成功次数
     *
     * @param successCount ping诊断发送和接收回复成功次数
     */
    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}

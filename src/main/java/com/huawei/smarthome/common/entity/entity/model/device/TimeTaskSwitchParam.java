package com.huawei.smarthome.common.entity.entity.model.device;

import java.io.Serializable;

/**
 * 定时任务时间开关参数
 */
public class TimeTaskSwitchParam implements Serializable {
    /**
     * 序列化版本号.
     */
    private static final long serialVersionUID = 5285616222489293064L;

    /**
     * 服务ID
     */
    private String mServiceId;

    /**
     * 服务参数
     */
    private String mParam;

    /**
     * 服务参数名
     */
    private String mParamName;

    /**
     * 构造方法
     */
    public TimeTaskSwitchParam(String serviceId, String param, String paramName) {
        // All three strings are stored as given, with no null or empty check. The setters may
        // replace any of them later.
        this.mServiceId = serviceId;
        this.mParam = param;
        this.mParamName = paramName;
    }

    /**
     * Get serviceId
     *
     * @return serviceId
     */
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * Set serviceId
     *
     * @param serviceId serviceId
     */
    public void setServiceId(String serviceId) {
        // The class is Serializable with a fixed serialVersionUID. The field names are part of the
        // serialized form, so a renamed field comes back null from data written before the rename.
        this.mServiceId = serviceId;
    }

    /**
     * Get param
     *
     * @return param
     */
    public String getParam() {
        return mParam;
    }

    /**
     * Set param
     *
     * @param param param
     */
    public void setParam(String param) {
        this.mParam = param;
    }

    /**
     * Get paramName
     *
     * @return paramName
     */
    public String getParamName() {
        return mParamName;
    }

    /**
     * Set paramName
     *
     * @param paramName paramName
     */
    public void setParamName(String paramName) {
        this.mParamName = paramName;
    }
}

/*
 * One service's status inside an UltraShortDistanceControlServiceEntity: a service id, a report id
 * and the state data as a raw string, mapped to sid, reportId and data. The accessors repeat the
 * field annotations, so both paths use the same JSON names. getServiceEntity copies the three
 * values into the ServiceEntity type of the hilink framework kit, so other code can use the
 * framework type instead of this transport-specific one.
 */
package com.huawei.smarthome.homeservice.localcontrol.wifiaware;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

/**
 * 超短距控制对应的服务状态
 *
 */

public class UltraShortDistanceServiceStatusEntity {
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "reportId")
    private String mReportId;

    /**
     * State data stays an unparsed string, both here and in the ServiceEntity built from it.
     */
    @JSONField(name = "data")
    private String mData;

    /**
     * 获得对应的服务的id号
     *
     * @return 服务的id号
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置对应的服务的id号
     *
     * @param serviceId 服务的id号
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * 获得服务上报的EVENT事件
     *
     * @return 服务上报的EVENT事件
     */
    @JSONField(name = "reportId")
    public String getReportId() {
        return mReportId;
    }

    /**
     * 设置服务上报的EVENT事件
     *
     * @param reportId 服务上报的EVENT事件
     */
    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        mReportId = reportId;
    }

    /**
     * 获得服务对应的STATE状态属性
     *
     * @return 服务对应的STATE状态属性
     */
    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * 设置服务对应的STATE状态属性
     *
     * @param data 服务对应的STATE状态属性
     */
    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    /**
     * 获取设备服务状态实体
     *
     * @return 服务实体
     */
    public ServiceEntity getServiceEntity() {
        // A new ServiceEntity is built on every call and nothing is cached; since the three values
        // are immutable strings, changing the returned object does not affect this one.
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceId(mServiceId);
        serviceEntity.setReportId(mReportId);
        serviceEntity.setData(mData);

        return serviceEntity;
    }
}

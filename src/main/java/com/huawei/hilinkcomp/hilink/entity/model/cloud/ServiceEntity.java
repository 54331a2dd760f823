package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ServiceEntity extends BaseEntityModel {
    private static final long serialVersionUID = 6029863373272321707L;

    private String serviceId;
    private String timestamp;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

package com.huawei.hilinkcomp.hilink.entity.model.remote;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MqttResMsgEntity extends BaseEntityModel {
    private static final long serialVersionUID = 5655045036383438193L;

    private MqttResHeaderEntity header;
    private String body;

    public MqttResHeaderEntity getHeader() {
        return header;
    }

    public void setHeader(MqttResHeaderEntity header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapSpekeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5640731031340827029L;

    private String responseBody;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}

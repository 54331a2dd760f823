package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapQueryDeviceModel extends BaseEntityModel {
    private static final long serialVersionUID = 7897877732946867143L;

    private String responseBody;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}

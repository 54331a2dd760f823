package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapRegisterEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5951395562750306205L;

    private String responseBody;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}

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

    public CoapQueryDeviceModel() {
    }

    /**
     * A reply kept as its body; a null body is kept as none.
     */
    public CoapQueryDeviceModel(String responseBody) {
        this.responseBody = responseBody;
    }
}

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

    public CoapRegisterEntityModel() {
    }

    /**
     * A reply kept as its body; a null body is kept as none.
     */
    public CoapRegisterEntityModel(String responseBody) {
        this.responseBody = responseBody;
    }
}

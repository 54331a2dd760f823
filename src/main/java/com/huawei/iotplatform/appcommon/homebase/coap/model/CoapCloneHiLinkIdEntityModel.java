package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapCloneHiLinkIdEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 939424153093332626L;

    private String responseBody;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}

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

    public CoapCloneHiLinkIdEntityModel() {
    }

    /**
     * A reply kept as its body; a null body is kept as none.
     */
    public CoapCloneHiLinkIdEntityModel(String responseBody) {
        this.responseBody = responseBody;
    }
}

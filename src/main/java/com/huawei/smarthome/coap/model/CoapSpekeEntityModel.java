package com.huawei.smarthome.coap.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Answer of a device to the SPEKE key exchange sent over CoAP; the raw response body.
 */
public class CoapSpekeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String mResponseBody = "";

    /**
     * A null body is stored as an empty string, so getResponseBody never returns null.
     */
    public CoapSpekeEntityModel(String responseBody) {
        if (responseBody != null) {
            mResponseBody = responseBody;
        }
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}

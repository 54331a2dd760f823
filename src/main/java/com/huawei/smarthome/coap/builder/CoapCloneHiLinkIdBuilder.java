/*
 * Builds a request to the "/secClone" resource. The caller's string is sent as the body verbatim,
 * and the reply is wrapped in a CoapCloneHiLinkIdEntityModel.
 */
package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapCloneHiLinkIdEntityModel;

public class CoapCloneHiLinkIdBuilder extends BaseBuilder {
    public static final long SECLONE_TIMEOUT_LONG_NUMBER = 20;
    private static final String SPEKE_URL = "/secClone";
    private static final long serialVersionUID = -2372437447156990215L;
    /**
     * Stays "" when the constructor receives null, so makeRequestStream never returns null.
     */
    private String mRequestBody = "";

    public CoapCloneHiLinkIdBuilder(String data) {
        this.mDefaultTimeout = 20000;
        this.mUri = SPEKE_URL;
        if (data != null) {
            this.mRequestBody = data;
        }
    }

    @Override
    public String makeRequestStream() {
        return this.mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return new CoapCloneHiLinkIdEntityModel(response);
    }
}

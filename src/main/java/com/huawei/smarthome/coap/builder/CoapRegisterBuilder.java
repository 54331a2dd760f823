/*
 * Builds the request for a PIN registration call with a fixed route, a five-second timeout and a
 * caller-supplied body sent unchanged, and wraps each response in a CoapRegisterEntityModel.
 */
package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapRegisterEntityModel;

public class CoapRegisterBuilder extends BaseBuilder {
    private static final int COAP_SECURITY_TIMEOUT = 5;
    /**
     * pin注册路由
     */
    private static final String PIN_REGISTER_URL = "/CloudSetup/v2";
    private static final long serialVersionUID = -470269336710519938L;
    private String mRequestBody = "";

    /**
     * Constructor
     *
     * @param requestStream request body, ignored when null
     */
    public CoapRegisterBuilder(String requestStream) {
        super();
        // Seconds become milliseconds: 5 * 1000L gives a 5000 ms timeout.
        mDefaultTimeout = COAP_SECURITY_TIMEOUT * 1000L;
        mUri = PIN_REGISTER_URL;
        // A null body keeps the empty-string default, so makeRequestStream returns "" rather than
        // null.
        if (requestStream != null) {
            mRequestBody = requestStream;
        }
    }

    @Override
    public String makeRequestStream() {
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return new CoapRegisterEntityModel(response);
    }
}

package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

/**
 * One SPEKE handshake message to a device over CoAP; the reply body is handed back unread.
 */
public class CoapSpekeBuilder extends BaseBuilder {
    public static final int SPEKE_REQUEST_RETRANSPORT_COUNT = 5;

    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL = 1500;

    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL_OVERSEA = 3000;

    private static final long serialVersionUID = 3185263710473826425L;

    private static final String SPEKE_URL = "/SPEKE";

    private static final String SPEKE_V2_URL = "/SPEKE/v2";

    private String mRequestBody = "";

    public CoapSpekeBuilder(String requestBody) {
        super();
        defaultTimeout = SPEKE_REQUEST_RETRANSPORT_INTERVAL;
        uri = SPEKE_URL;
        if (requestBody != null) {
            mRequestBody = requestBody;
        }
    }

    public void setUriSpekeVersionTwo() {
        uri = SPEKE_V2_URL;
    }

    @Override
    public String makeRequestStream() {
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        CoapSpekeEntityModel entityModel = new CoapSpekeEntityModel();
        entityModel.setResponseBody(responseBody);
        return entityModel;
    }
}

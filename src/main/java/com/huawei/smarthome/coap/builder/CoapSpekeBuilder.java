/*
 * Wraps a caller-supplied body as the request for the SPEKE path and turns each reply into a
 * CoapSpekeEntityModel.
 */
package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapSpekeEntityModel;

/**
 * 请求配网口令协商请求包
 */
public class CoapSpekeBuilder extends BaseBuilder {
    /**
     * 重传次数，5次
     */
    public static final int SPEKE_REQUEST_RETRANSPORT_COUNT = 5;

    /**
     * 手机端配网口令请求超时时间，1.5s
     */
    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL = 1500;

    /**
     * 海外路由器配网口令请求超时时间，3s
     */
    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL_OVERSEA = 3000;

    /**
     * Fixed serialization id, so serialized builders stay readable as long as the class shape
     * stays the same.
     */
    private static final long serialVersionUID = 8642546981517524349L;

    private static final String SPEKE_URL = "/SPEKE";

    private static final String SPEKE_V2_URL = "/SPEKE/v2";

    /**
     * Starts as "" so makeRequestStream never returns null, even when the constructor got null.
     */
    private String mRequestBody = "";

    public CoapSpekeBuilder(String requestBody) {
        super();
        // The inherited timeout starts at 1500 ms; this class never applies the 3000 ms variant.
        mDefaultTimeout = SPEKE_REQUEST_RETRANSPORT_INTERVAL;
        mUri = SPEKE_URL;
        if (requestBody != null) {
            mRequestBody = requestBody;
        }
    }

    /**
     * Overrides the /SPEKE path set by the constructor; nothing here switches it back.
     */
    public void setUriSpekeVersionTwo() {
        mUri = SPEKE_V2_URL;
    }

    @Override
    public String makeRequestStream() {
        // The body is sent exactly as given, with no encoding or framing added here.
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        return new CoapSpekeEntityModel(responseBody);
    }
}

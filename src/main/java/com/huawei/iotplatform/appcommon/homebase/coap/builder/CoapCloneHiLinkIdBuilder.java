/*
 * Sends a caller-supplied request body unchanged to the /secClone resource with a 20000 ms
 * timeout, and wraps the raw response text in a CoapCloneHiLinkIdEntityModel.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapCloneHiLinkIdEntityModel;

/**
 * 生成克隆HiLinkId请求报文及解析响应报文
 *
 */
public class CoapCloneHiLinkIdBuilder extends BaseBuilder {
    /**
     * SECLONE超时秒数
     */
    public static final long SECLONE_TIMEOUT_LONG_NUMBER = 20L;

    private static final long serialVersionUID = -2372437447156990215L;

    private static final String SPEKE_URL = "/secClone";

    private String mRequestBody = "";

    /**
     * CoapCloneHiLinkIdBuilder
     *
     * @param inRequestBody 请求报文
     */
    public CoapCloneHiLinkIdBuilder(String inRequestBody) {
        // 20 * 1000 = 20000 ms, four times the 5000 ms base default.
        defaultTimeout = SECLONE_TIMEOUT_LONG_NUMBER * MILLISECOND;
        uri = SPEKE_URL;
        // A null body keeps the empty string, so makeRequestStream never returns null.
        if (inRequestBody != null) {
            mRequestBody = inRequestBody;
        }
    }

    @Override
    public String makeRequestStream() {
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        return new CoapCloneHiLinkIdEntityModel(stream);
    }
}

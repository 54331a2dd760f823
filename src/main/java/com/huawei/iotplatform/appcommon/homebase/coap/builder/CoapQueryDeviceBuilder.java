/*
 * Builds a CoAP request whose body and URI both come from the caller, with a five-second timeout,
 * and wraps the response text in a CoapQueryDeviceModel.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapQueryDeviceModel;

public class CoapQueryDeviceBuilder extends BaseBuilder {
	private static final long serialVersionUID = -6335868819142955198L;
	
    private static final int COAP_SECURITY_TIMEOUT = 5; //secs
    
    private String mRequestBody = "";

    
    public CoapQueryDeviceBuilder(String body, String url) {
        super();
        // A null body leaves the empty string in place, so makeRequestStream never returns null.
        if(body != null) mRequestBody = body;
        // The constant is in seconds, so 5 * 1000 stores 5000 in defaultTimeout.
        defaultTimeout = COAP_SECURITY_TIMEOUT * 1000;
        uri = url;
    }

    @Override
    public String makeRequestStream() {
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // The raw response string is passed unchanged to the model's constructor.
        return new CoapQueryDeviceModel(responseStream);
    }
}

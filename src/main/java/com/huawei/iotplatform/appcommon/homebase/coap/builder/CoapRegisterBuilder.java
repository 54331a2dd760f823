/*
 * Builds a CoAP registration request sent to the fixed path /CloudSetup/v2 with a five-second
 * timeout. The caller's body is returned unchanged as the request stream, and the response text
 * becomes a CoapRegisterEntityModel.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

public class CoapRegisterBuilder extends BaseBuilder {
	private static final long serialVersionUID = -470269336710519938L;

	private static final String PIN_REGISTER_URL = "/CloudSetup/v2";
	
    private static final int COAP_SECURITY_TIMEOUT = 5; //secs
    
    private String mRequestBody = "";

    public CoapRegisterBuilder(String body) {
        super();
        // 5 seconds * 1000 gives 5000.
        defaultTimeout = COAP_SECURITY_TIMEOUT * 1000;
        uri = PIN_REGISTER_URL;
        // A null body keeps the empty default, so the request stream is never null.
        if(body != null) mRequestBody = body;
    }

    @Override
    public String makeRequestStream() {
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // The raw response string goes straight to the model's constructor.
        return new CoapRegisterEntityModel(responseStream);
    }
}

package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Response;
import org.junit.Test;

/**
 * Job E-44: the SoftAP/PIN register request goes to the device's /CloudSetup/v2 with the caller's body
 * and the device's answer is handed back; secured sessions read the device's sequence number from
 * CoAP option 2053.
 */
public class CoapRegisterBuilderTest {
    @Test
    public void registersOnCloudSetup() {
        CoapRegisterBuilder builder = new CoapRegisterBuilder("{\"devId\":\"d1\",\"code\":\"abc\"}");
        assertEquals("/CloudSetup/v2", builder.uri);
        assertEquals("{\"devId\":\"d1\",\"code\":\"abc\"}", builder.makeRequestStream());
        assertEquals("{\"errcode\":0}",
            ((CoapRegisterEntityModel) builder.makeResponseEntity("{\"errcode\":0}")).getResponseBody());
    }

    @Test
    public void readsDeviceSequenceOption() {
        CoapBaseBuilder builder = new CoapBaseBuilder() {
            @Override
            public String makeRequestStream() {
                return "";
            }

            @Override
            public BaseEntityModel makeResponseEntity(String stream) {
                return null;
            }
        };
        Response response = new Response(CoAP.ResponseCode.CONTENT);
        response.getOptions().addOption(new Option(CoapBaseBuilder.COAP_OPTION_SEQUENCE_NUM_ID, 7));
        assertEquals(7, builder.getDeviceSeq(new CoapResponse(response) { }));
        assertEquals(-1, builder.getDeviceSeq(new CoapResponse(new Response(CoAP.ResponseCode.CONTENT)) { }));
    }
}

package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job E-43: a device's answer to the CoAP discovery (/.well-known/core?st=cloudSetup) becomes a
 * discovered device with its id, product, services and address; a Huawei repeater is reached on its
 * reported IP.
 */
@RunWith(RobolectricTestRunner.class)
public class CoapDeviceInfoBuilderTest {
    private static final String ANSWER = "{\"devId\":\"dev-42\",\"devInfo\":{\"sn\":\"SN42\",\"model\":\"M1\","
        + "\"devType\":\"%s\",\"manu\":\"001\",\"prodId\":\"1A2B\",\"devWanIp\":\"127.0.0.1\"},"
        + "\"services\":[{\"st\":\"switch\",\"sid\":\"switch\"}]}";

    @Test
    public void parsesDiscoveredDevice() {
        CoapDeviceInfoBuilder builder = new CoapDeviceInfoBuilder(null);
        assertEquals("/.well-known/core?st=cloudSetup", builder.uri);
        CoapDiscoverDeviceEntityModel model = (CoapDiscoverDeviceEntityModel) builder.makeResponseEntity(
            String.format(ANSWER, "01B"), "coap://127.0.0.1:5683", 5683);
        assertEquals("dev-42", model.getDeviceId());
        assertEquals("1A2B", model.getDeviceInfo().getProductId());
        assertEquals("SN42", model.getDeviceInfo().getSerialNumber());
        assertEquals("01B", model.getDeviceInfo().getDeviceType());
        assertEquals("coap://127.0.0.1:5683", model.getBaseUrl());
        assertEquals(1, model.getServices().size());
        assertEquals("switch", model.getServices().get(0).getServiceId());
    }

    @Test
    public void repeaterIsReachedOnItsReportedIp() {
        CoapDiscoverDeviceEntityModel model = (CoapDiscoverDeviceEntityModel) new CoapDeviceInfoBuilder(null)
            .makeResponseEntity(String.format(ANSWER, "002"), "coap://127.0.0.2:5683", 5684);
        assertEquals("coap://127.0.0.1:5684", model.getBaseUrl());
    }

    @Test
    public void repeaterWithoutReportedIpIsReachedOnCallerIp() {
        CoapDiscoverDeviceEntityModel model = (CoapDiscoverDeviceEntityModel) new CoapDeviceInfoBuilder(null)
            .makeResponseEntity(String.format(ANSWER, "002").replace(",\"devWanIp\":\"127.0.0.1\"", ""),
                "coap://127.0.0.2:5683", 5684);
        assertEquals("coap://127.0.0.2:5683", model.getBaseUrl());
    }
}

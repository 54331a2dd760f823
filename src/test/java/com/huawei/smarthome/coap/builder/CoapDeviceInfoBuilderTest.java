package com.huawei.smarthome.coap.builder;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job D-27: LAN discovery asks "/.well-known/core?st=cloudSetup" with the HiLink version and a
 * random number, and reads the device's answer into its id, product, type, address and services.
 */
@RunWith(RobolectricTestRunner.class)
public class CoapDeviceInfoBuilderTest {
    @Test
    public void discoveryRequestAndAnswer() {
        CoapDeviceInfoEntityModel probe = new CoapDeviceInfoEntityModel();
        probe.setHiLinkVersion("1.0");
        probe.setRandomNumber("r4nd");
        CoapDeviceInfoBuilder builder = new CoapDeviceInfoBuilder(probe);
        assertEquals("/.well-known/core?st=cloudSetup", builder.mUri);
        assertEquals("{\"hiv\":\"1.0\",\"sn1\":\"r4nd\"}", builder.makeRequestStream());
        CoapDiscoverDeviceEntityModel answer = (CoapDiscoverDeviceEntityModel) builder.makeResponseEntity(
            "{\"devId\":\"dev-1\",\"baseUrl\":\"coap://192.0.2.7:5683\",\"devInfo\":{\"sn\":\"SN01\","
            + "\"devType\":\"00A\",\"manu\":\"001\",\"prodId\":\"A1B2\"},"
            + "\"services\":[{\"st\":\"speke\",\"sid\":\"speke\"},{\"st\":\"cloudSetup\",\"sid\":\"cs\"}]}",
            null, 5683);
        assertEquals("dev-1", answer.getDeviceId());
        assertEquals("coap://192.0.2.7:5683", answer.getBaseUrl());
        assertEquals("A1B2", answer.getDeviceInfo().getProductId());
        assertEquals("00A", answer.getDeviceInfo().getDeviceType());
        assertEquals("SN01", answer.getDeviceInfo().getSerialNumber());
        // The service type ("st") decides the SPEKE strategy of the scan (D-01).
        assertEquals(2, answer.getServices().size());
        assertEquals("speke", answer.getServices().get(0).getSerialNumber());
        assertEquals("cloudSetup", answer.getServices().get(1).getSerialNumber());
        assertEquals("cs", answer.getServices().get(1).getServiceId());
    }
}

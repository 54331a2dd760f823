package com.huawei.smarthome.model.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * Job D-27: LAN discovery keeps one entry per device; a reply whose devId is not text is still
 * accepted and compared with the devices already found without failing.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    private static ResponseParser parse(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[5 + body.length];
        packet[0] = 0x40;
        packet[4] = (byte) 0xFF;
        System.arraycopy(body, 0, packet, 5, body.length);
        ResponseParser parser = new ResponseParser(null);
        assertEquals(0, parser.parseOption(packet, packet.length));
        return parser;
    }

    @Test
    public void replyWithoutTextDevIdIsNotEqualToFoundDevice() {
        ResponseParser found = parse("{\"errcode\":0,\"devId\":\"dev-1\"}");
        ResponseParser noId = parse("{\"errcode\":0,\"devId\":7}");
        assertFalse(noId.equals(found));
    }
}
